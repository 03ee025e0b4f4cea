/*
 * Weex component whose host view is the status quote view built by the provider registered at the
 * ARouter route. The provider is looked up each time a host view is created, and the component has
 * no props of its own.
 */
package com.obnoria.weex.component;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnoria.weex.component.provider.StatusQuoteComponentProvider;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.WXVContainer;

public class StatusQuoteComponent extends WXComponent<View> {
    public StatusQuoteComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        this(instance,parent,0,basicComponentData);
    }

    public StatusQuoteComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }


    @Override
    protected View initComponentHostView(Context context) {
        StatusQuoteComponentProvider impl = (StatusQuoteComponentProvider) ARouter.getInstance().build("/yskj/weex/component/statusquote").navigation();
        // The route must resolve to a StatusQuoteComponentProvider, or this cast fails.
        return impl.getStatusView(context);
    }
}
