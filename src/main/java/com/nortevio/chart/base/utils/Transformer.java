package com.nortevio.chart.base.utils;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.nortevio.chart.base.data.CandleEntry;
import com.nortevio.chart.base.data.Entry;

import java.util.List;

/**
 * Maps chart values (x index, y value) to pixels and back. One x slot is contentWidth / n wide,
 * where n is the larger of the data's x range and the data number, so a chart with fewer bars
 * than the data number keeps the bar width and leaves the right side free.
 */
public class Transformer {

    /** Bars on one page unless set otherwise. */
    public static final int DEFAULT_DATA_NUMBER = 66;

    protected ViewPortHandler mViewPortHandler;

    private int defaultDataNumber = DEFAULT_DATA_NUMBER;
    private float dataNumber = DEFAULT_DATA_NUMBER;

    private float xMin, yMin;
    private float scaleX = 1f, scaleY = 1f;
    private boolean inverted;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    /**
     * Sets how many bars fill the width, both now and after a reset.
     */
    public void setDataNumber(int dataNumber) {
        this.defaultDataNumber = dataNumber;
        this.dataNumber = dataNumber;
    }

    public int getDefaultDataNumber() {
        return defaultDataNumber;
    }

    public float getDataNumber() {
        return dataNumber;
    }

    /**
     * Sets the bars per width of the current zoom; resetDataNumber goes back to the default.
     */
    public void setCurrentDataNumber(float dataNumber) {
        this.dataNumber = dataNumber;
    }

    public void resetDataNumber() {
        this.dataNumber = defaultDataNumber;
    }

    /**
     * @param xChartMin value at the left edge
     * @param deltaX    x values across the width
     * @param deltaY    y values across the height
     * @param yChartMin value at the bottom edge
     */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        if (deltaX == 0 || Float.isNaN(deltaX) || Float.isInfinite(deltaX)) deltaX = 1;
        if (deltaY == 0 || Float.isNaN(deltaY) || Float.isInfinite(deltaY)) deltaY = 1;
        xMin = xChartMin;
        yMin = yChartMin;
        scaleX = mViewPortHandler.contentWidth() / deltaX;
        scaleY = mViewPortHandler.contentHeight() / deltaY;
    }

    public void prepareMatrixOffset(boolean inverted) {
        this.inverted = inverted;
    }

    private float xToPixel(float x) {
        return mViewPortHandler.contentLeft() + (x - xMin) * scaleX;
    }

    private float yToPixel(float y) {
        return inverted ? mViewPortHandler.contentTop() + (y - yMin) * scaleY
                : mViewPortHandler.contentBottom() - (y - yMin) * scaleY;
    }

    /**
     * Transforms x, y pairs in place from values to pixels.
     */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }

    /**
     * Transforms x, y pairs in place from pixels to values.
     */
    public void pixelsToValue(float[] pixels) {
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = (pixels[i] - mViewPortHandler.contentLeft()) / scaleX + xMin;
            pixels[i + 1] = inverted ? (pixels[i + 1] - mViewPortHandler.contentTop()) / scaleY + yMin
                    : (mViewPortHandler.contentBottom() - pixels[i + 1]) / scaleY + yMin;
        }
    }

    public Matrix getValueToPixelMatrix() {
        Matrix m = new Matrix();
        float sy = inverted ? scaleY : -scaleY;
        float ty = inverted ? mViewPortHandler.contentTop() - yMin * scaleY
                : mViewPortHandler.contentBottom() + yMin * scaleY;
        m.setValues(new float[]{scaleX, 0, mViewPortHandler.contentLeft() - xMin * scaleX, 0, sy, ty, 0, 0, 1});
        return m;
    }

    public void pathValueToPixel(Path path) {
        path.transform(getValueToPixelMatrix());
    }

    public void rectValueToPixel(RectF r) {
        float left = xToPixel(r.left), right = xToPixel(r.right);
        float top = yToPixel(r.top), bottom = yToPixel(r.bottom);
        r.set(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }

    /**
     * Pixel positions of the highs of the candles from..to (exclusive), two floats per candle.
     */
    public float[] generateTransformedValuesCandle(List<CandleEntry> entries, float phaseX, float phaseY, int from, int to) {
        final int count = (int) Math.ceil((to - from) * phaseX) * 2;
        float[] valuePoints = new float[Math.max(count, 0)];
        for (int j = 0; j < valuePoints.length; j += 2) {
            CandleEntry e = entries.get(j / 2 + from);
            valuePoints[j] = e.getXIndex();
            valuePoints[j + 1] = e.getHigh() * phaseY;
        }
        pointValuesToPixel(valuePoints);
        return valuePoints;
    }

    /**
     * Pixel positions of the entries from..to (exclusive), two floats per entry.
     */
    public float[] generateTransformedValuesLine(List<? extends Entry> entries, float phaseX, float phaseY, int from, int to) {
        final int count = (int) Math.ceil((to - from) * phaseX) * 2;
        float[] valuePoints = new float[Math.max(count, 0)];
        for (int j = 0; j < valuePoints.length; j += 2) {
            Entry e = entries.get(j / 2 + from);
            valuePoints[j] = e.getXIndex();
            valuePoints[j + 1] = e.getVal() * phaseY;
        }
        pointValuesToPixel(valuePoints);
        return valuePoints;
    }
}
