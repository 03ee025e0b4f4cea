/*
 * Routes navigation requests from Weex pages to native screens and actions. navigation takes the
 * text after the last '/' of the url as a route name, resolves it to a RouterEnum and switches on
 * it. Each case reads its own arguments from the param map with direct casts. Many cases start an
 * Activity or launch a fragment through NavHelper; others post bus events, follow scheme urls, or
 * run VerifyInterceptor validator chains before acting. The login, bind-phone and column-edit
 * routes keep the Weex jsCallback, either calling it directly or storing it on a provider looked
 * up through ARouter.
 */
package com.obnoria.weex;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nortevio.base.base.NavHelper;
import com.nortevio.base.constant.Market;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.chart.permission.UserPermissionHelper;
import com.nortevio.data.MessageBean;
import com.nortevio.notification.NotificationType;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.UserHelper;
import com.nortevio.tools.verify.VerifyInterceptor;
import com.dx168.efsmobile.application.LaunchActivityHandler;
import com.dx168.efsmobile.application.MainActivity;
import com.dx168.efsmobile.application.MainEvent;
import com.dx168.efsmobile.applive.activity.VideoDetailActivity;
import com.dx168.efsmobile.chat.NavigateUtil;
import com.dx168.efsmobile.column.EditColumnFrag;
import com.dx168.efsmobile.home.CapitalFlowsActivity;
import com.dx168.efsmobile.home.IntervalUpdownActivity;
import com.dx168.efsmobile.home.PermissionNotifiSettingActivity;
import com.dx168.efsmobile.home.StockAbnormalActivity;
import com.dx168.efsmobile.home.StockStrongWeakActivity;
import com.dx168.efsmobile.home.UpDownTrackActivity;
import com.dx168.efsmobile.information.AnnounceDetailActivity;
import com.dx168.efsmobile.information.MechanismActivity;
import com.dx168.efsmobile.information.MechanismSearchActivity;
import com.dx168.efsmobile.information.News24Activity;
import com.dx168.efsmobile.information.PdfDetailActivity;
import com.dx168.efsmobile.information.ReportDetailActivity;
import com.dx168.efsmobile.information.search.SearchActivity;
import com.dx168.efsmobile.information.search.SearchTypeEnum;
import com.dx168.efsmobile.me.ConfigActivity;
import com.dx168.efsmobile.me.CourseHelperActivity;
import com.dx168.efsmobile.me.EditActivity;
import com.dx168.efsmobile.me.MeEvent;
import com.dx168.efsmobile.me.MessageActivity;
import com.dx168.efsmobile.me.MyAddressActivity;
import com.dx168.efsmobile.me.detail.MessageDetailActivity;
import com.dx168.efsmobile.me.feedback.FeedbackActivity;
import com.dx168.efsmobile.quote.activity.BSPointActivity;
import com.dx168.efsmobile.quote.activity.CloudPlateChartActivity;
import com.dx168.efsmobile.quote.activity.DragonTigerActivity;
import com.dx168.efsmobile.quote.activity.FuturekActivity;
import com.dx168.efsmobile.quote.morphology.MorphologyActivity;
import com.dx168.efsmobile.share.ShareData;
import com.dx168.efsmobile.stock.fragment.MagicSignalWarnFrag;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.utils.validator.BindPhoneValidator;
import com.dx168.efsmobile.utils.validator.LoginValidator;
import com.dx168.efsmobile.warning.WarningSettingActivity;
import com.dx168.efsmobile.webview.ArticleWebViewActivity;
import com.dx168.efsmobile.webview.UrlUtil;
import com.dx168.efsmobile.webview.WebViewActivity;
import com.dx168.efsmobile.wechat.WechatHelper;
import com.obnoria.weex.bridge.RouterEnum;
import com.obnoria.weex.providers.CommonProvider;
import com.obnoria.weex.providers.UserInfoProvider;
import com.obnoria.weex.providers.WxRouterProvider;
import com.obnoria.weex.view.ImagePreviewActivity;
import com.obnoria.weex.view.WxActivity;
import com.belromex.library.provider.pageConfig.PageDomainType;

