package com.nortevio.chart.base.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.nortevio.chart.base.data.BarData;
import com.nortevio.chart.base.data.CandleData;
import com.nortevio.chart.base.data.CandleEntry;
import com.nortevio.chart.base.data.CombinedData;
import com.nortevio.chart.base.data.Entry;
import com.nortevio.chart.base.data.LineData;
import com.nortevio.chart.base.interfaces.CandleDataProvider;
import com.nortevio.chart.base.renderer.CombinedChartRenderer;

/**
 * Candles, bars and lines in one chart. Every entry x sits in the middle of its slot, so the x
 * range runs from -0.5 to the x value count - 0.5 and lines line up with the candles above or
 * below them.
 */
public class CombinedChart extends BarLineChartBase<CombinedData> implements CandleDataProvider {

    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    private static final DrawOrder[] DEFAULT_DRAW_ORDER = {DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE,
            DrawOrder.CANDLE, DrawOrder.SCATTER};

    /** Set before init() runs, so it has no initializer. */
    protected DrawOrder[] mDrawOrder;

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        if (mData.getXValCount() > 0) {
            mXChartMin = -0.5f;
            mXChartMax = mData.getXValCount() - 0.5f;
            mDeltaX = Math.abs(mXChartMax - mXChartMin);
        }
    }

    public DrawOrder[] getDrawOrder() {
        return mDrawOrder == null ? DEFAULT_DRAW_ORDER : mDrawOrder;
    }

    /**
     * Takes effect for the renderer made in init(), so call it before super.init().
     */
    public void setDrawOrder(DrawOrder[] order) {
        if (order == null || order.length <= 0) return;
        mDrawOrder = order;
    }

    public LineData getLineData() {
        return mData == null ? null : mData.getLineData();
    }

    public BarData getBarData() {
        return mData == null ? null : mData.getBarData();
    }

    @Override
    public CandleData getCandleData() {
        return mData == null ? null : mData.getCandleData();
    }

    public boolean hasLineData() {
        return getLineData() != null && getLineData().getDataSetCount() > 0;
    }

    public boolean hasBarData() {
        return getBarData() != null && getBarData().getDataSetCount() > 0;
    }

    public boolean hasCandleData() {
        return getCandleData() != null && getCandleData().getDataSetCount() > 0;
    }

    /**
     * Decimal digits of prices on this chart.
     */
    @Override
    public int getPriceDecimalBitNum() {
        return 2;
    }

    /**
     * Called by the candle renderer at the highlighted candle.
     *
     * @param value  price at the horizontal highlight line
     * @param isShow whether the horizontal line lies inside the chart
     */
    public void drawHighlightLabel(Canvas c, CandleEntry candleEntry, float px, float py, float value, boolean isShow) {
    }

    /**
     * Called by the bar and line renderers at the highlighted entry.
     */
    public void drawHighlightLabel(Canvas c, Entry e, float px, float py) {
    }

    /**
     * Called after the highlight is drawn, for labels that do not depend on this chart's entries.
     */
    public void drawHighlightLabel(Canvas c, boolean drawBottomHighLabel) {
    }

    @Override
    protected void onDrawChartExtra(Canvas canvas) {
        if (valuesToHighlight()) {
            drawHighlightLabel(canvas, mXAxis.isDrawLabelsEnabled());
        }
    }
}
