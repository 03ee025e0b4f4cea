package com.nortevio.chart.formatter;

/**
 * Turns an axis value into its label.
 */
public interface AxisValueFormatter<T> {
    String format(T value);
}
