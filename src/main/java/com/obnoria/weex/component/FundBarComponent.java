/*
 * Weex component showing recent fund flow in a FrameLayout built by a fund-bar provider found
 * through ARouter. The code prop is passed on for the provider to fetch and draw.
 */
package com.obnoria.weex.component;

import android.content.Context;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnoria.weex.component.provider.FundBarComponentProvider;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.WXComponentProp;
import org.apache.weex.ui.component.WXVContainer;

public class FundBarComponent extends WXComponent<FrameLayout> {
    public FundBarComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public FundBarComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    @Override
    protected FrameLayout initComponentHostView(Context context) {
        // The provider is looked up again on every call instead of being kept in a field.
        FundBarComponentProvider provider= (FundBarComponentProvider) ARouter.getInstance().build("/yskj/weex/component/fundbar").navigation();
        return provider.getFundBarChart(context);
    }


    @WXComponentProp(name = "code")
    public void setTel(String code) {
        FundBarComponentProvider provider= (FundBarComponentProvider) ARouter.getInstance().build("/yskj/weex/component/fundbar").navigation();
        // The raw code goes to the provider with the host view to draw in and the Weex instance to
        // fire events on; the provider strips the prefix.
        provider.setData(getHostView(),getInstance(),code);
    }
}
