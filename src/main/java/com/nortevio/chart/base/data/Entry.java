package com.nortevio.chart.base.data;

/**
 * One value of a data set at an x index, with the object it was built from and its time.
 */
public class Entry {

    private float mVal;
    private int mXIndex;
    private Object mData;
    public long dateTime;
    /** Colour of this entry alone, or null for the data set's colour. */
    private Integer color;

    public Entry(float val, int xIndex) {
        mVal = val;
        mXIndex = xIndex;
    }

    public Entry(float val, int xIndex, Object data) {
        this(val, xIndex);
        mData = data;
    }

    public int getXIndex() {
        return mXIndex;
    }

    public void setXIndex(int x) {
        mXIndex = x;
    }

    public float getVal() {
        return mVal;
    }

    public void setVal(float val) {
        mVal = val;
    }

    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        mData = data;
    }

    public long getDateTime() {
        return dateTime;
    }

    public void setDateTime(long dateTime) {
        this.dateTime = dateTime;
    }

    public Integer getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public String toString() {
        return "Entry, xIndex: " + mXIndex + " val: " + getVal();
    }
}
