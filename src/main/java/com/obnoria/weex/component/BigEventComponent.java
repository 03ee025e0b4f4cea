/*
 * Weex component whose FrameLayout host view is supplied by a big-event provider found through
 * ARouter.
 */
package com.obnoria.weex.component;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnoria.weex.component.provider.BigEventComponentProvider;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.WXVContainer;

public class BigEventComponent extends WXComponent<FrameLayout> {

    public BigEventComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public BigEventComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    @Override
    protected FrameLayout initComponentHostView(Context context) {

        // The provider is looked up each time a host view is built and is used only for
        // FragmentActivity contexts. Any other context gets the default host view from
        // WXComponent.
        if (context instanceof FragmentActivity) {
            // The cast assumes the route resolves to a BigEventComponentProvider; any other type
            // throws ClassCastException.
            BigEventComponentProvider provider = (BigEventComponentProvider) ARouter.getInstance().build("/yskj/weex/component/bigevent").navigation();
            return provider.getBigEvent((FragmentActivity) context);
        }

        return super.initComponentHostView(context);
    }

    @Override
    public void bindData(WXComponent component) {
        // Only delegates, so binding behaves as in WXComponent.
        super.bindData(component);
    }
}
