/*
 * One candle at an x index, holding its high, low, open and close. The value passed to Entry is
 * the midpoint of high and low and is set once, at construction; the setters change the stored
 * prices but not that value. The longer constructors chain to the shorter ones, adding attached
 * data and then a time.
 */
package com.nortevio.chart.base.data;

import android.graphics.Paint;

/**
 * One candle: high, low, open and close at an x index. Its value is the middle of high and low.
 */
public class CandleEntry extends Entry {

    private float mShadowHigh;
    private float mShadowLow;
    private float mOpen;
    private float mClose;
    /** 0 for a normal trading candle, 1 for a candle drawn with the data set's custom style. */
    private int candleType;
    /**
     * Per-candle paint style; it stays null until setPaintStyle is called.
     */
    private Paint.Style paintStyle;

    public CandleEntry(int xIndex, float shadowH, float shadowL, float open, float close) {
        // For example, a high of 12 and a low of 8 give a value of 10.
        super((shadowH + shadowL) / 2f, xIndex);
        mShadowHigh = shadowH;
        mShadowLow = shadowL;
        mOpen = open;
        mClose = close;
    }

    public CandleEntry(int xIndex, float shadowH, float shadowL, float open, float close, Object data) {
        this(xIndex, shadowH, shadowL, open, close);
        setData(data);
    }

    public CandleEntry(int xIndex, float shadowH, float shadowL, float open, float close, long time, Object data) {
        this(xIndex, shadowH, shadowL, open, close, data);
        // The time is set after the data, through the six-argument constructor.
        setDateTime(time);
    }

    public float getHigh() {
        return mShadowHigh;
    }

    public void setHigh(float high) {
        mShadowHigh = high;
    }

    public float getLow() {
        return mShadowLow;
    }

    public void setLow(float low) {
        mShadowLow = low;
    }

    public float getOpen() {
        return mOpen;
    }

    public void setOpen(float open) {
        mOpen = open;
    }

    public float getClose() {
        return mClose;
    }

    public void setClose(float close) {
        mClose = close;
    }

    public int getCandleType() {
        return candleType;
    }

    public void setCandleType(int candleType) {
        this.candleType = candleType;
    }

    public Paint.Style getPaintStyle() {
        return paintStyle;
    }

    public void setPaintStyle(Paint.Style paintStyle) {
        this.paintStyle = paintStyle;
    }
}
