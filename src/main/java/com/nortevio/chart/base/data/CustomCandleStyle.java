/*
 * Plain holder of one candle look: a fill colour and a border colour for rising candles and for
 * falling ones, plus a PathEffect for the border. All fields are public and mutable, and the
 * constructor only copies its arguments in.
 */
package com.nortevio.chart.base.data;

import android.graphics.PathEffect;

/**
 * Fill and dashed border of the candles of type 1.
 */
public class CustomCandleStyle {
    public int increasingFillColor;
    public int increasingBorderColor;
    public int decreasingFillColor;
    public int decreasingBorderColor;
    public PathEffect dashPathEffect;

    public CustomCandleStyle(int increasingFillColor, int increasingBorderColor, int decreasingFillColor,
                             int decreasingBorderColor, PathEffect dashPathEffect) {
        this.increasingFillColor = increasingFillColor;
        this.increasingBorderColor = increasingBorderColor;
        this.decreasingFillColor = decreasingFillColor;
        this.decreasingBorderColor = decreasingBorderColor;
        this.dashPathEffect = dashPathEffect;
    }
}
