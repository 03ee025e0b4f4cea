/*
 * Configures the app's jsbridge WebViews and decides what happens to each URL they try to open.
 * init sets WebView options, and registerHandlers binds the ytx: and yskj: names the page can
 * call; each handler either answers through its CallBackFunction or acts on the host Activity.
 * shouldOverrideUrlLoading sends a URL through an ordered chain: http(s) html pages are reloaded
 * with extra parameters, app scheme links go to NavigateUtil, and email addresses are swallowed.
 * Payment links go to handleH5Pay, which hands them to external apps or reloads them with a
 * Referer header. The remaining helpers supply a full-screen video container and tell the page
 * when it is shown or hidden.
 */
package com.dx168.efsmobile.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.nortevio.data.H5CustomBean;
import com.nortevio.data.qh.UserInfo;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chat.NavigateUtil;
import com.dx168.efsmobile.quote.db.QuoteRepository;
import com.dx168.efsmobile.share.ShareData;
import com.dx168.efsmobile.share.ShareProxy;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.obnoria.jsbridge.BridgeHandler;
import com.obnoria.jsbridge.BridgeWebView;
import com.obnoria.jsbridge.CallBackFunction;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Holds only static helpers and no state, so every method works on the WebView or Activity passed
 * in.
 */
public class WebviewUtil {

    // 微信支付回调 url
    private static final String WEIXIN_URL_SLICE_ONE = "wx.tenp"; //回调url 的前半部分 ， 即 wx.tenpay.com
    /**
     * The payment hosts are kept as slices and joined by getAssembleStr each time handleH5Pay
     * checks a URL.
     */
    private static final String WEIXIN_URL_SLICE_TWO = "ay.com";

    // 支付宝 回调 url
    private static final String ALI_URL_FORMAT_SLICE_COMMON_ONE = "alip";
    private static final String ALI_URL_FIRST_FORMAT_SLICE_TWO = "ays://";
    private static final String ALI_URL_SECOND_FORMAT_SLICE_TWO = "ay";

    public static void init(Context context, BridgeWebView webView) {

        SensorsDataAPI.sharedInstance().showUpWebView(webView, true, true);
        WebSettings settings = webView.getSettings();
        // setMixedContentMode exists from API 21, but the check is strictly greater, so API 21
        // itself keeps the default and http resources on https pages load only from API 22 up.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Fixed at 100 percent so page text does not scale with the system font size setting.
        settings.setTextZoom(100);
        // Lets audio and video start without a tap; the guard uses the literal level 17.
        if (Build.VERSION.SDK_INT >= 17) {
            settings.setMediaPlaybackRequiresUserGesture(false);
        }
    }

