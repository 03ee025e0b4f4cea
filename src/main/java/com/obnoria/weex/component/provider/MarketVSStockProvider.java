/*
 * ARouter provider interface, routed by PATH, that builds a chart container, sets its code and
 * market one at a time, and refreshes it for a market type and stock code.
 */
package com.obnoria.weex.component.provider;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface MarketVSStockProvider extends IProvider {
    String PATH = "/yskj/weex/component/marketvsstock";

    FrameLayout getChartView(Context context);

    void setCode(View view, String code);

    void setMarket(View view, String market);

    void refreshData(View view, String marketType, String stockCode);
}
