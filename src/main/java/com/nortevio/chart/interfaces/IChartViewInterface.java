package com.nortevio.chart.interfaces;

import android.content.Context;

import com.nortevio.chart.model.ChartData;
import com.nortevio.chart.util.ViewPortHandler;

/**
 * What an axis renderer reads from the chart view it draws for.
 */
public interface IChartViewInterface {
    Context getContext();

    int getHeight();

    float getContentWidth();

    float getContentHeight();

    float getCellHeight();

    ViewPortHandler getViewPortHandler();

    ChartData getData();
}
