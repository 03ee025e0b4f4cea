/*
 * Combines the chart's data renderers like its parent, but puts a
 * MorphologyCandleStickChartRenderer in place of each candle renderer the parent creates.
 * setDayAndCycle then forwards the chosen day, type and cycle to each such renderer.
 */
package com.dx168.efsmobile.quote.morphology;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.base.animation.ChartAnimator;
import com.nortevio.chart.base.charts.CombinedChart;
import com.nortevio.chart.base.renderer.CandleStickChartRenderer;
import com.nortevio.chart.base.renderer.CombinedChartRenderer;
import com.nortevio.chart.base.renderer.DataRenderer;
import com.nortevio.chart.base.utils.ViewPortHandler;

public class MorphologyChartRenderer extends CombinedChartRenderer {


    public MorphologyChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * The candles are drawn by a MorphologyCandleStickChartRenderer, which marks the chosen day.
     */
    @Override
    protected void createRenderers(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super.createRenderers(chart, animator, viewPortHandler);
        // Replacing them by index keeps each renderer in the same position, and so in the same
        // drawing order.
        for (int i = 0; i < mRenderers.size(); i++) {
            if (mRenderers.get(i) instanceof CandleStickChartRenderer) {
                mRenderers.set(i, new MorphologyCandleStickChartRenderer(chart, animator, viewPortHandler));
            }
        }
    }

    public void setDayAndCycle(final long day, final int type, final int cycle) {
        // Called before any renderers exist, the settings are dropped and not stored.
        if (ArrayUtils.isEmpty(mRenderers)) {
            return;
        }
        for (DataRenderer renderer : mRenderers) {
            if (renderer instanceof MorphologyCandleStickChartRenderer) {
                ((MorphologyCandleStickChartRenderer) renderer).setDayAndCycle(day, type, cycle);
            }
        }
    }
}
