/*
 * Turns a Navigation request into one app action, chosen by its type. Depending on the type, the
 * action adjusts or closes the hosting WebViewActivity, launches an activity or detail fragment,
 * posts an event bus message, runs a login and phone-binding check chain, shares, or saves an
 * image. Each case reads only the part of the Navigation it needs: param cast to a type-specific
 * class or a Gson LinkedTreeMap, the JSON-style data object, or url. Many cases act only when the
 * context is a WebViewActivity or BaseActivity and otherwise do nothing. buildShareData fills
 * blank share fields from the Navigation's own link, title, desc and imgUrl, and an outer catch
 * stops any failure inside a case from reaching the caller.
 */
package com.dx168.efsmobile.webview;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.base.base.NavHelper;
import com.nortevio.base.mvvm.helper.ViewModelCreator;
import com.nortevio.base.utils.LogHelper;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.chart.config.ChartConstants;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.util.IndexHelper;
import com.nortevio.data.ChangePhoneNavigate;
import com.nortevio.data.CloudChartInPlateNavigagte;
import com.nortevio.data.CloudChartStockNavigagte;
import com.nortevio.data.H5CustomBean;
import com.nortevio.data.H5LoginSource;
import com.nortevio.data.LiveRoomInfo;
import com.nortevio.data.MiniProgramNavigagte;
import com.nortevio.data.StockNavigagte;
import com.nortevio.data.TeacherViewHeight;
import com.nortevio.data.TradeStrategyInfo;
import com.nortevio.data.WebArticleInfo;
import com.nortevio.data.WechatJumpBean;
import com.nortevio.data.bridge.JsOpenUrl;
import com.nortevio.data.bridge.JsShare;
import com.nortevio.data.customequote.CustomeQuote;
import com.nortevio.data.information.H5Article;
import com.nortevio.tools.AppUtil;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.FileUtils;
import com.nortevio.tools.GlideApp;
import com.nortevio.tools.JsonObjBuilder;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UserHelper;
import com.nortevio.tools.verify.VerifyInterceptor;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.application.DxApplication;
import com.dx168.efsmobile.application.MainActivity;
import com.dx168.efsmobile.application.MainEvent;
import com.dx168.efsmobile.applive.activity.VideoDetailActivity;
import com.dx168.efsmobile.chat.NavigateUtil;
import com.dx168.efsmobile.checkUpdate.UpdateManager;
import com.dx168.efsmobile.home.IntervalUpdownActivity;
import com.dx168.efsmobile.home.UpDownTrackActivity;
import com.dx168.efsmobile.information.ReportDetailActivity;
import com.dx168.efsmobile.me.ConfigActivity;
import com.dx168.efsmobile.mvvm.vm.CollectViewModel;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.quote.activity.BSPointActivity;
import com.dx168.efsmobile.quote.activity.CloudPlateWebViewActivity;
import com.dx168.efsmobile.quote.activity.FuturekActivity;
import com.dx168.efsmobile.quote.db.QuoteRepository;
import com.dx168.efsmobile.quote.morphology.MorphologyActivity;
import com.dx168.efsmobile.share.CardShare;
import com.dx168.efsmobile.share.ShareData;
import com.dx168.efsmobile.share.ShareProxy;
import com.dx168.efsmobile.share.ShareType;
import com.dx168.efsmobile.stock.fragment.CyqDetailFrag;
import com.dx168.efsmobile.stock.fragment.MagicSignalWarnFrag;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.utils.MD5Util;
import com.dx168.efsmobile.utils.validator.BindPhoneValidator;
import com.dx168.efsmobile.utils.validator.LoginValidator;
import com.dx168.efsmobile.warning.WarningSettingActivity;
import com.dx168.efsmobile.wechat.WechatHelper;
import com.dx168.efsmobile.widgets.dialog.IndexHelpDialog;
import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.obnoria.weex.view.WxActivity;
import com.belromex.library.provider.PageDomain;
import com.belromex.library.provider.pageConfig.PageDomainType;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * Holds only static members and no fields, so every piece of state comes from the Navigation and
 * the Context passed to each call.
 */
public class Navigator {

