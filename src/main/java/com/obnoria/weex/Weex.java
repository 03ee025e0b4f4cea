/*
 * Sets up the Weex SDK once for the app and stores the application, server id and debug flag in
 * public statics that other code reads. The engine is initialized with the shared InitConfig
 * before anything is registered. Next it sets a global font, then registers modules and
 * components, first those supplied by the caller and then the built-in ones under fixed names that
 * templates use as module names and tags. BindingX is registered after that, and the bundle
 * manager is initialized last with the same server id.
 */
package com.obnoria.weex;

import android.app.Application;
import android.graphics.Typeface;

import com.alibaba.android.bindingx.plugin.weex.BindingX;
import com.nortevio.base.utils.FontCustomUtil;
import com.obnoria.weex.adapter.ImageAdapter;
import com.obnoria.weex.component.BigEventComponent;
import com.obnoria.weex.component.ChartComponent;
import com.obnoria.weex.component.DkqsChartComponent;
import com.obnoria.weex.component.FundBarComponent;
import com.obnoria.weex.component.FundsInOutComponent;
import com.obnoria.weex.component.GifImage;
import com.obnoria.weex.component.MarketVStocksComponent;
import com.obnoria.weex.component.MarqueeQuoteComponent;
import com.obnoria.weex.component.MinuteQuoteComponent;
import com.obnoria.weex.component.QuoteBackComponent;
import com.obnoria.weex.component.QuoteComponent;
import com.obnoria.weex.component.SimpleQuoteComponent;
import com.obnoria.weex.component.SimpleQuoteHotComponent;
import com.obnoria.weex.component.SimpleQuotePriceComponent;
import com.obnoria.weex.component.SimpleQuoteUpdownComponent;
import com.obnoria.weex.module.LogModule;
import com.obnoria.weex.module.RequestModule;
import com.obnoria.weex.module.SensorModule;
import com.obnoria.weex.module.UserInfoModule;
import com.obnoria.weex.module.WXCommonModule;
import com.obnoria.weex.module.WXCustomModalModule;
import com.obnoria.weex.module.WxRouterModule;
import com.obnoria.weex.navigate.WeexBundleManager;

import java.util.Map;

import org.apache.weex.InitConfig;
import org.apache.weex.WXEnvironment;
import org.apache.weex.WXSDKEngine;
import org.apache.weex.common.WXException;
import org.apache.weex.common.WXModule;
import org.apache.weex.ui.component.WXComponent;

public class Weex {
    /**
     * Private, so the class is used only through its static members.
     */
    private Weex() {
    }

    public static boolean IS_DEBUG;
    public static Application application;

    public static int SERVER_ID;
    /**
     * Built once when the class loads, so every init call passes the same config with the custom
     * image adapter.
     */
    public static InitConfig initConfig = new InitConfig.Builder().setImgAdapter(new ImageAdapter()).build();
    public static void init(Application app, int serverId, boolean isDebug, Map<String, Class<? extends WXModule>> dxModules, Map<String, Class<? extends WXComponent>> dxComponents) {
        application = app;
        SERVER_ID = serverId;
        IS_DEBUG = isDebug;
        WXSDKEngine.initialize(app, initConfig);
        //修改默认字体
        Typeface typeface = FontCustomUtil.getDinMediumFont(application);
        // Templates that ask for the "DIN-Medium" family get this typeface.
        WXEnvironment.setGlobalFontFamily("DIN-Medium", typeface);
        // A WXException from any registration stops the rest of this block. BindingX and the
        // bundle manager still run because they come after the catch.
        try {
            // Null or empty maps are skipped; the caller's entries are registered before the
            // built-in names below.
            if (dxModules != null && dxModules.values().size() > 0) {
                for (Map.Entry<String, Class<? extends WXModule>> entry : dxModules.entrySet()) {
                    WXSDKEngine.registerModule(entry.getKey(), entry.getValue());
                }
            }

            // register customer module
            WXSDKEngine.registerModule("request", RequestModule.class);
            // The extra true argument is Weex's global flag for these two modules.
            WXSDKEngine.registerModule("WXRouter", WxRouterModule.class, true);
            WXSDKEngine.registerModule("WXAnalytics", SensorModule.class, true);
            WXSDKEngine.registerModule("UserInfoModule", UserInfoModule.class);
            WXSDKEngine.registerModule("LogModule", LogModule.class);
            WXSDKEngine.registerModule("WXCommonModule", WXCommonModule.class);
            WXSDKEngine.registerModule("modal", WXCustomModalModule.class);
            // register customer components
            if (dxComponents != null && dxComponents.values().size() > 0) {
                for (Map.Entry<String, Class<? extends WXComponent>> entry : dxComponents.entrySet()) {
                    WXSDKEngine.registerComponent(entry.getKey(), entry.getValue());
                }
            }
            // These strings are the tag names that templates use, so renaming one breaks every
            // template that uses it; "stock-precent" must be kept as spelled.
            WXSDKEngine.registerComponent("stock-view", SimpleQuoteComponent.class);
            WXSDKEngine.registerComponent("option-stock", SimpleQuotePriceComponent.class);
            WXSDKEngine.registerComponent("stock-hot", SimpleQuoteHotComponent.class);
            WXSDKEngine.registerComponent("stock-back", QuoteBackComponent.class);
            WXSDKEngine.registerComponent("stock-roll", MarqueeQuoteComponent.class);
            WXSDKEngine.registerComponent("stock-precent", SimpleQuoteUpdownComponent.class);
            WXSDKEngine.registerComponent("stock-minute", MinuteQuoteComponent.class);
            WXSDKEngine.registerComponent("stock-quote", QuoteComponent.class);
            WXSDKEngine.registerComponent("big-event", BigEventComponent.class);
            WXSDKEngine.registerComponent("gif-image", GifImage.class);
            WXSDKEngine.registerComponent("columnChart", FundBarComponent.class);
            WXSDKEngine.registerComponent("circleChart", FundsInOutComponent.class);
            WXSDKEngine.registerComponent("goldBsChart", DkqsChartComponent.class);
            WXSDKEngine.registerComponent("stockPK", MarketVStocksComponent.class);
            WXSDKEngine.registerComponent("WEchart", ChartComponent.class);
        } catch (WXException e) {
            e.printStackTrace();
        }

        try {
            BindingX.register();
        } catch (WXException e) {
            e.printStackTrace();
        }

        // Runs last, with the same serverId stored in SERVER_ID.
        WeexBundleManager.getInstance().init(app, serverId);
    }

}
