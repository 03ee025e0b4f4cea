/*
 * Drives the settings screen: it binds the rows, sends every row click through one switch to web
 * pages, system settings, dialogs or environment switches, and keeps the cache-size label current.
 * Cache clearing runs on a worker thread, which posts a ClearCacheEvent on the main thread through
 * the bus. The activity registers with the bus in onCreate and unregisters in onDestroy, so
 * onClearChacheSuccess only runs while the screen exists. logout is static and needs only a
 * Context, so it does not depend on this activity's state. The lifecycle overrides wrap the
 * superclass calls with tracing begin and end hooks.
 */
package com.dx168.efsmobile.me;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nortevio.base.base.BaseActivity;
import com.nortevio.base.mvvm.helper.ViewModelCreator;
import com.nortevio.chart.permission.UserPermissionHelper;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.SharedPreferenceUtil;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UserHelper;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.application.DxApplication;
import com.dx168.efsmobile.checkUpdate.UpdateManager;
import com.dx168.efsmobile.me.widget.LogoutDialog;
import com.dx168.efsmobile.me.widget.MeItemLayout;
import com.dx168.efsmobile.notification.RedDotHelper;
import com.dx168.efsmobile.utils.ClearCacheUtil;
import com.dx168.efsmobile.utils.DeviceTokenManager;
import com.dx168.efsmobile.utils.OneKeyLoginHelper;
import com.dx168.efsmobile.webview.UrlUtil;
import com.dx168.efsmobile.webview.WebViewActivity;
import com.dx168.efsmobile.widgets.dialog.FuturesBaseDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.squareup.otto.Subscribe;
import com.obnoria.push.GtPush;
import com.obnoria.weex.navigate.WeexBundleManager;
import com.obnoria.weex.util.WeexDebugViewModel;
import com.obnoria.weex.view.WxActivity;
import com.belromex.library.provider.ApiFactory;
import com.belromex.library.provider.PageDomain;
import com.belromex.library.provider.pageConfig.PageDomainType;

public class ConfigActivity extends BaseActivity {

    public NBSTraceUnit _nbs_trace;

    @BindView(R.id.rl_clearCache)
    MeItemLayout clearCache;
    @BindView(R.id.rl_changeHost)
    MeItemLayout rlChangeHost;
    @BindView(R.id.rl_changeQuote)
    MeItemLayout rlChangeQuote;
    @BindView(R.id.reset_password)
    MeItemLayout resetPassword;
    @BindView(R.id.rl_version)
    MeItemLayout rlVersion;
    @BindView(R.id.btn_logout)
    TextView tvLogout;

    /**
     * Holds the binding made in onCreate; onDestroy unbinds it, which clears the bound view fields
     * and their click listeners.
     */
    private Unbinder bind;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so that layout inflation and init fall inside the
        // span that activityCreateEndIns closes.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout; init then relies on clearCache, tvLogout and rlVersion being set.
        bind = ButterKnife.bind(this);
        // Registration lets onClearChacheSuccess receive the event that the background clear
        // posts.
        BusProvider.getInstance().register(this);
        setStatusBarColor(Color.WHITE, false);

        SensorsAnalyticsData.sensorsCommonClick(this, "xtsz_page");

        init();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @OnClick(R.id.iv_title_left_image)
    public void onClick() {
        finish();
    }

    private void init() {
        // If measuring the cache throws, the row shows an empty right text and the screen still
        // opens.
        String cache;
        try {
            cache = ClearCacheUtil.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
            cache = "";
        }

        clearCache.setRightText(cache);
        // The logout button is shown only for a signed-in user; its visibility is set once here
        // and is not refreshed on resume.
        tvLogout.setVisibility(UserHelper.getInstance().isLogin() ? View.VISIBLE : View.GONE);

        initWeexEgg();
    }

