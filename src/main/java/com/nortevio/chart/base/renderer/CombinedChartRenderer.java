/*
 * Delegates each drawing pass to sub-renderers that the constructor builds once from the chart's
 * draw order. Every pass runs them in list order, so later renderers paint over earlier ones.
 * Data, values and highlights skip the candle renderer while the chart has no candle data; bounds,
 * buffers, extras and release reach every child. Flag setters store the value on this renderer
 * through super and then push it to each child, so all of them agree.
 */
package com.nortevio.chart.base.renderer;

import android.graphics.Canvas;

import com.nortevio.chart.base.animation.ChartAnimator;
import com.nortevio.chart.base.charts.BarLineChartBase;
import com.nortevio.chart.base.charts.CombinedChart;
import com.nortevio.chart.base.highlight.Highlight;
import com.nortevio.chart.base.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the candle, bar and line data of a combined chart with one renderer each, in the chart's
 * draw order.
 */
public class CombinedChartRenderer extends DataRenderer {

    /**
     * Built once, in the constructor, so a later change to the chart's draw order has no effect
     * here.
     */
    protected List<DataRenderer> mRenderers;
    private final CombinedChart mChart;

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        createRenderers(chart, animator, viewPortHandler);
    }

    /**
     * The candle renderer needs candle data; the others skip what is missing themselves.
     */
    private boolean hasData(DataRenderer renderer) {
        return !(renderer instanceof CandleStickChartRenderer) || mChart.getCandleData() != null;
    }

    protected void createRenderers(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        mRenderers = new ArrayList<>();
        // Each occurrence in the draw order adds a renderer, so a repeated entry such as BAR twice
        // draws the bars twice. Order values without a case are ignored.
        for (CombinedChart.DrawOrder order : chart.getDrawOrder()) {
            switch (order) {
                case BAR:
                    mRenderers.add(new BarChartRenderer(chart, animator, viewPortHandler));
                    break;
                case LINE:
                    mRenderers.add(new LineChartRenderer(chart, animator, viewPortHandler));
                    break;
                case CANDLE:
                    mRenderers.add(new CandleStickChartRenderer(chart, animator, viewPortHandler));
                    break;
                default:
                    break;
            }
        }
    }

    public List<DataRenderer> getSubRenderers() {
        return mRenderers;
    }

    @Override
    public void calcXBounds(BarLineChartBase chart) {
        // Super runs first so this renderer's own bounds are set as well as the children's.
        super.calcXBounds(chart);
        for (DataRenderer renderer : mRenderers) renderer.calcXBounds(chart);
    }

    @Override
    public void initBuffers() {
        for (DataRenderer renderer : mRenderers) renderer.initBuffers();
    }

    @Override
    public void drawData(Canvas c) {
        for (DataRenderer renderer : mRenderers) {
            if (hasData(renderer)) renderer.drawData(c);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        for (DataRenderer renderer : mRenderers) {
            if (hasData(renderer)) renderer.drawValues(c);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        // Extras run for every child without the candle-data check.
        for (DataRenderer renderer : mRenderers) renderer.drawExtras(c);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices, BarLineChartBase chart) {
        for (DataRenderer renderer : mRenderers) {
            if (hasData(renderer)) renderer.drawHighlighted(c, indices, chart);
        }
    }

    /**
     * The distance of the first sub-renderer that has drawn data, 0 before any drawing.
     */
    @Override
    public float xDistanceBetweenData() {
        // The first positive value in draw order wins. For example, with order [CANDLE, BAR], if
        // the candle renderer reports 0 and the bar renderer 40, the result is 40.
        for (DataRenderer renderer : mRenderers) {
            float distance = renderer.xDistanceBetweenData();
            if (distance > 0) return distance;
        }
        return 0;
    }

    @Override
    public void setDrawBdgdj(boolean drawBdgdj) {
        // Stored here through super and in each child, so the children and the combined renderer
        // hold the same flag.
        super.setDrawBdgdj(drawBdgdj);
        for (DataRenderer renderer : mRenderers) renderer.setDrawBdgdj(drawBdgdj);
    }

    @Override
    public void setDrawHighLowValue(boolean drawHighLowValue) {
        super.setDrawHighLowValue(drawHighLowValue);
        for (DataRenderer renderer : mRenderers) renderer.setDrawHighLowValue(drawHighLowValue);
    }

    @Override
    public void release() {
        for (DataRenderer renderer : mRenderers) renderer.release();
    }
}
