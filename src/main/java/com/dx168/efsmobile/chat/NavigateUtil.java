/*
 * Static navigation helpers that turn app actions into screen changes. They build intents for
 * native screens, the web view or an external app, route scheme links through ARouter, and show
 * dialogs or toasts when a target is missing or a permission is off. Banner taps go through
 * handleBannerJump, which may require login before doBannerJump picks a mini program, a scheme
 * route or a web page. The future-kline jumps share one web-view intent recipe and fall back to a
 * default page when no stock code is available.
 */
package com.dx168.efsmobile.chat;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.nortevio.arouter.AbstractNaviCallBack;
import com.nortevio.base.widget.BaseMessageDialog;
import com.nortevio.data.GlobalSetting;
import com.nortevio.data.banner.AdBanner;
import com.nortevio.data.customequote.CustomQuoteNew;
import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.verify.VerifyInterceptor;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.application.DxApplication;
import com.dx168.efsmobile.application.SplashActivity;
import com.dx168.efsmobile.me.BindPhoneActivity;
import com.dx168.efsmobile.quote.activity.CloudPlateChartActivity;
import com.dx168.efsmobile.quote.db.QuoteRepository;
import com.dx168.efsmobile.share.ShareData;
import com.dx168.efsmobile.utils.BannerType;
import com.dx168.efsmobile.utils.validator.LoginValidator;
import com.dx168.efsmobile.webview.FuturekWebViewActivity;
import com.dx168.efsmobile.webview.UrlUtil;
import com.dx168.efsmobile.webview.WebViewActivity;
import com.dx168.efsmobile.wechat.WechatHelper;
import com.dx168.efsmobile.widgets.dialog.FuturesBaseDialog;
import com.igexin.sdk.PushManager;
import com.altavex.app.DynamicConfig;
import com.altavex.base.config.DynamicConfigHelper;
import com.belromex.library.provider.PageDomain;
import com.belromex.library.provider.pageConfig.PageDomainType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NavigateUtil {

    public static final String CHART_DETAIL = "/chartdetail";

    /**
     * Throws on any construction, so the class is used only through its static methods.
     */
    public NavigateUtil() {
        throw new RuntimeException("no instance");
    }

    public static void jumpToFunction(Context context, String type, String slotName) {
        Intent intent = null;
        // type must not be null, since a switch on a null String throws NullPointerException.
        // Unknown types leave intent null, so nothing is started.
        switch (type) {
            case "dpyt"://大盘云图
                intent = new Intent(context, CloudPlateChartActivity.class);
                intent.putExtra("intent_track", slotName);
                break;
            case "aizg"://AI选股
                intent = WebViewActivity.buildIntent(context, WebViewActivity.buildAiSearchUrl());
                break;
        }

        if (intent != null) {
            context.startActivity(intent);
        }
    }

    public static void jumpToWechat(Context context) {
        // The package manager returns null when the named package is not installed; that case
        // shows a long toast instead.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        if (intent != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_LONG).show();
        }
    }

    public static void checkNotificationPermission(Context context, String title, String pushContent, boolean showToast) {

        // Below KITKAT the notification state is not queried, so the dialog is always shown. Its
        // left button covers both the already-on and the not-now cases. context must be an
        // AppCompatActivity, or the cast on show throws.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            new FuturesBaseDialog.Builder(context)
                    .setTitle(title)
                    .setContent(pushContent)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setLeftButton("已开启/暂不开启", (dialog, v) -> dialog.dismiss())
                    .setRightButton("前往开启", (dialog, v) -> {
                        Jump2NotificationPage(context);
                        dialog.dismiss();
                    })
                    .create()
                    .show(((AppCompatActivity) context).getSupportFragmentManager(), "PermissionDialog");

        } else {
            //获取是否有推送权限
            boolean permissionNotification = NotificationManagerCompat.from(context).areNotificationsEnabled();
            // From KITKAT on, the dialog appears only when notifications are off; otherwise the
            // title is shown as a toast.
            if (!permissionNotification) {
                new FuturesBaseDialog.Builder(context)
                        .setTitle(title)
                        .setContent(pushContent)
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setLeftButton("暂不开启", (dialog, v) -> dialog.dismiss())
                        .setRightButton("前往开启", (dialog, v) -> {
                            Jump2NotificationPage(context);
                            dialog.dismiss();
                        })
                        .create()
                        .show(((AppCompatActivity) context).getSupportFragmentManager(), "PermissionDialog");
            } else {
                ToastUtil.getInstance().showToast(title);
            }
        }
    }

    /**
     * 去设置页跳转Notification设置
     */

    public static void Jump2NotificationPage(Context context) {
        // A null context is ignored; opening the notification settings is delegated to the push
        // SDK's PushManager.
        if (context == null) {
            return;
        }
        PushManager.getInstance().openNotification(context);
    }

    /**
     * 跳转到手机设置APP详情页面
     */
    private static void jumpToAppDetailsSetting(Context context) {
        Intent localIntent = new Intent();
        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(localIntent);
    }


    public static void jumpToBindPhone(Context context) {
        BindPhoneActivity.start(context);
    }

    public static void jumpToFutureKline(Context context) {
        // Uses the first saved custom quote; a null or empty list goes to the default page.
        List<CustomQuoteNew> customQuoteNewList = QuoteRepository.getInstance().queryCustomShares();
        if (customQuoteNewList != null && customQuoteNewList.size() > 0) {
            CustomQuoteNew customQuoteNew = customQuoteNewList.get(0);
            jumpToFutureKline(context, customQuoteNew.stockId, customQuoteNew.quoteName);
        } else {
            jumpToDefaultFutureKline(context);
        }
    }

    public static void jumpToDefaultFutureKline(Context context) {
        String url = PageDomain.get(PageDomainType.FUTURE_KLINE);

        // The default page has no stock parameter, and its share title is fixed text.
        ShareData shareData = new ShareData("我刚刚查了浦发银行未来20日走势预测，你也来看看吧~",
                "解锁未来操盘信号，不看你就“亏”了",
                url);
        Intent intent = new Intent(context, FuturekWebViewActivity.class);
        intent.putExtra("show_close_btn", false);
        intent.putExtra("show_futurek_question_flag", true);
        // The FuturekWebViewActivity intent, with the close button off and the question flag on,
        // is passed with the url, an empty title and the share data to
        // WebViewActivity.buildIntent. Only the returned intent is started.
        Intent webIntent = WebViewActivity.buildIntent(context, url, "", shareData, intent);
        context.startActivity(webIntent);
    }

    public static void jumpToFutureKline(Context context, String quoteCode, String quoteName) {
        // A null or empty code falls back to the default page rather than building a url without a
        // stockCode.
        if (TextUtils.isEmpty(quoteCode)) {
            jumpToDefaultFutureKline(context);
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("stockCode", quoteCode);
        String url = PageDomain.get(PageDomainType.FUTURE_KLINE);
        // The quote code is appended as a stockCode query parameter to the FUTURE_KLINE page url.
        // The same url is reused for sharing.
        url = UrlUtil.appendQueryParameters(url, params);

        String shareTitle = "我刚刚查了" + quoteName + "未来20日走势预测，" + "你也来看看吧~";
        ShareData shareData = new ShareData(shareTitle,
                "解锁未来操盘信号，不看你就“亏”了",
                url);
        Intent intent = new Intent(context, FuturekWebViewActivity.class);
        intent.putExtra("show_close_btn", false);
        intent.putExtra("show_futurek_question_flag", true);

        Intent webIntent = WebViewActivity.buildIntent(context, url, "", shareData, intent);
        context.startActivity(webIntent);
    }

    public static void handleSchemeJump(String url) {
        // The top activity is preferred as the navigation context; the application context is used
        // when no activity is on top.
        Context context = LifecycleCallBacks.getTopActivity();
        if (context == null) {
            context = DxApplication.getApplication();
        }
        // The warning is loaded before the try so both the onLost callback and the catch can show
        // it.
        String warn = context.getResources().getString(R.string.arouter_lost_warn);
        try {
            Uri uri = Uri.parse(url);
            if (uri == null) {
                ToastUtil.getInstance().showToast("无效的链接");
                return;
            }
            // onLost is overridden so an unmatched route shows the long warning toast. Any
            // exception from parsing or navigation shows the same toast and prints the stack
            // trace.
            ARouter.getInstance().build(uri).navigation(context, new AbstractNaviCallBack() {
                @Override
                public void onLost(Postcard postcard) {
                    super.onLost(postcard);
                    ToastUtil.getInstance().showToast(warn, Toast.LENGTH_LONG);
                }
            });
        } catch (Exception e) {
            ToastUtil.getInstance().showToast(warn, Toast.LENGTH_LONG);
            e.printStackTrace();
        }
    }

    public static void handleEmailJump(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        // replace removes every "mailto:" in the string, so "mailto:x" becomes the recipient "x".
        // The bare "mailto:" data limits ACTION_SENDTO to email handlers, shown in a chooser.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{url.replace("mailto:", "")});
        context.startActivity(Intent.createChooser(intent, "请选择邮件发送引用"));
    }

    public static void goWechatDialog() {
        // Keeps only an activity that is not finishing, not a SplashActivity, and is an
        // AppCompatActivity; the nested negation reduces to an instanceof check.
        Activity topActivity = LifecycleCallBacks.getTopActivity(e -> !e.isFinishing()
                && !(e instanceof SplashActivity)
                && !(e instanceof AppCompatActivity ? false : true));

        BaseMessageDialog baseMessageDialog = new BaseMessageDialog(topActivity);

        // When the market-audit preference is true, a fixed no-permission message replaces the
        // text configured in the GLOBAL_SETTING dynamic config.
        boolean marketAudit = SharedPreferenceUtil.getBoolean(topActivity, "key_market_audit", false);
        GlobalSetting setting = (GlobalSetting) DynamicConfigHelper.getInstance().getConfig(DynamicConfig.GLOBAL_SETTING);
        baseMessageDialog.setTitle("提示").setMessage(
                marketAudit ? "您当前暂无此指标权限" : setting.efs_permission_dialog);
        baseMessageDialog.initSingleButton("我知道了", e -> {
            baseMessageDialog.dismiss();
        });
        // Shows the dialog only if it is not already showing.
        if (!baseMessageDialog.isShowing()) {
            baseMessageDialog.show();
        }
    }

    public static void handleBannerJump(Context mContext, AdBanner data) {
        handleBannerJump(mContext, data, null);
    }

    public static void handleBannerJump(Context mContext, AdBanner data, BannerType bannerType) {
        if (mContext == null) {
            return;
        }
        if (data == null) {
            return;
        }
        // A positive accessPermission passes the jump to a verify chain with a login validator as
        // its completion action. Zero or less jumps at once.
        if (data.accessPermission > 0) {
            VerifyInterceptor.create().addValidator(LoginValidator.create()).start(() -> doBannerJump(mContext, data));
        } else {
            doBannerJump(mContext, data);
        }
    }

    private static void doBannerJump(Context mContext, AdBanner data) {
        // Checked in order: a mini program id wins over jumpUrl, and a scheme url wins over a web
        // url. With no id and an empty jumpUrl, nothing happens.
        if (!TextUtils.isEmpty(data.smallRoutineId)) {
            WechatHelper.getInstance().launchMiniProgram(mContext, data.smallRoutineId, data.smallRoutineUrl, data.seat);
        } else if (UrlUtil.isSchemeUrl(data.jumpUrl)) {
            NavigateUtil.handleSchemeJump(data.jumpUrl);
        } else if (!TextUtils.isEmpty(data.jumpUrl)) {
            // The web url is first rewritten by UrlUtil.newUrlWithTokenAgentEnv, and the result
            // opens in WebViewActivity.
            mContext.startActivity(WebViewActivity.buildIntent(mContext, UrlUtil.newUrlWithTokenAgentEnv(mContext, data.jumpUrl)));
        }
    }
}