import java.util.Map;

import org.apache.weex.bridge.JSCallback;

/**
 * Holds no fields besides constants, and init does nothing, so the same instance can serve calls
 * from any page.
 */
public class WxRouterProviderImpl implements WxRouterProvider {

    public static final String TAG = "WxRouterProviderImpl";
    /**
     * Serves as both the key for the login source in the LOGIN params and the property name of
     * that source in the loginSuccess analytics event.
     */
    private static final String LOGIN_SOURCE_LOCATION = "location";
    private static final String LOGIN_SOURCE_LAUNCH_PAY = "launchPay";

    @Override
    public void init(Context context) {

    }

    @Override
    public void navigation(Context context, String url, Map<String, Object> param, org.apache.weex.bridge.JSCallback jsCallback) {
        String apiName = url.substring(url.lastIndexOf('/') + 1);
        RouterEnum routerEnum = RouterEnum.getRouterByName(apiName);
        Log.e(TAG, "navigation routerEnum: " + (routerEnum != null ? routerEnum.name() : null));
        // Unknown names are logged and dropped, and jsCallback is not invoked, so the script gets
        // no reply.
        if (routerEnum == null) {
            Log.e(TAG, "无法找到 path，检查apiName拼写");
            return;
        }
        switch (routerEnum) {

            case SEARCH:
                SensorsAnalyticsData.sensorsCommonClick(context, "home_search");
                // Opens search on the Multiple tab after recording a "home_search" click.
                Intent intent = new Intent();
                intent.putExtra("tab_index", SearchTypeEnum.Multiple.getIndex());
                intent.setClass(context, SearchActivity.class);
                context.startActivity(intent);
                break;
            case BANNER:
                String jumpUrl = (String) param.get("jumpUrl");
                // A scheme url is handed to in-app scheme handling. Any other url is rewritten by
                // UrlUtil.newUrlWithTokenAgentEnv and shown in WebViewActivity.
                if (UrlUtil.isSchemeUrl(jumpUrl)) {
                    NavigateUtil.handleSchemeJump(jumpUrl);
                } else {
                    String webUrl = UrlUtil.newUrlWithTokenAgentEnv(context, jumpUrl);
                    String title = (String) param.get("shareTitle");
                    String desc = (String) param.get("shareContent");
                    ShareData shareData = null;
                    // Share data is built only when a share title or description is non-empty. The
                    // image is optional, and the shared link is the rewritten webUrl rather than
                    // the raw jumpUrl.
                    if (!TextUtils.isEmpty(title) ||!TextUtils.isEmpty(desc)){
                        String icon = (String) param.get("shareImg");
                        shareData = new ShareData(title, desc, webUrl, icon);
                    }
                    // title is reused for the banner title. The share title was already copied
                    // into shareData above.
                    title = (String) param.get("bannerTitle");
                    context.startActivity(WebViewActivity.buildIntent(context, webUrl, title, shareData));
                }
                break;
            case WEBVIEW:
                // Reuses the jumpUrl variable declared in the BANNER case, since all switch cases
                // share one scope.
                jumpUrl = (String) param.get("jumpUrl");
                if (UrlUtil.isSchemeUrl(jumpUrl)) {
                    NavigateUtil.handleSchemeJump(jumpUrl);
                    return;
                }
                Integer jumpType = (Integer) param.get("jumpType");
                // Only jumpType 2 takes this branch: the unmodified url goes to whichever app
                // handles ACTION_VIEW and skips the url rewriting below. A missing or other
                // jumpType falls through.
                if (jumpType != null && jumpType == 2) {//是否跳转到系统浏览器打开
                    Uri uri = Uri.parse(jumpUrl);
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                    context.startActivity(browserIntent);
                    return;
                }
                Boolean isPdf = (Boolean) param.get("isPdf");
                // A PDF is opened from the raw jumpUrl with the optional title. Every other url is
                // rebuilt by UrlUtil.buildUrlFromWeex first.
                if (isPdf != null && isPdf) {
                    PdfDetailActivity.start(context, jumpUrl, (String) param.get("title"));
                } else {
                    String webUrl = UrlUtil.buildUrlFromWeex(context, jumpUrl);
                    // The status bar height in dp is appended as the text form of the number under
                    // the barHeight query parameter.
                    webUrl = UrlUtil.appendQueryParameter(webUrl, "barHeight", "" + SysUtils.getStatusBarDpHeight(context));
                    Intent webIntent = WebViewActivity.buildIntent(context, webUrl);
                    Boolean textSizeChange = (Boolean) param.get("textSizeChangeEnable");
                    // Extras are set only when their key is present, so the activity's own
                    // defaults apply otherwise.
                    if (textSizeChange != null) {
                        webIntent.putExtra("show_text_size_change", textSizeChange);
                    }
                    Boolean hideNavBar = (Boolean) param.get("hideNavBar");
                    // hideNavBar true hides the title bar, forces the back button hidden and
                    // requests a transparent bar; false sets all three the other way.
                    if (hideNavBar != null) {
                        webIntent.putExtra("show_title_bar", !hideNavBar);
                        webIntent.putExtra("force_hidden_back", hideNavBar);
                        webIntent.putExtra("set_transparent_bar", hideNavBar);
                    }
                    context.startActivity(webIntent);
                }
                break;
            case LOGIN:
                // The login source comes from the "location" key and is forwarded for analytics
                // once login completes.
                String loginSource = (String) param.get(LOGIN_SOURCE_LOCATION);
                doLogin(context, loginSource, jsCallback);
                break;
            case BIND_PHONE:
                // The user id is captured before verification, so it can be compared with the id
                // after the validators finish.
                String uid = UserHelper.getInstance().getUserInfo().getUserId();
                VerifyInterceptor.create()
                        .addValidator(LoginValidator.create())
                        .addValidator(BindPhoneValidator.create())
                        .start(() -> {
                            // The script is called back only when the logged-in user id after
                            // verification equals the id captured before it. If a different
                            // account ends up logged in, nothing is sent.
                            if (TextUtils.equals(uid, UserHelper.getInstance().getUserInfo().getUserId())) {
                                jsCallback.invoke(toString());
                            }
                        });
                break;
            case EDIT_USER_INFO:
                context.startActivity(new Intent(context, EditActivity.class));
                break;

            case MESSAGE:
                context.startActivity(new Intent(context, MessageActivity.class));
                break;
            case WARNING_SETTING:
                context.startActivity(new Intent(context, WarningSettingActivity.class) {
                    {
                        // The argument is an Integer, so putExtra's Serializable overload is
                        // chosen at compile time. A missing "key" therefore stores null instead of
                        // failing on unboxing.
                        putExtra("key_index", (Integer) param.get("key"));
                    }
                });
                break;
            case SETTING:
                context.startActivity(new Intent(context, ConfigActivity.class));
                break;

            case SCHEME:
                String schemeUrl = (String) param.get("jumpUrl");
                NavigateUtil.handleSchemeJump(schemeUrl);
                break;
            case MINI_APP:
                // seat starts as "" and the catch keeps that value when "seat" holds a non-String.
                // A missing key still makes the map return null.
                String seat = "";
                try {
                    seat = (String) param.get("seat");
                } catch (Exception e) {
                }
                WechatHelper.getInstance().launchMiniProgram(context, (String) param.get("smallRoutineId"), (String) param.get("smallRoutineUrl"), seat);
                break;

            case NEWS_ARTICLE:
                Integer id = (Integer) param.get("id");
                Integer resourceType = (Integer) param.get("resourceType");
                intent = ArticleWebViewActivity.buildIntent(context, id, resourceType);
                // showNav is applied only when the key exists; otherwise the intent keeps whatever
                // title-bar setting buildIntent gave it.
                if (param.containsKey("showNav")) {
                    Boolean showNav = (Boolean) param.get("showNav");
                    intent.putExtra("show_title_bar", showNav.booleanValue());
                }
                context.startActivity(intent);
                break;
            case QUOTE:
                // A null code opens nothing. selectedIndex defaults the page to 0, and expand
                // defaults to true.
                String code = (String) param.get("code");
                Integer selectedIndex = (Integer) param.get("selectedIndex");
                int stockPage = 0;
                if (selectedIndex != null) {
                    stockPage = selectedIndex;
                }
                Boolean expand = (Boolean) param.get("expand");
                boolean vcExpand = true;
                if (expand != null) {
                    vcExpand = expand;
                }
                if (code != null) {
                    // Codes with the "AHZSECTOR" prefix use that prefix as the market and drop its
                    // 9 characters, e.g. "AHZSECTOR123" opens code "123". Other codes open
                    // unchanged under the CN market.
                    if (code.startsWith("AHZSECTOR")) {
                        NavHelper.launchFrag(context, QuoteDetailFrag.class.getName(),
                                NavHelper.obtainArg("", "CONTRACT_MARKET", "AHZSECTOR", "CONTRACT_CODE", code.substring(9),
                                        "STOCK_PAGE", stockPage, "VC_EXPAND", vcExpand));
                    } else {
                        NavHelper.launchFrag(context, QuoteDetailFrag.class.getName(),
                                NavHelper.obtainArg("", "CONTRACT_MARKET", Market.MARKET_CN.marketType, "CONTRACT_CODE", code,
                                        "STOCK_PAGE", stockPage, "VC_EXPAND", vcExpand));
                    }
                }
                break;
            case OPTIONAL_NEWS:
                // A missing or non-numeric id ends the call without navigating.
                Long newsId = getLong(param, "id");
                if (newsId == null) return;
                String market = (String) param.get("market");
                String stockCode = (String) param.get("stockCode");
                context.startActivity(ArticleWebViewActivity.buildStockNewsIntent(context, newsId,market,stockCode));
                break;
            case OPTIONAL_NOTE:
                Long noteId = getLong(param, "id");
                if (noteId == null) return;
                AnnounceDetailActivity.start(context, noteId);

                break;
            case RESEARCH_REPORT:
                // The reportId is passed straight from getLong, so it reaches startReportDetail as
                // null when absent or not a Number.
                ReportDetailActivity.startReportDetail(context, getLong(param, "reportId"));
                break;
            case ORG_YANBAO:
                // orgId and newsTotal are converted with String.valueOf, so a number 42 arrives as
                // "42" and an absent key arrives as the text "null".
                MechanismActivity.startMechanism(context, (String) param.get("orgName"),
                        String.valueOf(param.get("orgId")),
                        String.valueOf(param.get("newsTotal")));
                break;
            case ORG_SEARCH:
                context.startActivity(new Intent(context, MechanismSearchActivity.class));
                break;
            case STRONG_WEAK:
                context.startActivity(new Intent(context, StockStrongWeakActivity.class));
                break;
            case FUTURE_KLINE:
                NavigateUtil.jumpToFutureKline(context);
                break;
            case SUGGEST:
                context.startActivity(new Intent(context, FeedbackActivity.class));
                break;
            case TABBAR_CHANGE: //底部tab切换(路由活动位Main）

                // Both indices come from the script unchecked. The tab type is looked up by index
                // and posted together with the page index on the event bus, which
                // MainActivity-side handlers receive.
                Integer tabBarIndex = (Integer) param.get("tabBarIndex");
                Integer pageIndex = (Integer) param.get("pageIndex");
                Log.d("tabBarIn", "tabBarIndex" + tabBarIndex + "pageIndex" + pageIndex);
                MainActivity.NavigateType.getTypeByIndex(tabBarIndex);
                BusProvider.getInstance().post(new MainEvent.NavigateEvent(MainActivity.NavigateType.getTypeByIndex(tabBarIndex), pageIndex));
                break;
            case WEEX_PAGE://页面跳转
                // A String bundleId wins. Otherwise a String bundleUrl is used, and if neither is
                // a String nothing opens. exParams defaults to "" and otherwise uses the value's
                // toString.
                Object bundleId = param.get("bundleId");
                String exParams = "";
                if (param.containsKey("exParams")) {
                    Object o = param.get("exParams");
                    if (o != null) {
                        exParams = o.toString();
                    }
                }
                if (bundleId instanceof String) {
                    WxActivity.startWithId(context, bundleId.toString(), exParams);
                } else {
                    Object bundleUrl = param.get("bundleUrl");
                    if (bundleUrl instanceof String) {
                        WxActivity.startWithUrl(context, bundleUrl.toString(), exParams);
                    }
                }
                break;
            case BACK:
                // Back is simulated only when the page runs in an AppCompatActivity; other
                // contexts are ignored.
                if (context instanceof AppCompatActivity) {
                    ((AppCompatActivity) context).onBackPressed();
                }
                break;
            case NAV_ROOT:
                Intent mainIntent = new Intent(context, MainActivity.class);
                // CLEAR_TOP finishes the activities above an existing MainActivity in the task, so
                // the user returns to it instead of stacking a new copy.
                mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(mainIntent);
                break;
            case HOME_ADALERT:
                Log.d("jwjTest","weex触发首页弹框");
                // Posts a request for the launch popup ad on the bus; nothing is started here.
                BusProvider.getInstance().post(new LaunchActivityHandler.PopupAdEvent());
                break;
            case SEVEN_TWENTYFOUR:
                String newsTitle = (String) param.get("title");
                String content = (String) param.get("content");
                // Casting an Object to long means a cast to Long followed by unboxing, so "time"
                // must be a Long. An Integer value or a missing key throws.
                long time = (long) param.get("time");
                Object list = param.get("stockList");
                News24Activity.start(context, newsTitle, content, time,
                        list != null ? WxParser.parseNews24StockList(list.toString()) : null);
                break;
            case XTXG://形态选股
                context.startActivity(new Intent(context, MorphologyActivity.class));
                break;
            case ZNDP://智能点盘
                // Requires both login and a bound phone before opening warning settings at index
                // 0.
                VerifyInterceptor.create()
                        .addValidator(LoginValidator.create())
                        .addValidator(BindPhoneValidator.create())
                        .start(() -> {
                            context.startActivity(new Intent(context, WarningSettingActivity.class)
                                    .putExtra("key_index", 0));
                        });
                break;
            case ZLZJ://资金追踪
                // Opens the capital flows screen on tab 1.
                context.startActivity(new Intent(context, CapitalFlowsActivity.class).putExtra("tabIndex", 1));
                break;
            case SCRLT://市场热力图
                context.startActivity(new Intent(context, CloudPlateChartActivity.class));
                break;
            case QJZF://区间涨幅
                // Starts interval up/down with both arguments 0.
                IntervalUpdownActivity.startIntervalUpdown(context, 0, 0);
                break;
            case ZTZZ://涨停追踪
                context.startActivity(new Intent(context, UpDownTrackActivity.class));
                break;
            case SQJZ://神奇九转
                // Users with the "sqjz" permission get the signal fragment; others get the VIP
                // info web page for the same feature. SQJZ_POLL below opens the fragment without
                // this check.
                if (UserPermissionHelper.hasPermission(context, "sqjz")) {
                    NavHelper.launchFrag(context, MagicSignalWarnFrag.class.getName(), NavHelper.obtainArg(""));
                } else {
                    context.startActivity(WebViewActivity.buildIntent(context, WebViewActivity.buildVipUrl("", "", PageDomainType.SQJZ_INFO)));
                }
                break;
            case LHB://龙虎榜
                context.startActivity(new Intent(context, DragonTigerActivity.class));
                break;
            case SQJZ_POLL://神奇九转(轮询入口)
                NavHelper.launchFrag(context, MagicSignalWarnFrag.class.getName(), NavHelper.obtainArg(""));
                break;
            case WLKX_POLL:
                context.startActivity(new Intent(context, FuturekActivity.class));
                break;
            case HJBS_POLL:
                context.startActivity(new Intent(context, BSPointActivity.class));
                break;

            case IMAGE_PREVIEW:
                // images is passed as its string form. A missing key throws from toString on null.
                ImagePreviewActivity.startActivity(context, param.get("images").toString());
                break;
            case STOCK_AI://AI选股
                context.startActivity(WebViewActivity.buildIntent(context, WebViewActivity.buildAiSearchUrl()));
                break;
            case MINE_ADDRESS://邮寄地址
                context.startActivity(new Intent(context, MyAddressActivity.class));
                break;
            case MINE_COURE_ASSISTANT://课程小助手
                context.startActivity(new Intent(context, CourseHelperActivity.class));
                break;
            case MINE_MESSAGE_REPLY://回复我的
                // An otherwise empty MessageBean whose dataType is NOTE_RESPONSE selects the reply
                // list in the message detail page.
                MessageBean messageBean = new MessageBean();
                messageBean.dataType = NotificationType.NOTE_RESPONSE.getValue();
                MessageDetailActivity.startMessageDetailPage(context, messageBean);
                break;

            case HOME_TABS_EDIT://编辑自定义面板
                // The whole param map is passed to EditColumnFrag under KEY_FRAG_ARG. jsCallback
                // is then stored on the common provider, which can report the edit result back to
                // the script.
                Bundle args = NavHelper.obtainArg("", "KEY_FRAG_ARG", param);
                NavHelper.launchFrag(context, EditColumnFrag.class.getName(), args);

                ((CommonProvider) ARouter.getInstance()
                        .build("/yskj/weex/common")
                        .navigation()).setEditColumnCallBack(jsCallback);
                break;

            case LIVE_DETAIL:
                // id is concatenated to text, so a numeric id such as 7 becomes "7" and an absent
                // one becomes "null".
                VideoDetailActivity.start(context, param.get("id") + "", (String) param.get("title"), (String) param.get("type"), (String) param.get("webUrl"));
                break;

            case HQYD:
            // HQYD and DPYD both open tab 0; GGYD opens tab 1.
            case DPYD:
                StockAbnormalActivity.startStockAbnormal(context, 0);
                break;
            case GGYD:
                StockAbnormalActivity.startStockAbnormal(context, 1);
                break;
            case BKZS:
                // Only posts a plate-choose event; whatever is subscribed on the bus decides what
                // happens.
                BusProvider.getInstance().post(new MeEvent.OnPlateChoose());
                break;
            case NOTIFICATION_SETTING://通知设置
                context.startActivity(new Intent(context, PermissionNotifiSettingActivity.class));
                break;
            case OPEN_WX://跳微信
                NavigateUtil.jumpToWechat(context);
                break;
            default:
                break;
        }
    }

