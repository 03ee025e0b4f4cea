/*
 * Forwards Weex requests about the status bar and navigation bar to the app as event-bus events,
 * one event type for each call; init does nothing.
 */
package com.obnoria.weex;

import android.content.Context;

import com.nortevio.tools.BusProvider;
import com.obnoria.weex.providers.UINativeProvider;

public class UINativeProviderImpl implements UINativeProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public void navigation(Context context, float scale) {
        BusProvider.getInstance().post(new WeexBridgeEvent.updateStatusAndNaviBarEvent(scale));
    }

    @Override
    public void showHomeNaviBar(Context context, boolean show) {
        BusProvider.getInstance().post(new WeexBridgeEvent.showOrHiddenNaviBarEvent(show));
    }
}
