// Stand-in for MPAndroidChart's HorizontalBarChartRenderer: bars along the horizontal value axis, x running upward.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.buffer.HorizontalBarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class HorizontalBarChartRenderer extends BarChartRenderer {

    public HorizontalBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        mValuePaint.setTextAlign(Paint.Align.LEFT);
    }

    @Override
    protected BarBuffer newBuffer(int size) {
        return new HorizontalBarBuffer(size);
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        BarBuffer buffer = mBarBuffers[index];
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int j = 0; j < buffer.size() * mAnimator.getPhaseX(); j += 4) {
            if (!mViewPortHandler.isInBoundsTop(buffer.buffer[j + 3])) break;
            if (!mViewPortHandler.isInBoundsBottom(buffer.buffer[j + 1])) continue;
            if (mChart.isDrawBarShadowEnabled()) {
                c.drawRect(mViewPortHandler.contentLeft(), buffer.buffer[j + 1], mViewPortHandler.contentRight(), buffer.buffer[j + 3], mShadowPaint);
            }
            mRenderPaint.setColor(dataSet.getColor(j / 4));
            c.drawRect(buffer.buffer[j], buffer.buffer[j + 1], buffer.buffer[j + 2], buffer.buffer[j + 3], mRenderPaint);
        }
    }

    /**
     * Unlike the library, values always sit outside the bar end whatever isDrawValueAboveBar says,
     * stacked bars show only their total, no icons are drawn, and nothing checks whether the chart
     * allows drawing values.
     */
    @Override
    public void drawValues(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null || mBarBuffers == null) return;
        float offset = Utils.convertDpToPixel(5f);
        for (int i = 0; i < barData.getDataSetCount() && i < mBarBuffers.length; i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled()) continue;
            applyValueTextStyle(set);
            float halfText = Utils.calcTextHeight(mValuePaint, "10") / 2f;
            BarBuffer buffer = mBarBuffers[i];
            for (int j = 0; j < buffer.buffer.length * mAnimator.getPhaseX(); j += 4) {
                float y = (buffer.buffer[j + 1] + buffer.buffer[j + 3]) / 2f;
                if (!mViewPortHandler.isInBoundsTop(buffer.buffer[j + 1])) break;
                if (!mViewPortHandler.isInBoundsBottom(buffer.buffer[j + 1])) continue;
                BarEntry e = set.getEntryForIndex(j / 4);
                String text = set.getValueFormatter().getFormattedValue(e.getY(), e, i, mViewPortHandler);
                float x = e.getY() >= 0 ? buffer.buffer[j + 2] + offset : buffer.buffer[j] - offset - Utils.calcTextWidth(mValuePaint, text);
                mValuePaint.setColor(set.getValueTextColor(j / 4));
                c.drawText(text, x, y + halfText, mValuePaint);
            }
        }
    }

    /**
     * The library scales the highlight rectangle by the animator's Y phase when converting it to
     * pixels; this stub converts it with no phase.
     */
    @Override
    protected void prepareBarHighlight(float x, float y, float barWidthHalf, Transformer trans) {
        mBarRect.set(x + barWidthHalf, Math.min(y, 0f), x - barWidthHalf, Math.max(y, 0f));
        trans.rectValueToPixel(mBarRect);
    }
}
