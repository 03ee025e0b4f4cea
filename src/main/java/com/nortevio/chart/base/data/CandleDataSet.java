/*
 * Candle series whose y range comes from the candles' lows and highs, not from one value per
 * entry. It also holds the drawing settings for the series: shadow width, body space, colours for
 * rising, falling and unchanged candles, the paint styles, and an optional custom style.
 * calcMinMax recomputes mYMin and mYMax over an index window each time it is called.
 */
package com.nortevio.chart.base.data;

import android.graphics.Paint;

import java.util.List;

/**
 * A candle series. Its y range runs from the lowest low to the highest high.
 */
public class CandleDataSet extends DataSet<CandleEntry> {

    private float mShadowWidth = 3f;
    /** Space left on each side of a body, as a fraction of one x slot. */
    private float mBodySpace = 0.1f;
    private int mIncreasingColor = -1;
    private int mDecreasingColor = -1;
    private int mImmobileColor = -1;
    /**
     * Rising candles default to an outline and falling ones to a filled body.
     */
    private Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;
    private CustomCandleStyle customCandleStyle;

    public CandleDataSet(List<CandleEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public void calcMinMax(int start, int end) {
        // The window is clamped to the list: a negative start begins at 0 and an end past the size
        // stops at the last entry, so bounds out of range do not throw.
        int endValue = Math.min(end, mYVals.size());
        // The search starts from opposite extremes so that the first candle sets both ends.
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (int i = Math.max(start, 0); i < endValue; i++) {
            CandleEntry e = mYVals.get(i);
            if (e.getLow() < mYMin) mYMin = e.getLow();
            if (e.getHigh() > mYMax) mYMax = e.getHigh();
        }
        // When the window holds no candle, for example start at or after end, both ends become 0
        // instead of being left at the extremes.
        if (mYMin == Float.MAX_VALUE) {
            mYMin = 0f;
            mYMax = 0f;
        }
    }

    public float getShadowWidth() {
        return mShadowWidth;
    }

    public void setShadowWidth(float width) {
        mShadowWidth = width;
    }

    public float getBodySpace() {
        return mBodySpace;
    }

    /**
     * @param space 0 to 0.45 of one slot on each side
     */
    public void setBodySpace(float space) {
        // For example, 0.6 becomes 0.45 and -0.1 becomes 0.
        mBodySpace = Math.max(0f, Math.min(space, 0.45f));
    }

    public int getIncreasingColor() {
        return mIncreasingColor;
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    public int getDecreasingColor() {
        return mDecreasingColor;
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }

    public int getImmobileColor() {
        return mImmobileColor;
    }

    public void setImmobileColor(int color) {
        mImmobileColor = color;
    }

    public Paint.Style getIncreasingPaintStyle() {
        return mIncreasingPaintStyle;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        mIncreasingPaintStyle = style;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return mDecreasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        mDecreasingPaintStyle = style;
    }

    public CustomCandleStyle getCustomCandleStyle() {
        return customCandleStyle;
    }

    public void setCustomCandleStyle(CustomCandleStyle customCandleStyle) {
        this.customCandleStyle = customCandleStyle;
    }
}
