/*
 * Reusable view that hosts a BridgeWebView with a progress bar and an error panel, and tracks page
 * state through the four STATE_ constants. Construction inflates the layout, finds the owning
 * Activity, registers the bridge handlers and chrome client, and sets the page listener. load adds
 * a token and any dynamic URL change, but waits until the view is attached; onAttachedToWindow
 * then starts the pending load, resumes the web view and registers with the event buses, and
 * onDetachedFromWindow undoes this. The host activity must forward results to
 * handleActivityResult, which answers the page's stock-search requests.
 */
package com.dx168.efsmobile.webview;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nortevio.data.GsonUtil;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.YsLog;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.information.search.SearchActivity;
import com.dx168.efsmobile.information.search.SearchTypeEnum;
import com.dx168.efsmobile.me.MeEvent;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.otto.Subscribe;
import com.obnoria.jsbridge.BridgeEventBusHelper;
import com.obnoria.jsbridge.BridgeWebView;
import com.obnoria.jsbridge.CallBackFunction;
import com.altavex.app.DynamicURLConfigHelper;

import java.util.ArrayList;
import java.util.List;

public class JsBridgeWebContainer extends RelativeLayout {
    public static final String TAG = "JsBridgeWebContainer";
    /**
     * Request codes for the two search screens; handleActivityResult uses them to tell the
     * single-stock result from the multi-select one.
     */
    private static final int REQUEST_SEARCH = 150;
    private static final int REQUEST_MULTIPLE_SEARCH = 160;
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_SHOWING = 2;
    public static final int STATE_ERROR = 3;

    protected BridgeWebView webView;
    protected ProgressBar pbLoading;
    /**
     * Holds one of the STATE_ constants; the page listener and chrome client move it, and
     * STATE_IDLE means no load has started yet.
     */
    protected int currentState;
    protected View errorView;
    protected TextView tvErrorText;
    /**
     * The last URL passed to load, kept so that a load requested before attachment can run later
     * and reload has a fallback.
     */
    protected String url;

    protected Activity activity;

    public JsBridgeWebContainer(Context context) {
        super(context);
        init(context);
    }

    public JsBridgeWebContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public JsBridgeWebContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Inflated with attachToRoot set to true, so view is this container and every child is
        // found through it.
        View view = LayoutInflater.from(context).inflate(R.layout.bridge_web_container, this, true);

        webView = (BridgeWebView) view.findViewById(R.id.web_view);
        pbLoading = (ProgressBar) view.findViewById(R.id.pb_loading);
        errorView = view.findViewById(R.id.error_view);
        tvErrorText = (TextView) errorView.findViewById(R.id.tv_progress_error_text);
        View tvRefresh = errorView.findViewById(R.id.tv_refresh);

        tvRefresh.setOnClickListener(v -> {
            reload();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Resolved before the handlers are bound, because the search and upload handlers start
        // activities from it and the video callbacks change its orientation.
        activity = requireActivity(context);

        currentState = STATE_IDLE;

        // bindHandlers sets the common handlers and the chrome client; initWebView then adds the
        // page listener and the two search handlers.
        bindHandlers();

        initWebView();
    }

    private void initWebView() {
        WebviewUtil.init(getContext(), webView);
        webView.setBridgeWebViewListener(new BridgeWebView.BridgeWebViewListener() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return WebviewUtil.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                if (errorView == null) return;
                // A page that was showing the error panel keeps it visible during the reload, but
                // with a loading message.
                if (errorView.getVisibility() == View.VISIBLE) {
                    tvErrorText.setText("加载中，请稍候...");
                }
                // Every new page start clears a previous STATE_ERROR, so a later finish without an
                // error hides the panel again.
                currentState = STATE_LOADING;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                if (errorView == null) return;
                // An error seen during the load keeps STATE_ERROR and the error panel; otherwise,
                // finishing hides the panel and marks the page as shown.
                if (currentState != STATE_ERROR) {
                    errorView.setVisibility(View.GONE);
                    currentState = STATE_SHOWING;
                }
            }

            @Override
            public void onError(WebView webView, int errorCode, String description, String failingUrl) {
                if (errorView == null) return;
                errorView.setVisibility(View.VISIBLE);
                tvErrorText.setText("网络偷懒了，再刷新试试");
                currentState = STATE_ERROR;
            }
        });