    /**
     * Accepts any Number via its string form, e.g. Integer 42 becomes 42L. A Double such as 42.0
     * prints as "42.0", which makes parseLong throw NumberFormatException. A non-Number or missing
     * value returns null.
     */
    private Long getLong(Map<String, Object> param, String key) {
        Object id = param.get(key);
        return id instanceof Number ? Long.parseLong(id.toString()) : null;
    }

    /**
     * 登录
     */
    private void doLogin(Context context, String loginSource, JSCallback jsCallback) {
        // A null context returns before the callback is stored or verification starts.
        if (context == null) {
            return;
        }
        if (jsCallback != null) {
            // The callback is handed to the user-info provider before verification begins, so that
            // provider holds it for the login outcome.
            UserInfoProvider provider = (UserInfoProvider) ARouter.getInstance()
                    .build("/yskj/weex/userinfo")
                    .navigation();
            provider.setLoginJsCallback(jsCallback);
        }
        // Only LoginValidator is chained here. Analytics are recorded in the start callback rather
        // than right away.
        VerifyInterceptor.create()
        .addValidator(LoginValidator.create())
        .start(() -> {
            sensorLogin(context, loginSource);
        });
    }

    private void sensorLogin(Context context, String loginSource) {
        // A null or empty source is tracked as "unknown", so every loginSuccess event carries a
        // location.
        if (TextUtils.isEmpty(loginSource)) {
            loginSource = "unknown";
        }
        SensorsAnalyticsData.track(context, "loginSuccess", new JsonObjBuilder().withParam(LOGIN_SOURCE_LOCATION, loginSource).build());
    }


}
