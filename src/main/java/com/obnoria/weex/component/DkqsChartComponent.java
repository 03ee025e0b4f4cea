/*
 * Weex component for a chart view supplied by a provider found through ARouter. The stockId prop
 * is split into code and market and handed to the provider to start the chart.
 */
package com.obnoria.weex.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obnoria.weex.component.provider.DkqsChartComponentProvider;

import org.apache.weex.WXSDKInstance;
import org.apache.weex.ui.action.BasicComponentData;
import org.apache.weex.ui.component.WXComponent;
import org.apache.weex.ui.component.WXComponentProp;
import org.apache.weex.ui.component.WXVContainer;

public class DkqsChartComponent<V extends View> extends WXComponent<V> {

    private final DkqsChartComponentProvider<V> provider = (DkqsChartComponentProvider<V>) ARouter.getInstance()
            .build("/yskj/weex/component/dkqs")
            .navigation();

    public DkqsChartComponent(WXSDKInstance instance, WXVContainer parent, BasicComponentData basicComponentData) {
        this(instance, parent, 0, basicComponentData);
    }

    public DkqsChartComponent(WXSDKInstance instance, WXVContainer parent, int type, BasicComponentData basicComponentData) {
        super(instance, parent, type, basicComponentData);
    }


    @Override
    protected V initComponentHostView(Context context) {
        return provider.getView(getInstance(), context);
    }

    @WXComponentProp(name = "stockId")
    public void setStock(String stockId) {
        if (!TextUtils.isEmpty(stockId)){
            if (stockId.contains(".")){
                // The part after the first dot is passed as the market and the part before it as
                // the code, e.g. 600519.sh starts market sh, code 600519. Empty ids, ids without a
                // dot, and ids like 600519. whose split leaves one part are ignored. Parts beyond
                // the second are dropped.
                String[] parts = stockId.split("\\.");
                if (parts.length>1){
                    provider.start(getHostView(), parts[1], parts[0]);
                }
            }
        }
    }
}
