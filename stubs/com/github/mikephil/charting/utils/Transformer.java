// Stand-in for MPAndroidChart's Transformer: maps chart values to pixels of the content rectangle and back.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    /** True for the horizontal bar chart: x values run bottom to top and y values left to right. */
    protected final boolean mHorizontal;
    protected float mXMin, mXRange = 1f, mYMin, mYRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this(viewPortHandler, false);
    }

    public Transformer(ViewPortHandler viewPortHandler, boolean horizontal) {
        mViewPortHandler = viewPortHandler;
        mHorizontal = horizontal;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mXRange = deltaX == 0f ? 1f : deltaX;
        mYMin = yChartMin;
        mYRange = deltaY == 0f ? 1f : deltaY;
    }

    /** Turns pairs of (x, y) values into pixel positions in place. */
    public void pointValuesToPixel(float[] pts) {
        ViewPortHandler v = mViewPortHandler;
        for (int i = 0; i + 1 < pts.length; i += 2) {
            float x = pts[i], y = pts[i + 1];
            if (mHorizontal) {
                pts[i] = v.contentLeft() + (y - mYMin) / mYRange * v.contentWidth();
                pts[i + 1] = v.contentBottom() - (x - mXMin) / mXRange * v.contentHeight();
            } else {
                pts[i] = v.contentLeft() + (x - mXMin) / mXRange * v.contentWidth();
                pts[i + 1] = v.contentBottom() - (y - mYMin) / mYRange * v.contentHeight();
            }
        }
    }

    /** A rectangle given as left x, top y, right x, bottom y values becomes its pixel rectangle. */
    public void rectValueToPixel(RectF r) {
        float[] pts = {r.left, r.top, r.right, r.bottom};
        pointValuesToPixel(pts);
        r.set(Math.min(pts[0], pts[2]), Math.min(pts[1], pts[3]), Math.max(pts[0], pts[2]), Math.max(pts[1], pts[3]));
    }

    /** Turns pixel pairs back into (x, y) values in place. */
    public void pixelsToValue(float[] pixels) {
        ViewPortHandler v = mViewPortHandler;
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            float px = pixels[i], py = pixels[i + 1];
            float w = Math.max(v.contentWidth(), 1f), h = Math.max(v.contentHeight(), 1f);
            if (mHorizontal) {
                pixels[i] = mXMin + (v.contentBottom() - py) / h * mXRange;
                pixels[i + 1] = mYMin + (px - v.contentLeft()) / w * mYRange;
            } else {
                pixels[i] = mXMin + (px - v.contentLeft()) / w * mXRange;
                pixels[i + 1] = mYMin + (v.contentBottom() - py) / h * mYRange;
            }
        }
    }
}
