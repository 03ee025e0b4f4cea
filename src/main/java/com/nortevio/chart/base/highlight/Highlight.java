package com.nortevio.chart.base.highlight;

/**
 * A highlighted value: its x index and data set, the touch y in pixels and the tag of the chart
 * that was touched. Only that chart draws the horizontal line.
 */
public class Highlight {

    private int mXIndex;
    private final int mDataSetIndex;
    public float yPosition = Float.NaN;
    public int chartTag;

    public Highlight(int x, int dataSetIndex) {
        mXIndex = x;
        mDataSetIndex = dataSetIndex;
    }

    public Highlight(int x, int dataSetIndex, float yPosition, int chartTag) {
        this(x, dataSetIndex);
        this.yPosition = yPosition;
        this.chartTag = chartTag;
    }

    public int getXIndex() {
        return mXIndex;
    }

    public void setXIndex(int xIndex) {
        mXIndex = xIndex;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public boolean equalTo(Highlight h) {
        return h != null && h.mDataSetIndex == mDataSetIndex && h.mXIndex == mXIndex;
    }

    @Override
    public String toString() {
        return "Highlight, xIndex: " + mXIndex + ", dataSetIndex: " + mDataSetIndex;
    }
}
