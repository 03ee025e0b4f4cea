/*
 * Draws bars from the combined chart's bar data. For highlights, it draws the shared highlight
 * lines and the chart's label at the bar top. drawData walks every visible, non-empty set.
 * drawDataSet builds each bar in value space and converts it to pixels with the set's axis
 * transformer. It skips bars left of the viewport and stops at the first bar past the right edge,
 * recording the slot width that xDistanceBetweenData reports. Values and extras draw nothing, and
 * no buffers are kept.
 */
package com.nortevio.chart.base.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.nortevio.chart.base.animation.ChartAnimator;
import com.nortevio.chart.base.charts.BarLineChartBase;
import com.nortevio.chart.base.charts.CombinedChart;
import com.nortevio.chart.base.data.BarData;
import com.nortevio.chart.base.data.BarDataSet;
import com.nortevio.chart.base.data.BarEntry;
import com.nortevio.chart.base.highlight.Highlight;
import com.nortevio.chart.base.utils.Transformer;
import com.nortevio.chart.base.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws the bar data of a combined chart. Each bar fills its x slot less the set's bar space and
 * grows from zero; it takes the entry's colour, else the increase or decrease colour by its sign.
 */
public class BarChartRenderer extends DataRenderer {

    protected CombinedChart mChart;
    /**
     * One rectangle reused for every bar, so nothing is allocated per draw.
     */
    private final RectF barRect = new RectF();
    /**
     * Pixel width of one full x slot, taken from the last bar converted; it stays 0 until a bar
     * has been drawn.
     */
    private float xDistance;

    public BarChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) return;
        for (BarDataSet set : barData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, BarDataSet set) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        // Half the space is removed on each side. With barSpace 0.2 and x 4, the bar spans 3.6 to
        // 4.4.
        float halfSpace = set.getBarSpace() / 2f;
        float phaseY = mAnimator.getPhaseY();
        List<BarEntry> entries = set.getYVals();
        // The animation's x phase reveals a leading fraction of the entries. For example, 30
        // entries at phase 0.5 draw 15, and ceil keeps a partial phase showing at least one entry.
        int end = (int) Math.ceil(entries.size() * mAnimator.getPhaseX());
        for (int i = 0; i < end; i++) {
            BarEntry e = entries.get(i);
            if (Float.isNaN(e.getVal())) continue;
            float x = e.getXIndex();
            // The y phase scales the value toward zero, so bars grow out of the zero line.
            float val = e.getVal() * phaseY;
            // Top is max(val, 0) and bottom is min(val, 0), so a value of -3 spans 0 down to -3
            // and hangs below zero.
            barRect.set(x - 0.5f + halfSpace, Math.max(val, 0), x + 0.5f - halfSpace, Math.min(val, 0));
            trans.rectValueToPixel(barRect);
            // Dividing the bar's pixel width by the filled share gives the whole slot. For
            // example, a 32 px bar with barSpace 0.2 gives 32 / 0.8 = 40 px. This runs before the
            // bounds checks, so off-screen bars update it too.
            xDistance = barRect.width() / (1f - set.getBarSpace());
            if (!mViewPortHandler.isInBoundsLeft(barRect.right)) continue;
            // Entries are in ascending x order, so once one bar starts past the right edge, every
            // later bar does too.
            if (!mViewPortHandler.isInBoundsRight(barRect.left)) break;
            // Colour priority: the entry's own colour; then the increase colour (value 0 or above)
            // or the decrease colour (value below 0) when that colour is not -1; otherwise the set
            // colour cycled by entry index. Because opaque white's int value is -1, it counts as
            // unset here.
            if (e.getColor() != null) {
                mRenderPaint.setColor(e.getColor());
            } else if (e.getVal() >= 0 && set.getIncreaseColor() != -1) {
                mRenderPaint.setColor(set.getIncreaseColor());
            } else if (e.getVal() < 0 && set.getDecreaseColor() != -1) {
                mRenderPaint.setColor(set.getDecreaseColor());
            } else {
                mRenderPaint.setColor(set.getColor(i));
            }
            // Entries flagged for a border are drawn as an outline only.
            mRenderPaint.setStyle(e.isDrawBorder() ? Paint.Style.STROKE : Paint.Style.FILL);
            c.drawRect(barRect, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices, BarLineChartBase chart) {
        BarData barData = mChart.getBarData();
        if (barData == null) return;
        for (Highlight h : indices) {
            // The highlight's data set index is looked up in the bar data's own list.
            BarDataSet set = barData.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            // Only an entry exactly at the highlighted x index is used, so a highlight on a gap
            // draws nothing.
            BarEntry e = set.getEntryForXIndexWithNull(h.getXIndex());
            if (e == null) continue;
            LineChartRenderer.drawHighlightLines(c, mChart, set.getHighLightColor(), h, e.getVal(), mHighlightPaint);
            // The label point uses the animated value, matching the bar top as drawn.
            float[] pts = {h.getXIndex(), e.getVal() * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
            mChart.drawHighlightLabel(c, e, pts[0], pts[1]);
        }
    }

    @Override
    public float xDistanceBetweenData() {
        return xDistance;
    }

    @Override
    public void release() {
    }
}
