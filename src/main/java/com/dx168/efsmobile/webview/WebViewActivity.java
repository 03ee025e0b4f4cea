/*
 * Hosts a JS-bridge web page with a configurable title bar. The static builders pack a URL, title
 * and share data into an Intent. onCreate injects routed extras, reads the Intent flags, and sends
 * URLs containing ".pdf" to the PDF screen. Otherwise it wires bridge handlers, the title bar,
 * page listeners, the keyboard and the text-size control. Page loads go through loadPage, which is
 * called by the user-info observer, the error-text click and reloadUrl. Fields such as url,
 * isReload, isError and searchCallback carry state between the page callbacks, the activity
 * results and the back handling.
 */
package com.dx168.efsmobile.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nortevio.base.base.BaseActivity;
import com.nortevio.base.mvvm.helper.ViewModelCreator;
import com.nortevio.base.utils.AvoidTooFastUtil;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.base.widget.BaseMessageDialog;
import com.nortevio.data.GsonUtil;
import com.nortevio.tools.AppUtil;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.UiUtil;
import com.nortevio.tools.UserHelper;
import com.nortevio.tools.YsLog;
import com.nortevio.tools.verify.VerifyInterceptor;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chat.NavigateUtil;
import com.dx168.efsmobile.information.PdfDetailActivity;
import com.dx168.efsmobile.information.search.SearchActivity;
import com.dx168.efsmobile.information.search.SearchTypeEnum;
import com.dx168.efsmobile.mvvm.vm.CollectViewModel;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.share.ShareData;
import com.dx168.efsmobile.share.ShareProxy;
import com.dx168.efsmobile.utils.AndroidBug5497Workaround;
import com.dx168.efsmobile.utils.Util;
import com.dx168.efsmobile.utils.validator.LoginValidator;
import com.dx168.efsmobile.widgets.dialog.FuturesBaseDialog;
import com.google.gson.internal.LinkedTreeMap;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.otto.Subscribe;
import com.obnoria.jsbridge.BridgeEventBusHelper;
import com.obnoria.jsbridge.BridgeWebView;
import com.obnoria.jsbridge.CallBackFunction;
import com.altavex.app.DynamicURLConfigHelper;
import com.belromex.library.provider.PageDomain;
import com.belromex.library.provider.pageConfig.PageDomainType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import sj.keyboard.WebviewEmotionKeyBoard;

/**
 * 通用的h5页面
 */
public class WebViewActivity extends BaseActivity {
    private static final String TAG = "WebViewActivity";

    /**
     * Intent extra key read in handleIntent; when absent the title bar is shown.
     */
    public static final String SHOW_TITLE_BAR = "show_title_bar";

    /**
     * Intent extra key (default false); when true, every loadPage also checks whether
     * notifications are enabled.
     */
    public static final String SHOW_DIALOG_FLAG = "show_dialog_flag";
    //点击返回的时候弹出框，是否退出
    public static final String BACK_CONFIRM = "back_confirm";
    //点击返回时是否在网页内后退
    public static final String ENABLE_BACKWARDS = "enable_backwards";
    //展示x 退出点击按钮
    public static final String SHOW_CLOSE_BTN = "show_close_btn";

    public static final String SHOW_TEXT_SIZE_CHANGE = "show_text_size_change";
    public static final String SHOW_FUTUREK_QUESTION_FLAG = "show_futurek_question_flag";

    /**
     * Intent extra key (default true); when true, loadPage adds the token query string to the URL.
     */
    public static final String ADD_PUBLIC_PARAMS = "add_public_params";
    /**
     * Intent extra key (default false); when true, the floating back button stays hidden while the
     * title bar is hidden.
     */
    public static final String FORCE_HIDDEN_BACK = "force_hidden_back";

    /**
     * Used both as the routed extra key and as a URL query name; either one turns on immersive
     * mode in handleIntent.
     */
    public static final String HIDE_NAV_BAR = "hideNavBar";

    /**
     * URL query parameter: "1" hides the title with a transparent status bar, "0" shows the title
     * with a white bar; other values change nothing.
     */
    private static final String URL_PARAM_HIDE_TITEL = "appHideTitle";

    /**
     * Same key that the router injector reads into url, so builder-made Intents and routed Intents
     * fill the same field.
     */
    public static final String INTENT_URL = "jumpUrl";
    public static final String INTENT_HTML_TEXT = "htmlText";
    public static final String INTENT_TITLE = "title";
    public static final String INTENT_SHARE_DATA = "share_data";
    public static final String INTENT_RIGHT_TEXT = "right_text";

    /**
     * Intent extra key; when true, initTitle gives the page a transparent status bar instead of a
     * white one.
     */
    public static final String SET_TRANSPARENT_BAR = "set_transparent_bar";
    /**
     * Intent extra key; when true, initWebView clears the web view background.
     */
    public static final String TRANSPARENT_BACKGROUND = "transparent_background";

    public NBSTraceUnit _nbs_trace;

    /**
     * Set by the router injector from "jumpUrl". It is later replaced by the web view's current
     * URL on user-info changes, and by reloadUrl.
     */
    String url = null;

    /**
     * Filled by the router injector; any non-empty value triggers immersive mode in handleIntent.
     */
    String hideNavBar;

    @BindView(R.id.web_view)
    BridgeWebView webView;

