/*
 * Base for chart renderers: the constructor builds the shared paints, and subclasses draw through
 * them in drawData, drawValues, drawExtras and drawHighlighted. calcXBounds copies the chart's
 * visible index range into mMinX and mMaxX. The two flags only store choices that subclasses may
 * read.
 */
package com.nortevio.chart.base.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.nortevio.chart.base.animation.ChartAnimator;
import com.nortevio.chart.base.charts.BarLineChartBase;
import com.nortevio.chart.base.data.DataSet;
import com.nortevio.chart.base.highlight.Highlight;
import com.nortevio.chart.base.utils.Utils;
import com.nortevio.chart.base.utils.ViewPortHandler;

/**
 * Draws one kind of chart data. The visible x range mMinX..mMaxX is set before each draw.
 */
public abstract class DataRenderer {

    protected ChartAnimator mAnimator;
    protected ViewPortHandler mViewPortHandler;
    protected Paint mRenderPaint;
    protected Paint mHighlightPaint;
    protected Paint mValuePaint;
    protected Paint extremeValuePaint;
    protected Paint extremeLinePaint;
    /**
     * calcXBounds keeps mMinX at 0 or more and mMaxX at mMinX or more. Both stay 0 until its first
     * call.
     */
    protected int mMinX = 0;
    protected int mMaxX = 0;
    /** Whether local highs and lows (波段高低点) are marked instead of the screen's extremes. */
    private boolean drawBdgdj;
    /** Whether the highest and lowest prices on screen are labelled. */
    private boolean drawHighLowValue = true;

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.mAnimator = animator;
        this.mViewPortHandler = viewPortHandler;

        // Starts in FILL style; subclasses switch it per draw, e.g. LineChartRenderer sets STROKE
        // for lines and FILL for areas.
        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mRenderPaint.setStyle(Paint.Style.FILL);

        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setColor(Color.rgb(63, 63, 63));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        // 9dp converted with the display density, e.g. densityDpi 320 gives 9 * 2 = 18px.
        mValuePaint.setTextSize(Utils.convertDpToPixel(9f));

        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
        mHighlightPaint.setColor(Color.rgb(255, 187, 115));

        extremeValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        extremeValuePaint.setColor(Color.GRAY);
        extremeValuePaint.setTextSize(Utils.convertDpToPixel(10f));

        // Only anti-aliasing is set; colour and stroke width keep the Paint defaults.
        extremeLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Takes the visible x range of the chart, limited to its data.
     */
    public void calcXBounds(BarLineChartBase chart) {
        // A negative lowest index is clamped to 0, and the highest is raised to at least that
        // value, e.g. -3..40 gives 0..40 and -3..-1 gives 0..0.
        mMinX = Math.max(chart.getLowestVisibleXIndex(), 0);
        mMaxX = Math.max(chart.getHighestVisibleXIndex(), mMinX);
    }

    /**
     * Replaces the constructor's value colour, typeface and size with the set's, so it is called
     * before drawing each set's values.
     */
    protected void applyValueTextStyle(DataSet<?> set) {
        mValuePaint.setColor(set.getValueTextColor());
        mValuePaint.setTypeface(set.getValueTypeface());
        mValuePaint.setTextSize(set.getValueTextSize());
    }

    /**
     * Both ends are inclusive, e.g. fitsBounds(5, 5, 10) is true.
     */
    protected boolean fitsBounds(float val, float min, float max) {
        return val >= min && val <= max;
    }

    public Paint getPaintRender() {
        return mRenderPaint;
    }

    public Paint getPaintHighlight() {
        return mHighlightPaint;
    }

    public Paint getPaintValues() {
        return mValuePaint;
    }

    public Paint getExtremeValuePaint() {
        return extremeValuePaint;
    }

    public boolean isDrawBdgdj() {
        return drawBdgdj;
    }

    public void setDrawBdgdj(boolean drawBdgdj) {
        this.drawBdgdj = drawBdgdj;
    }

    public boolean isDrawHighLowValue() {
        return drawHighLowValue;
    }

    public void setDrawHighLowValue(boolean drawHighLowValue) {
        this.drawHighLowValue = drawHighLowValue;
    }

    public abstract void initBuffers();

    public abstract void drawData(Canvas c);

    public abstract void drawValues(Canvas c);

    public abstract void drawExtras(Canvas c);

    public abstract void drawHighlighted(Canvas c, Highlight[] indices, BarLineChartBase chart);

    /**
     * Pixels from one data point to the next, e.g. candle width plus the space after it.
     */
    public abstract float xDistanceBetweenData();

    public abstract void release();
}
