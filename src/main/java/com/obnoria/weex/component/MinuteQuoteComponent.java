/*
 * Weex component showing a small intraday chart. A provider found through ARouter both creates the
 * chart and feeds it the code prop. The provider is fetched in the constructor, before the host
 * view is requested, and that one instance serves both steps.
 */
package com.obnoria.weex.component;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnoria.weex.component.provider.MinuteQuoteComponentProvider;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.WXComponentProp;
import org.apache.weex.ui.component.WXVContainer;

public class MinuteQuoteComponent extends WXComponent<View> {

    private MinuteQuoteComponentProvider provider;

    public MinuteQuoteComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        this(instance, parent, 0, basicComponentData);
    }

    public MinuteQuoteComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
        provider = (MinuteQuoteComponentProvider) ARouter.getInstance().build("/yskj/weex/component/minutenquote").navigation();
    }

    @Override
    protected View initComponentHostView(Context context) {
        return provider.getMinuteChart(context);
    }

    @WXComponentProp(name = "code")
    public void setStockCode(String stockCode) {
        // The whole string, market prefix included, goes to the provider unchanged and is split
        // there. The host view must already exist at this point.
        provider.setData(getHostView(), stockCode);
    }
}
