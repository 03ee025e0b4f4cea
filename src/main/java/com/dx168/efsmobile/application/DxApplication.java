package com.dx168.efsmobile.application;

import com.dx168.efsmobile.utils.PrivacyHelper;
import com.nortevio.base.pip.PipApplication;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.LifecycleCallBacks;
import com.nortevio.tools.SharedPreferenceUtil;

import com.obnoria.weex.navigate.WeexBundleManager;

import localserver.LocalServer;

/**
 * The app's Application. It keeps the environment switch that ConfigActivity flips and starts
 * what needs no consent; InitializeHelper starts the rest once privacy is granted.
 */
public class DxApplication extends PipApplication {
    private static DxApplication application;

    public static DxApplication getApplication() {
        return application;
    }

    /**
     * Test services and pages when true. The local-server setting (see LocalServer) forces test,
     * whose addresses it points at this machine.
     */
    public static boolean isDebug() {
        return LocalServer.isEnabled() || SharedPreferenceUtil.getBoolean(application, "key_saveDebug", false);
    }

    /**
     * Test quotes when true; switched apart from the services.
     */
    public static boolean isQuoteDebug() {
        return LocalServer.isEnabled() || SharedPreferenceUtil.getBoolean(application, "key_saved_quote_debug", false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        LifecycleCallBacks.getInstance().setApplication(this);
        registerActivityLifecycleCallbacks(LifecycleCallBacks.getInstance());
        if (LocalServer.isEnabled()) {
            LocalServer.pointAppAt();
        }
        InitializeHelper.getInstance().init(this);
        // A consent given at an earlier launch holds; otherwise Splash or login grants it.
        if (PrivacyHelper.getInstance().isPrivacyGranted()) {
            InitializeHelper.getInstance().initOnPrivacyGranted();
        }
    }

    /**
     * The process ends (only emulated processes call this): the bundle manager that onCreate put
     * on the app-wide bus leaves it, so a later onCreate in the same process can register it.
     */
    @Override
    public void onTerminate() {
        BusProvider.getInstance().unregister(WeexBundleManager.getInstance());
        super.onTerminate();
    }
}
