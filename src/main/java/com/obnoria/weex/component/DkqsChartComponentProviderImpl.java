/*
 * Builds DkqsChart views for the dkqs component and starts them on a market and code. Each chart
 * reports visibility changes to the page as a global WeexEvent with eventType GoldShow and the
 * chart's type value. The event goes through the Weex instance given when the view was made.
 */
package com.obnoria.weex.component;

import android.content.Context;

import com.dx168.efsmobile.chart.DkqsChart;
import com.obnoria.weex.component.provider.DkqsChartComponentProvider;

import java.util.HashMap;

import org.apache.weex.WXSDKInstance;

public class DkqsChartComponentProviderImpl implements DkqsChartComponentProvider<DkqsChart> {


    @Override
    public DkqsChart getView(WXSDKInstance instance, Context context) {
        DkqsChart v = new DkqsChart(context);
        v.setViewVisibilityChangeListener(type -> {
            //发送事件 eventType: GoldShow
            HashMap<String, Object> params = new HashMap<>();
            params.put("eventType", "GoldShow");
            params.put("type", type);
            instance.fireGlobalEventCallback("WeexEvent", params);
        });
        return v;
    }

    @Override
    public void start(DkqsChart view, String market, String code) {
        view.start(market, code);
    }

    @Override
    public void init(Context context) {

    }
}
