/*
 * Passes label and color to AxisValue, then stores the float value in position.
 */
package com.nortevio.chart.model;

public class YAxisValue extends AxisValue<Float, Float> {
    public YAxisValue(Float label, int labelColor, Float value) {
        super(label, labelColor);
        this.position = value;
    }
}
