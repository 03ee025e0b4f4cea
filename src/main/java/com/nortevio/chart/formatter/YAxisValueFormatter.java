package com.nortevio.chart.formatter;

/**
 * Formatter of the own charts' value axes.
 */
public abstract class YAxisValueFormatter implements AxisValueFormatter<Double> {
}
