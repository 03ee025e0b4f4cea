// Stand-in for MPAndroidChart's YAxisRenderer: y labels, horizontal grid and zero lines, limit lines.
// With a transformer of the horizontal bar chart the y axis runs along the bottom instead.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class YAxisRenderer extends AxisRenderer {
    protected YAxis mYAxis;
    protected boolean mHorizontal;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
    }

    /** Lays the axis along the bottom, as the horizontal bar chart needs. */
    public void setHorizontal(boolean horizontal) {
        // MPAndroidChart's YAxisRenderer has no such flag; the library lays out the horizontal bar
        // chart's y axis in a separate renderer subclass.
        mHorizontal = horizontal;
    }

    /** Pixel position (y, or x when horizontal) of a value. */
    protected float pixelOf(float value) {
        float[] pt = {0f, value};
        mTrans.pointValuesToPixel(pt);
        return mHorizontal ? pt[0] : pt[1];
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
        applyLabelStyle();
        float textHeight = Utils.calcTextHeight(mAxisLabelPaint, "A");
        if (mHorizontal) {
            mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
            float y = mViewPortHandler.contentBottom() + textHeight + mYAxis.getYOffset() + Utils.convertDpToPixel(2f);
            for (int i = 0; i < mYAxis.mEntryCount; i++) {
                float x = pixelOf(mYAxis.mEntries[i]);
                if (mViewPortHandler.isInBoundsX(x)) c.drawText(mYAxis.getFormattedLabel(i), x, y, mAxisLabelPaint);
            }
            return;
        }
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean inside = mYAxis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        float x;
        if (left) {
            mAxisLabelPaint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = inside ? mViewPortHandler.contentLeft() + mYAxis.getXOffset() : mViewPortHandler.contentLeft() - mYAxis.getXOffset();
        } else {
            mAxisLabelPaint.setTextAlign(inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = inside ? mViewPortHandler.contentRight() - mYAxis.getXOffset() : mViewPortHandler.contentRight() + mYAxis.getXOffset();
        }
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float y = pixelOf(mYAxis.mEntries[i]) + textHeight / 2f;
            if (mYAxis.isAvoidFirstLastClippingEnabled() || inside) {
                y = Math.max(y, mViewPortHandler.contentTop() + textHeight);
                y = Math.min(y, mViewPortHandler.contentBottom());
            }
            c.drawText(mYAxis.getFormattedLabel(i), x, y, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled()) return;
        if (mYAxis.isDrawGridLinesEnabled()) {
            mGridPaint.setColor(mYAxis.getGridColor());
            // The axis's grid dash effect is never set on the grid paint here, whereas
            // MPAndroidChart applies it, so dashed grid lines come out solid.
            mGridPaint.setStrokeWidth(mYAxis.getGridLineWidth());
            for (int i = 0; i < mYAxis.mEntryCount; i++) drawValueLine(c, pixelOf(mYAxis.mEntries[i]), mGridPaint);
        }
        if (mYAxis.isDrawZeroLineEnabled()) {
            mGridPaint.setColor(mYAxis.getZeroLineColor());
            mGridPaint.setStrokeWidth(mYAxis.getZeroLineWidth());
            drawValueLine(c, pixelOf(0f), mGridPaint);
        }
    }

    private void drawValueLine(Canvas c, float pos, Paint paint) {
        if (mHorizontal) {
            c.drawLine(pos, mViewPortHandler.contentTop(), pos, mViewPortHandler.contentBottom(), paint);
        } else {
            c.drawLine(mViewPortHandler.contentLeft(), pos, mViewPortHandler.contentRight(), pos, paint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) return;
        mAxisLinePaint.setColor(mYAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mYAxis.getAxisLineWidth());
        if (mHorizontal) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        } else {
            float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }

    @Override
    public void renderLimitLines(Canvas c) {
        // Limit lines and their labels are drawn without clipping to the content rectangle, unlike
        // MPAndroidChart, which clips each limit line to it, so a limit beyond the axis range is
        // drawn outside the content area.
        for (LimitLine l : mYAxis.getLimitLines()) {
            if (!l.isEnabled()) continue;
            float pos = pixelOf(l.getLimit());
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            drawValueLine(c, pos, mLimitLinePaint);
            mLimitLinePaint.setPathEffect(null);
            String label = l.getLabel();
            // With the horizontal flag set, limit-line labels are never drawn, while
            // MPAndroidChart's horizontal bar chart renderer draws them.
            if (label == null || label.isEmpty() || mHorizontal) continue;
            mLimitLinePaint.setStyle(Paint.Style.FILL);
            mLimitLinePaint.setStrokeWidth(0.5f);
            mLimitLinePaint.setColor(l.getTextColor());
            mLimitLinePaint.setTypeface(l.getTypeface());
            mLimitLinePaint.setTextSize(l.getTextSize());
            float textHeight = Utils.calcTextHeight(mLimitLinePaint, label);
            float gap = Utils.convertDpToPixel(4f) + l.getYOffset();
            LimitLine.LimitLabelPosition p = l.getLabelPosition();
            boolean leftSide = p == LimitLine.LimitLabelPosition.LEFT_TOP || p == LimitLine.LimitLabelPosition.LEFT_BOTTOM;
            boolean topSide = p == LimitLine.LimitLabelPosition.LEFT_TOP || p == LimitLine.LimitLabelPosition.RIGHT_TOP;
            mLimitLinePaint.setTextAlign(leftSide ? Paint.Align.LEFT : Paint.Align.RIGHT);
            float x = leftSide ? mViewPortHandler.contentLeft() + l.getXOffset() : mViewPortHandler.contentRight() - l.getXOffset();
            float y = topSide ? pos - gap : pos + gap + textHeight;
            c.drawText(label, x, y, mLimitLinePaint);
        }
    }
}
