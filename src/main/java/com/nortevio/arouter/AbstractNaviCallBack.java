/*
 * Base NavigationCallback whose four callbacks all do nothing. Subclasses override only the
 * navigation events they care about and inherit empty handlers for the rest.
 */
package com.nortevio.arouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

public abstract class AbstractNaviCallBack implements NavigationCallback {

    @Override
    public void onFound(Postcard postcard) {

    }

    @Override
    public void onLost(Postcard postcard) {

    }

    @Override
    public void onArrival(Postcard postcard) {

    }

    @Override
    public void onInterrupt(Postcard postcard) {

    }
}