    /**
     * Carries out one request. A wrong param class, a null param, or a missing data key throws
     * inside a case, and the outer catch prints the exception and ends the call. Work a case has
     * already done before it fails, such as a started activity, stays in place.
     */
    public static void navigate(final Navigation navigation, final Context context) {
        try {
            Log.d("devTest", "navigate: type = " + navigation.type);
            // These two are declared once because all switch cases share one scope. Several cases
            // reuse them as scratch variables.
            String toastMessage;
            Map<String, Object> mapParams;
            switch (navigation.type) {
                // Saves the new phone into the cached user info and persists it before the page
                // closes. A null param skips the update, but a WebViewActivity still closes.
                case ChangePhoneSuccess:
                    if (navigation.param != null) {
                        String phone = ((ChangePhoneNavigate) navigation.param).phone;
                        UserHelper.getInstance().getUserInfo().setPhone(phone);
                        UserHelper.getInstance().saveUserInfo(UserHelper.getInstance().getUserInfo());
                    }
                    if (context instanceof WebViewActivity) {
                        ((WebViewActivity) context).finish();
                    }
                    break;

                case GO_BACK:
                    if (context instanceof WebViewActivity) {
                        WebViewActivity activity = (WebViewActivity) context;
                        // Hands the press to the activity's own back handling rather than
                        // finishing directly. Other context types ignore this request.
                        activity.onBackPressed();
                    }
                    break;

                // Only sets a flag on the activity; nothing is navigated here. With param
                // {"closeWeb": false} the flag becomes false. A map without that key, or a param
                // that is not a map, leaves it true.
                case GoBackNeedCloseWeb:
                    if (context instanceof WebViewActivity) {
                        WebViewActivity activity = (WebViewActivity) context;
                        Boolean isCloseWeb = true;
                        if (navigation.param instanceof LinkedTreeMap) {
                            isCloseWeb = (Boolean) ((LinkedTreeMap) navigation.param).get("closeWeb");
                        }
                        // A null value from a missing key counts as true, so the flag is false
                        // only when closeWeb is explicitly false.
                        activity.goBackShouldCloseWebPage = isCloseWeb == null || isCloseWeb;
                    }
                    break;

                case RefreshWebView:
                    if (context instanceof WebViewActivity) {
                        WebViewActivity activity = (WebViewActivity) context;
                        activity.webView.reload();
                    }
                    break;

                case Chat:
                case GO_CHAT:
                    // Runs the login check, then the bind-phone check, with an empty callback.
                    // Nothing beyond what the validators themselves do follows verification.
                    VerifyInterceptor.create().addValidator(LoginValidator.create())
                            .addValidator(BindPhoneValidator.create()).start(() -> {
                    });
                    break;

                case GO_WECHAT:
                    NavigateUtil.goWechatDialog();
                    break;

                case BindPhone:
                    // Same two-step chain as the chat cases, but started without a callback.
                    VerifyInterceptor.create().addValidator(LoginValidator.create())
                            .addValidator(BindPhoneValidator.create()).start();
                    break;

                case Quote:
                    // After the first string, the arguments alternate key and value, for example
                    // CONTRACT_MARKET then cn. getString throws if data has no quoteId, and the
                    // outer catch absorbs that.
                    NavHelper.launchFrag(context, QuoteDetailFrag.class.getName(),
                            NavHelper.obtainArg(
                                    "详情", "CONTRACT_MARKET", "cn", "CONTRACT_CODE", navigation.data.getString("quoteId")));
                    break;

                case Login:
                case GO_LOGIN:
                    // Records whether a known loginSource handled the request. It stays false for
                    // a null param or an empty source, which sends those requests to the generic
                    // path below.
                    boolean jumpSuccess = false;
                    if(navigation.param != null){
                        H5LoginSource h5LoginSource = (H5LoginSource) navigation.param;
                        if(!TextUtils.isEmpty(h5LoginSource.loginSource)){
                            jumpSuccess = true;
                            switch (h5LoginSource.loginSource){
                                // Tracks the h5_login click before starting the chain, matching
                                // the fallback path.
                                case "square":
                                    SensorsAnalyticsData.sensorsCommonClick(context,"h5_login");
                                    VerifyInterceptor.create().addValidator(LoginValidator.create())
                                            .addValidator(BindPhoneValidator.create()).start();
                                    break;
                                case "launchPay":
                                    // Skips click tracking. The callback given to start tracks
                                    // loginSuccess, using the location carried in the same param.
                                    VerifyInterceptor.create().addValidator(LoginValidator.create())
                                            .addValidator(BindPhoneValidator.create()).start(() ->
                                            SensorsAnalyticsData.track(DxApplication.getApplication(),"loginSuccess",
                                                    new JsonObjBuilder().withParam("location",h5LoginSource.location).build()));
                                    break;
                                default:
                                    // Resetting the flag makes an unknown source behave exactly
                                    // like a missing one. For example, source "foo" first sets
                                    // true, then false here, so the fallback below runs once.
                                    jumpSuccess = false;
                                    break;
                            }

                        }
                    }
                    if(!jumpSuccess){
                        // Generic login path: the click is tracked and the login plus bind-phone
                        // chain is started without a callback.
                        SensorsAnalyticsData.sensorsCommonClick(context,"h5_login");
                        VerifyInterceptor.create().addValidator(LoginValidator.create())
                                .addValidator(BindPhoneValidator.create()).start();
                    }

                    break;
                case HJJT:
                    // The context travels inside the event, so the subscriber works with the page
                    // that asked.
                    BusProvider.getInstance().post(new Event.HJJTApplyPermissionEvent(context));
                    break;

                case Transfer:
                case WECHAT_PAY:
                    // Both types are recognised and do nothing.
                    break;

                case JumpToHome:
                    // Only posts the tab switch to STUDY. Unlike TAB_STUDY, it does not bring
                    // MainActivity to the front.
                    BusProvider.getInstance().post(new MainEvent.NavigateEvent(MainActivity.NavigateType.STUDY));
                    break;

                case JumpToDownloadApp:
                    try {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        // ACTION_VIEW lets the system pick a handler for the URL. The inner catch
                        // keeps a failure here, such as no app able to open it, inside this case.
                        Uri content_url = Uri.parse(navigation.url);
                        intent.setData(content_url);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;

                case UpdateAPP:
                    // Only the constructor is called and the instance is not kept. Whatever
                    // UpdateManager does runs from its constructor, with true as the second
                    // argument.
                    new UpdateManager(context, true);
                    break;

                case JumpWeb:
                    if (TextUtils.isEmpty(navigation.url)) {
                        Toast.makeText(context,"跳转失败，链接为空", Toast.LENGTH_SHORT).show();
                    } else {
                        // Reached only with a non-empty url; a null or empty one shows the toast
                        // above instead of opening a blank page.
                        context.startActivity(WebViewActivity.buildIntent(context, navigation.url));
                    }
                    break;

                case ShareWX:
                    // The three share cases all build their data the same way. This one and
                    // ShareWXMoment name the platform directly, while SHARE passes no platform to
                    // ShareProxy.share.
                    ShareProxy.shareWithPlatform(context, buildShareData(navigation), ShareType.WECHAT.getPlatform());
                    break;

                case ShareWXMoment:
                    ShareProxy.shareWithPlatform(context, buildShareData(navigation), ShareType.WECHATMOMENTS.getPlatform());
                    break;

                case SHARE:
                    ShareProxy.share(context, buildShareData(navigation));
                    break;

                case BuildShare:
                    // Builds the share data without sharing it. A WebViewActivity keeps it through
                    // feedShareData, and any other context drops it.
                    ShareData data = buildShareData(navigation);
                    if (context instanceof WebViewActivity) {
                        WebViewActivity activity = (WebViewActivity) context;
                        activity.feedShareData(data);
                    }
                    break;

                case CLOUD_CHART_IN_PLATE:
                    if (!(context instanceof BaseActivity)) {
                        return;
                    }
                    // Only a BaseActivity context gets this far; anything else returned on the
                    // line above.
                    Intent intent = ((BaseActivity) context).getIntent();
                    if (intent != null) {
                        intent.getStringExtra("intent_track");
                    }
                    // The plate fields are added as query parameters to the CLOUD_CHART page
                    // address. plateName and plateEi are also passed separately to buildIntent.
                    context.startActivity(CloudPlateWebViewActivity.buildIntent(context, UrlUtil.appendQueryParameters(PageDomain.get(PageDomainType.CLOUD_CHART),
                            new HashMap<String, String>(){{
                        // Concatenating with an empty string turns plateEi into a String, whatever
                        // its declared type.
                        put("PlateEi",""+ ((CloudChartInPlateNavigagte) navigation.param).plateEi);
                        put("PlateName", ((CloudChartInPlateNavigagte) navigation.param).plateName);
                        put("PlateType", ((CloudChartInPlateNavigagte) navigation.param).plateType);
                        // opt is read from the class rather than from the param, so every request
                        // sends the same value.
                        put("opt", CloudChartInPlateNavigagte.opt);
                    }}), ((CloudChartInPlateNavigagte) navigation.param).plateName, ((CloudChartInPlateNavigagte) navigation.param).plateEi));
                    break;

                case CLOUD_CHART_STOCK_DETAIL:
                    // Opens the same detail fragment as Quote, but takes the code and name from a
                    // typed param instead of data. A null param throws and is caught by the outer
                    // handler.
                    CloudChartStockNavigagte stockNavigagte = (CloudChartStockNavigagte) navigation.param;
                    NavHelper.launchFrag(context, QuoteDetailFrag.class.getName(),
                            NavHelper.obtainArg(
                                    "详情", "CONTRACT_MARKET", "cn", "CONTRACT_CODE", stockNavigagte.stockId,"CONTRACT_NAME", stockNavigagte.stockName));
                    break;

                case TradeStrategy:
                    if (navigation.param != null) {
                        // Posts the param object itself, so subscribers receive it by its
                        // TradeStrategyInfo type.
                        BusProvider.getInstance().post((TradeStrategyInfo)navigation.param);
                    }
                    break;

                case APPREGISTER:
                case RESET_PWD_SUCCESS:
                    if (context instanceof WebViewActivity) {
                        ((WebViewActivity) context).finish();
                    }
                    // The page closes and the user is logged out before the chain starts, so the
                    // check begins from a cleared session. Only the login validator is added here,
                    // with no bind-phone step.
                    ConfigActivity.logout(context);
                    VerifyInterceptor.create().addValidator(LoginValidator.create()).start();
                    break;

                case LAUNCH_MINI_PROGRAM:
                    if (navigation.param == null) {
                        Toast.makeText(context,"参数错误",Toast.LENGTH_SHORT).show();
                    } else {
                        MiniProgramNavigagte miniProgramNavigagte = (MiniProgramNavigagte) navigation.param;
                        WechatHelper.getInstance().launchMiniProgram(context, miniProgramNavigagte.appId, miniProgramNavigagte.appUrl, miniProgramNavigagte.source);
                        // goBack also backs out of the current web page after the mini program
                        // launch is requested.
                        if (miniProgramNavigagte.goBack && context instanceof WebViewActivity) {
                            WebViewActivity activity = (WebViewActivity) context;
                            activity.onBackPressed();
                        }
                    }
                    break;

                case JUMP_ARTICLE:
                    // A null or differently typed param throws here and is caught by the outer
                    // handler, so no page opens.
                    H5Article h5Article = (H5Article) navigation.param;
                    context.startActivity(ArticleWebViewActivity.buildIntent(context, h5Article.id, h5Article.position));
                    break;

                case STOCK_DETAIL:
                    StockNavigagte stockNavigagte1 = (StockNavigagte) navigation.param;
                    // A stock code is required; without one, nothing opens and the reload URL
                    // below is not set either.
                    if (stockNavigagte1 == null || TextUtils.isEmpty(stockNavigagte1.stockCode)) return;
                    String periodType = stockNavigagte1.periodType;
                    String tabKey = stockNavigagte1.tabKey;
                    // An empty periodType opens the default detail view, with only the market,
                    // code and tab alias.
                    if ( TextUtils.isEmpty(periodType)) {
                        NavHelper.launchFrag(context, QuoteDetailFrag.class.getName(),
                                NavHelper.obtainArg(
                                        "", "CONTRACT_MARKET", stockNavigagte1.market, "VC_TAB_NAME_ALIAS",tabKey, "CONTRACT_CODE", stockNavigagte1.stockCode));
                    } else {
                        // Otherwise the period type is mapped to an index name, and every branch
                        // below opens the daily k-line. Tactics indexes get a fixed main and sub
                        // pair, sub-chart VIP indexes fill the sub slot, and any other index fills
                        // the main slot.
                        String indexName = IndexHelper.getIndexNameByPeriodType(periodType);
                        if (!TextUtils.isEmpty(indexName)) {
                            if (ChartConstants.ALL_TACTICS_INDEX.contains(indexName)) {
                                if ("ATM战法".equals(indexName)) {
                                    // The sub-chart key depends on orientation: INDEX_SUB_KLINE1
                                    // in portrait, INDEX_SUB_KLINE2 otherwise.
                                    NavHelper.launchFrag(context, QuoteDetailFrag.class.getName(),
                                            NavHelper.obtainArg(
                                                    "", "CONTRACT_MARKET", stockNavigagte1.market, "CONTRACT_CODE", stockNavigagte1.stockCode,
                                                    "CONTRACT_LINE_TYPE", LineType.k1d.value, "VC_TAB_NAME_ALIAS", tabKey,
                                                    "INDEX_MAIN_KLINE", "天长地久",
                                                    SysUtils.isPort(context) ? "INDEX_SUB_KLINE1" : "INDEX_SUB_KLINE2",
                                                    "矩阵参数"));
                                } else if ("双龙定乾坤".equals(indexName)) {
                                    NavHelper.launchFrag(context, QuoteDetailFrag.class.getName(),
                                            NavHelper.obtainArg(
                                                    "", "CONTRACT_MARKET", stockNavigagte1.market, "CONTRACT_CODE", stockNavigagte1.stockCode,
                                                    "CONTRACT_LINE_TYPE", LineType.k1d.value, "VC_TAB_NAME_ALIAS", tabKey,
                                                    "INDEX_MAIN_KLINE", "双龙-龙抬头",
                                                    SysUtils.isPort(context) ? "INDEX_SUB_KLINE1" : "INDEX_SUB_KLINE2",
                                                    "双龙-龙出水"));
                                } else {
                                    // A tactics index other than the two named above opens nothing
                                    // and is only logged.
                                    LogHelper.d("Navigator periodType : " + periodType);
                                }
                            } else if(ChartConstants.ALL_SUB_VIP_INDEX.contains(indexName)) {
                                // Sub-chart VIP indexes go into the orientation-dependent sub
                                // slot, with no main index set.
                                NavHelper.launchFrag(context, QuoteDetailFrag.class.getName(),
                                        NavHelper.obtainArg(
                                                "", "CONTRACT_MARKET", stockNavigagte1.market, "CONTRACT_CODE", stockNavigagte1.stockCode,
                                                "CONTRACT_LINE_TYPE", LineType.k1d.value,  "VC_TAB_NAME_ALIAS",tabKey,
                                                SysUtils.isPort(context) ? "INDEX_SUB_KLINE1" : "INDEX_SUB_KLINE2", indexName));
                            } else {
                                // Any other known index becomes the main k-line index.
                                NavHelper.launchFrag(context, QuoteDetailFrag.class.getName(),
                                        NavHelper.obtainArg(
                                                "", "CONTRACT_MARKET", stockNavigagte1.market, "CONTRACT_CODE", stockNavigagte1.stockCode,
                                                "CONTRACT_LINE_TYPE", LineType.k1d.value, "VC_TAB_NAME_ALIAS", tabKey, "INDEX_MAIN_KLINE", indexName));
                            }
                        } else {
                            // A period type with no index name opens nothing, but the reload URL
                            // below is still set.
                            LogHelper.d("Navigator periodType : " + periodType);
                        }
                    }
                    // Runs on every path past the stockCode check, even when no page was opened,
                    // and hands currentUrl to the web page through setReloadUrl.
                    if (context instanceof WebViewActivity) {
                        ((WebViewActivity)context).setReloadUrl(stockNavigagte1.currentUrl);
                    }
                    break;

                case RESERVATION_SUCCESS:
                    // The hint text is built with the app's name from resources, and true is
                    // passed as the last argument.
                    NavigateUtil.checkNotificationPermission(context, "预约成功"
                            , String.format("如您想要打开老师直播提醒，请在【设置】中找到应用程序%s并开启", context.getResources().getString(R.string.app_name))
                            , true);
                    break;
                case TEACHER_VIEW_HEIGHT:
                    TeacherViewHeight teacherViewHeight = (TeacherViewHeight) navigation.param;
                    // The param is posted as-is. Its type, TeacherViewHeight, decides which
                    // subscribers receive it.
                    BusProvider.getInstance().post(teacherViewHeight);
                    break;
                case TO_WECHAT_NEW:
                    // 跳转微信前复制内容到剪切板
                    ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // A null or wrong param throws here, before jumpToWechat, so the jump never
                    // happens without the copy.
                    cmb.setPrimaryClip(ClipData.newPlainText("Label", ((WechatJumpBean) navigation.param).wechatId));
                    NavigateUtil.jumpToWechat(context);
                    break;
                case LIVE_TAB:
                    // Closes any BaseActivity, not only web pages.
                    if(context instanceof BaseActivity){
                        ((BaseActivity) context).finish();
                    }
                    break;
                case ADD_CUSTOM:
                    case ADD_LOCAL_CUSTOM:
                    // Both add and local-add are handled the same way. isSelected decides between
                    // saving and deleting the entry.
                    H5CustomBean h5CustomBean = (H5CustomBean) navigation.param;
                    if (h5CustomBean != null){
                        // The CustomeQuote is only the event payload; the repository calls use the
                        // bean's raw fields.
                        CustomeQuote share = new CustomeQuote()
                                .setStockName(h5CustomBean.getSecurityName())
                                .setStockCodeAndMaret(h5CustomBean.getSecurityCode(),h5CustomBean.getStockType());
                        if (h5CustomBean.isSelected()){
                            // Double.NaN is passed as the last value because the page supplies
                            // none for it.
                            QuoteRepository.getInstance().saveCustomShare(h5CustomBean.getSecurityCode(),h5CustomBean.getSecurityName(),h5CustomBean.getStockType(), Double.NaN);
                            ToastUtil.getInstance().showToast("添加自选成功");
                            // The event flag is true for an add and false for a delete, matching
                            // the branch taken.
                            BusProvider.getInstance().post(new Event.CustomCategoriesChangeEvent(true, share));
                        }else {
                            QuoteRepository.getInstance().deleteCustomShare(h5CustomBean.getStockType(),h5CustomBean.getSecurityCode());
                            ToastUtil.getInstance().showToast("删除自选成功");
                            BusProvider.getInstance().post(new Event.CustomCategoriesChangeEvent(false, share));
                        }

                    }
                    break;
                case TOOLBAR_INTERACT:
                    if (context instanceof WebViewActivity) {
                        // A param that is not a map returns early, so the toolbar stays as it is.
                        if(!(navigation.param instanceof LinkedTreeMap)){
                            return;
                        }
                        mapParams = (LinkedTreeMap) navigation.param;
                        // Both values must arrive as JSON strings. A missing key passes null on to
                        // interactToolBar.
                        String isNavClear = (String) mapParams.get("isNavClear");
                        String isFullScreen = (String) mapParams.get("isFullScreen");
                        ((WebViewActivity) context).interactToolBar(isNavClear,isFullScreen);
                    }
                    break;
                case CHANGE_STATUSBAR_COLOR:
                    if (context instanceof WebViewActivity) {
                        // isLightStatusBar must be present as a JSON boolean, because unboxing it
                        // into the primitive fails on null.
                        mapParams = (LinkedTreeMap) navigation.param;
                        // The second setStatusBarColor argument is the inverse of the flag, so a
                        // light status bar request passes false.
                        boolean isLightStatusBar = (Boolean) mapParams.get("isLightStatusBar");
                        ((BaseActivity)context).setStatusBarColor(0, !isLightStatusBar);

                        // ArticleWebViewActivity keeps its title; every other web page hides it
                        // after the status bar change.
                        if (!(context instanceof ArticleWebViewActivity)) {
                            ((WebViewActivity)context).hideTitle();
                        }
                    }
                    break;
                case FINISH_WEB:
                    if (context instanceof WebViewActivity) {
                        ((WebViewActivity)context).finish();
                    }
                    break;
                case DOWNLOAD_IMG:
                    // The param must be a map with an imageUrl string. An empty URL does nothing.
                    LinkedTreeMap hashMap = (LinkedTreeMap)navigation.param;
                    String imgUrl = (String) hashMap.get("imageUrl");
                    if(!TextUtils.isEmpty(imgUrl)) {
                        final Context appContext = context.getApplicationContext();
                        // The load is tied to the application context rather than the activity, so
                        // it can finish after the page closes.
                        GlideApp.with(appContext).asFile().load(imgUrl).into(new SimpleTarget<File>() {
                            @Override
                            public void onResourceReady(File resource, Transition<? super File> transition) {
                                // Uses the app's external media directory when there is one, and
                                // otherwise falls back to a fixed subfolder under the system file
                                // path.
                                File externalMediaDir = AppUtil.getExternalMediaDir(appContext);
                                String imgDir;
                                if (externalMediaDir != null) {
                                    imgDir = externalMediaDir.getPath();
                                } else {
                                    String systemFilePath = AppUtil.getSystemFilePath(appContext);
                                    imgDir = systemFilePath + "/examplecorp/images";
                                }

                                // The file name is the MD5 of the URL with a .png suffix, whatever
                                // the real format. So the same URL always maps to the same file.
                                String targetPath = imgDir + "/" + MD5Util.getMD5Str(imgUrl) + ".png";
                                try {
                                    File targetFile = new File(targetPath);
                                    // An existing file means this URL was already saved, so both
                                    // the copy and the media scan are skipped and duplicates are
                                    // never written twice.
                                    if (!targetFile.exists()) {
                                        FileUtils.copyFile(resource.getAbsolutePath(), targetPath);

                                        String newFilePath = targetPath;
                                        // The extension comes from the target path, so it is
                                        // always png and the MIME type follows from that.
                                        String extension = MimeTypeMap.getFileExtensionFromUrl(newFilePath);
                                        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
                                        // Scanning the new file registers it with the media store,
                                        // so gallery apps can list it.
                                        MediaScannerConnection.scanFile(appContext, new String[]{ newFilePath }, new String[]{ mimeType }, null);
                                    }
                                } catch (Exception e) {
                                    // A failed copy is only printed and the user gets no feedback.
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                    break;

                case SchemeJump:
                    LinkedTreeMap scheme = (LinkedTreeMap)navigation.param;
                    // Only scheme URLs are handled inside the app. A null param or an ordinary URL
                    // shows a toast that includes the map's text, or "null".
                    if (scheme != null && UrlUtil.isSchemeUrl((String) scheme.get("url"))) {
                        NavigateUtil.handleSchemeJump((String) scheme.get("url"));
                    } else {
                        toastMessage = "无法识别的跳转：" + scheme;
                        ToastUtil.getInstance().showToast(toastMessage);
                    }
                    break;

                case PRIVACY:
                    // Each legal page is its fixed page-domain address with the server id
                    // appended.
                    context.startActivity(WebViewActivity.buildIntent(context,UrlUtil.appendServerId(PageDomain.get(PageDomainType.PRIVACY))));
                    break;

                case DISCLAIMER:
                    context.startActivity(WebViewActivity.buildIntent(context,UrlUtil.appendServerId(PageDomain.get(PageDomainType.DISCLAIMER))));
                    break;

                case USER_SERVICE_AGREEMENT:
                    context.startActivity(WebViewActivity.buildIntent(context, UrlUtil.appendServerId(PageDomain.get(PageDomainType.USER_SERVICE_AGREEMENT))));
                    break;

                case OPEN_URL:
                    JsOpenUrl jsOpenUrl = (JsOpenUrl)navigation.param;
                    // A null param or an empty url shows the toast at the end of this case
                    // instead.
                    if (jsOpenUrl != null && !TextUtils.isEmpty(jsOpenUrl.url)) {
                        String url = jsOpenUrl.url;
                        // Scheme URLs go to the in-app handler, and none of the flags below apply
                        // to them.
                        if (UrlUtil.isSchemeUrl(jsOpenUrl.url)) {
                            NavigateUtil.handleSchemeJump(jsOpenUrl.url);
                        } else {
                            // hideTitlebar drives the bar height parameter and three extras
                            // together. With it set and a 24 dp status bar, the url gains
                            // barHeight=24, show_title_bar is false, and force_hidden_back and
                            // set_transparent_bar are true.
                            if (jsOpenUrl.hideTitlebar) {
                                // 打开透明标题栏页面
                                int statusBarHeight = SysUtils.getStatusBarDpHeight(context);
                                url = UrlUtil.appendQueryParameter(url, "barHeight", statusBarHeight + "");
                            }
                            Intent lunchIntent = WebViewActivity.buildIntent(context, url, jsOpenUrl.title);
                            lunchIntent.putExtra("show_title_bar", !jsOpenUrl.hideTitlebar);
                            lunchIntent.putExtra("force_hidden_back", jsOpenUrl.hideTitlebar);
                            lunchIntent.putExtra("set_transparent_bar", jsOpenUrl.hideTitlebar);
                            // Tells the web page whether to add the common query parameters, as
                            // the page requested.
                            lunchIntent.putExtra("add_public_params", jsOpenUrl.addCommonParams);
                            if (jsOpenUrl.transparent) {
                                lunchIntent.putExtra("transparent_background", true);
                                // setClass only changes the target activity; the url, title and
                                // extras already put on the intent are kept.
                                lunchIntent.setClass(context, TransparentWebViewActivity.class);
                            }
                            if (jsOpenUrl.share != null) {
                                JsShare share = jsOpenUrl.share;
                                // The share fields from the page are copied into ShareData and
                                // passed along with the intent.
                                lunchIntent.putExtra("share_data", new ShareData(share.title, share.desc, share.link, share.imgUrl));
                            }
                            context.startActivity(lunchIntent);
                        }
                    } else{
                        toastMessage = "跳转地址不能为空";
                        ToastUtil.getInstance().showToast(toastMessage);
                    }
                    break;

                case JHLD_PAGE:
                    // Posts the switch to tab index 3 first, then brings MainActivity forward.
                    // FLAG_ACTIVITY_CLEAR_TOP finishes any activities stacked above it in the
                    // task.
                    BusProvider.getInstance().post(new MainEvent.NavigateEvent(MainActivity.NavigateType.getTypeByIndex(3), 3));
                    Intent broadIntent = new Intent(context, MainActivity.class);
                    broadIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(broadIntent);
                    break;

                case MSJD_PAGE:
                    // Opens a fixed weex bundle address under the teacher_page name and ignores
                    // param.
                    WxActivity.start(context, "teacher_page", "https://oss-upload.bundles.example/common/weex/lzcj/jsbundle/2020/8/3/1596420364384204676.js");
                    break;

                case TAB_STUDY:
                    // Same tab switch as JumpToHome, but it also brings MainActivity to the front,
                    // clearing activities above it.
                    BusProvider.getInstance().post(new MainEvent.NavigateEvent(MainActivity.NavigateType.STUDY));
                    Intent intent2 = new Intent(context, MainActivity.class);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent2);
                    break;

                case WARNING_SETTING:
                    // The settings page opens only from the callback of the login plus bind-phone
                    // chain, always with key_index 0.
                    VerifyInterceptor.create().addValidator(LoginValidator.create())
                            .addValidator(BindPhoneValidator.create()).start(() ->
                            context.startActivity(new Intent(context, WarningSettingActivity.class).putExtra("key_index",0)));
                    break;

                case UP_DOWN_TRACK:
                    context.startActivity(new Intent(context, UpDownTrackActivity.class));
                    break;

                case INTERVAL_UP_DOWN:
                    IntervalUpdownActivity.startIntervalUpdown(context,0,0);
                    break;

                case FUTURE_KLINE_POOL:
                    context.startActivity(new Intent(context, FuturekActivity.class));
                    break;

                case MAGIC_SIGNAL_POOL:
                    NavHelper.launchFrag(context, MagicSignalWarnFrag.class.getName(),NavHelper.obtainArg(""));
                    break;

                case GOLD_BS_POOL:
                    context.startActivity(new Intent(context, BSPointActivity.class));
                    break;

                case MORPHOLOGY:
                    context.startActivity(new Intent(context, MorphologyActivity.class));
                    break;

                case CMFB_DETAIL:
                    StockNavigagte cyqNavigagte = (StockNavigagte) navigation.param;
                    // Requires a stock code, as STOCK_DETAIL does.
                    if (cyqNavigagte == null || TextUtils.isEmpty(cyqNavigagte.stockCode)) return;
                    NavHelper.launchFrag(context, CyqDetailFrag.class.getName(),
                            NavHelper.obtainArg(
                                    "", "CONTRACT_MARKET", cyqNavigagte.market, "CONTRACT_CODE", cyqNavigagte.stockCode));
                    break;

                case FUTHER_KLINE_DETAIL:
                    StockNavigagte futureKlineNavigaget = (StockNavigagte) navigation.param;
                    if (futureKlineNavigaget == null || TextUtils.isEmpty(futureKlineNavigaget.stockCode)) return;
                    // The id passed on is the market and code joined directly, so market "sh" with
                    // code "600000" gives "sh600000".
                    NavigateUtil.jumpToFutureKline(context, futureKlineNavigaget.market + futureKlineNavigaget.stockCode, futureKlineNavigaget.stockName);
                    break;

                case STOCK_REPORT_DETAIL:
                    StockNavigagte stockReportNavigagte = (StockNavigagte) navigation.param;
                    if (stockReportNavigagte == null || TextUtils.isEmpty(stockReportNavigagte.reportID)) return;
                    // Tracking happens before the id is parsed. A non-numeric id such as "abc" is
                    // still tracked, then fails parsing, and nothing opens.
                    SensorsAnalyticsData.track(context, "stock_report_click",
                            new JsonObjBuilder().withParam("articleId", stockReportNavigagte.reportID).build());
                    if (!TextUtils.isEmpty(stockReportNavigagte.reportID)) {
                        try {
                            long reportID = Long.parseLong(stockReportNavigagte.reportID);
                            ReportDetailActivity.startReportDetail(context, reportID);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    break;

                case STOCK_NEWS_DETAIL:
                    StockNavigagte stockNewsNavigagte = (StockNavigagte) navigation.param;
                    // The same kind of param as the report case, but keyed on newsId.
                    if (stockNewsNavigagte == null || TextUtils.isEmpty(stockNewsNavigagte.newsId)) return;
                    if (!TextUtils.isEmpty(stockNewsNavigagte.newsId)) {
                        try {
                            long newsId = Long.parseLong(stockNewsNavigagte.newsId);
                            // Tracking runs only after a successful parse, so unlike the report
                            // case a non-numeric id is never tracked.
                            SensorsAnalyticsData.track(context, "stock_news_title",
                                    new JsonObjBuilder().withParam("articleId", newsId).build());
                            context.startActivity(ArticleWebViewActivity.buildStockNewsIntent
                                    (context, newsId, stockNewsNavigagte.market, stockNewsNavigagte.stockCode));
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case WEEX_PAGE:
                    // Only a map param with a non-empty bundleId opens a page; anything else
                    // returns quietly.
                    if (!(navigation.param instanceof LinkedTreeMap)){
                        return;
                    }
                    String bundleId =  "";
                    mapParams = (LinkedTreeMap) navigation.param;
                    if( mapParams.containsKey("bundleId")){
                        bundleId = (String) mapParams.get("bundleId");
                    }
                    if(TextUtils.isEmpty(bundleId)){
                        return;
                    }
                    Gson gson = new Gson();
                    String json ="";
                    // Either branch turns the whole map, bundleId included, into the JSON string
                    // passed as the page's parameter.
                    if (gson instanceof Gson) {
                        json = NBSGsonInstrumentation.toJson(gson, mapParams);
                    } else {
                        json = gson.toJson(mapParams);
                    }
                    WxActivity.startWithId(context, bundleId, json);
                    break;
                case SHOW_DIALOG_COMPLIANCE:
                    // Shows the dialog with true as its flag and reads nothing from the request.
                    IndexHelpDialog.show(context,true);
                    break;
                case LIVE_DETAIL:
                    LiveRoomInfo liveRoomInfo = (LiveRoomInfo) navigation.param;
                    // The param is handed over unchecked, so a null param reaches
                    // VideoDetailActivity.start as null.
                    VideoDetailActivity.start(context, liveRoomInfo);
                    break;
                case ARTICLE_COLLECT:
                    WebArticleInfo collectInfo = (WebArticleInfo) navigation.param;
                    // The context must be a FragmentActivity, or the cast throws and the outer
                    // catch ends the call.
                    CollectViewModel collectViewModel = ViewModelCreator.create((FragmentActivity) context, CollectViewModel.class);
                    // setValue is the main-thread LiveData setter, so this case relies on navigate
                    // being called on the main thread.
                    collectViewModel.getArticleLiveData().setValue(collectInfo);
                    break;
                default:
                    try {
                        // Any type not listed above falls here. getString throws JSONException
                        // when data has no url key, which moves on to xsxt_url.
                        String url = navigation.data.getString("url");
                        if(!TextUtils.isEmpty(url)) {
                            // Every %s in the url is replaced by the username, so "page?u=%s" with
                            // user "u1" becomes "page?u=u1". A url key present but empty opens
                            // nothing and does not fall back.
                            context.startActivity(WebViewActivity.buildIntent(context,url.replace("%s", String.valueOf(UserHelper.getInstance().getUserInfo().getUsername())), "直播大厅", true,false));
                        }
                    }catch (JSONException e0) {
                        // If xsxt_url is also missing, this JSONException is not caught here and
                        // ends up in the outer catch.
                        String xsxt_url = navigation.data.getString("xsxt_url");
                        if(!TextUtils.isEmpty(xsxt_url)) {
                            context.startActivity(WebViewActivity.buildIntent(context,xsxt_url.replace("%s", String.valueOf(UserHelper.getInstance().getUserInfo().getUsername())), "直播大厅", true,false));
                        }
                    }
            }
        } catch (Exception e) {
            // The last resort for every case: the exception is printed and navigate returns
            // normally to its caller.
            e.printStackTrace();
        }
    }


    /**
     * Fills each empty field of the param ShareData in place from the Navigation, so the param
     * object itself is changed. For example, title "A" with an empty link keeps "A" and takes
     * navigation.link. A null param starts a new ShareData with every field taken from the
     * Navigation.
     */
    private static ShareData buildShareData(Navigation navigation) {
        ShareData share;
        if (navigation.param == null) {
            share = new ShareData();
        } else {
            share = (ShareData) navigation.param;
        }
        share.link = !TextUtils.isEmpty(share.link) ? share.link : navigation.link;
        share.title = !TextUtils.isEmpty(share.title) ? share.title : navigation.title;
        share.desc = !TextUtils.isEmpty(share.desc) ? share.desc : navigation.desc;
        share.imgUrl = !TextUtils.isEmpty(share.imgUrl) ? share.imgUrl : navigation.imgUrl;

        return share;
    }

    /**
     * Only casts param. A null param gives null, and a param of another type throws
     * ClassCastException.
     */
    private static CardShare buildCardShare(Navigation navigation){
        return (CardShare) navigation.param;
    }
}
