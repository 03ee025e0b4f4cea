/*
 * Holds the look shared by the x and y axes: whether the axis, its labels, grid lines and axis
 * line are drawn, plus colours, line widths, offsets, text size and typeface. The setters for
 * offsets, text size and line widths take dp and store the result of Utils.convertDpToPixel, so
 * the matching getters hand back the converted value, not the number passed in.
 */
package com.nortevio.chart.base.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.nortevio.chart.base.utils.Utils;

/**
 * Look of an axis shared by the x and y axes: labels, grid lines and axis line.
 */
public abstract class AxisBase {

    protected boolean mEnabled = true;
    /**
     * The offset and text size initializers only hold dp numbers; the constructor overwrites them
     * with their converted values.
     */
    protected float mXOffset = 5f;
    protected float mYOffset = 5f;
    protected Typeface mTypeface;
    protected float mTextSize = 10f;
    protected int mTextColor = Color.BLACK;
    protected int mGridColor = Color.GRAY;
    /**
     * Line widths start at 1 as is, without conversion; only setGridLineWidth and setAxisLineWidth
     * convert their argument.
     */
    protected float mGridLineWidth = 1f;
    protected int mAxisLineColor = Color.GRAY;
    protected float mAxisLineWidth = 1f;
    protected boolean mDrawGridLines = true;
    protected boolean mDrawAxisLine = true;
    protected boolean mDrawLabels = true;

    public AxisBase() {
        // The converted defaults are what the getters return, so callers never read the raw dp
        // numbers above.
        mTextSize = Utils.convertDpToPixel(10f);
        mXOffset = Utils.convertDpToPixel(5f);
        mYOffset = Utils.convertDpToPixel(5f);
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public float getXOffset() {
        return mXOffset;
    }

    public void setXOffset(float xOffset) {
        // The argument is treated as dp and stored converted, so getXOffset does not return the
        // value passed here.
        mXOffset = Utils.convertDpToPixel(xOffset);
    }

    public float getYOffset() {
        return mYOffset;
    }

    public void setYOffset(float yOffset) {
        mYOffset = Utils.convertDpToPixel(yOffset);
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public void setTypeface(Typeface tf) {
        mTypeface = tf;
    }

    public float getTextSize() {
        return mTextSize;
    }

    /**
     * @param size text size in dp, 6 to 24
     */
    public void setTextSize(float size) {
        // The size is clamped before conversion: 4 becomes 6 dp and 30 becomes 24 dp, and only
        // then is it converted.
        mTextSize = Utils.convertDpToPixel(Math.max(6f, Math.min(size, 24f)));
    }

    public int getTextColor() {
        return mTextColor;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    public int getGridColor() {
        return mGridColor;
    }

    public void setGridColor(int color) {
        mGridColor = color;
    }

    public float getGridLineWidth() {
        return mGridLineWidth;
    }

    public void setGridLineWidth(float width) {
        mGridLineWidth = Utils.convertDpToPixel(width);
    }

    public int getAxisLineColor() {
        return mAxisLineColor;
    }

    public void setAxisLineColor(int color) {
        mAxisLineColor = color;
    }

    public float getAxisLineWidth() {
        return mAxisLineWidth;
    }

    public void setAxisLineWidth(float width) {
        mAxisLineWidth = Utils.convertDpToPixel(width);
    }

    public boolean isDrawGridLinesEnabled() {
        return mDrawGridLines;
    }

    public void setDrawGridLines(boolean enabled) {
        mDrawGridLines = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return mDrawAxisLine;
    }

    public void setDrawAxisLine(boolean enabled) {
        mDrawAxisLine = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return mDrawLabels;
    }

    public void setDrawLabels(boolean enabled) {
        mDrawLabels = enabled;
    }
}
