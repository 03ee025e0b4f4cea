/*
 * Draws daily candles like its parent, then marks one chosen day and the cycle of candles that
 * ends on it. setDayAndCycle stores the day, the cycle length and the dash mode. Each drawDataSet
 * call finds the window of entries, feeds it into this class's own shadow and body buffers, and
 * turns them into pixels. It then shades the window, and draws a circle, a dashed line and a
 * labelled tag at the last candle of the window, above or below the candle depending on the room.
 * Both drawDataSet and drawTag save the shared paints' style, colour or text size and restore them
 * afterwards.
 */
package com.dx168.efsmobile.quote.morphology;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.nortevio.chart.base.animation.ChartAnimator;
import com.nortevio.chart.base.buffer.CandleBodyBuffer;
import com.nortevio.chart.base.buffer.CandleShadowBuffer;
import com.nortevio.chart.base.components.YAxis;
import com.nortevio.chart.base.data.CandleData;
import com.nortevio.chart.base.data.CandleDataSet;
import com.nortevio.chart.base.data.CandleEntry;
import com.nortevio.chart.base.interfaces.CandleDataProvider;
import com.nortevio.chart.base.renderer.CandleStickChartRenderer;
import com.nortevio.chart.base.utils.Transformer;
import com.nortevio.chart.base.utils.Utils;
import com.nortevio.chart.base.utils.ViewPortHandler;
import com.nortevio.chart.view.MainKlineChartView;
import com.nortevio.chart.widget.KlineTopInfoView;
import com.dx168.efsmobile.utils.DateUtil;

import java.util.List;

public class MorphologyCandleStickChartRenderer extends CandleStickChartRenderer {
    /**
     * Stored by setDayAndCycle as the given value times 1000, then compared with each entry's
     * dateTime through DateUtil.formatTime.
     */
    private long day;
    private int cycle;
    /**
     * Zero means not measured yet: drawDataSet computes it on the first draw after setDayAndCycle
     * with type 1 and keeps it, while other types fix it at 30dp.
     */
    private float dashLength;


