package com.dx168.efsmobile.stock.widgets;

/**
 * One bar of BarChartView / PlateBarChartView: its x position, its signed value and the label
 * under it.
 */
public class BarChartData {
    public float xValue;
    public float yValue;
    public String xAxisValue;

    public BarChartData(float xValue, float yValue, String xAxisValue) {
        this.xValue = xValue;
        this.yValue = yValue;
        this.xAxisValue = xAxisValue;
    }
}
