package com.nortevio.chart.model;

/**
 * One axis label: its value, where it sits on the axis and its colour.
 */
public class AxisValue<V, P> {
    protected V value;
    protected P position;
    protected int labelColor;

    public AxisValue(V value) {
        this.value = value;
    }

    public AxisValue(V value, P position) {
        this.value = value;
        this.position = position;
    }

    public AxisValue(V value, int labelColor) {
        this.value = value;
        this.labelColor = labelColor;
    }

    public V getValue() {
        return value;
    }

    public P getPosition() {
        return position;
    }

    public int getLabelColor() {
        return labelColor;
    }
}
