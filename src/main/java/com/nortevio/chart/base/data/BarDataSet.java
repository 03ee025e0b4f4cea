package com.nortevio.chart.base.data;

import java.util.List;

/**
 * A bar series. Bars at or above zero take the increase colour, bars below it the decrease
 * colour, unless the entry has a colour of its own.
 */
public class BarDataSet extends DataSet<BarEntry> {

    /** Space between bars, as a fraction of one x slot. */
    private float mBarSpace = 0.15f;
    private int increaseColor = -1;
    private int decreaseColor = -1;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    public float getBarSpace() {
        return mBarSpace;
    }

    public void setBarSpacePercent(float percent) {
        mBarSpace = percent / 100f;
    }

    public int getIncreaseColor() {
        return increaseColor;
    }

    public void setIncreaseColor(int increaseColor) {
        this.increaseColor = increaseColor;
    }

    public int getDecreaseColor() {
        return decreaseColor;
    }

    public void setDecreaseColor(int decreaseColor) {
        this.decreaseColor = decreaseColor;
    }
}
