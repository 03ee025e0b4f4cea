/*
 * A line series that adds drawing settings to DataSet: line width, an optional dash effect, a fill
 * with colour and alpha, a target line for the fill, and circles at the points with optional
 * holes. It only stores these values; renderers read them through the getters.
 */
package com.nortevio.chart.base.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import java.util.List;

/**
 * A line series. A filled line fills down to the bottom of the chart, or, when a line label is
 * set, to the line of that label in the same data.
 */
public class LineDataSet extends DataSet<Entry> {

    private float mLineWidth = 1f;
    /**
     * Null means a solid line; enableDashedLine sets this and disableDashedLine clears it.
     */
    private DashPathEffect mDashPathEffect;
    private boolean mDrawFilled;
    private int mFillColor = Color.rgb(140, 234, 255);
    /**
     * Default fill alpha is 85, kept separate from mFillColor.
     */
    private int mFillAlpha = 85;
    private String drawFilledToLineLabel;
    private boolean mDrawCircles = true;
    private float mCircleSize = 3f;
    /**
     * Circles and holes are on by default, with a circle size of 3.
     */
    private boolean mDrawCircleHole = true;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    /**
     * One dash pair repeats along the line: enableDashedLine(10, 5, 0) draws 10 units, leaves a
     * gap of 5, and starts at the pattern's beginning. A non-zero phase shifts where the pattern
     * starts.
     */
    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        mDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void disableDashedLine() {
        mDashPathEffect = null;
    }

    public DashPathEffect getDashPathEffect() {
        return mDashPathEffect;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    public int getFillAlpha() {
        return mFillAlpha;
    }

    public void setFillAlpha(int alpha) {
        mFillAlpha = alpha;
    }

    public String getDrawFilledToLineLabel() {
        return drawFilledToLineLabel;
    }

    public void setDrawFilledToLineLabel(String label) {
        drawFilledToLineLabel = label;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public float getCircleSize() {
        return mCircleSize;
    }

    public void setCircleSize(float size) {
        mCircleSize = size;
    }

    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }
}
