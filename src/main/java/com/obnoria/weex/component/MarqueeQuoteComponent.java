/*
 * Weex component whose host view is a scrolling quote marquee built by a provider looked up
 * through ARouter. It declares no props, so the content shown is whatever the provider sets up
 * when it creates the view.
 */
package com.obnoria.weex.component;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnoria.weex.component.provider.MarqueeQuoteComponentProvider;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.WXVContainer;

public class MarqueeQuoteComponent extends WXComponent<View> {

    public MarqueeQuoteComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        this(instance, parent, 0, basicComponentData);
    }

    public MarqueeQuoteComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    @Override
    protected View initComponentHostView(Context context) {
        // The lookup runs each time a host view is created, and the provider's returned view
        // becomes the component's host view.
        MarqueeQuoteComponentProvider provider = (MarqueeQuoteComponentProvider) ARouter.getInstance()
                .build("/yskj/weex/component/marqueequote")
                .navigation();

        return provider.getMarqueeView(context);
    }
}
