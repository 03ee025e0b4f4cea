/*
 * A lazily built singleton holds the start-up steps in two stages. init sets up the Retrofit
 * factory, whose ParameterGetter reads the environment switches each time it is asked. It then
 * registers the routes before ARouter and Weex start. initOnPrivacyGranted may be reached from
 * DxApplication.onCreate or later, once consent is given, and its synchronized flag lets only the
 * first call run. onAppExit closes the quote connection.
 */
package com.dx168.efsmobile.application;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.altavex.app.DynamicURLConfigHelper;
import com.altavex.base.config.DynamicConfigHelper;
import com.belromex.library.provider.ParameterGetter;
import com.belromex.library.provider.RetrofitFactory;
import com.dx168.efsmobile.arouter.ARouterRoutes;
import com.dx168.efsmobile.notification.GetuiCallback;
import com.dx168.efsmobile.utils.OneKeyLoginHelper;
import com.dx168.efsmobile.utils.Server;
import com.dx168.efsmobile.utils.Util;
import com.dx168.efsmobile.utils.httpInterceptor.CommonHeaderInterceptor;
import com.dx168.efsmobile.utils.httpInterceptor.MarketAuditInterceptor;
import com.dx168.efsmobile.utils.httpInterceptor.OpenApiInterceptor;
import com.dx168.efsmobile.utils.httpInterceptor.QuoteTokenInterceptor;
import com.dx168.efsmobile.utils.httpInterceptor.UserTokenInterceptor;
import com.dx168.efsmobile.utils.sensor.SensorPageUtil;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.tools.AutoSizeHelper;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.ToastUtil;
import com.nortevio.tools.UserHelper;
import com.obnoria.dokit.DokitProxy;
import com.obnoria.push.GtPush;
import com.obnoria.quoteqas.api.QuoteRequestHelper;
import com.obnoria.quoteqas.tcpimpl.QuoteProxy;
import com.obnoria.weex.Weex;
import com.obnoria.weex.WeexCustom;

import localserver.LocalServer;

/**
 * The app's start-up work. init runs at every launch and reads nothing personal;
 * initOnPrivacyGranted starts, once, what needs the user's consent: push, one-click login,
 * analytics and the quote connection.
 */
public class InitializeHelper {
    /**
     * Written inside the synchronized initOnPrivacyGranted; volatile so isInited sees it from
     * other threads without the lock.
     */
    private volatile boolean inited;

    /**
     * Holder idiom: INSTANCE is built on the first getInstance, and class initialization makes
     * that thread-safe.
     */
    private static final class InstanceHolder {
        private static final InitializeHelper INSTANCE = new InitializeHelper();
    }

    public static InitializeHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private InitializeHelper() {
    }

    void init(Application app) {
        UserHelper.getInstance().init(app);
        ToastUtil.getInstance().init(app);
        DynamicConfigHelper.getInstance().copyConfigFileIfNeed();
        AutoSizeHelper.init(app);
        DokitProxy.init(app);
        // The getter's methods read the saved switches on every call instead of a value fixed
        // here; isDebuggable and isDevelop both follow isDebug.
        RetrofitFactory.init(new ParameterGetter() {
            @Override
            public boolean isDebuggable() {
                return DxApplication.isDebug();
            }

            @Override
            public boolean isDevelop() {
                return DxApplication.isDebug();
            }

            @Override
            public boolean isQuoteTest() {
                return DxApplication.isQuoteDebug();
            }
        }, new CommonHeaderInterceptor(), new UserTokenInterceptor(), new QuoteTokenInterceptor(),
                new MarketAuditInterceptor(), new OpenApiInterceptor());
        // The chart views read their colours from the shared theme config.
        ThemeConfig.setThemeConfig(ThemeConfig.Theme.WHITE);
        // The route tables first: ARouter finds none by scanning here.
        ARouterRoutes.register();
        ARouter.init(app);
        // Weex gets the debug switch as a value read now; a later change to the setting does not
        // reach this call.
        Weex.init(app, Server.VARIANT.serverId, DxApplication.isDebug(), WeexCustom.modules, WeexCustom.components);
    }

    /**
     * The flag is set before any work, so a step that throws still leaves it true and a later call
     * does not retry.
     */
    public synchronized void initOnPrivacyGranted() {
        if (inited) {
            return;
        }
        inited = true;
        Application app = DxApplication.getApplication();
        SensorsAnalyticsData.sensorsSuperProperties(app, String.valueOf(Util.getSid(app)), "",
                Util.getUmengChannel(app), Server.VARIANT.serverId);
        // Every quote URL passes through this function: with the local server on, it is replaced
        // by the local quote domain; otherwise DynamicURLConfigHelper may rewrite it.
        QuoteRequestHelper.init(app, DxApplication.isQuoteDebug(), url -> LocalServer.isEnabled()
                ? LocalServer.quoteDomain() : DynamicURLConfigHelper.getInstance().changeIfNeed(url));
        SensorPageUtil.INSTANCE.init(app);
        // The callback is set before initPush starts push.
        GtPush.getInstance().registerGtCallback(GetuiCallback.getInstance());
        GtPush.getInstance().initPush();
        OneKeyLoginHelper.getInstance().init();
    }

    public boolean isInited() {
        return inited;
    }

    /**
     * Only disconnects QuoteProxy; inited stays true, so a later initOnPrivacyGranted in the same
     * process does nothing.
     */
    public void onAppExit() {
        QuoteProxy.getInstance().disconnect();
    }
}
