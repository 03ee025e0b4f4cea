/*
 * Declares the chart state a candle renderer reads: context and view size, chart tag, candle data,
 * a transformer per axis, price decimals, a visible-count cap, the x chart range and the left-axis
 * y range.
 */
package com.nortevio.chart.base.interfaces;

import android.content.Context;

import com.nortevio.chart.base.components.YAxis;
import com.nortevio.chart.base.data.CandleData;
import com.nortevio.chart.base.utils.Transformer;

/**
 * What the candle renderer reads from its chart.
 */
public interface CandleDataProvider {
    Context getContext();

    int getWidth();

    int getHeight();

    int getChartTag();

    CandleData getCandleData();

    Transformer getTransformer(YAxis.AxisDependency axis);

    int getPriceDecimalBitNum();

    int getMaxVisibleCount();

    float getXChartMin();

    float getXChartMax();

    float getYChartLeftMin();

    float getYChartLeftMax();
}
