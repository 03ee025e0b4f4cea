package com.nortevio.chart.index;

/**
 * One label of the index label row: its text and its colour.
 */
public class IndexLabel {
    public final String text;
    public final int color;

    public IndexLabel(String text, int color) {
        this.text = text;
        this.color = color;
    }
}