        webView.registerHandler("yskj:search_stock", (data, function) -> {
            // The page's callback is kept in searchCallback until the search screen returns. A
            // second request before then replaces it, so only the latest caller gets an answer.
            searchCallback = function;
            Intent intent = new Intent(activity, SearchActivity.class);
            intent.putExtra("tag_result", true);
            intent.putExtra("flag_search_mode", SearchTypeEnum.Stock.getFlag());
            activity.startActivityForResult(intent, REQUEST_SEARCH);
        });

        // 多选搜索（名称，代码）
        webView.registerHandler("yskj:multiple_search_stock", (data, function) -> {
            // Same flow as the single search, but it uses the stock-and-plate search mode and the
            // multi-result flag, and the answer comes under REQUEST_MULTIPLE_SEARCH.
            searchCallback = function;
            Intent intent = new Intent(activity, SearchActivity.class);
            intent.putExtra("tag_multiple_result", true);
            intent.putExtra("flag_search_mode", SearchTypeEnum.StockAndPlate.getFlag());
            activity.startActivityForResult(intent, REQUEST_MULTIPLE_SEARCH);
        });
    }

    private void bindHandlers() {
        WebviewUtil.registerHandlers(activity, webView);

        // uploadHandler must exist before any file-chooser callback and before
        // handleActivityResult, which calls it unconditionally.
        uploadHandler = new WebFileUploadHandler(activity);
        webView.setWebChromeClient(new NBSChromeClient() {
            // 进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // At 100% the progress bar hides and, unless an error was reported, the state
                // becomes STATE_SHOWING even if onPageFinished has not run yet.
                if (newProgress == 100) {
                    if (pbLoading != null) {
                        pbLoading.setVisibility(View.GONE);
                        if (currentState != STATE_ERROR) {
                            currentState = STATE_SHOWING;
                        }
                    }
                }
            }

            // 标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            //以下部分为上传服务处理部分
            @Override
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                uploadHandler.openFileChooser(uploadFile, acceptType, capture);
            }

            //处理文件选择上传
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                return uploadHandler.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // Full-screen video turns a portrait activity to landscape, hides the web view,
                // and moves the video view into the container from
                // WebviewUtil.buildVideoContainer. onHideCustomView reverses this and always
                // returns to portrait.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                webView.setVisibility(View.GONE);
                //获取加载视频的父容器
                WebviewUtil.buildVideoContainer(activity).setVisibility(View.VISIBLE);
                WebviewUtil.buildVideoContainer(activity).addView(view);

            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                webView.setVisibility(View.VISIBLE);
                //获取加载视频的父容器
                WebviewUtil.buildVideoContainer(activity).setVisibility(View.GONE);
                WebviewUtil.buildVideoContainer(activity).removeAllViews();
            }
        });
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Portrait drops full-screen and landscape enters it, matching the orientation changes
        // made for custom video views; other orientations leave the window flags alone.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_PORTRAIT:
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_LANDSCAPE:
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
        }
    }

    public void load(String url) {
        this.url = url;
        // Before attachment only the URL is stored; onAttachedToWindow loads it while the state is
        // still STATE_IDLE.
        if (!isAttachedToWindow()) return;
        pbLoading.setVisibility(View.VISIBLE);
        currentState = STATE_LOADING;
        // The token query is added first, and DynamicURLConfigHelper may then rewrite the whole
        // URL; the analytics helper is told about the same final URL.
        String finalUrl = UrlUtil.addTokenQueryString(activity, url);
        finalUrl = DynamicURLConfigHelper.getInstance().changeIfNeed(finalUrl);
        Log.d(TAG, "---------------------------url: " + finalUrl);
        webView.loadUrl(finalUrl);
        SensorsDataAutoTrackHelper.loadUrl2(webView,finalUrl);
    }

    private WebFileUploadHandler uploadHandler;

    private CallBackFunction searchCallback;

    /**
     * Each result goes to the upload handler first. A search answer is sent only while a callback
     * is pending, and the callback is cleared after one answer, so a repeated result is ignored.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        uploadHandler.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SEARCH && searchCallback != null) {
            if (resultCode == Activity.RESULT_OK) {
                // A single result becomes one JSON object with stockCode, stockName and market; a
                // cancelled search answers with the empty object {}.
                LinkedTreeMap<String, String> treeMap = new LinkedTreeMap<>();
                treeMap.put("stockCode", data.getStringExtra("result_code"));
                treeMap.put("stockName", data.getStringExtra("result_name"));
                treeMap.put("market", data.getStringExtra("result_market"));
                Gson gson = GsonUtil.getGson();
                searchCallback.onCallBack(!(gson instanceof Gson) ? gson.toJson(treeMap)
                        : NBSGsonInstrumentation.toJson(gson, treeMap));
            } else {
                searchCallback.onCallBack("{}");
            }
            Log.d(TAG, "onActivityResult: search = " + (resultCode == Activity.RESULT_OK));
            searchCallback = null;
        }
        if (requestCode == REQUEST_MULTIPLE_SEARCH && searchCallback != null) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    List<LinkedTreeMap<String, String>> treeMaps = new ArrayList<>();
                    List<String> result_multiple_search = data.getStringArrayListExtra("result_multiple_search");
                    for (String searchItem : result_multiple_search) {
                        // Each item is read as name,code,market; for example, "AAA,600000,sh"
                        // gives stockName AAA, stockCode 600000 and market sh. An item with fewer
                        // than three parts, or a missing list, throws, and the whole answer falls
                        // back to {}.
                        String[] split = searchItem.split(",");//name code market
                        LinkedTreeMap<String, String> treeMap = new LinkedTreeMap<>();
                        treeMap.put("stockName", split[0]);
                        treeMap.put("stockCode", split[1]);
                        treeMap.put("market", split[2]);
                        treeMaps.add(treeMap);
                    }
                    Gson gson = GsonUtil.getGson();
                    searchCallback.onCallBack(!(gson instanceof Gson) ? gson.toJson(treeMaps)
                            : NBSGsonInstrumentation.toJson(gson, treeMaps));
                } catch (Exception e) {
                    YsLog.e.log(TAG, "REQUEST_MULTIPLE_SEARCH error:" + e.getStackTrace().toString());
                    searchCallback.onCallBack("{}");
                }
            } else {
                searchCallback.onCallBack("{}");
            }
            Log.d(TAG, "onActivityResult:multiple search = " + (resultCode == Activity.RESULT_OK));
            searchCallback = null;
        }
    }

    public void reload() {
        if (webView == null) return;
        // Prefers the web view's current URL, which can differ from the one given to load after
        // navigation, and falls back to the stored url; with neither, nothing happens.
        String url = webView.getUrl();
        if (TextUtils.isEmpty(url)) {
            url = this.url;
        }
        if (TextUtils.isEmpty(url)) return;
        load(url);
    }

    @Subscribe
    public void onLoginResultEvent(MeEvent.LoginEvent event) {
        reload();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Starts a load that was deferred by load or set before attachment, but only when nothing
        // has been loaded yet.
        if (currentState == STATE_IDLE && !TextUtils.isEmpty(url) && webView != null) {
            load(url);
        }
        if (webView != null) {
            webView.onResume();
        }
        BridgeEventBusHelper.getInstance().bindWebview(webView);
        // Exceptions from the bus are printed and ignored, so attachment continues.
        try {
            BusProvider.getInstance().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (webView != null) {
            webView.onPause();
        }
        BridgeEventBusHelper.getInstance().unBindWebview(webView);
        try {
            BusProvider.getInstance().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void destroy() {
        // Detaches the web view from its parent, destroys it and nulls the field. Methods that
        // check webView for null then do nothing, and a second destroy call is skipped.
        if (webView != null) {
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeAllViews();
            }
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Returns true when the web view handled back by going to the previous page, telling the
     * caller not to handle it too.
     */
    public boolean handleBack() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found; for example, a ContextThemeWrapper
     * around an Activity yields that Activity. If none is found, the top activity from
     * LifecycleCallBacks is used.
     */
    private Activity requireActivity(Context maybeContext) {
        Context baseContext = maybeContext;
        while (baseContext instanceof ContextWrapper) {
            if (baseContext instanceof Activity) {
                return (Activity) baseContext;
            }
            baseContext = ((ContextWrapper) baseContext).getBaseContext();
        }
        return LifecycleCallBacks.getTopActivity();
    }

    public BridgeWebView getWebView() {
        return this.webView;
    }
}
