/*
 * Base for Weex components whose view comes from a quote provider found through ARouter. Each
 * instance looks the provider up while its fields initialise, before the constructor body runs. It
 * asks the provider for a host view of the kind the subclass names through getViewType, and
 * forwards activity start and stop to it with that view.
 */
package com.obnoria.weex.component;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnoria.weex.component.provider.SimpleQuoteComponentProvider;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.WXVContainer;

/**
 * 行情模块
 */
public abstract class BaseSimpleQuoteComponent<V extends View> extends WXComponent<V> {
    public static final String TAG = "SimpleQuoteComponent";

    protected SimpleQuoteComponentProvider<V> provider = (SimpleQuoteComponentProvider<V>) ARouter.getInstance()
            .build("/yskj/weex/component/simplequote")
            .navigation();

    public BaseSimpleQuoteComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        this(instance, parent, 0, basicComponentData);
    }

    public BaseSimpleQuoteComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }


    @Override
    protected V initComponentHostView(Context context) {
        return provider.getSimpleQuoteView(context, getViewType());
    }

    /**
     * Passed unchanged to the provider to pick which quote view it builds.
     */
    protected abstract int getViewType();

    @Override
    public void onActivityStop() {
        super.onActivityStop();
        Log.i(TAG, "onActivityPause");
        // super runs first, then the provider gets the same host view it created.
        provider.onActivityStop(getHostView());
    }

    @Override
    public void onActivityStart() {
        super.onActivityStart();
        Log.i(TAG, "onActivityStart");
        provider.onActivityStart(getHostView());
    }
}