    /**
     * One handler serves all thirteen listed ids, and the switch picks the action by view id; any
     * other id falls to default and does nothing.
     */
    @OnClick({R.id.rl_logoff, R.id.reset_password, R.id.rl_changeHost, R.id.rl_changeQuote, R.id.rl_check_update, R.id.rl_clearCache, R.id.rl_disclaimer, R.id.rl_version, R.id.btn_logout
            , R.id.rl_privacy, R.id.rl_privacy_collect_list, R.id.rl_third_collect_privacy_info, R.id.rl_permission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_disclaimer:
                // Each document row opens the page for its domain type in the in-app web view,
                // with the server id appended to the URL.
                startActivity(WebViewActivity.buildIntent(this, UrlUtil.appendServerId(PageDomain.get(PageDomainType.DISCLAIMER))));
                break;
            case R.id.rl_privacy:
                startActivity(WebViewActivity.buildIntent(this, UrlUtil.appendServerId(PageDomain.get(PageDomainType.PRIVACY))));
                break;
            case R.id.rl_privacy_collect_list:
                startActivity(WebViewActivity.buildIntent(this, UrlUtil.appendServerId(PageDomain.get(PageDomainType.PRIVACY_COLLECT_LIST))));
                break;

            case R.id.rl_third_collect_privacy_info:
                startActivity(WebViewActivity.buildIntent(this, UrlUtil.appendServerId(PageDomain.get(PageDomainType.THIRD_COLLECT_PRIVACY_INFO))));
                break;
            case R.id.rl_permission:
                // A package: URI naming this app opens the system app-details page, where the user
                // can change this app's permissions.
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                startActivity(intent);
                break;
            case R.id.btn_logout:
                SensorsAnalyticsData.sensorsCommonClick(this, "xtsz_sign_out");
                // Logout needs confirmation: only the right button runs logout, shows a toast and
                // closes this screen, while the left button only dismisses and records the cancel.
                FuturesBaseDialog baseDialog = new FuturesBaseDialog.Builder(this)
                        .setTitle("提示")
                        .setContent("确定要退出登录？")
                        .setLeftButton("取消", (dialog, v) -> {
                            dialog.dismiss();
                            SensorsAnalyticsData.sensorsCommonClick(this, "xtsz_sign_out_cancel");
                        })
                        .setRightButton("确定", (dialog, v) -> {
                            SensorsAnalyticsData.sensorsCommonClick(this, "xtsz_sign_out_confirm");
                            dialog.dismiss();
                            logout(this);
                            ToastUtil.getInstance().showToast("退出成功");
                            finish();
                        })
                        .create();
                baseDialog.show(getSupportFragmentManager(), "logout");
                break;
            case R.id.rl_version:
                WxActivity.startWithId(this, "aboutus_page", null);
                break;

            case R.id.rl_clearCache:
                showClearCacheDialog();
                break;
            case R.id.rl_changeHost:
                changeHost();
                break;
            case R.id.rl_changeQuote:
                changeQuote();
                break;
            case R.id.reset_password:
                startActivity(WebViewActivity.buildIntentWithSidReffer(this, PageDomainType.RESET_PASSWORD, "修改密码", null));
                break;
            case R.id.rl_logoff:
                showLogOffDialog();
                break;
            case R.id.rl_check_update:
                ToastUtil.getInstance().showToast("正在检查, 请稍后..");
                new UpdateManager(this, true);
                break;
            default:
                break;
        }
    }


    /**
     * Signs the user out and resets per-user state in this order: the session, red dots, the
     * device token saved under the current push client id, and cached permissions. It then posts
     * LoginEvent(false) on the bus, clears the analytics login properties and logs out of
     * analytics, and ends by preloading through OneKeyLoginHelper.
     */
    public static void logout(Context context) {
        UserHelper.getInstance().logout();
        RedDotHelper.getInstance().release();
        String clientId = GtPush.getInstance().getClientId();
        DeviceTokenManager.saveDeviceToken(context, clientId);
        UserPermissionHelper.clear(context);
        BusProvider.getInstance().post(new MeEvent.LoginEvent(false));
        SensorsAnalyticsData.unregisterSuperPropertiesLogin(context);
        SensorsDataAPI.sharedInstance(context).logout();
        OneKeyLoginHelper.getInstance().preloadShanYan();
    }

    private void showClearCacheDialog() {
        FuturesBaseDialog baseDialog = new FuturesBaseDialog.Builder(this)
                .setContent("确定清除缓存？")
                .setRightButton("清除", (dialog, v) -> {
                    // Clearing runs off the main thread, and the dialog is dismissed right after
                    // the thread starts without waiting for it.
                    new Thread(new ClearCacheRunnable()).start();
                    dialog.dismiss();
                })
                .setLeftButton("取消", (dialog, v) -> {
                    dialog.dismiss();
                })
                .create();
        baseDialog.show(getSupportFragmentManager(), "showClearCacheDialog");
    }

