/*
 * Forwards two UI calls from Weex scripts to the UINativeProvider at ARouter path
 * "/yskj/uinative", passing the Weex instance's context along with the script's argument.
 */
package com.obnoria.weex.module;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnoria.weex.providers.UINativeProvider;

import org.apache.weex.annotation.JSMethod;
import org.apache.weex.common.WXModule;

public class UINativeModule extends WXModule {

    /**
     * uiThread = true makes Weex run this on the main thread, since the provider works with UI;
     * the provider is looked up again on every call.
     */
    @JSMethod(uiThread = true)
    public void navigation(float scale) {
        UINativeProvider uiNativeProvider = (UINativeProvider) ARouter
                .getInstance()
                .build("/yskj/uinative")
                .navigation();
        uiNativeProvider.navigation(mWXSDKInstance.getContext(), scale);
    }

    @JSMethod(uiThread = true)
    public void showHomeNaviBar(boolean show) {
        UINativeProvider uiNativeProvider = (UINativeProvider) ARouter
                .getInstance()
                .build("/yskj/uinative")
                .navigation();
        uiNativeProvider.showHomeNaviBar(mWXSDKInstance.getContext(), show);
    }
}
