package com.nortevio.chart.interfaces;

import com.nortevio.chart.model.LineChartData;

/**
 * A chart view that holds line data.
 */
public interface ILineChartDataProvider<T extends LineChartData> extends IChartViewInterface {
    T getData();
}
