/*
 * Weex component for the market-versus-stock chart, with its view and both props delegated to a
 * provider found through ARouter at one path. The host view comes from the provider. The code and
 * market props are forwarded with that host view as the key, so the provider can pair them in
 * whatever order they arrive. Each method looks the provider up again instead of keeping it in a
 * field.
 */
package com.obnoria.weex.component;

import android.content.Context;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnoria.weex.component.provider.MarketVSStockProvider;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.WXComponentProp;
import org.apache.weex.ui.component.WXVContainer;

public class MarketVStocksComponent extends WXComponent<FrameLayout> {

    public MarketVStocksComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        super(instance, parent, basicComponentData);
    }

    public MarketVStocksComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }

    @Override
    protected FrameLayout initComponentHostView(Context context) {
        MarketVSStockProvider provider = (MarketVSStockProvider) ARouter.getInstance()
                .build("/yskj/weex/component/marketvsstock")
                .navigation();

        return provider.getChartView(context);
    }

    @WXComponentProp(name = "code")
    public void setCode(String code) {
        MarketVSStockProvider provider = (MarketVSStockProvider) ARouter.getInstance()
                .build("/yskj/weex/component/marketvsstock")
                .navigation();
        // The host view is the key the provider pairs code and market by, so it must already
        // exist. This call and setMarket must also reach the same provider object.
        provider.setCode(getHostView(), code);
    }

    @WXComponentProp(name = "market")
    public void setMarket(String market) {
        MarketVSStockProvider provider = (MarketVSStockProvider) ARouter.getInstance()
                .build("/yskj/weex/component/marketvsstock")
                .navigation();
        provider.setMarket(getHostView(), market);
    }
}
