package com.nortevio.chart.base.data;

/**
 * One bar; it may be drawn with a border instead of filled.
 */
public class BarEntry extends Entry {

    private boolean drawBorder;

    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }

    public BarEntry(float val, int xIndex, Object data) {
        super(val, xIndex, data);
    }

    public boolean isDrawBorder() {
        return drawBorder;
    }

    public void setDrawBorder(boolean drawBorder) {
        this.drawBorder = drawBorder;
    }
}
