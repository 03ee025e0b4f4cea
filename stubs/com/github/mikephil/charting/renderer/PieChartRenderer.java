// Stand-in for MPAndroidChart's PieChartRenderer: draws slices as arcs, the hole, centre text and slice values.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {
    protected PieChart mChart;
    protected Paint mHolePaint;
    protected Paint mTransparentCirclePaint;
    protected Paint mValueLinePaint;
    protected Paint mCenterTextPaint;
    protected Paint mEntryLabelsPaint;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mHolePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint.setAlpha(105);
        mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mValuePaint.setTextSize(Utils.convertDpToPixel(13f));
        mValuePaint.setColor(Color.WHITE);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
        mValueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValueLinePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void initBuffers() {
    }

    /** The set's slice space, or none when the smallest slice is too narrow to show it. */
    protected float getSliceSpace(IPieDataSet dataSet) {
        // The library drops the space only when automatic slice-space disabling is enabled, and
        // tests the smallest value's share of the total; this stub always drops it when the
        // narrowest arc is shorter than the space.
        float space = dataSet.getSliceSpace();
        if (space <= 0f) return 0f;
        float[] drawAngles = mChart.getDrawAngles();
        float smallest = Float.MAX_VALUE;
        for (int i = 0; i < dataSet.getEntryCount() && i < drawAngles.length; i++) {
            if (dataSet.getEntryForIndex(i).getY() != 0f) smallest = Math.min(smallest, drawAngles[i]);
        }
        float arc = smallest * Utils.FDEG2RAD * mChart.getRadius();
        return arc < space ? 0f : space;
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        if (data == null) return;
        int xIndex = 0;
        for (IPieDataSet set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set, xIndex, 0f, null);
            xIndex += set.getEntryCount();
        }
    }

    /** Draws the slices of a data set; highlightIndex, when given, draws only that slice moved out by shift. */
    protected void drawDataSet(Canvas c, IPieDataSet dataSet, int firstIndex, float shift, Integer highlightIndex) {
        float rotation = mChart.getRotationAngle();
        float phaseX = mAnimator.getPhaseX(), phaseY = mAnimator.getPhaseY();
        float[] drawAngles = mChart.getDrawAngles();
        RectF box = mChart.getCircleBox();
        float radius = mChart.getRadius();
        float sliceSpace = getSliceSpace(dataSet);
        float angle = firstIndex == 0 ? 0f : mChart.getAbsoluteAngles()[firstIndex - 1];
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int j = 0; j < dataSet.getEntryCount(); j++) {
            int index = firstIndex + j;
            if (index >= drawAngles.length) break;
            float sliceAngle = drawAngles[index];
            if (Math.abs(dataSet.getEntryForIndex(j).getY()) > 0f && (highlightIndex == null || highlightIndex == j)) {
                float spaceAngle = radius > 0 ? sliceSpace / (Utils.FDEG2RAD * radius) : 0f;
                float start = rotation + (angle + spaceAngle / 2f) * phaseY;
                float sweep = Math.max(0f, (sliceAngle - spaceAngle) * phaseY);
                RectF r = box;
                // The library draws a highlighted slice with its radius grown by the selection
                // shift; this stub instead moves the whole wedge outward along its middle angle.
                if (shift > 0f) {
                    float mid = (float) Math.toRadians(start + sweep / 2f);
                    r = new RectF(box);
                    r.offset((float) Math.cos(mid) * shift, (float) Math.sin(mid) * shift);
                }
                mRenderPaint.setColor(dataSet.getColor(j));
                // Slices are full wedges to the centre and the hole is painted over them later in
                // drawExtras, while the library cuts the hole out of each slice's path.
                c.drawArc(r, start, sweep, true, mRenderPaint);
            }
            angle += sliceAngle * phaseX;
        }
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        if (data == null) return;
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float rotation = mChart.getRotationAngle();
        float[] drawAngles = mChart.getDrawAngles();
        float[] absoluteAngles = mChart.getAbsoluteAngles();
        float labelRadius = mChart.isDrawHoleEnabled()
                ? radius - (radius - radius * mChart.getHoleRadius() / 100f) / 2f
                : radius - radius / 10f * 3.6f;
        float sum = data.getYValueSum();
        boolean drawEntryLabels = mChart.isDrawEntryLabelsEnabled();
        int xIndex = 0;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IPieDataSet set = data.getDataSetByIndex(i);
            boolean setDrawsValues = set.isDrawValuesEnabled();
            if (!setDrawsValues && !drawEntryLabels) {
                xIndex += set.getEntryCount();
                continue;
            }
            applyValueTextStyle(set);
            float lineHeight = Utils.calcTextHeight(mValuePaint, "Q") + Utils.convertDpToPixel(4f);
            for (int j = 0; j < set.getEntryCount() && xIndex < drawAngles.length; j++, xIndex++) {
                PieEntry entry = set.getEntryForIndex(j);
                boolean drawValues = setDrawsValues;
                float angle = (xIndex == 0 ? 0f : absoluteAngles[xIndex - 1] * mAnimator.getPhaseX()) + drawAngles[xIndex] / 2f;
                double rad = Math.toRadians(rotation + angle * mAnimator.getPhaseY());
                float x = (float) (center.x + labelRadius * Math.cos(rad));
                float y = (float) (center.y + labelRadius * Math.sin(rad));
                float value = mChart.isUsePercentValuesEnabled() && sum != 0f ? entry.getY() / sum * 100f : entry.getY();
                boolean label = drawEntryLabels && entry.getLabel() != null;
                // Entry labels always stay inside the slice here; the library also honours the
                // data set's x value position to put them outside.
                if (drawValues && set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
                    // A line from inside the slice out past the edge, then sideways, with the value at its end.
                    float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
                    float start = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                    float bend = radius + radius * set.getValueLinePart1Length();
                    float x1 = center.x + bend * cos, y1 = center.y + bend * sin;
                    float x2 = x1 + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
                    mValueLinePaint.setColor(set.getColor(j));
                    mValueLinePaint.setStrokeWidth(Utils.convertDpToPixel(set.getValueLineWidth()));
                    c.drawLine(center.x + start * cos, center.y + start * sin, x1, y1, mValueLinePaint);
                    c.drawLine(x1, y1, x2, y1, mValueLinePaint);
                    Paint.Align align = mValuePaint.getTextAlign();
                    mValuePaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                    drawValue(c, set.getValueFormatter(), value, entry, i, x2, y1 + lineHeight / 4f, set.getValueTextColor(j));
                    mValuePaint.setTextAlign(align);
                    drawValues = false;
                }
                if (drawValues) {
                    drawValue(c, set.getValueFormatter(), value, entry, i, x, label ? y : y + lineHeight / 2f, set.getValueTextColor(j));
                }
                if (label) {
                    c.drawText(entry.getLabel(), x, drawValues ? y + lineHeight : y, mEntryLabelsPaint);
                }
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        mHolePaint.setColor(mChart.getHoleColor());
        mTransparentCirclePaint.setColor(mChart.getTransparentCircleColor());
        mTransparentCirclePaint.setAlpha(105);
        mCenterTextPaint.setColor(mChart.getCenterTextColor());
        mCenterTextPaint.setTextSize(mChart.getCenterTextSize());
        mEntryLabelsPaint.setTextSize(mChart.getEntryLabelTextSize());
        if (mChart.isDrawHoleEnabled()) {
            float transparent = radius * mChart.getTransparentCircleRadius() / 100f;
            if (transparent > 0f && Color.alpha(mTransparentCirclePaint.getColor()) > 0) {
                c.drawCircle(center.x, center.y, transparent, mTransparentCirclePaint);
            }
            float hole = radius * mChart.getHoleRadius() / 100f;
            if (hole > 0f && Color.alpha(mHolePaint.getColor()) > 0) {
                c.drawCircle(center.x, center.y, hole, mHolePaint);
            }
        }
        CharSequence text = mChart.getCenterText();
        // Centre text is drawn as a single line; the library lays it out with a StaticLayout,
        // wrapping it and keeping its line breaks.
        if (mChart.isDrawCenterTextEnabled() && text != null && text.length() > 0) {
            Paint.FontMetrics fm = mCenterTextPaint.getFontMetrics();
            c.drawText(text.toString(), center.x, center.y - (fm.ascent + fm.descent) / 2f, mCenterTextPaint);
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        PieData data = mChart.getData();
        if (data == null || indices == null) return;
        for (Highlight h : indices) {
            IPieDataSet set = data.getDataSetByIndex(h.getDataSetIndex());
            int index = (int) h.getX();
            if (set == null || !set.isHighlightEnabled() || index < 0 || index >= set.getEntryCount()) continue;
            drawDataSet(c, set, 0, set.getSelectionShift(), index);
        }
    }
}
