package com.nortevio.chart.model;

/**
 * One point of an own-chart line: x is a time in milliseconds, y the value, and data the source
 * bar it was built from.
 */
public class DataEntry {
    public long xValue;
    public float yValue;
    public Object data;
    public Object alarmData;
    /**
     * True for the first point of a new trade date in a multi-day line.
     */
    public boolean crossTradeDate;

    public DataEntry(long xValue, float yValue) {
        this.xValue = xValue;
        this.yValue = yValue;
    }

    public long getX() {
        return xValue;
    }

    public void setX(long xValue) {
        this.xValue = xValue;
    }

    public float getY() {
        return yValue;
    }
}
