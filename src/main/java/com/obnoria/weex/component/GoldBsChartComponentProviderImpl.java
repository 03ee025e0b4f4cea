/*
 * Builds the chart used by the gold component and forwards its visibility changes to script as a
 * global WeexEvent. The event params carry eventType GoldShow and the type the chart reports.
 * Starting only delegates to the chart with market type and stock id, and init does nothing.
 */
package com.obnoria.weex.component;

import android.content.Context;

import com.dx168.efsmobile.chart.GoldBsChart;
import com.obnoria.weex.component.provider.GoldBsChartComponentProvider;

import java.util.HashMap;

import org.apache.weex.WXSDKInstance;

public class GoldBsChartComponentProviderImpl implements GoldBsChartComponentProvider<GoldBsChart> {
    @Override
    public void init(Context context) {

    }

    @Override
    public GoldBsChart getView(WXSDKInstance instance, Context context) {
        GoldBsChart goldBsChart = new GoldBsChart(context);
        // The listener captures the Weex instance passed in, so each event goes to the page that
        // created this view.
        goldBsChart.setViewVisibilityChangeListener((type) -> {
            HashMap<String, Object> params = new HashMap<>();
            params.put("eventType", "GoldShow");
            params.put("type", type);
            instance.fireGlobalEventCallback("WeexEvent", params);
        });
        return goldBsChart;
    }

    @Override
    public void start(GoldBsChart view, String marketType, String stockId) {
        view.start(marketType, stockId);
    }
}