    @BindView(R.id.pb_loading)
    ProgressBar pbLoading;

    @BindView(R.id.error_view)
    View errorView;

    @BindView(R.id.tv_progress_error_text)
    TextView tvErrorText;

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.rl_webview_title)
    RelativeLayout titleLayout;

    @BindView(R.id.tv_title_web)
    TextView titleTv;

    @BindView(R.id.iv_title_left_image)
    ImageView leftImg;

    @BindView(R.id.iv_title_left_close_image)
    ImageView closeImg;

    @BindView(R.id.iv_title_right_image)
    ImageView rightImg;

    ImageView questionImg;

    protected ShareData share;

    /**
     * Looked up by id in initSizeChange rather than bound, so it stays null when the layout lacks
     * that view; every use checks for null.
     */
    ImageView ivTextsizeChange;

    /**
     * Set once the page asks for the text-size control through the bridge interceptor.
     */
    public boolean showTextSizeChange;

    protected String title;

    private String htmlText;

    private Uri schemeUri;
    private String pushMsgTag;
    private boolean forceHiddenBack = false;
    private boolean forceTransparentBar = false;
    private boolean isShowTitle = true;
    private boolean isShowDialog = false;
    private boolean showCloseBtn;
    private boolean backConfirm;

    /**
     * Read in loadPage; cleared only by the ADD_PUBLIC_PARAMS extra.
     */
    private boolean addPublicParams = true;
    private boolean transparentBackground = false;
    private boolean enableBackwards;
    /**
     * Set by each loadPage; the next onPageFinished clears the web history once, so back does not
     * return to entries from before the reload.
     */
    private boolean isReload;
    /**
     * Set by onError so that the onPageFinished of the failed load keeps the error view visible;
     * that callback then resets it.
     */
    private boolean isError;
    /**
     * Set from outside together with reloadUrl; onResume consumes it once, only when reloadUrl is
     * non-empty.
     */
    private boolean needReload;
    private String reloadUrl;
    /**
     * Last value passed to interactToolBar; a repeated identical value returns early.
     */
    private String mIsNavClear;
    /**
     * Created on the first full-screen switch and reused, so the back button listener is attached
     * only once.
     */
    private View.OnClickListener ivBackClickListener;
    private AndroidBug5497Workaround bug5497Workaround;

    private WebviewEmotionKeyBoard keyboard;
    /**
     * Single pending bridge callback shared by both search handlers. A second request before a
     * result overwrites the first, and onActivityResult clears it after answering.
     */
    private CallBackFunction searchCallback;
    private static final int REQUEST_SEARCH = 150;
    private static final int REQUEST_MULTIPLE_SEARCH = 160;
    private TextSizeEventInterceptor textSizeEventInterceptor;
    /**
     * 为 true 时返回直接关闭本页面
     */
    public boolean goBackShouldCloseWebPage;


    /**
     * Created in bindHandlers; onActivityResult and the chrome client's file choosers forward to
     * it.
     */
    private WebFileUploadHandler uploadHandler;


    private static final String KEY_PARAM_AD = "ad";

    public static String buildVipUrl(final String market, final String stockCode, PageDomainType pageDomainType) {
        // Uses an anonymous HashMap subclass with an instance initializer to add the market and
        // stockCode query parameters to the domain URL.
        return UrlUtil.appendQueryParameters(PageDomain.get(pageDomainType), new HashMap<String, String>() {{
            put("market", market);
            put("stockCode", stockCode);
        }});
    }

    public static Intent buildIntentWithParams(Context context, PageDomainType type, String title, ShareData share) {
        return buildIntent(context, PageDomain.get(type) + "?sid=" + Util.getSid(context), title, share);
    }

    public static String buildAiSearchUrl() {
        // The map is empty, so the diagnose domain passes through appendQueryParameters with no
        // extra parameters.
        return UrlUtil.appendQueryParameters(PageDomain.get(PageDomainType.DIAGNOSE_STOCK), new HashMap<String, String>() {
        });
    }

    public static String buildAiDetailUrl(String stockCode) {
        // "detail" is glued directly onto the domain string before the code parameter is added, so
        // the domain's trailing slash decides the path.
        return UrlUtil.appendQueryParameters(PageDomain.get(PageDomainType.DIAGNOSE_STOCK) + "detail", new HashMap<String, String>() {{
            put("code", stockCode);
        }});
    }


    public static Intent buildIntentWithSidReffer(Context context, PageDomainType type, String title, ShareData share) {
        // Same as buildIntentWithParams, plus a "reffer" parameter taken from Util.getReferer.
        return buildIntent(context, PageDomain.get(type) + "?sid=" + Util.getSid(context) + "&reffer=" + Util.getReferer(context), title, share);
    }

    /**
     * 请尽量使用其他buildIntent
     *
     * @param context
     * @param jumpUrl
     * @param title
     * @param isShowQuotePrice 未使用
     * @param canShare         为 true 时附带分享数据
     * @return
     */
    @Deprecated
    public static Intent buildIntent(Context context, final String jumpUrl, final String title, boolean isShowQuotePrice, boolean canShare) {
        // Without canShare no share data is attached, so no share button appears unless the page
        // later calls feedShareData.
        ShareData shareData = null;
        if (canShare) {
            // The title fills the first two ShareData fields, and the link is the token-augmented
            // URL; handleIntent strips the token again on arrival.
            shareData = new ShareData(title, title, UrlUtil.newUrlWithTokenAgentEnv(context, jumpUrl));
        }
        return buildIntent(context, jumpUrl, title, shareData);
    }

    public static Intent buildIntent(Context context, final String jumpUrl) {
        return buildIntent(context, jumpUrl, null, null);
    }

    public static Intent buildIntent(Context context, final String jumpUrl, Intent intent) {
        return buildIntent(context, jumpUrl, "", null, intent);
    }

    public static Intent buildIntent(Context context, final String jumpUrl, final String title) {
        return buildIntent(context, jumpUrl, title, null);
    }

    public static Intent buildIntent(Context context, final String jumpUrl, final String title, ShareData shareData) {
        return buildIntent(context, jumpUrl, title, shareData, null);
    }

    /**
     * Every buildIntent overload ends here. A caller-supplied Intent is reused so its own extras
     * and flags survive. An empty title is not stored, so the page's own title can fill the title
     * text.
     */
    public static Intent buildIntent(Context context, final String jumpUrl, final String title, ShareData shareData, Intent intent) {
        if (intent == null) {
            intent = new Intent(context, WebViewActivity.class);
        }
        intent.putExtra(INTENT_URL, jumpUrl);
        if (!TextUtils.isEmpty(title)) {
            intent.putExtra(INTENT_TITLE, title);
        }
        if (shareData != null) {
            intent.putExtra("share_data", shareData);
        }
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the router injection must run before handleIntent, which reads url and
        // hideNavBar. The layout must also be set before ButterKnife binds the views.
        NBSTraceEngine.startTracing(this.getClass().getName());
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); // 唤起键盘不弹出webview在软键盘下面
        setContentView(getLayoutResource());
        ButterKnife.bind(this);

        try {
            // Registration failure is only printed, so creation continues without bus events such
            // as textSizeChange.
            BusProvider.getInstance().register(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        handleIntent(getIntent());

        //处理pdf文件
        if (!TextUtils.isEmpty(url) && url.toLowerCase().contains(".pdf")) {
            PdfDetailActivity.start(this, url, TextUtils.isEmpty(title) ? AppUtil.getAppName(this) : title);
            this.finish();
            NBSAppInstrumentation.activityCreateEndIns();
            return;
        }

        bindHandlers();
        initTitle();
        initWebView();
        initKeyboard();
        initSizeChange();

        handleExtraViewListeners();

        initObserver();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private CollectViewModel collectStatusViewModel;

    private void initObserver() {
        // On each user-info emission, the page the user is on is kept, so it is reloaded with
        // fresh token parameters from loadPage.
        UserHelper.getInstance().observeUserInfo(this, userInfo -> {
            if (webView != null && !TextUtils.isEmpty(webView.getUrl())) {
                url = webView.getUrl();
            }
            loadPage();
        });
        collectStatusViewModel = ViewModelCreator.create(this, CollectViewModel.class);
        // A null collect status is shown as not collected.
        collectStatusViewModel.observeCollectStatus(this, (isCollect) -> {
            setCollectStatus(isCollect != null ? isCollect : false);
        });
        // The collect icon is shown only when needShowCollect is exactly "YES". Each emission
        // replaces the click listener, so it always captures the latest mediaId.
        collectStatusViewModel.observeArticleInfo(this, webArticleInfo -> {
            if (webArticleInfo != null) {
                final String mediaId = webArticleInfo.getMediaId();
                boolean needCollect = TextUtils.equals(webArticleInfo.getNeedShowCollect(), "YES");
                rightImg.setVisibility(needCollect ? View.VISIBLE : View.GONE);

                // 收藏按钮点击
                rightImg.setOnClickListener(v -> {
                    if (UserHelper.getInstance().isLogin()) {
                        // Toggles according to the status held before the click. The tracking
                        // event name is also chosen from that status read.
                        onCollectClick(mediaId, collectStatusViewModel.getCollectStatus());
                        if (collectStatusViewModel.getCollectStatus()) {
                            SensorsAnalyticsData.track(this, "tj_bt_articlecollected",
                                    new JsonObjBuilder().withParam("articleNo",mediaId).withParam("articleName",webArticleInfo.getMediaName()).build());
                        } else {
                            SensorsAnalyticsData.track(this, "tj_bt_articlecollect",
                                    new JsonObjBuilder().withParam("articleNo",mediaId).withParam("articleName",webArticleInfo.getMediaName()).build());
                        }
                    } else {
                        // Users who are not logged in go through the login validator and make no
                        // collect request.
                        VerifyInterceptor.create().addValidator(LoginValidator.create()).start();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                // Logged-in users get their status from the server through checkCollect; others
                // see the uncollected icon.
                if (needCollect) {
                    if (UserHelper.getInstance().isLogin()) {
                        collectStatusViewModel.checkCollect(mediaId,"0");
                    } else {
                        setCollectStatus(false);
                    }
                }
            }
        });
    }

    public void onCollectClick(String id, boolean isCollect) {
        AvoidTooFastUtil.isTooFast("collect_click");
        if (isCollect) {
            collectStatusViewModel.deleteCollect(id,"0");
        } else {
            collectStatusViewModel.addCollect(id,"0");
        }
    }

    private void setCollectStatus(boolean collectStatus) {
        if (rightImg != null) {
            rightImg.setImageResource(collectStatus ? R.drawable.ic_collected_red : R.drawable.ic_uncollect_black);
        }
    }

    private void initKeyboard() {
        // The same keyboard instance is checked later by handleBack, onBackPressed and the
        // request-337 branch of onActivityResult.
        keyboard = new WebviewEmotionKeyBoard(this);
        WebViewKeyboardHelper.init(this, webView, keyboard);
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
        super.onStart();
        // Tells the page it is visible and resumes the web view; onStop reverses both steps.
        WebviewUtil.notifyWebVisibleChange(webView, true);
        webView.onResume();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.getClass().getName());
        super.onResume();
        // Inline HTML is loaded only on the first resume and then cleared, so later resumes do not
        // replace whatever the page has navigated to.
        if (!TextUtils.isEmpty(htmlText)) {
            webView.loadData(htmlText, "text/html; charset=UTF-8", null);
            SensorsDataAutoTrackHelper.loadData2(webView, htmlText, "text/html; charset=UTF-8", null);
            htmlText = null;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.onResume();
        }
        // Consumes a pending reload once: reloadUrl copies reloadUrl into url and calls loadPage,
        // and the flag is cleared so the next resume does not reload again.
        if (needReload && !TextUtils.isEmpty(reloadUrl)) {
            reloadUrl();
            needReload = false;

        }

        // The keyboard-resize workaround is attached at most once, and only while the activity is
        // full screen.
        if (UiUtil.isActivityFullScreen(this)) {
            if (bug5497Workaround == null) {
                bug5497Workaround = AndroidBug5497Workaround.assistActivity(this);
            }
        }
        NBSAppInstrumentation.activityResumeEndIns();
    }


    protected void initWebView() {
        if (transparentBackground) {
            // 0 is a fully transparent ARGB color; software layering is set alongside it.
            webView.setBackgroundColor(0);
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        WebviewUtil.init(this, webView);
        webView.setBridgeWebViewListener(new BridgeWebView.BridgeWebViewListener() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Log.d("PayTest", "shouldOverrideUrlLoading url-------: " + url);
                return WebviewUtil.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                // Page events can arrive when the views are not bound; in that case nothing is
                // done.
                if (errorView == null) {
                    return;
                }
                // While the error view is showing, its text switches to the loading message for
                // the retry.
                if (errorView.getVisibility() == View.VISIBLE) {
                    tvErrorText.setText("加载中，请稍候...");
                }
                // url为空直接返回
                if (TextUtils.isEmpty(WebViewActivity.this.url)) {
                    return;
                }
                Uri uri;
                try {
                    uri = Uri.parse(WebViewActivity.this.url);
                    String paramHideTitle = uri.getQueryParameter(URL_PARAM_HIDE_TITEL);
                    if (TextUtils.isEmpty(paramHideTitle)) {
                        return;
                    } else if (TextUtils.equals(paramHideTitle, "1")) {
                        hideTitle();
                        setStatusBarColor(Color.TRANSPARENT, false);
                    }
                    if (TextUtils.equals(paramHideTitle, "0")) {
                        showTitle();
                        setStatusBarColor(Color.WHITE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                if (errorView == null) {
                    return;
                }
                // After a failed load the error view stays up and the flag resets, so the next
                // successful finish hides the view.
                if (!isError) {
                    errorView.setVisibility(View.GONE);
                } else {
                    isError = false;
                }
                // Clears the history only on the first finish after a loadPage, so back cannot
                // reach pages from before the reload.
                if (isReload) {
                    webView.clearHistory();
                    isReload = false;
                }
            }

            @Override
            public void onError(WebView webView, int errorCode, String description, String failingUrl) {
                if (errorView == null) {
                    return;
                }
                errorView.setVisibility(View.VISIBLE);
                tvErrorText.setText("网络偷懒了，再刷新试试");
                isError = true;
            }
        });
    }

    protected void handleIntent(Intent intent) {
        // A null Intent leaves every field at its declared default.
        if (intent == null) {
            return;
        }

        schemeUri = intent.getData();
        pushMsgTag = intent.getStringExtra("pushMsg");
        title = intent.getStringExtra(WebViewActivity.INTENT_TITLE);
        share = (ShareData) intent.getParcelableExtra(WebViewActivity.INTENT_SHARE_DATA);
        if (share != null) {
            // Strips the token from the share link before it can be shared.
            share.link = UrlUtil.filterTokenFromUrl(share.link);
        }
        // Defaults: title bar shown, no notification prompt, no back confirmation, web-history
        // back enabled, no close button, public params added.
        isShowTitle = intent.getBooleanExtra(SHOW_TITLE_BAR, true);
        isShowDialog = intent.getBooleanExtra(SHOW_DIALOG_FLAG, false);
        backConfirm = intent.getBooleanExtra(BACK_CONFIRM, false);
        enableBackwards = intent.getBooleanExtra(ENABLE_BACKWARDS, true);
        showCloseBtn = intent.getBooleanExtra(SHOW_CLOSE_BTN, false);
        htmlText = intent.getStringExtra(WebViewActivity.INTENT_HTML_TEXT);
        addPublicParams = intent.getBooleanExtra(ADD_PUBLIC_PARAMS, true);
        forceHiddenBack = intent.getBooleanExtra(FORCE_HIDDEN_BACK, false);
        forceTransparentBar = intent.getBooleanExtra(SET_TRANSPARENT_BAR, false);
        transparentBackground = intent.getBooleanExtra(TRANSPARENT_BACKGROUND, false);

        if (!TextUtils.isEmpty(hideNavBar) || UrlUtil.checkHasQueryParameter(url,HIDE_NAV_BAR)) {
            isShowTitle = false;
            forceHiddenBack = true;
            forceTransparentBar = true;
            url = UrlUtil.appendQueryParameter(url, "barHeight", String.valueOf(SysUtils.getStatusBarDpHeight(this)));
        }
    }

    private void initSizeChange() {
        ivTextsizeChange = (ImageView) findViewById(R.id.iv_textsize_change);
        if (ivTextsizeChange != null) {
            ivTextsizeChange.setVisibility(View.GONE);
            // Flips the stored text-size preference: 0 becomes 1, any other value becomes 0. For
            // example, a stored 0 sends {"type":"fontsize","value":"1"} to the page, posts a bus
            // event and shows the reduce icon.
            ivTextsizeChange.setOnClickListener(v -> {

                SensorsAnalyticsData.sensorsCommonClick(this, "article_fontsize_set");
                try {
                    JSONObject jsonObject = new JSONObject();
                    if (SharedPreferenceUtil.getInt(this, "text_size_change_is_default", 0) == 0) {
                        jsonObject.put("type", "fontsize");
                        jsonObject.put("value", "1");
                        BusProvider.getInstance().post(new Event.TextSizeChangeClickEvent(1));
                        styleSizeChange(1);
                    } else {
                        jsonObject.put("type", "fontsize");
                        jsonObject.put("value", "0");
                        BusProvider.getInstance().post(new Event.TextSizeChangeClickEvent(0));
                        styleSizeChange(0);
                    }
                    if (textSizeEventInterceptor != null) {
                        textSizeEventInterceptor.callHandler(jsonObject.toString());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // Fires when the page requests the text-size control: it shows the button and applies the
        // stored preference. The interceptor is registered globally and removed in onDestroy.
        textSizeEventInterceptor = new TextSizeEventInterceptor(this) {
            @Override
            public void needTextSizeChange() {
                showTextSizeChange = true;
                if (ivTextsizeChange != null) {
                    ivTextsizeChange.setVisibility(View.VISIBLE);
                }
                int isDefault = SharedPreferenceUtil.getInt(WebViewActivity.this, "text_size_change_is_default", 0);
                styleSizeChange(isDefault);
                initHighlight();
            }
        };
        BridgeEventBusHelper.getInstance().addEventInterceptor(textSizeEventInterceptor);
    }

    private void styleSizeChange(int isDefault) {
        // The preference is saved before the null check, so the choice persists even when the icon
        // is missing.
        SharedPreferenceUtil.saveInt(this, "text_size_change_is_default", isDefault);
        if (ivTextsizeChange == null) {
            return;
        }
        if (isDefault == 0) {
            ivTextsizeChange.setImageResource(R.drawable.ic_size_add);
        } else {
            ivTextsizeChange.setImageResource(R.drawable.ic_size_reduce);
        }
    }


    private void initHighlight() {
        SharedPreferenceUtil.getBoolean(this, "highlihtfirst", true);
    }


    protected void setLoadingVisible(boolean show) {
        if (pbLoading != null) {
            if (show) {
                pbLoading.setVisibility(View.VISIBLE);
            } else {
                pbLoading.setVisibility(View.GONE);
            }
        }
    }

    protected void loadPage() {
        // isReload is set before loading so that the matching onPageFinished clears the history.
        setLoadingVisible(true);
        isReload = true;

        String urlToRun = url;

        if (addPublicParams) {
            // The token is added before the dynamic host rewrite, so the rewrite sees the final
            // query string.
            urlToRun = UrlUtil.addTokenQueryString(this, urlToRun);
        }
        urlToRun = DynamicURLConfigHelper.getInstance().changeIfNeed(urlToRun);
        Uri uri = Uri.parse(urlToRun);

        // getQueryParameter throws on opaque URIs such as "mailto:x", so the isOpaque check guards
        // it. The appHideTitle=1 case adds barHeight and a transparent status bar.
        if (uri != null && !uri.isOpaque() && TextUtils.equals(uri.getQueryParameter(URL_PARAM_HIDE_TITEL), "1")) {
            urlToRun = UrlUtil.appendQueryParameter(urlToRun, "barHeight", String.valueOf(SysUtils.getStatusBarDpHeight(this)));
            setStatusBarColor(Color.TRANSPARENT, false);
        }
        webView.loadUrl(urlToRun);
        SensorsDataAutoTrackHelper.loadUrl2(webView, urlToRun);
        Log.d(TAG, "---------------------------url: " + urlToRun);
        // The notification check runs after every load, including reloads, while the flag is set.
        if (isShowDialog) {
            checkNotificationPermission();
        }
    }

    private void checkNotificationPermission() {
        // Below API 19 the enabled state cannot be read, so "key_main_guide" decides: the dialog
        // keeps appearing until the user confirms once. On API 19 and later it appears whenever
        // notifications are off, and confirming stores nothing.
        if (Build.VERSION.SDK_INT < 19) {
            if (!SharedPreferenceUtil.getBoolean(this, "key_main_guide", false)) {
                SensorsAnalyticsData.sensorsCommonClick(this, "Sy_PushAlert");
                FuturesBaseDialog mBaseDialog = new FuturesBaseDialog.Builder(this)
                        .setContent("打开通知即时接收更多名师精彩观点")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setLeftButton("取消", (dialog, buttonType) -> {
                            SharedPreferenceUtil.saveBoolean(this, "key_pushCancel", true);
                            dialog.dismiss();
                        })
                        .setRightButton("确认", (dialog, buttonType) -> {
                            SensorsAnalyticsData.sensorsCommonClick(this, "Sy_PushAlert_Sure");
                            NavigateUtil.Jump2NotificationPage(this);
                            SharedPreferenceUtil.saveBoolean(this, "key_main_guide", true);
                            dialog.dismiss();
                        })
                        .create();
                mBaseDialog.show(getSupportFragmentManager(), "PermissionDialog");
            }
        } else {
            if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                SensorsAnalyticsData.sensorsCommonClick(this, "Sy_PushAlert");
                FuturesBaseDialog mBaseDialog = new FuturesBaseDialog.Builder(this)
                        .setContent("打开通知即时接收更多名师精彩观点")
                        .setCancelable(true)
                        .setCanceledOnTouchOutside(true)
                        .setLeftButton("取消", (dialog, buttonType) -> {
                            SharedPreferenceUtil.saveBoolean(this, "key_pushCancel", true);
                            dialog.dismiss();
                        })
                        .setRightButton("确认", (dialog, buttonType) -> {
                            SensorsAnalyticsData.sensorsCommonClick(this, "Sy_PushAlert_Sure");
                            NavigateUtil.Jump2NotificationPage(this);
                            dialog.dismiss();
                        })
                        .create();
                mBaseDialog.show(getSupportFragmentManager(), "PermissionDialog");
            }
        }
    }

    /**
     * Subclasses may return another layout, which must still contain every id bound above.
     */
    protected int getLayoutResource() {
        return R.layout.activity_web_view;
    }

    /**
     * Hook for subclasses; runs after the title, web view, keyboard and text-size setup.
     */
    protected void handleExtraViewListeners() {

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        bug5497Workaround = null;
        // Detaches the bridge bus and the text-size interceptor before the web view is destroyed.
        BridgeEventBusHelper.getInstance().unBindWebview(webView);
        BridgeEventBusHelper.getInstance().removeEventInterceptor(textSizeEventInterceptor);
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                // Lets the page run its pageClose() function before teardown.
                webView.evaluateJavascript("javascript:pageClose()", null);
            } else {

                webView.loadUrl("javascript:pageClose()");
                SensorsDataAutoTrackHelper.loadUrl2(webView, "javascript:pageClose()");
            }
            // Teardown happens only while the web view still has a parent. It removes every child
            // of that parent, not only the web view, then destroys the web view and drops the
            // reference.
            if (webView.getParent() != null) {
                ((ViewGroup) webView.getParent()).removeAllViews();
                webView.removeAllViews();
                webView.destroy();
                webView = null;
            }
        }
        try {
            BusProvider.getInstance().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, this.getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape switches the window to full screen and portrait switches it back; other
        // orientations are left unchanged.
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                break;
            default:
        }
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result reaches the upload handler first, whatever the request code.
        uploadHandler.onActivityResult(requestCode, resultCode, data);

        // Single search: answers the page with {"stockCode","stockName","market"}, in that key
        // order thanks to LinkedTreeMap. Any non-OK result sends "{}".
        if (requestCode == REQUEST_SEARCH && searchCallback != null) {
            if (resultCode == Activity.RESULT_OK) {
                Map<String, String> attr = new LinkedTreeMap<>();
                attr.put("stockCode", data.getStringExtra("result_code"));
                attr.put("stockName", data.getStringExtra("result_name"));
                attr.put("market", data.getStringExtra("result_market"));
                searchCallback.onCallBack(GsonUtil.getGson().toJson(attr));
            } else {
                searchCallback.onCallBack("{}");
            }
            Log.d(TAG, "onActivityResult: search = " + (resultCode == Activity.RESULT_OK));
            searchCallback = null;
        } else if (requestCode == REQUEST_MULTIPLE_SEARCH && searchCallback != null) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    List<Object> resultList = new ArrayList<>();
                    // Each entry is "name,code,market"; for example "N,C,M" becomes
                    // {"stockName":"N","stockCode":"C","market":"M"}. All entries form a JSON
                    // array. A null list or an entry with fewer than three parts lands in the
                    // catch block and sends "{}".
                    ArrayList<String> multipleSearchResultList = data.getStringArrayListExtra("result_multiple_search");
                    Iterator iterator = multipleSearchResultList.iterator();
                    while (iterator.hasNext()) {
                        String s = (String) iterator.next();
                        String[] array = s.split(",");
                        Map<String, String> attr = new LinkedTreeMap<>();
                        attr.put("stockName", array[0]);
                        attr.put("stockCode", array[1]);
                        attr.put("market", array[2]);
                        resultList.add(attr);
                    }
                    searchCallback.onCallBack(GsonUtil.getGson().toJson(resultList));
                } catch (Exception e) {
                    YsLog.e.log(TAG, "REQUEST_MULTIPLE_SEARCH error:" + Log.getStackTraceString(e));
                    searchCallback.onCallBack("{}");
                }
            } else {
                searchCallback.onCallBack("{}");
            }
            Log.d(TAG, "onActivityResult:multiple search = " + (resultCode == Activity.RESULT_OK));
            searchCallback = null;
        } else if (requestCode == 337
                && keyboard != null
                && (resultCode == Activity.RESULT_OK || resultCode == Activity.RESULT_CANCELED)) {
            // For request 337, keyboard results are forwarded when they are OK or canceled.
            WebViewKeyboardHelper.onActivityResult(keyboard, data);
        }
    }

    /**
     * Tapping the error text retries through loadPage with the current url.
     */
    @OnClick(R.id.tv_progress_error_text)
    public void onTvRefreshClick() {
        loadPage();
    }

    /**
     * Otto subscriber that keeps the icon and stored preference in step when any screen posts a
     * text-size change.
     */
    @Subscribe
    public void textSizeChange(Event.TextSizeChangeClickEvent event) {
        styleSizeChange(event.data);
    }


    /**
     * Replaces the current url with reloadUrl; onResume checks that it is non-empty first.
     */
    private void reloadUrl() {
        url = reloadUrl;
        loadPage();
    }

    public void setNeedReload(boolean needReload) {
        this.needReload = needReload;
    }

    public void setReloadUrl(String reloadUrl) {
        this.reloadUrl = reloadUrl;
    }

    @Override
    protected boolean handleBack() {
        // An open emoji or soft keyboard is closed first, and that press goes no further.
        if (keyboard != null && keyboard.isSoftKeyboardPop()) {
            keyboard.reset();
            return true;
        }
        return handleBackWithResult();
    }

    private boolean handleBackWithResult() {
        // Back order: the close flag wins over history, then web history when enabled, then the
        // confirm dialog or finish. The method returns false only while the dialog is shown
        // instead of finishing.
        if (goBackShouldCloseWebPage) {
            finish();
            return true;
        }

        if (enableBackwards && webView.canGoBack()) {
            webView.goBack();
            resetVideoWindows();
            return true;
        }

        if (backConfirm) {
            // The dialog is built once and reused on later back presses.
            if (backConfirmDialog == null) {
                backConfirmDialog = new BaseMessageDialog(this);
                backConfirmDialog.setMessage("确认要退出吗？");
                backConfirmDialog.initConfirmButton("确定", v -> {
                    backConfirmDialog.dismiss();
                    finish();
                });
            }
            backConfirmDialog.show();
            return false;
        } else {
            finish();
            return true;
        }
    }

    private BaseMessageDialog backConfirmDialog;


    public void hideTitle() {
        // Also forces the floating back button hidden, so the page supplies its own navigation.
        isShowTitle = false;
        forceHiddenBack = true;
        titleLayout.setVisibility(View.GONE);
        ivBack.setVisibility(View.GONE);
    }

    private void showTitle() {
        isShowTitle = true;
        // forceHiddenBack stays true here as well, so a later initTitle would not show the
        // floating back button.
        forceHiddenBack = true;
        titleLayout.setVisibility(View.VISIBLE);
    }

    protected void bindHandlers() {
        // Registers the shared bridge handlers and binds the bus before the page-specific search
        // handlers are added.
        WebviewUtil.registerHandlers(this, webView);
        BridgeEventBusHelper.getInstance().bindWebview(webView);

        uploadHandler = new WebFileUploadHandler(this);

        // Saves the page's callback and opens stock search for a result; onActivityResult answers
        // it under REQUEST_SEARCH.
        webView.registerHandler("yskj:search_stock", (data, callBackFunction) -> {
            searchCallback = callBackFunction;
            //跳转到搜索界面
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("tag_result", true);
            intent.putExtra("flag_search_mode", SearchTypeEnum.Stock.getFlag());
            startActivityForResult(intent, REQUEST_SEARCH);
        });
        // Same as the single search, but in multiple-result mode over stocks and plates, answered
        // under REQUEST_MULTIPLE_SEARCH.
        webView.registerHandler("yskj:multiple_search_stock", (data, callBackFunction) -> {
            searchCallback = callBackFunction;
            //跳转到搜索界面
            Intent intent = new Intent(this, SearchActivity.class);
            intent.putExtra("tag_multiple_result", true);
            intent.putExtra("flag_search_mode", SearchTypeEnum.StockAndPlate.getFlag());
            startActivityForResult(intent, REQUEST_MULTIPLE_SEARCH);
        });


        webView.setWebChromeClient(new NBSChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // The loading bar is hidden only when progress reaches 100.
                if (newProgress == 100) {
                    setLoadingVisible(false);
                }
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // The page title fills the title text only when no title came with the Intent.
                if (TextUtils.isEmpty(WebViewActivity.this.title)) {
                    titleTv.setText(title);
                }
            }

            /**
             * 5.0以下的文件选择
             */
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                uploadHandler.openFileChooser(valueCallback, acceptType, capture);
            }

            /**
             * 5.0及以上的文件选择
             */
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                return uploadHandler.onShowFileChooser(webView, filePathCallback, fileChooserParams);
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                // Full-screen video rotates a portrait screen to landscape, hides the web view and
                // moves the video view into the container built by WebviewUtil.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                }
                WebViewActivity.this.webView.setVisibility(View.GONE);
                WebviewUtil.buildVideoContainer(WebViewActivity.this).setVisibility(View.VISIBLE);
                WebviewUtil.buildVideoContainer(WebViewActivity.this).addView(view);
            }


            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                // Leaving video always forces portrait, even if the user started in landscape,
                // then restores the web view.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                WebViewActivity.this.webView.setVisibility(View.VISIBLE);
                WebviewUtil.buildVideoContainer(WebViewActivity.this).setVisibility(View.GONE);
                WebviewUtil.buildVideoContainer(WebViewActivity.this).removeAllViews();
            }

        });
    }


    /**
     * Empty hook called after a web-history back step, for subclasses that manage video windows.
     */
    public void resetVideoWindows() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        NBSActionInstrumentation.onOptionsItemSelectedEnter(item, this);
        switch (item.getItemId()) {
            // The home button finishes at once, skipping web history and the confirm dialog.
            case android.R.id.home:
                finish();
                NBSActionInstrumentation.onOptionsItemSelectedExit();
                SensorsDataAutoTrackHelper.trackMenuItem(this, item);
                return true;
        }
        boolean selected = super.onOptionsItemSelected(item);
        NBSActionInstrumentation.onOptionsItemSelectedExit();
        SensorsDataAutoTrackHelper.trackMenuItem(this, item);
        return selected;
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
        super.onStop();
        // Mirrors onStart: the page is told it is hidden and the web view pauses.
        WebviewUtil.notifyWebVisibleChange(webView, false);
        webView.onPause();
    }

    protected void changeUrlParams(String key, String value) {
        // Replaces each key=value pair with the new value; example: url "a?x=1&y=2", key "x",
        // value "9" gives "a?x=9&y=2". A missing key leaves url unchanged.
        url = url.replaceAll("(" + key + "=[^&]*)", key + "=" + value);
    }

    protected void initTitle() {
        // With the title hidden, a floating back button appears unless it is forced hidden. With
        // the title shown, the left image acts as back.
        if (!isShowTitle) {
            titleLayout.setVisibility(View.GONE);
            if (!forceHiddenBack) {
                ivBack.setVisibility(View.VISIBLE);
                ivBack.setOnClickListener(view -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        } else {
            if (!TextUtils.isEmpty(title)) {
                titleTv.setText(title);
            }
            leftImg.setOnClickListener(view -> {
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        // White status bar by default; transparent when requested by the Intent or by immersive
        // mode.
        if (!forceTransparentBar) {
            setStatusBarColor(getResources().getColor(R.color.white), false);
        } else {
            setStatusBarColor(Color.TRANSPARENT, true);
        }

        // The share button appears only when share data came with the Intent; feedShareData can
        // add it later.
        if (share != null) {
            rightImg.setImageResource(R.drawable.ic_web_share);
            rightImg.setVisibility(View.VISIBLE);
            rightImg.setOnClickListener(v -> {
                ShareProxy.share(this, share);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // The close button finishes the activity directly, skipping web history and the confirm
        // dialog.
        if (showCloseBtn) {
            closeImg.setVisibility(View.VISIBLE);
            closeImg.setOnClickListener(v -> {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    public void feedShareData(ShareData shareData) {
        // The token is stripped and the icon shown before the link check, so an empty link leaves
        // a visible icon with no new listener.
        shareData.link = UrlUtil.filterTokenFromUrl(shareData.link);
        this.share = shareData;
        rightImg.setImageResource(R.drawable.ic_web_share);
        rightImg.setVisibility(View.VISIBLE);

        if (share == null || TextUtils.isEmpty(share.link)) {
            return;
        }

        rightImg.setOnClickListener(v -> {
            ShareProxy.share(this, shareData);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }


    public BridgeWebView getWebView() {
        return webView;
    }

    public boolean isReload() {
        return isReload;
    }


    public void interactToolBar(String isNavClear, String isFullScreen) {
        // Repeated calls with the same value return early; the first call always applies.
        if (!TextUtils.isEmpty(mIsNavClear) && mIsNavClear.equals(isNavClear)) {
            return;
        }
        mIsNavClear = isNavClear;
        // "1" means full screen: transparent bar, no title, and a white back icon pushed down by
        // the status bar height. Any other value restores the white bar and title, and hides the
        // back icon while keeping its space.
        if ("1".equals(isNavClear)) {
            //全屏模式
            setStatusBarColor(Color.TRANSPARENT, true);
            titleLayout.setVisibility(View.GONE);
            ivBack.setVisibility(View.VISIBLE);
            ivBack.setImageResource(R.drawable.ic_action_back_white);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
            layoutParams.topMargin = SysUtils.getStatusBarHeight(this);
            ivBack.setLayoutParams(layoutParams);
            if (ivBackClickListener == null) {
                ivBackClickListener = v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                };
                ivBack.setOnClickListener(ivBackClickListener);
            }
        } else {
            //非全屏模式
            setStatusBarColor(getResources().getColor(R.color.white), false);
            titleLayout.setVisibility(View.VISIBLE);
            ivBack.setVisibility(View.INVISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
            layoutParams.topMargin = 0;
            ivBack.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onBackPressed() {
        // Runs the base back handling first, then closes a keyboard that is still open.
        super.onBackPressed();
        if (keyboard != null && keyboard.isSoftKeyboardPop()) {
            keyboard.reset();
        }
    }


}
