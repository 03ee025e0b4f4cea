/*
 * Creates the mini average chart and starts it from a single string that holds both market and
 * code.
 */
package com.obnoria.weex.component;

import android.content.Context;
import android.view.View;

import com.dx168.efsmobile.chart.SimpleMiniAvgChart;
import com.obnoria.weex.component.provider.MinuteQuoteComponentProvider;

public class MinuteQuoteComponentProviderImpl implements MinuteQuoteComponentProvider {
    @Override
    public View getMinuteChart(Context context) {
        return new SimpleMiniAvgChart(context);
    }

    @Override
    public void setData(View view, String stockCode) {
        if (stockCode == null) {
            return;
        }
        // A string of two characters or fewer has nothing after the prefix and is ignored.
        if (stockCode.length() <= 2) {
            return;
        }
        // Example: AHZSECTOR123 starts with market AHZSECTOR and code 123, while sh600000 starts
        // with market sh and code 600000.
        if (stockCode.startsWith("AHZSECTOR")) {
            ((SimpleMiniAvgChart) view).start("AHZSECTOR", stockCode.substring("AHZSECTOR".length()));
        } else {
            // first two characters are the market prefix
            ((SimpleMiniAvgChart) view).start(stockCode.substring(0, 2), stockCode.substring(2));
        }

    }

    @Override
    public void init(Context context) {

    }
}
