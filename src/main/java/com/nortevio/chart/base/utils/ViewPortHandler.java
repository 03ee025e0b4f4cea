/*
 * Holds the chart size and the offsets. Every setter recomputes the content rectangle from all
 * stored values, so they can be called in any order. Every content and offset getter reads that
 * rectangle, and the bounds checks compare pixels against it. The touch matrix is only reset and
 * read here.
 */
package com.nortevio.chart.base.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * The chart's size and the content rectangle inside it, left after the offsets for axes and
 * labels. The charts page through their data instead of zooming, so the touch matrix only keeps
 * a scale that callers may read.
 */
public class ViewPortHandler {

    /**
     * getMatrixTouch hands out this very instance, so callers that change it also change what
     * getScaleX and getScaleY return.
     */
    protected final Matrix mMatrixTouch = new Matrix();
    protected RectF mContentRect = new RectF();
    protected float mChartWidth = 0f;
    protected float mChartHeight = 0f;
    /**
     * All offsets are 0 until restrainViewPort is called.
     */
    private float mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom;
    /** Extra room kept free on the right, e.g. for the latest-price arrow. */
    private float mRightOffset;

    public void setChartDimens(float width, float height) {
        mChartHeight = height;
        mChartWidth = width;
        updateContentRect();
    }

    /**
     * Same as setChartDimens.
     */
    public void setCanvasDimens(float width, float height) {
        setChartDimens(width, height);
    }

    /**
     * False while either side is 0; until then the content rectangle can have a negative width or
     * height.
     */
    public boolean hasChartDimens() {
        return mChartHeight > 0 && mChartWidth > 0;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mOffsetLeft = offsetLeft;
        mOffsetTop = offsetTop;
        mOffsetRight = offsetRight;
        mOffsetBottom = offsetBottom;
        updateContentRect();
    }

    public void setRightOffset(float rightOffset) {
        mRightOffset = rightOffset;
        updateContentRect();
    }

    private void updateContentRect() {
        // E.g. size 1080x600, offsets 10, 20, 30, 40 and right offset 50 give the rectangle (10,
        // 20, 1000, 560), with content 990 by 540.
        mContentRect.set(mOffsetLeft, mOffsetTop, mChartWidth - mOffsetRight - mRightOffset, mChartHeight - mOffsetBottom);
    }

    public float offsetLeft() {
        return mContentRect.left;
    }

    public float offsetRight() {
        // Includes mRightOffset, e.g. 30 + 50 = 80 in the example above.
        return mChartWidth - mContentRect.right;
    }

    public float offsetTop() {
        return mContentRect.top;
    }

    public float offsetBottom() {
        return mChartHeight - mContentRect.bottom;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public RectF getContentRect() {
        // Returns the live rectangle; changes made by a caller last until the next setter
        // recomputes it.
        return mContentRect;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public Matrix getMatrixTouch() {
        return mMatrixTouch;
    }

    /**
     * Allocates a new array on each call and reads the current scale from the matrix.
     */
    public float getScaleX() {
        float[] values = new float[9];
        mMatrixTouch.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    public float getScaleY() {
        float[] values = new float[9];
        mMatrixTouch.getValues(values);
        return values[Matrix.MSCALE_Y];
    }

    /**
     * Resets the whole matrix, not just the x scale.
     */
    public void resetScaleX() {
        mMatrixTouch.reset();
    }

    public boolean isInBoundsX(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    public boolean isInBoundsY(float y) {
        return isInBoundsTop(y) && isInBoundsBottom(y);
    }

    public boolean isInBounds(float x, float y) {
        return isInBoundsX(x) && isInBoundsY(y);
    }

    public boolean isInBoundsLeft(float x) {
        // Allows 1px of slack, e.g. with left 10, x = 9 is still in bounds.
        return mContentRect.left <= x + 1;
    }

    public boolean isInBoundsRight(float x) {
        // Truncates to two decimals, then allows 1px of slack, e.g. with right 1000, x = 1000.5
        // passes and x = 1001.5 fails.
        x = (float) ((int) (x * 100.f)) / 100.f;
        return mContentRect.right >= x - 1;
    }

    public boolean isInBoundsTop(float y) {
        // No slack at the top, unlike the left side.
        return mContentRect.top <= y;
    }

    public boolean isInBoundsBottom(float y) {
        // Truncation only, with no slack, e.g. with bottom 560, y = 560 passes and y = 560.5
        // fails.
        y = (float) ((int) (y * 100.f)) / 100.f;
        return mContentRect.bottom >= y;
    }
}
