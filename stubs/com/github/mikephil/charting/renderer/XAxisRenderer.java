// Stand-in for MPAndroidChart's XAxisRenderer: x labels along the bottom or top, vertical grid lines.
// With a transformer of the horizontal bar chart the x axis runs up the left side instead.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer extends AxisRenderer {
    protected XAxis mXAxis;
    protected boolean mVertical;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        super(viewPortHandler, trans, xAxis);
        mXAxis = xAxis;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Lays the axis up the left side, as the horizontal bar chart needs. */
    public void setVertical(boolean vertical) {
        mVertical = vertical;
    }

    /** Pixel position of each label value along the axis. */
    protected float[] positions() {
        // Positions come straight from mEntries; the library switches to the centred entries when
        // centred axis labels are enabled.
        float[] pts = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            pts[i * 2] = mXAxis.mEntries[i];
            pts[i * 2 + 1] = 0f;
        }
        mTrans.pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        applyLabelStyle();
        mAxisLabelPaint.setTextAlign(Paint.Align.LEFT);
        float[] pts = positions();
        if (mVertical) {
            MPPointF anchor = MPPointF.getInstance(1f, 0.5f);
            float x = mViewPortHandler.contentLeft() - mXAxis.getXOffset();
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                float y = pts[i * 2 + 1];
                if (mViewPortHandler.isInBoundsY(y)) {
                    drawLabel(c, mXAxis.getFormattedLabel(i), x, y, anchor, mXAxis.mLabelRotationAngle);
                }
            }
            return;
        }
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP || mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE;
        MPPointF anchor = MPPointF.getInstance(0.5f, top ? 1f : 0f);
        float y = top ? mViewPortHandler.contentTop() - mXAxis.getYOffset() : mViewPortHandler.contentBottom() + mXAxis.getYOffset();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = pts[i * 2];
            if (!mViewPortHandler.isInBoundsX(x)) continue;
            String label = mXAxis.getFormattedLabel(i);
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                float width = Utils.calcTextWidth(mAxisLabelPaint, label);
                if (i == 0) x = Math.max(x, mViewPortHandler.contentLeft() + width / 2f);
                if (i == mXAxis.mEntryCount - 1) x = Math.min(x, mViewPortHandler.contentRight() - width / 2f);
            }
            drawLabel(c, label, x, y, anchor, mXAxis.mLabelRotationAngle);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }

    @Override
    public void renderGridLines(Canvas c) {
        // The library applies the axis's grid dash effect to these lines; no dash effect is set
        // here.
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        float[] pts = positions();
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            if (mVertical) {
                float y = pts[i * 2 + 1];
                if (mViewPortHandler.isInBoundsY(y)) c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
            } else {
                float x = pts[i * 2];
                if (mViewPortHandler.isInBoundsX(x)) c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mGridPaint);
            }
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) return;
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        if (mVertical) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mAxisLinePaint);
            return;
        }
        XAxis.XAxisPosition p = mXAxis.getPosition();
        if (p == XAxis.XAxisPosition.TOP || p == XAxis.XAxisPosition.TOP_INSIDE || p == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(), mViewPortHandler.contentRight(), mViewPortHandler.contentTop(), mAxisLinePaint);
        }
        if (p == XAxis.XAxisPosition.BOTTOM || p == XAxis.XAxisPosition.BOTTOM_INSIDE || p == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }

    /**
     * Limit lines are never drawn by this stub, while the library draws each one with its label.
     */
    @Override
    public void renderLimitLines(Canvas c) {
    }
}
