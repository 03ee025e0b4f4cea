package com.nortevio.chart.model;

/**
 * Text and colour of one label above a time-share line.
 */
public class LineLabel {
    public final String text;
    public final int color;

    public LineLabel(String text, int color) {
        this.text = text;
        this.color = color;
    }
}
