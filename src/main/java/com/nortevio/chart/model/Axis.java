package com.nortevio.chart.model;

/**
 * Common part of the own chart's axes: the colour of their labels.
 */
public class Axis {
    private int labelColor;

    public int getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
    }
}
