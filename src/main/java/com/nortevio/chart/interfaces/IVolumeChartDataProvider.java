package com.nortevio.chart.interfaces;

import com.nortevio.chart.model.VolumeChartData;

/**
 * A chart view that holds volume data.
 */
public interface IVolumeChartDataProvider extends IChartViewInterface {
    VolumeChartData getData();
}