    public MorphologyCandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        // Forty-five is the same count MorphologyChart passes to its KlineChartGestureListener.
        mChart.getTransformer(YAxis.AxisDependency.LEFT).setDataNumber(45);
    }

    /**
     * Kept apart from the parent's buffers, so feeding a limited window here does not change what
     * the parent has just drawn.
     */
    private CandleBodyBuffer[] mBodyBuffers;
    private CandleShadowBuffer[] mShadowBuffers;

    @Override
    public void initBuffers() {
        super.initBuffers();
        CandleData candleData = mChart.getCandleData();
        // With no data both arrays are empty, so the index check in drawDataSet returns before any
        // marking.
        if (candleData == null) {
            mShadowBuffers = new CandleShadowBuffer[0];
            mBodyBuffers = new CandleBodyBuffer[0];
            return;
        }
        // One shadow buffer and one body buffer per data set, each with room for four floats per
        // entry.
        mShadowBuffers = new CandleShadowBuffer[candleData.getDataSetCount()];
        mBodyBuffers = new CandleBodyBuffer[candleData.getDataSetCount()];
        for (int i = 0; i < mShadowBuffers.length; i++) {
            CandleDataSet set = candleData.getDataSetByIndex(i);
            mShadowBuffers[i] = new CandleShadowBuffer(set.getValueCount() * 4);
            mBodyBuffers[i] = new CandleBodyBuffer(set.getValueCount() * 4);
        }
    }

    @Override
    protected void drawDataSet(Canvas c, CandleDataSet dataSet) {
        // Set before the parent draws, so its candles and the body buffer below use the same body
        // spacing.
        dataSet.setBodySpace(0.25f);
        super.drawDataSet(c, dataSet);
        if (mBodyBuffers == null || dataSet.getEntryCount() < 1) {
            return;
        }

        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();
        int index = mChart.getCandleData().getIndexOfDataSet(dataSet);
        // Guards against a data set that was not counted when the buffers were last built.
        if (index < 0 || index > mBodyBuffers.length - 1) {
            return;
        }

        List<CandleEntry> values = dataSet.getYVals();
        // If no entry matches day, the window is the first cycle candles, or all of them if fewer.
        int max = Math.min(cycle, values.size());
        int min = 0;
        // Example: with cycle 5 and day matching the tenth entry (i = 10), max is 10 and min is 5,
        // so entries 5 to 9 are marked, ending on the matched day; a match at i = 3 gives min 0
        // and max 3.
        for (int i = 1; i <= values.size(); i++) {
            int dataIndex = i - 1;
            if (TextUtils.equals(DateUtil.formatTime(day), DateUtil.formatTime(values.get(dataIndex).dateTime))) {
                max = i;
                min = Math.max(0, i - cycle);
                break;
            }
        }

        // Number of floats the window fills in each buffer, four per candle.
        int len = (max - min) * 4;
        if (mShadowBuffers == null || index >= mShadowBuffers.length) {
            return;
        }
        CandleShadowBuffer shadowBuffer = mShadowBuffers[index];
        if (shadowBuffer == null) {
            return;
        }
        shadowBuffer.setPhases(phaseX, phaseY);
        // The limits keep feed to the window, so the buffer starts with its first candle.
        shadowBuffer.limitFrom(min);
        shadowBuffer.limitTo(max);
        shadowBuffer.feed(values);
        trans.pointValuesToPixel(shadowBuffer.buffer);

        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dataSet.getShadowWidth());

        CandleBodyBuffer bodyBuffer = mBodyBuffers[index];
        bodyBuffer.setBodySpace(dataSet.getBodySpace());
        bodyBuffer.setPhases(phaseX, phaseY);
        bodyBuffer.limitFrom(min);
        bodyBuffer.limitTo(max);
        bodyBuffer.feed(values);
        trans.pointValuesToPixel(bodyBuffer.buffer);
        Paint.Style pre = mRenderPaint.getStyle();
        int preColor = mRenderPaint.getColor();
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor(-14580481);

        // Offset of the last candle in the window, which is the matched day when one was found.
        int startX = len - 4;

        float left = bodyBuffer.buffer[startX];
        // Only the first float of the shadow group is read here, and it is used below as the x of
        // the dashed line.
        float top = shadowBuffer.buffer[startX];
        float _top = bodyBuffer.buffer[startX + 1];
        float right = bodyBuffer.buffer[startX + 2];
        float _bottom = bodyBuffer.buffer[startX + 3];

        float x = (left + right) / 2;
        float radius = Utils.convertDpToPixel(4f);
        float[] dash = new float[]{Utils.convertDpToPixel(4), Utils.convertDpToPixel(3)};
        float tagWidth = Utils.convertDpToPixel(24);
        float tagHeight = Utils.convertDpToPixel(11.5f);
        float pad = Utils.convertDpToPixel(12f);

        float minTop = Float.MAX_VALUE;
        float maxTop = Float.MIN_VALUE;
        // The code reads each shadow group as x, upper y, x, lower y, so this finds the smallest
        // upper y and the largest lower y across the window.
        for (int i = 0; i < len; i = i + 4) {
            minTop = Math.min(shadowBuffer.buffer[i + 1], minTop);
            maxTop = Math.max(maxTop, shadowBuffer.buffer[i + 3]);
        }

        // 高亮选中周期的区域
        int _color = mRenderPaint.getColor();
        mRenderPaint.setColor(703278381);
        // Shades from the left edge of the first body to the right edge of the last, padded 12dp
        // above and below the shadows.
        c.drawRect(bodyBuffer.buffer[0], minTop - pad, right, maxTop + pad, mRenderPaint);
        mRenderPaint.setColor(_color);

        float selectTop = Math.min(_top, _bottom);
        float labelLeft = x - tagWidth / 2;
        float labelRight = x + tagWidth / 2;
        // Keeps the tag on the canvas: a centre 5dp from the left edge gives labelLeft -7dp, so it
        // becomes 0 and labelRight 24dp.
        if (labelLeft < 0) {
            labelLeft = 0;
            labelRight = tagWidth;
        } else if (labelRight > c.getWidth()) {
            labelRight = c.getWidth();
            labelLeft = labelRight - tagWidth;
        }

        if (dashLength == 0) {
            // Takes the larger of the room above the body and the room below it, each less the
            // circle radius and the tag height.
            dashLength = Math.max(selectTop - radius - tagHeight, c.getHeight() - radius - tagHeight - Math.max(_top, _bottom));
        }
        // 上方空间不足时在K线下方展示
        if (selectTop - radius - dashLength - tagHeight < 0) {
            // Example: a body top at 40 px with radius 8, dash 60 and tag 23 gives 40 - 8 - 60 -
            // 23 < 0, so the marks hang below the body's lower edge instead.
            float top_ = Math.max(_top, _bottom) + radius;
            c.drawCircle(x, top_, radius, mRenderPaint);
            // 画虚线
            mRenderPaint.setPathEffect(new DashPathEffect(dash, 0));
            c.drawLine(top, top_, top, top_ + dashLength, mRenderPaint);
            // 去掉虚线
            mRenderPaint.setPathEffect(new DashPathEffect(new float[]{0, 0}, 0));
            c.drawRect(labelLeft, top_ + dashLength, labelRight, top_ + dashLength + tagHeight, mRenderPaint);
            // Centres the text in the tag rectangle just drawn.
            drawTag(c, (labelLeft + labelRight) / 2, top_ + dashLength + tagHeight / 2, extremeValuePaint);
        } else {
            c.drawCircle(x, selectTop - radius, radius, mRenderPaint);
            // 画虚线
            mRenderPaint.setPathEffect(new DashPathEffect(dash, 0));
            c.drawLine(top, selectTop - radius - dashLength, top, selectTop - radius, mRenderPaint);
            // 去掉虚线
            mRenderPaint.setPathEffect(new DashPathEffect(new float[]{0, 0}, 0));
            c.drawRect(labelLeft, selectTop - radius - dashLength - tagHeight, labelRight, selectTop - radius - dashLength, mRenderPaint);
            drawTag(c, (labelLeft + labelRight) / 2, selectTop - radius - dashLength - tagHeight / 2, extremeValuePaint);

            // 标签与顶部信息栏重叠时，调整信息栏的位置
            KlineTopInfoView topInfoView = ((MainKlineChartView) mChart).getKlineTopInfoView();
            if (topInfoView.isShown()) {
                // When the tag's left edge and its top edge both fall inside the info view's
                // measured size, the info view moves to the end side, and otherwise back to the
                // start.
                if (labelLeft < topInfoView.getMeasuredWidth() && selectTop - radius - dashLength - tagHeight < topInfoView.getMeasuredHeight()) {
                    ((FrameLayout.LayoutParams) topInfoView.getLayoutParams()).gravity = Gravity.END;
                } else {
                    ((FrameLayout.LayoutParams) topInfoView.getLayoutParams()).gravity = Gravity.START;
                }
            }
        }
        // Restores the style and colour saved before the marks, so later drawing with mRenderPaint
        // is not affected.
        mRenderPaint.setStyle(pre);
        mRenderPaint.setColor(preColor);
    }


    /**
     * Draws the fixed label in white at 10dp, centred on x by half its measured width; adding a
     * third of the text size to y is an offset that puts the baseline near the vertical centre,
     * and the paint's colour and size are restored afterwards.
     */
    private void drawTag(Canvas c, float x, float y, Paint p) {
        int preColor = p.getColor();
        p.setColor(Color.WHITE);
        float pre = p.getTextSize();
        float size = Utils.convertDpToPixel(10);
        p.setTextSize(size);
        String desc = "入选";
        float descWidth = p.measureText(desc) / 2;
        c.drawText(desc, x - descWidth, y + size / 3, p);
        p.setTextSize(pre);
        p.setColor(preColor);
    }

    /**
     * The type decides the dash length: type 1 clears it so the next draw measures it from the
     * canvas, and any other type fixes it at 30dp.
     */
    public void setDayAndCycle(long day, int type, int cycle) {
        this.day = day * 1000;
        this.cycle = cycle;
        if (type == 1) {
            this.dashLength = 0;
        } else {
            this.dashLength = Utils.convertDpToPixel(30);
        }
    }
}
