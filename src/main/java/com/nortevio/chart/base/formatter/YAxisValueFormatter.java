package com.nortevio.chart.base.formatter;

import com.nortevio.chart.base.components.YAxis;

/**
 * Formats the labels of a y axis.
 */
public interface YAxisValueFormatter {
    String getFormattedValue(float value, YAxis yAxis);
}