    /**
     * 注销展示注销须知
     */
    private void showLogOffDialog() {
        SensorsAnalyticsData.sensorsCommonClick(this, "xtsz_cancel_account");

        // Shows the notice with a single acknowledging button, which dismisses it and records the
        // tap; no cancellation request is made here.
        LogoutDialog baseDialog = new LogoutDialog(this);
        baseDialog.initSingleButton("我知道了", (dialog) -> {
            dialog.dismiss();
            SensorsAnalyticsData.sensorsCommonClick(this, "xtsz_cancel_account_zdl");
        });
        baseDialog.show();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind runs first and bus unregistration second; a ClearCacheRunnable that is still
        // running may post later, but this activity no longer receives the event.
        bind.unbind();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Runs on the main thread because the runnable posts through a main-looper Handler; it reports
     * success, then measures the cache again and falls back to empty text on error.
     */
    @Subscribe
    public void onClearChacheSuccess(MeEvent.ClearCacheEvent event) {
        ToastUtil.getInstance().showToast("清除缓存成功");
        String cache;
        try {
            cache = ClearCacheUtil.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
            cache = "";
        }
        clearCache.setRightText(cache);
    }

    /**
     * An inner class, so it can use ConfigActivity.this as the Context for clearing and measuring.
     */
    class ClearCacheRunnable implements Runnable {
        @Override
        public void run() {
            try {
                ClearCacheUtil.clearAllCache(ConfigActivity.this);
                // A 100 ms pause separates the clear from the second measurement.
                Thread.sleep(100);
                String cacheSize = ClearCacheUtil.getTotalCacheSize(ConfigActivity.this);
                // Success is judged on the size text alone: text such as "0B" passes, while "12KB"
                // does not and leaves the toast and label untouched. Any exception ends the run
                // the same way, with no event.
                if (cacheSize.startsWith("0")) {
                    // The event is posted from the main looper so its subscriber can update views.
                    new Handler(Looper.getMainLooper()).post(() -> {
                        BusProvider.getInstance().post(new MeEvent.ClearCacheEvent());
                    });
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Flips the stored environment flag against DxApplication.isDebug and relabels the row. It
     * then clears the cached API clients, resets custom_ver, signs out and finishes the screen if
     * someone is logged in, and clears the Weex bundles. finish only schedules closing, so
     * clearJsbundles still runs after it.
     */
    public void changeHost() {
        // father holds the new value, and true means test, as the label shows.
        boolean father = !DxApplication.isDebug();
        SharedPreferenceUtil.saveBoolean(this, "key_saveDebug", father);
        if (father) {
            rlChangeHost.setContentText("当前环境：测试");
        } else {
            rlChangeHost.setContentText("当前环境：正式");
        }
        switchEnvironment();
        SharedPreferenceUtil.saveString(this, "custom_ver", "");
        if (UserHelper.getInstance().isLogin()) {
            logout(this);
            finish();
        }
        WeexBundleManager.getInstance().clearJsbundles(this);
    }

    public void changeQuote() {
        // Same flip as changeHost but for the quote line: only the flag and the label change, and
        // nothing is cleared or signed out.
        boolean father = !DxApplication.isQuoteDebug();
        SharedPreferenceUtil.saveBoolean(this, "key_saved_quote_debug", father);
        if (father) {
            rlChangeQuote.setContentText("行情专线：测试");
        } else {
            rlChangeQuote.setContentText("行情专线：正式");
        }
    }

    private void switchEnvironment() {
        ApiFactory.clear();
    }

    private void initWeexEgg() {
        // Long-pressing the version row's text turns on the Weex debug button through the shared
        // view model; returning true consumes the long press, so no click follows.
        rlVersion.findViewById(R.id.tv_text).setOnLongClickListener(v -> {
            ViewModelCreator.create(WeexDebugViewModel.class).setShowDebugBtn(true);
            ToastUtil.getInstance().showToast("已处于 debug 模式");
            return true;
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to tracing before normal key handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        // Stop reports to the state monitor before the superclass call and has no end hook.
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