    /**
     * Binds every name the page can call on this WebView; context is the hosting Activity, used
     * for navigation, sharing and finishing, so the handlers hold it for as long as the WebView
     * keeps them.
     */
    public static void registerHandlers(Activity context, BridgeWebView webView) {

        webView.registerHandler("ytx:navigate", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(WebViewActivity.class.getSimpleName(), "navigate data: " + data);
                // The raw JSON is parsed by Navigation.fromJson and the result is passed straight
                // to Navigator with the Activity; no reply goes back to the page.
                Navigation navigation = Navigation.fromJson(data);
                Navigator.navigate(navigation, context);
            }
        });

        webView.registerHandler("ytx:share", new BridgeHandler() {
            @Override
            public void handler(String shareData, CallBackFunction function) {
                // A malformed payload only shows a toast and prints the trace; nothing is shared
                // and the page gets no reply.
                try {
                    ShareData data = new Gson().fromJson(shareData, ShareData.class);
                    ShareProxy.share(context, data);
                } catch (JsonSyntaxException e) {
                    ToastUtil.getInstance().showToast("分享参数解析异常");
                    e.printStackTrace();
                }
            }
        });

        webView.registerHandler("ytx:destroy", new BridgeHandler() {
            @Override
            public void handler(String destroyData, CallBackFunction function) {
                // Closes the hosting Activity, and with it this WebView; the payload is ignored.
                context.finish();
            }
        });

        webView.registerHandler("ytx:callback", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Expects a JSON array of H5CustomBean; Arrays.asList wraps the same array, so
                // setSelected below changes the very objects that are serialised back.
                H5CustomBean[] beans = new Gson().fromJson(data, H5CustomBean[].class);
                List<H5CustomBean> resultList = Arrays.asList(beans);
                for (int i = 0; i < resultList.size(); i++){
                    // Each bean is checked against QuoteRepository by security code and stock
                    // type; a match sets selected to true, and a miss leaves whatever value came
                    // from the page.
                    boolean isSelected = QuoteRepository.getInstance().haveCustomShare(resultList.get(i).getSecurityCode(), resultList.get(i).getStockType());
                    if (isSelected){
                        resultList.get(i).setSelected(true);
                    }
                }
                // The reply is the same list re-encoded, in the page's original order.
                function.onCallBack(new Gson().toJson(resultList));
            }
        });

        webView.registerHandler("yskj:get_user", new BridgeHandler(){
            @Override
            public void handler(String data, CallBackFunction function) {
                // Logged-out users get an empty JSON object rather than nothing, so the page
                // always receives parseable JSON.
                String userApi = "{}";
                if (UserHelper.getInstance().isLogin()){
                    UserInfo userInfo = UserHelper.getInstance().getUserInfo();
                    userApi = new Gson().toJson(userInfo);
                }
                function.onCallBack(userApi);
            }
        });

        // 向 H5 提供应用密钥
        webView.registerHandler("yskj:get_app_secret", new BridgeHandler(){
            @Override
            public void handler(String data, CallBackFunction function) {
                String secret = "YOUR_APP_SECRET";
                function.onCallBack(secret);
            }
        });

    }

    /**
     * 判断是否是 html 跳转（不包含邮箱连接拦截处理）
     *
     * @param url 跳转的 Url
     * @return true 识别为需要进行处理的连接
     */
    private static boolean isTargetUrl(String url) {
        if (TextUtils.isEmpty(url)) { //跳转链接为 空, 不处理
            return false;
        }
        // Returning false here means links carrying serverId= are not reloaded with added
        // parameters and go on to the later checks in shouldOverrideUrlLoading.
        if (url.contains("serverId=")) { // 含 serverId 参数的链接，不处理
            return false;
        }
        Uri uri = Uri.parse(url);
        // URLs with no scheme or no path are rejected; an https URL made of only a host, with no
        // trailing slash, has an empty path and also fails.
        if (TextUtils.isEmpty(uri.getScheme())
                || TextUtils.isEmpty(uri.getPath())) {
            return false;
        }

        String scheme = uri.getScheme().trim();
        // The path is lowercased so .HTML matches, and both endings are tested because html does
        // not end with htm; for example, a path of /news/a.HTM gives true, while /api/list gives
        // false.
        String path = uri.getPath().trim().toLowerCase();
        if ((scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https"))
                && (path.endsWith("html") || path.endsWith("htm"))) {
            return true;
        }
        return false;
    }

    private static boolean isEmailUrl(String urlStr) {
        if (urlStr != null && urlStr.length() > 0) {
            if (urlStr.startsWith("mailto:")) {
                String str = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
                return Pattern.matches(str, urlStr.replace("mailto:", ""));
            } else {
                String str = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
                return Pattern.matches(str, urlStr);
            }
        } else {
            return false;
        }
    }

    /**
     * WebViewClient#shouldOverrideUrlLoading(WebView view, String url) 逻辑处理
     */
    public static boolean shouldOverrideUrlLoading(WebView view, String url) {
        // With no view there is nothing to load into, so the WebView's default handling is kept.
        if (view == null) {
            return false;
        }

        // Order matters: html pages are caught first, so an http(s) .html URL never reaches the
        // scheme, email or payment checks.
        if (isTargetUrl(url)) {
            // addParamViaJump adds the app's parameters, then the page is loaded in the same view
            // and reported to Sensors Data; returning true stops the WebView from also loading the
            // unmodified URL.
            String targetUrl = UrlUtil.addParamViaJump(view.getContext(), url); //跳转后 Url, 即 新页面的 Url
            view.loadUrl(targetUrl);

            SensorsDataAutoTrackHelper.loadUrl2(view, targetUrl);
            return true;
        } else if (UrlUtil.isSchemeUrl(url)) {

            NavigateUtil.handleSchemeJump(url);
            return true;
        } else if (isEmailUrl(url)) {
            // Email links are consumed with no action, so the WebView neither loads them nor opens
            // a mail app.
            return true;
        }

        // Anything left goes to the payment checks, whose result also decides whether the WebView
        // loads the URL itself.
        return handleH5Pay(view, url);
    }

    /**
     * 兼容H5支付
     */
    private static boolean handleH5Pay(WebView view, String url) {
        // WeChat deep links are handed to the system as ACTION_VIEW from the current top Activity,
        // with FLAG_ACTIVITY_NEW_TASK set on the intent.
        if (url.startsWith("weixin://")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                LifecycleCallBacks.getTopActivity().startActivity(intent);
                return true;
            }catch (Exception e) {
                ToastUtil.getInstance().showToast("该手机没有安装微信");
                return true;
            }
        } else if (url.startsWith(getAssembleStr(ALI_URL_FORMAT_SLICE_COMMON_ONE,
                ALI_URL_FIRST_FORMAT_SLICE_TWO))
                || url.startsWith(getAssembleStr(ALI_URL_FORMAT_SLICE_COMMON_ONE,
                ALI_URL_SECOND_FORMAT_SLICE_TWO))) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                LifecycleCallBacks.getTopActivity().startActivity(intent);
                return true;
            }catch (Exception e) {
                ToastUtil.getInstance().showToast("该手机没有安装支付宝");
                return true;
            }
        } else if (url.contains(getAssembleStr(WEIXIN_URL_SLICE_ONE, WEIXIN_URL_SLICE_TWO))) {
            // Without a redirect_url parameter, the URL is left to the WebView unchanged.
            int index = url.indexOf("redirect_url=");
            if (index < 0) {
                return false;
            }
            // 13 is the length of redirect_url=, so the prefix keeps everything up to and
            // including the equals sign, and redirectUrl is the rest of the string, including any
            // later parameters.
            index += 13;
            String urlPrefix = url.substring(0, index);
            String redirectUrl = url.substring(index);
            try {
                // Only the redirect part is URL-encoded, so any ? & or = inside it no longer
                // splits the outer query; if encoding fails, url keeps its original value.
                url = urlPrefix + URLEncoder.encode(redirectUrl, "utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            HashMap<String, String> map = new HashMap<>(1);
            map.put("Referer", getUrlDomain(redirectUrl));
            // Passing the header map to loadUrl is what sends the Referer; the same URL and
            // headers are then reported to Sensors Data.
            view.loadUrl(url, map);
            SensorsDataAutoTrackHelper.loadUrl2(view, url, map);
            return true;
        }
        return false;
    }

    /**
     * 构建视频容器，用于全屏视频播放容器
     */
    public static FrameLayout buildVideoContainer(Activity activity) {
        // Only direct children of the content view are checked, and when several carry the id, the
        // last one wins.
        ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
        FrameLayout video_fullView = null;
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof FrameLayout) {
                FrameLayout frameLayout = (FrameLayout) parent.getChildAt(i);
                if (frameLayout.getId() == R.id.fl_video_container) {
                    video_fullView = frameLayout;
                }
            }
        }

        // A missing container is created full size, black and with the shared id, then added as
        // the last child so it draws above the page; later calls find it again instead of adding
        // another.
        if (video_fullView == null) {
            video_fullView = new FrameLayout(activity);
            video_fullView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            video_fullView.setId(R.id.fl_video_container);
            video_fullView.setBackgroundColor(Color.BLACK);
            parent.addView(video_fullView);
        }
        return video_fullView;
    }

    /**
     * 通知前端web的显隐状态变化
     */
    public static void notifyWebVisibleChange(BridgeWebView webView, boolean isVisible) {
        // A null WebView is ignored, so callers can notify before setup or after teardown.
        if (webView == null) return;
        // Builds a JSON object whose only field, type, is VISIBLE or INVISIBLE, and sends it to
        // the page under yskj:web_lifecycle.
        String type = isVisible ? "VISIBLE":"INVISIBLE";
        webView.callHandler(new JsonObjBuilder().withParam("type",type).build().toString(), null, "yskj:web_lifecycle");
    }

    /**
     * 通过传入一个完整Url, 返回对应的域名（用作 H5 微信支付请求头 Referer）；
     * 如： 传入 http://www.example.com/?user=1, 返回 https://www.example.com
     *
     * @param url WebView 当前 url
     * @return url 对应的域名, 协议为 https
     */
    private static String getUrlDomain(String url) {
        StringBuilder urlDomain = new StringBuilder("https://");
        try {
            URL urlInfo = new URL(url);
            String urlHost = urlInfo.getHost();

            urlDomain.append(urlHost);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return urlDomain.toString();
    }

    /**
     * 获取字符串拼接
     * @param slice 参与拼接的字符串切片
     * @return 拼接后字符串
     */
    private static String getAssembleStr(String... slice) {
        // Joins the slices in argument order with no separator; no arguments give an empty string.
        StringBuilder assembleStrBuil = new StringBuilder();
        for (String sliceSub : slice) {
            assembleStrBuil.append(sliceSub);
        }
        return assembleStrBuil.toString();
    }

}
