// Stand-in for MPAndroidChart's LineChartRenderer: draws each line data set as a path, with fill and circles.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class LineChartRenderer extends LineRadarRenderer {
    protected LineDataProvider mChart;

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    /**
     * The library renders lines into an offscreen bitmap and then draws that bitmap; this stub
     * draws straight onto the given canvas.
     */
    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        mXBounds.set(mChart, dataSet);
        float phaseY = mAnimator.getPhaseY();
        Path line = new Path();
        float[] pt = new float[2];
        float firstX = 0f, lastX = 0f, prevY = 0f;
        for (int i = mXBounds.min; i <= mXBounds.min + mXBounds.range; i++) {
            Entry e = dataSet.getEntryForIndex(i);
            pt[0] = e.getX();
            pt[1] = e.getY() * phaseY;
            trans.pointValuesToPixel(pt);
            if (i == mXBounds.min) {
                line.moveTo(pt[0], pt[1]);
                firstX = pt[0];
            } else {
                // Cubic and horizontal bezier modes fall through to straight segments here, while
                // the library draws curves for them.
                if (dataSet.getMode() == LineDataSet.Mode.STEPPED) line.lineTo(pt[0], prevY);
                line.lineTo(pt[0], pt[1]);
            }
            lastX = pt[0];
            prevY = pt[1];
        }
        if (dataSet.isDrawFilledEnabled() && dataSet.getFillFormatter() != null) {
            float[] fill = {0f, dataSet.getFillFormatter().getFillLinePosition(dataSet, mChart)};
            trans.pointValuesToPixel(fill);
            Path filled = new Path(line);
            filled.lineTo(lastX, fill[1]);
            filled.lineTo(firstX, fill[1]);
            filled.close();
            if (dataSet.getFillDrawable() != null) {
                drawFilledPath(c, filled, dataSet.getFillDrawable());
            } else {
                drawFilledPath(c, filled, dataSet.getFillColor(), dataSet.getFillAlpha());
            }
        }
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setColor(dataSet.getColor());
        c.drawPath(line, mRenderPaint);
        mRenderPaint.setPathEffect(null);
        // The library draws circles in drawExtras, in the set's circle colour and with an optional
        // hole; here they are drawn as plain filled circles in the line colour.
        if (dataSet.isDrawCirclesEnabled()) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int i = mXBounds.min; i <= mXBounds.min + mXBounds.range; i++) {
                Entry e = dataSet.getEntryForIndex(i);
                pt[0] = e.getX();
                pt[1] = e.getY() * phaseY;
                trans.pointValuesToPixel(pt);
                if (mViewPortHandler.isInBoundsX(pt[0]) && mViewPortHandler.isInBoundsY(pt[1])) {
                    mRenderPaint.setColor(dataSet.getColor(i));
                    c.drawCircle(pt[0], pt[1], dataSet.getCircleRadius(), mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        for (int s = 0; s < lineData.getDataSetCount(); s++) {
            ILineDataSet set = lineData.getDataSetByIndex(s);
            if (!set.isDrawValuesEnabled() || set.getEntryCount() == 0) continue;
            applyValueTextStyle(set);
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            mXBounds.set(mChart, set);
            float[] pt = new float[2];
            for (int i = mXBounds.min; i <= mXBounds.min + mXBounds.range; i++) {
                Entry e = set.getEntryForIndex(i);
                pt[0] = e.getX();
                pt[1] = e.getY() * mAnimator.getPhaseY();
                trans.pointValuesToPixel(pt);
                if (!mViewPortHandler.isInBoundsX(pt[0]) || !mViewPortHandler.isInBoundsY(pt[1])) continue;
                // The library places values 1.75 times the circle radius above the point (half
                // that without circles) and first checks that the chart allows values; this stub
                // uses the radius plus 4 pixels.
                drawValue(c, set.getValueFormatter(), e.getY(), e, s, pt[0], pt[1] - set.getCircleRadius() - 4f, set.getValueTextColor(i));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        if (lineData == null || indices == null) return;
        for (Highlight high : indices) {
            ILineDataSet set = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;
            float[] pt = {e.getX(), e.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(set.getHighlightLineWidth());
            drawHighlightLines(c, pt[0], pt[1]);
        }
    }
}
