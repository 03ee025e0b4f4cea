/*
 * Draws the line sets of the chart's line data. For each visible, non-empty set, drawDataSet
 * measures one x step in pixels, draws the optional fill, then strokes the polyline. buildPath
 * builds paths in value units: phaseX limits how many entries are used and phaseY scales the
 * values. The set's Transformer then maps the paths to pixels. mRenderPaint is shared across all
 * these draws, so its style, colour, alpha and path effect are set before each use.
 */
package com.nortevio.chart.base.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.nortevio.chart.base.animation.ChartAnimator;
import com.nortevio.chart.base.charts.BarLineChartBase;
import com.nortevio.chart.base.charts.CombinedChart;
import com.nortevio.chart.base.data.Entry;
import com.nortevio.chart.base.data.LineData;
import com.nortevio.chart.base.data.LineDataSet;
import com.nortevio.chart.base.highlight.Highlight;
import com.nortevio.chart.base.utils.Transformer;
import com.nortevio.chart.base.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws the line data of a combined chart: each set as a polyline through its entries, filled
 * down to the chart bottom or to another line when asked.
 */
public class LineChartRenderer extends DataRenderer {

    protected CombinedChart mChart;
    /**
     * Pixel width of one x index. It is 0 until a set with more than one entry is drawn, and the
     * last such set drawn decides the value.
     */
    private float xDistance;

    public LineChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /**
     * Paths are created fresh on each draw, so nothing is prepared here.
     */
    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (LineDataSet set : lineData.getDataSets()) {
            // Hidden or empty sets are skipped; buildPath and drawFill read entries by index and
            // need at least one.
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set, lineData);
        }
    }

    private Path buildPath(LineDataSet set) {
        List<Entry> entries = set.getYVals();
        Path path = new Path();
        float phaseY = mAnimator.getPhaseY();
        // The number of entries drawn follows the animation, e.g. 10 entries at phaseX 0.35 gives
        // ceil(3.5) = 4; phaseX 0 gives an empty path.
        int end = (int) Math.ceil(entries.size() * mAnimator.getPhaseX());
        for (int i = 0; i < end; i++) {
            Entry e = entries.get(i);
            if (i == 0) path.moveTo(e.getXIndex(), e.getVal() * phaseY);
            else path.lineTo(e.getXIndex(), e.getVal() * phaseY);
        }
        return path;
    }

    protected void drawDataSet(Canvas c, LineDataSet set, LineData lineData) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        List<Entry> entries = set.getYVals();
        // Maps x and x + 1 to pixels, and their difference is the slot width, e.g. contentWidth
        // 660 over an x range of 66 gives 10px.
        if (entries.size() > 1) {
            float[] pts = {entries.get(0).getXIndex(), 0, entries.get(0).getXIndex() + 1, 0};
            trans.pointValuesToPixel(pts);
            xDistance = pts[2] - pts[0];
        }

        // The fill is drawn first so the stroked line lies on top of it.
        if (set.isDrawFilledEnabled()) {
            drawFill(c, set, lineData, trans);
        }

        Path path = buildPath(set);
        trans.pathValueToPixel(path);
        // STROKE is set again because drawFill leaves the shared paint in FILL style.
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        mRenderPaint.setPathEffect(set.getDashPathEffect());
        mRenderPaint.setColor(set.getColor());
        c.drawPath(path, mRenderPaint);
        // Clears the dash so it does not carry into later uses of the shared paint; colour and
        // width are not restored.
        mRenderPaint.setPathEffect(null);
    }

    /**
     * Fills between this line and the line named by its fill label, or down to the bottom of the
     * chart when there is none.
     */
    private void drawFill(Canvas c, LineDataSet set, LineData lineData, Transformer trans) {
        List<Entry> entries = set.getYVals();
        Path fill = buildPath(set);
        String label = set.getDrawFilledToLineLabel();
        LineDataSet other = label == null ? null : lineData.getDataSetByLabel(label, false);
        if (other != null && other.getEntryCount() > 0) {
            List<Entry> back = other.getYVals();
            // Appends the other line's points in reverse, so the path runs along this line and
            // back along the other, closing a band. All of the other set's entries are used, not
            // limited by phaseX.
            for (int i = back.size() - 1; i >= 0; i--) {
                fill.lineTo(back.get(i).getXIndex(), back.get(i).getVal() * mAnimator.getPhaseY());
            }
            fill.close();
            trans.pathValueToPixel(fill);
        } else {
            // The line is mapped first, so that the bottom corners can be added directly in
            // pixels, since contentBottom is already a pixel value.
            trans.pathValueToPixel(fill);
            // Index of the last drawn entry, never below 0, e.g. 10 entries at phaseX 0.35 gives
            // 3, and phaseX 0 gives 0.
            int last = Math.max((int) Math.ceil(entries.size() * mAnimator.getPhaseX()), 1) - 1;
            float[] ends = {entries.get(last).getXIndex(), 0, entries.get(0).getXIndex(), 0};
            trans.pointValuesToPixel(ends);
            // Goes down from the last point to the bottom, across to below the first point, and
            // then close() returns to the start.
            fill.lineTo(ends[0], mViewPortHandler.contentBottom());
            fill.lineTo(ends[2], mViewPortHandler.contentBottom());
            fill.close();
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor(set.getFillColor());
        mRenderPaint.setAlpha(set.getFillAlpha());
        c.drawPath(fill, mRenderPaint);
        mRenderPaint.setAlpha(255);
    }

    @Override
    public void drawValues(Canvas c) {
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    /**
     * A vertical line at the highlighted x; on the touched chart also a horizontal line at the
     * touch. The chart then draws its highlight label for the entry.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices, BarLineChartBase chart) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (Highlight h : indices) {
            LineDataSet set = lineData.getDataSetByIndex(h.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXIndexWithNull(h.getXIndex());
            if (e == null) continue;
            // The lines use the raw value, while the label position uses the phaseY-scaled value.
            drawHighlightLines(c, mChart, set.getHighLightColor(), h, e.getVal(), mHighlightPaint);
            float[] pts = {h.getXIndex(), e.getVal() * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
            mChart.drawHighlightLabel(c, e, pts[0], pts[1]);
        }
    }

    /**
     * The vertical line uses the LEFT axis transformer whatever axis the set depends on, and spans
     * the content from top to bottom.
     */
    static void drawHighlightLines(Canvas c, CombinedChart chart, int color, Highlight h, float val, Paint paint) {
        paint.setColor(color);
        float[] pts = {h.getXIndex(), val};
        chart.getTransformer(com.nortevio.chart.base.components.YAxis.AxisDependency.LEFT).pointValuesToPixel(pts);
        ViewPortHandler vph = chart.getViewPortHandler();
        c.drawLine(pts[0], vph.contentTop(), pts[0], vph.contentBottom(), paint);
        // The horizontal line is drawn only when the highlight came from this chart (matching
        // chartTag) and carries a touch y. It runs from contentLeft to the full view width,
        // crossing the right offset area.
        if (h.chartTag == chart.getChartTag() && !Float.isNaN(h.yPosition)) {
            c.drawLine(vph.contentLeft(), h.yPosition, chart.getWidth(), h.yPosition, paint);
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
