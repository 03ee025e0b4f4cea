/*
 * Weex component that hosts a chart view supplied by a provider looked up through ARouter, then
 * starts it from one combined stock id prop. The provider is fetched in the constructor, so it is
 * in place before the framework asks for the host view. The same provider object builds the view
 * and later starts it with the market and code split out of stockId.
 */
package com.obnoria.weex.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnoria.weex.component.provider.GoldBsChartComponentProvider;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.WXComponentProp;
import org.apache.weex.ui.component.WXVContainer;

public class GoldBsChartComponent<V extends View> extends WXComponent<V> {

    private GoldBsChartComponentProvider<V> provider;

    public GoldBsChartComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        this(instance, parent, 0, basicComponentData);
    }

    public GoldBsChartComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
        provider = (GoldBsChartComponentProvider<V>) ARouter.getInstance().build("/yskj/weex/component/goldbs").navigation();
    }

    @Override
    protected V initComponentHostView(Context context) {
        return provider.getView(getInstance(), context);
    }

    @WXComponentProp(name = "stockId")
    public void setStock(String stockId) {
        // Null, empty or dot-free ids are ignored before any splitting.
        if (TextUtils.isEmpty(stockId) || !stockId.contains(".")) {
            return;
        }
        // stockId is "code.market"
        String[] parts = stockId.split("\\.");
        // Example: 600000.sh splits into 600000 and sh, and the chart starts with market sh and
        // code 600000. An id like 600000. yields one part, because split drops trailing empty
        // strings, so it is ignored here.
        if (parts.length <= 1) {
            return;
        }
        provider.start(getHostView(), parts[1], parts[0]);
    }
}
