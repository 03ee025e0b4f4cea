/*
 * Draws candlestick data sets onto a Canvas, plus price labels, marks on extreme prices and
 * highlight crosshairs. initBuffers sizes one shadow buffer and one body buffer per data set, and
 * drawData must run after it: each visible set goes through drawDataSet, which fills those buffers
 * for the visible entry range and converts them to pixels. For each visible candle, drawDataSet
 * draws the body and wicks, then marks the highest and lowest prices with an arrow bitmap and
 * formatted text. drawDataSet also stores candleWidth and candleSpace, which xDistanceBetweenData
 * and the getters return later. drawValues and drawHighlighted read the same provider and
 * transformers but keep no state of their own.
 */
package com.nortevio.chart.base.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;

import com.nortevio.base.utils.DataHelper;
import com.nortevio.chart.base.R;
import com.nortevio.chart.base.animation.ChartAnimator;
import com.nortevio.chart.base.buffer.CandleBodyBuffer;
import com.nortevio.chart.base.buffer.CandleShadowBuffer;
import com.nortevio.chart.base.charts.BarLineChartBase;
import com.nortevio.chart.base.charts.CombinedChart;
import com.nortevio.chart.base.components.YAxis;
import com.nortevio.chart.base.data.CandleData;
import com.nortevio.chart.base.data.CandleDataSet;
import com.nortevio.chart.base.data.CandleEntry;
import com.nortevio.chart.base.data.CustomCandleStyle;
import com.nortevio.chart.base.data.Entry;
import com.nortevio.chart.base.highlight.Highlight;
import com.nortevio.chart.base.interfaces.CandleDataProvider;
import com.nortevio.chart.base.utils.Transformer;
import com.nortevio.chart.base.utils.Utils;
import com.nortevio.chart.base.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class CandleStickChartRenderer extends DataRenderer {

    /**
     * Source of candle data, transformers, axis limits, price decimals and the chart tag compared
     * in drawHighlighted.
     */
    protected CandleDataProvider mChart;
    /**
     * Turns on the local peak and trough search in drawDataSet, but only when isDrawBdgdj() also
     * returns true.
     */
    public boolean showBdgdj;
    /**
     * Number of neighbouring entries on each side that a candle is compared against, and also the
     * minimum index gap between two marks of the same kind.
     */
    public int bdgdjParam;

    /**
     * Indexed like the data sets in CandleData, with 4 floats per entry: wick top x and y, then
     * wick bottom x and y.
     */
    private CandleShadowBuffer[] mShadowBuffers;
    /**
     * Same indexing as the shadow buffers, with 4 floats per entry: body left, top, right and
     * bottom in pixels after transformation.
     */
    private CandleBodyBuffer[] mBodyBuffers;

    /**
     * Body width and gap to the next body, in pixels, measured from the first two entries of the
     * last data set drawn; both stay 0 until a draw happens.
     */
    private float candleWidth;
    private float candleSpace;

    private final Bitmap leftBitmap;
    private final Bitmap rightBitmap;
    /**
     * Added to an anchor y to centre an arrow bitmap vertically on a price point.
     */
    private final float halfBitmapHeight;
    private final int padding;
    /**
     * The left arrow's width plus padding; offsets for both arrows use it.
     */
    private final float bitmapWidth;

    public CandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator,
                                    ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;

        // The cast requires that both skin drawables are BitmapDrawables, otherwise construction
        // throws ClassCastException.
        leftBitmap = ((BitmapDrawable) SkinCompatResources.getDrawable(chart.getContext(), R.drawable.ic_chart_left_arrow)).getBitmap();
        rightBitmap = ((BitmapDrawable) SkinCompatResources.getDrawable(chart.getContext(), R.drawable.ic_chart_right_arrow)).getBitmap();
        halfBitmapHeight = leftBitmap.getHeight() / 2f;
        padding = (int) Utils.convertDpToPixel(2);
        bitmapWidth = leftBitmap.getWidth() + padding;
    }

    @Override
    public void initBuffers() {

        CandleData candleData = mChart.getCandleData();

        // Empty arrays instead of null make the index bounds check in drawDataSet return early
        // when there is no data.
        if (candleData == null) {
            mShadowBuffers = new CandleShadowBuffer[0];
            mBodyBuffers = new CandleBodyBuffer[0];
            return;
        }

        mShadowBuffers = new CandleShadowBuffer[candleData.getDataSetCount()];
        mBodyBuffers = new CandleBodyBuffer[candleData.getDataSetCount()];

        for (int i = 0; i < mShadowBuffers.length; i++) {
            CandleDataSet set = candleData.getDataSetByIndex(i);
            // Four floats per entry, so an entry at index k occupies buffer slots 4k to 4k+3.
            mShadowBuffers[i] = new CandleShadowBuffer(set.getValueCount() * 4);
            mBodyBuffers[i] = new CandleBodyBuffer(set.getValueCount() * 4);
        }
    }

    @Override
    public void drawData(Canvas c) {

        // Requires non-null candle data: getDataSets() is called with no check.
        CandleData candleData = mChart.getCandleData();

        for (CandleDataSet set : candleData.getDataSets()) {
            if (set.isVisible()) {
                drawDataSet(c, set);
            }
        }
    }

    protected void drawDataSet(Canvas c, CandleDataSet dataSet) {

        // Skips drawing when the buffers were never initialised or the set has no entries.
        if (mBodyBuffers == null || dataSet.getEntryCount() < 1)
            return;

        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

        int digits = mChart.getPriceDecimalBitNum();

        float phaseX = mAnimator.getPhaseX();
        float phaseY = mAnimator.getPhaseY();

        // get the dataset index
        int index = mChart.getCandleData().getIndexOfDataSet(dataSet);

        // buffer check
        if (index < 0 || index > mBodyBuffers.length - 1)
            return;

        List<CandleEntry> yVals = dataSet.getYVals();

        // Maps the visible x range to entry indices; minx is clamped at 0, and maxx is exclusive
        // (+1) and clamped to the list size.
        Entry entryFrom = dataSet.getEntryForXIndex(mMinX);
        Entry entryTo = dataSet.getEntryForXIndex(mMaxX);

        int minx = Math.max(dataSet.getEntryIndex(entryFrom), 0);
        int maxx = Math.min(dataSet.getEntryIndex(entryTo) + 1, yVals.size());
        // Number of buffer floats for the visible entries, e.g. minx=10, maxx=50 gives 160.
        int range = (maxx - minx) * 4;
        // X cutoff for the entry animation; with minx=10, maxx=50 and phaseX=0.5 it is
        // ceil(20+10)=30.
        int end = (int) Math.ceil((maxx - minx) * phaseX + minx);

        if (mShadowBuffers == null || index >= mShadowBuffers.length) {
            return;
        }

        CandleShadowBuffer shadowBuffer = mShadowBuffers[index];
        if (shadowBuffer == null) {
            return;
        }

        // Each buffer is filled in value space for entries minx..maxx-1 and then converted to
        // pixels in place, so slot 0 is always entry minx.
        shadowBuffer.setPhases(phaseX, phaseY);
        shadowBuffer.limitFrom(minx);
        shadowBuffer.limitTo(maxx);
        shadowBuffer.feed(yVals);

        trans.pointValuesToPixel(shadowBuffer.buffer);

        // Only a starting style; each candle branch below sets its own style.
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(dataSet.getShadowWidth());

        CandleBodyBuffer bodyBuffer = mBodyBuffers[index];
        bodyBuffer.setBodySpace(dataSet.getBodySpace());

        bodyBuffer.setPhases(phaseX, phaseY);
        bodyBuffer.limitFrom(minx);
        bodyBuffer.limitTo(maxx);
        bodyBuffer.feed(yVals);

        trans.pointValuesToPixel(bodyBuffer.buffer);

        // Width comes from the first visible body; spacing is from its right edge to the next
        // body's left edge. Example: left 100, right 108, next left 112 gives width 8 and space 4.
        // With a single entry the space is 0.
        float leftX = bodyBuffer.buffer[0];
        float middleX = bodyBuffer.buffer[2];
        float rightX = dataSet.getEntryCount() > 1 ? bodyBuffer.buffer[4] : middleX;

        candleWidth = middleX - leftX;
        candleSpace = rightX - middleX;

        List<Integer> highList = new ArrayList<>();
        List<Integer> lowlist = new ArrayList<>();

        // Chooses between two kinds of extreme marks: many local peaks and troughs, or a single
        // max and min for the visible range.
        boolean drawBdgdj = showBdgdj && isDrawBdgdj();

        // 本屏最大、最小值
        float minValue = Float.MAX_VALUE;
        // Sentinels that the first normal candle replaces; if no visible candle has type 0,
        // maxValue stays at -Float.MAX_VALUE and the first drawn candle passes the high >=
        // maxValue test.
        float maxValue = -Float.MAX_VALUE;
        if (drawBdgdj) {
            //找出区间内的局部高低点
            int baseStart = Math.max(0, minx - bdgdjParam);
            int baseEnd = Math.min(yVals.size(), maxx + bdgdjParam);
            // Integer.MIN_VALUE means no mark of that kind has been placed yet.
            int lastMaxIndex = Integer.MIN_VALUE;
            int lastMinIndex = Integer.MIN_VALUE;
            for (int i = baseStart; i < baseEnd; i++) {
                //找出极大值
                CandleEntry value = yVals.get(i);
                float curHigh = value.getHigh();
                float curLow = value.getLow();
                // -Float.MIN_VALUE is a tiny negative number near zero, not the lowest float, so
                // with no earlier entries in the window a candle passes the left-hand test
                // whenever its high is at least about zero.
                float preHigh = -Float.MIN_VALUE;
                float preLow = Float.MAX_VALUE;
                // Covers up to bdgdjParam entries before i, stopping at baseStart.
                for (int j = Math.max(baseStart, i - bdgdjParam); j < i; j++) {
                    CandleEntry preEntry = yVals.get(j);
                    float temHigh = preEntry.getHigh();
                    float temLow = preEntry.getLow();
                    if (temHigh > preHigh) {
                        preHigh = temHigh;
                    }
                    if (temLow < preLow) {
                        preLow = temLow;
                    }
                }

                float nextHigh = -Float.MIN_VALUE;
                float nextLow = Float.MAX_VALUE;
                // Covers up to bdgdjParam entries after i, stopping before baseEnd.
                for (int j = i + 1; j < Math.min(baseEnd, i + bdgdjParam + 1); j++) {
                    CandleEntry nextEntry = yVals.get(j);
                    float temHigh = nextEntry.getHigh();
                    float temLow = nextEntry.getLow();
                    if (temHigh > nextHigh) {
                        nextHigh = temHigh;
                    }
                    if (temLow < nextLow) {
                        nextLow = temLow;
                    }
                }

                // Ties count as peaks, so a flat top can match several candles; the spacing rule
                // thins them. With bdgdjParam=3 and a mark at 10, a candidate at 12 is skipped and
                // one at 13 is allowed.
                if (preHigh <= curHigh && curHigh >= nextHigh
                        && (lastMaxIndex == Integer.MIN_VALUE || (i - lastMaxIndex) >= bdgdjParam)) {
                    highList.add(i);
                    lastMaxIndex = i;
                }
                if (preLow >= curLow && curLow <= nextLow
                        && (lastMinIndex == Integer.MIN_VALUE || (i - lastMinIndex) >= bdgdjParam)) {
                    // A candle already marked as a peak is not also listed as a trough, but
                    // lastMinIndex still advances, so later trough spacing counts from it.
                    if (!highList.contains(i)) {
                        lowlist.add(i);
                    }
                    lastMinIndex = i;
                }
            }
        } else {
            // j/4+minx turns a buffer offset back into an entry index, e.g. j=8 with minx=10 is
            // entry 12.
            for (int j = 0; j < range; j += 4) {

                CandleEntry value = yVals.get(j / 4 + minx);

                // 只统计交易状态是正常交易状态的蜡烛
                if (value.getCandleType() == 0) {
                    if (value.getHigh() > maxValue) {
                        maxValue = value.getHigh();
                    }
                    if (value.getLow() < minValue) {
                        minValue = value.getLow();
                    }
                }
            }
        }

        // In the single max/min mode these flags let only the first candle reaching the extreme be
        // marked when several tie.
        boolean hasDrawMax = false;
        boolean hasDrawMin = false;
        for (int j = 0; j < range; j += 4) {
            int realIndex = j / 4 + minx;
            CandleEntry candle = yVals.get(realIndex);

            int xIndex = candle.getXIndex();

            // Candles outside mMinX..end, as judged by fitsBounds, are skipped, which limits
            // drawing to the animated part of the range.
            if (!fitsBounds(xIndex, mMinX, end)) {
                continue;
            }

            float bodyLeft = bodyBuffer.buffer[j];
            float bodyTop = bodyBuffer.buffer[j + 1];
            float bodyRight = bodyBuffer.buffer[j + 2];
            float bodyBottom = bodyBuffer.buffer[j + 3];

            final float high = candle.getHigh();
            final float low = candle.getLow();

            float upShadowLeft = shadowBuffer.buffer[j];
            float upShadowTop = shadowBuffer.buffer[j + 1];
            float downShadowLeft = shadowBuffer.buffer[j + 2];
            float downShadowBottom = shadowBuffer.buffer[j + 3];

            // Default colour from the data set; each branch below may replace it.
            mRenderPaint.setColor(dataSet.getColor(realIndex));

            // 处理自定义蜡烛样式
            boolean isCustomCandle = candle.getCandleType() == 1 && dataSet.getCustomCandleStyle() != null;
            // Bodies less than 1px tall get 1px added to their far edge so they stay visible.
            float padAdjust = Math.abs(bodyBottom - bodyTop) < 1 ? 1f : 0f;

            // This branch runs when the body's top pixel lies below its bottom pixel, so
            // bodyBottom is the upper edge passed to drawRect.
            if (bodyTop > bodyBottom) {

                // 跌
                if (candle.getColor() != null) {//如果这个蜡烛有自定义颜色
                    // Colour priority: the entry's own colour, then the set's decreasing colour
                    // unless it is -1, else the per-entry colour set above.
                    mRenderPaint.setColor(candle.getColor());
                } else if (dataSet.getDecreasingColor() != -1) {
                    mRenderPaint.setColor(dataSet.getDecreasingColor());
                }

                if (candle.getPaintStyle() != null) {
                    mRenderPaint.setStyle(candle.getPaintStyle());
                } else {
                    mRenderPaint.setStyle(dataSet.getDecreasingPaintStyle());
                }

                // The custom body is drawn twice: first filled, then outlined with a dashed 0.5dp
                // stroke, and the wicks below use that same dashed stroke.
                if (isCustomCandle) {
                    CustomCandleStyle style = dataSet.getCustomCandleStyle();
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(style.decreasingFillColor);
                    c.drawRect(bodyLeft, bodyBottom, bodyRight, bodyTop + padAdjust, mRenderPaint);

                    mRenderPaint.setStyle(Paint.Style.STROKE);
                    mRenderPaint.setColor(style.decreasingBorderColor);
                    mRenderPaint.setPathEffect(style.dashPathEffect);
                    mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
                }
                c.drawRect(bodyLeft, bodyBottom, bodyRight, bodyTop + padAdjust, mRenderPaint);
                // The upper wick runs from the wick top to the body's upper edge, and the lower
                // wick from the body's lower edge to the wick bottom.
                c.drawLine(upShadowLeft, upShadowTop, upShadowLeft, bodyBottom, mRenderPaint);
                c.drawLine(downShadowLeft, bodyTop, downShadowLeft, downShadowBottom, mRenderPaint);
                // mRenderPaint is shared by all candles, so the dash effect and stroke width must
                // be restored or they would spread to the next candle.
                if (isCustomCandle) {
                    mRenderPaint.setPathEffect(null);
                    mRenderPaint.setStrokeWidth(dataSet.getShadowWidth());
                }
            } else if (bodyTop < bodyBottom) {

                // 涨
                if (candle.getColor() != null) {//如果这个蜡烛有自定义颜色
                    mRenderPaint.setColor(candle.getColor());
                } else if (dataSet.getIncreasingColor() != -1) {
                    mRenderPaint.setColor(dataSet.getIncreasingColor());
                }

                if (candle.getPaintStyle() != null) {
                    mRenderPaint.setStyle(candle.getPaintStyle());
                } else {
                    mRenderPaint.setStyle(dataSet.getIncreasingPaintStyle());
                }

                // 处理自定义蜡烛样式
                if (isCustomCandle) {
                    CustomCandleStyle style = dataSet.getCustomCandleStyle();
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(style.increasingFillColor);
                    c.drawRect(bodyLeft, bodyTop, bodyRight, bodyBottom + padAdjust, mRenderPaint);

                    mRenderPaint.setStyle(Paint.Style.STROKE);
                    mRenderPaint.setColor(style.increasingBorderColor);
                    mRenderPaint.setPathEffect(style.dashPathEffect);
                    mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
                }
                // Here bodyTop is the upper edge, so the rectangle and wick end points are the
                // reverse of the branch above.
                c.drawRect(bodyLeft, bodyTop, bodyRight, bodyBottom + padAdjust, mRenderPaint);
                c.drawLine(upShadowLeft, upShadowTop, upShadowLeft, bodyTop, mRenderPaint); // 上影线
                c.drawLine(downShadowLeft, bodyBottom, downShadowLeft, downShadowBottom, mRenderPaint); // 下影线
                if (isCustomCandle) {
                    mRenderPaint.setPathEffect(null);
                    mRenderPaint.setStrokeWidth(dataSet.getShadowWidth());
                }
            } else {

                // 平盘
                if (candle.getColor() != null) {//如果这个蜡烛有自定义颜色
                    mRenderPaint.setColor(candle.getColor());
                } else if (dataSet.getImmobileColor() != -1) {
                    mRenderPaint.setColor(dataSet.getImmobileColor());
                }

                if (candle.getPaintStyle() != null) {
                    mRenderPaint.setStyle(candle.getPaintStyle());
                } else {
                    mRenderPaint.setStyle(dataSet.getIncreasingPaintStyle());
                }

                // 处理自定义蜡烛样式
                if (isCustomCandle) {
                    CustomCandleStyle style = dataSet.getCustomCandleStyle();
                    mRenderPaint.setPathEffect(style.dashPathEffect);
                    mRenderPaint.setStrokeWidth(dataSet.getShadowWidth());
                }
                c.drawLine(bodyLeft, bodyTop, bodyRight, bodyBottom, mRenderPaint);
                c.drawLine(upShadowLeft, upShadowTop, downShadowLeft, downShadowBottom, mRenderPaint);
                if (isCustomCandle) {
                    mRenderPaint.setPathEffect(null);
                }
            }

            // Local mode marks every listed peak; otherwise only the first candle whose high
            // reaches maxValue.
            final boolean markMax = isDrawHighLowValue() && (drawBdgdj ? highList.contains(realIndex) : (high >= maxValue && !hasDrawMax));
            if (markMax) {
                String text = DataHelper.setNum(null, high, digits);
                int textWidth = Utils.calcTextWidth(extremeValuePaint, text);
                // Candles in the right half of the chart get the arrow and text on their left so
                // the label stays on screen. Example: width 1000, wick at 600, so the arrow starts
                // at 600 - bitmapWidth and the text ends padding before it.
                if (upShadowLeft >= mViewPortHandler.getChartWidth() / 2f) {
                    c.drawText(text, upShadowLeft - textWidth - padding - bitmapWidth, upShadowTop + halfBitmapHeight, extremeValuePaint);
                    c.drawBitmap(rightBitmap, upShadowLeft - bitmapWidth, upShadowTop - halfBitmapHeight, extremeLinePaint);
                } else {
                    c.drawText(text, upShadowLeft + bitmapWidth + padding, upShadowTop + halfBitmapHeight, extremeValuePaint);
                    c.drawBitmap(leftBitmap, upShadowLeft + padding, upShadowTop - halfBitmapHeight, extremeLinePaint);
                }
                // Local mode may mark many candles, so the flag is only set in the single-extreme
                // mode.
                if (!drawBdgdj) {
                    hasDrawMax = true;
                }
            }
            // Same layout as the max mark, but anchored at the wick bottom.
            final boolean markMin = isDrawHighLowValue() && (drawBdgdj ? lowlist.contains(realIndex) : (low <= minValue && !hasDrawMin));
            if (markMin) {
                String text = DataHelper.setNum(null, low, digits);
                int textWidth = Utils.calcTextWidth(extremeValuePaint, text);
                if (upShadowLeft >= mViewPortHandler.getChartWidth() / 2f) {
                    c.drawText(text, upShadowLeft - textWidth - padding - bitmapWidth, downShadowBottom + halfBitmapHeight, extremeValuePaint);
                    c.drawBitmap(rightBitmap, upShadowLeft - bitmapWidth, downShadowBottom - halfBitmapHeight, extremeLinePaint);
                } else {
                    c.drawText(text, upShadowLeft + bitmapWidth + padding, downShadowBottom + halfBitmapHeight, extremeValuePaint);
                    c.drawBitmap(leftBitmap, upShadowLeft + padding, downShadowBottom - halfBitmapHeight, extremeLinePaint);
                }
                if (!drawBdgdj) {
                    hasDrawMin = true;
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {

        // Values are drawn only while the total entry count is below maxVisibleCount times the
        // zoom, e.g. 100 and scaleX 2 allow up to 199 entries.
        if (mChart.getCandleData().getYValCount() < mChart.getMaxVisibleCount()
                * mViewPortHandler.getScaleX()) {
            List<CandleDataSet> dataSets = mChart.getCandleData().getDataSets();

            for (int i = 0; i < dataSets.size(); i++) {
                CandleDataSet dataSet = dataSets.get(i);

                if (!dataSet.isDrawValuesEnabled())
                    continue;

                applyValueTextStyle(dataSet);

                Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());

                List<CandleEntry> yVals = dataSet.getYVals();
                Entry entryFrom = dataSet.getEntryForXIndex(mMinX);
                Entry entryTo = dataSet.getEntryForXIndex(mMaxX);

                int minx = Math.max(dataSet.getEntryIndex(entryFrom), 0);
                int maxx = Math.min(dataSet.getEntryIndex(entryTo) + 1, yVals.size());

                // Returns x,y pairs, one per entry from minx to maxx.
                float[] positions = trans.generateTransformedValuesCandle(yVals, mAnimator.getPhaseX(),
                        mAnimator.getPhaseY(), minx, maxx);

                float yOffset = Utils.convertDpToPixel(5f);

                for (int j = 0; j < positions.length; j += 2) {

                    float x = positions[j];
                    float y = positions[j + 1];

                    // Stops at the first point past the right edge and treats all later points as
                    // off screen too.
                    if (!mViewPortHandler.isInBoundsRight(x))
                        break;

                    if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y))
                        continue;

                    // j/2+minx maps a pair offset back to its entry; the text shows the high, 5dp
                    // above its point.
                    CandleEntry entry = yVals.get(j / 2 + minx);

                    float val = entry.getHigh();
                    c.drawText(dataSet.getValueFormatter().getFormattedValue(val, entry, mViewPortHandler), x, y - yOffset,
                            mValuePaint);
                }
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices, BarLineChartBase chart) {

        for (Highlight high : indices) {

            int xIndex = high.getXIndex();

            CandleDataSet set = mChart.getCandleData().getDataSetByIndex(high.getDataSetIndex());

            if (set == null || !set.isHighlightEnabled())
                continue;

            mHighlightPaint.setColor(set.getHighLightColor());

            CandleEntry e = set.getEntryForXIndex(xIndex);
            if (e == null) {
                continue;
            }

            // yPosition is scaled by the animation phase and then used both as a value for the
            // transformer and, below, as a pixel y.
            float y = high.yPosition;
            y = y * mAnimator.getPhaseY();
            float leftChartMin = mChart.getYChartLeftMin();
            float leftChartMax = mChart.getYChartLeftMax();
            // Two segments: a vertical line at xIndex spanning the left axis range, and a
            // horizontal line at y across the x range, both converted with the left-axis
            // transformer whatever the set's axis dependency.
            float[] pts = new float[8];
            pts[0] = xIndex;
            pts[1] = leftChartMax;
            pts[2] = xIndex;
            pts[3] = leftChartMin;
            pts[4] = mChart.getXChartMin();
            pts[5] = y;
            pts[6] = mChart.getXChartMax();
            pts[7] = y;

            mChart.getTransformer(YAxis.AxisDependency.LEFT).pointValuesToPixel(pts);

            // For a highlight raised by this chart, the horizontal line goes back to the
            // untransformed y and extends to the view width.
            if (high.chartTag == mChart.getChartTag()) {
                pts[5] = y;
                pts[7] = y;
                pts[6] = mChart.getWidth();
            }
            //如果被其他图表高亮了，隐藏横线
            // draw the lines
            c.drawLines(high.chartTag == this.mChart.getChartTag() ? pts : new float[]{pts[0], pts[1], pts[2], pts[3]}, mHighlightPaint);

            if (mChart instanceof CombinedChart) {//绘制高亮标签
                float[] conv = new float[2];
                conv[0] = xIndex;
                conv[1] = y;
                // Turns the pixel y back into a price; only conv[1] is used.
                mChart.getTransformer(YAxis.AxisDependency.LEFT).pixelsToValue(conv);
                float price = conv[1];
                // True when the horizontal line's y lies strictly inside the view height.
                boolean topMark = pts[5] > 0 && pts[5] < mChart.getHeight();
                ((CombinedChart) mChart).drawHighlightLabel(c, e, pts[0], pts[5], price, topMark);
            }
        }
    }

    @Override
    public float xDistanceBetweenData() {//返回两根蜡烛间的总宽度（包括蜡烛和空格）
        // Reflects the last drawDataSet call, and is 0 before any draw.
        return candleWidth + candleSpace;
    }

    public float getCandleWidth() {
        return candleWidth;
    }

    public float getCandleSpace() {
        return candleSpace;
    }

    @Override
    public void release() {
    }
}
