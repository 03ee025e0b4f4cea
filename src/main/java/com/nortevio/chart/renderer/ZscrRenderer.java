/*
 * Draws a trading-signal overlay on a chart canvas: a BBI line whose segments are colored by where
 * the close sits against it, plus entry and exit markers. drawBullAndBearData is the entry point;
 * it checks the visible range, then calls drawBBiLine and drawBSPoint, which share one Paint and
 * one Path, so each sets color, stroke width or path effect before drawing. Indicator arrays are
 * indexed by quote position, while x coordinates are screen indices counted from start; a
 * Transformer maps (screen index, price) pairs to pixels. Markers come from a long/flat state
 * machine fed by a MACD-style DIF/DEA pair and directional-movement values (PDI, MDI, ADX, ADXR)
 * over the visible bars plus up to 100 earlier ones.
 */
package com.nortevio.chart.renderer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.ArrayMap;

import androidx.core.content.ContextCompat;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.base.utils.Transformer;
import com.nortevio.chart.base.utils.Utils;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.index.BBI;
import com.nortevio.chart.index.BaseIndexLine;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.tools.BigDecimalUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * Keeps no quote data between calls; each draw recomputes every indicator from the list it is
 * given.
 */
public class ZscrRenderer {

    /**
     * Maps chart values to pixels in place; used on each path segment and on marker coordinates.
     */
    private final Transformer trans;
    /**
     * Reused for every BBI segment and reset after each draw, so it holds at most one segment at a
     * time.
     */
    private final Path cubicPath;
    private final Paint paint;
    private final float dp1 = Utils.convertDpToPixel(1f);
    /**
     * Stays null when the theme drawable is not a BitmapDrawable.
     */
    private Bitmap enterBitmap;
    private Bitmap exitBitmap;
    private final int colorBlue;
    private final int colorRed;
    private final int colorYellow;
    private final float strokeWidth;
    /**
     * Pixel gap between a marker's candle extreme and its bitmap, which is also the length of the
     * dashed connector.
     */
    private final float len;
    /**
     * Dash pattern of 3 pixels drawn and 1 skipped; static, so all instances share it.
     */
    private static final PathEffect dashPathEffect = new DashPathEffect(new float[]{3, 1}, 0);
    //精度与周期参数
    public static final int SCALE = 5;
    /**
     * Number of bars searched back for a crossover, the minimum start index for markers, and the
     * base of the EMA periods 14 (DM, true range) and 6 (ADX, ADXR).
     */
    public static final int CYCLE_INTERVALS = 10;

    public ZscrRenderer(Context context, Transformer trans) {
        super();
        this.trans = trans;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint.setStyle(Paint.Style.STROKE);
        this.cubicPath = new Path();
        ThemeConfig.ZSCRSetting themeConfig = ThemeConfig.themeConfig.zscrSetting;
        // Exit markers and below-BBI segments use the blue value; entry markers and above-BBI
        // segments use the red one.
        colorBlue = ContextCompat.getColor(context, themeConfig.exitColor);
        colorRed = ContextCompat.getColor(context, themeConfig.enterColor);
        colorYellow = ContextCompat.getColor(context, themeConfig.yellowColor);
        strokeWidth = Utils.convertDpToPixel(1f);
        Drawable enterDrawable = ContextCompat.getDrawable(context, themeConfig.enterPoint);
        if (enterDrawable instanceof BitmapDrawable) {
            enterBitmap = ((BitmapDrawable) enterDrawable).getBitmap();
        }
        Drawable exitDrawable = ContextCompat.getDrawable(context, themeConfig.exitPoint);
        if (exitDrawable instanceof BitmapDrawable) {
            exitBitmap = ((BitmapDrawable) exitDrawable).getBitmap();
        }
        len = Utils.convertDpToPixel(6.5f);
    }

    /**
     * Both operands go through their decimal string, so the quotient is rounded half-up to scale
     * places, e.g. div(1, 3, 5) gives 0.33333; a zero divisor yields 0 instead of throwing.
     */
    public static float div(double v1, double v2, int scale) {
        if (v2 == 0) {
            return 0;
        }
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    public void drawBullAndBearData(Canvas canvas, List<QuoteData> subQuoteDataList, int start, int end) {
        if (ArrayUtils.isEmpty(subQuoteDataList)) {
            return;
        }
        int dataSize = subQuoteDataList.size();
        // end is exclusive, so end equal to size is accepted, while start must name an existing
        // bar.
        if (start < dataSize && end <= dataSize) {
            drawBBiLine(canvas, subQuoteDataList, start, end);
            drawBSPoint(canvas, subQuoteDataList, start, end);
        }
    }

    private void drawBBiLine(Canvas canvas, List<QuoteData> subQuoteDataList, int start, int end) {
        // end - 1 passes the last visible index; bbi[i] belongs to quote start + i.
        float[] bbi = BBI.computeBbi(subQuoteDataList, start, end - 1);
        if (bbi.length <= 0) {
            return;
        }
        cubicPath.reset();
        // x is the screen index, 0 for quote start; conversion to pixels happens per segment.
        cubicPath.moveTo(0, bbi[0]);
        // 初始化画笔
        paint.setStrokeWidth(strokeWidth);
        // Color of the first segment, 0 to 1, is chosen from points 0 and 1.
        int color = getNextLineColor(subQuoteDataList, bbi, start, 0);
        paint.setColor(color);
        for (int i = 1; i < bbi.length; i++) {
            QuoteData quoteData = subQuoteDataList.get(screenIndex2QuoteIndex(start, i));
            // A null quote skips the lineTo, so the next drawn segment starts from the last kept
            // point.
            if (quoteData == null) {
                continue;
            }
            float value = bbi[i];
            cubicPath.lineTo(i, value);
            // draw to view
            trans.pathValueToPixel(cubicPath);
            canvas.drawPath(cubicPath, paint);
            cubicPath.reset();
            cubicPath.moveTo(i, value);
            //设置对应的线的颜色
            int nextColor = getNextLineColor(subQuoteDataList, bbi, start, i);
            if (nextColor != -1) {
                paint.setColor(nextColor);
            }
        }
    }

    /**
     * Red when the close is above BBI at both ends of the segment, blue when below at both, yellow
     * for a crossing, an equal value, or an index with no following point. Example: closes 10 and
     * 11 over BBI 9.5 and 10.2 give red.
     */
    private int getNextLineColor(List<QuoteData> quoteDataList, float[] bbi, int start, int bbiIndex) {
        int color = colorYellow;
        int quoteIndex = screenIndex2QuoteIndex(start, bbiIndex);
        if (quoteIndex >= 0 && quoteIndex + 1 <= quoteDataList.size() - 1 && bbiIndex >= 0 && bbiIndex + 1 <= bbi.length - 1) {
            QuoteData quoteData = quoteDataList.get(quoteIndex);
            QuoteData nextQuoteData = quoteDataList.get(quoteIndex + 1);
            float value = bbi[bbiIndex];
            float nextValue = bbi[bbiIndex + 1];
            if (quoteData.getClose() > value && nextQuoteData.getClose() > nextValue) {
                color = colorRed;
            } else if (quoteData.getClose() < value && nextQuoteData.getClose() < nextValue) {
                color = colorBlue;
            }
        }
        return color;
    }

    /**
     * Strict comparisons: a close exactly on the BBI at either bar is not a crossing.
     */
    private boolean isCrossUp(QuoteData quoteData, float bbi, QuoteData pre, float preBBi) {
        return quoteData.getClose() > bbi && pre.getClose() < preBBi;
    }

    private boolean isCrossDown(QuoteData quoteData, float bbi, QuoteData pre, float preBBi) {
        return quoteData.getClose() < bbi && pre.getClose() > preBBi;
    }

    private void drawBSPoint(Canvas canvas, List<QuoteData> quoteDataList, int startIndex, int endIndex) {
        //(EMA(CLOSE,SHORT)-EMA(CLOSE,LONG))>M
        int bbiLength = 100;//bbi的有效数据长度
        // Markers need at least CYCLE_INTERVALS earlier bars; with start below 10 none are drawn.
        if (startIndex - CYCLE_INTERVALS < 0) return;
        // Lookback is capped by the bars before start: start 30 gives a sublist from 0 with
        // bbiLength 30, start 250 a sublist from 150 with bbiLength 100. Screen index i is then
        // sublist index i + bbiLength.
        if (startIndex - bbiLength <= 0) {
            bbiLength = startIndex;
        }
        List<QuoteData> bbiSubList = quoteDataList.subList(startIndex - bbiLength, endIndex);
        float[] closeData = BaseIndexLine.pickAttribute(bbiSubList, QuoteData::getClose);
        //DIF
        float[] diff = BaseIndexLine.transform2(BaseIndexLine.computeEMA(closeData, 10),
                BaseIndexLine.computeEMA(closeData, 33), BigDecimalUtil::sub);
        //DEA
        float[] dea = BaseIndexLine.computeEMA(diff, 10);
        float[] mtrArray = calculateMTRs(bbiSubList);
        float[] dmp = calculateDMPOrDMMArray(bbiSubList, true);
        float[] dmm = calculateDMPOrDMMArray(bbiSubList, false);
        float[] pdis = calculatePDIArray(dmp, mtrArray);
        float[] mdis = calculateMDIArray(dmm, mtrArray);
        float[] adxs = calculateADX(mdis, pdis);
        float[] adxrs = calculateADXR(adxs);
        float[] bbi = BBI.computeBbi(bbiSubList, 0, bbiSubList.size() - 1);
        ArrayMap<Integer, Boolean> is_in_long = new ArrayMap<>();
        paint.setStrokeWidth(dp1);
        boolean isLong = false;
        // Starts at 10 so i - j - 1 never drops below 0 in the ten-bar scans.
        for (int i = CYCLE_INTERVALS; i < bbi.length; i++) {
            // All three filters use bar i only, even when the crossing matched below lies up to 9
            // bars earlier.
            float consumption = diff[i] - dea[i];
            float direction = pdis[i] - mdis[i];
            float trend = adxs[i] - adxrs[i];
            //做多
            boolean isGoLong = false;
            // Entry needs a close-over-BBI crossing within the last ten bars, DIF above DEA, PDI
            // above MDI and ADX above ADXR, and only while flat; the mark goes on bar i, not on
            // the crossing bar.
            for (int j = 0; j < CYCLE_INTERVALS; j++) {
                //CYCLE_INTERVALS内收盘价上突破均线
                QuoteData quoteData = bbiSubList.get(i - j);
                float bbiData = bbi[i - j];
                QuoteData last = bbiSubList.get(i - j - 1);
                float lastBBiData = bbi[i - j - 1];
                boolean isNeedLong = consumption > 0 && direction > 0 && trend > 0;
                if (isCrossUp(quoteData, bbiData, last, lastBBiData)) {
                    if (isNeedLong && !isLong) {
                        isGoLong = true;
                        is_in_long.put(i, true);
                        isLong = true;
                        break;
                    }
                }
            }
            if (isGoLong) {
                isLong = true;
                continue;
            }
            //做空
            boolean isGoShort = false;
            // Exit needs a cross below BBI in the window, DIF below DEA and MDI above PDI, with no
            // ADX check, and only while long, so entry and exit marks alternate.
            for (int j = 0; j < CYCLE_INTERVALS; j++) {
                //CYCLE_INTERVALS内收盘价下穿均线
                QuoteData quoteData = bbiSubList.get(i - j);
                float bbiData = bbi[i - j];
                QuoteData last = bbiSubList.get(i - j - 1);
                float lastBBiData = bbi[i - j - 1];
                boolean isNeedShort = consumption < 0 && direction < 0;
                if (isCrossDown(quoteData, bbiData, last, lastBBiData)) {
                    if (isNeedShort && isLong) {
                        isGoShort = true;
                        is_in_long.put(i, false);
                        isLong = false;
                        break;
                    }
                }
            }
            //多转空
            if (isGoShort) {
                isLong = false;
            }
        }
        // Only keys in the visible range are drawn; states set in lookback bars still decide which
        // later marks appear.
        for (int i = 0; i < endIndex - startIndex; i++) {
            int k = i + bbiLength;
            if (is_in_long.containsKey(k)) {
                Boolean isEnter = is_in_long.get(k);
                QuoteData quoteData = bbiSubList.get(k);
                if (isEnter == null) {
                    continue;
                }
                if (isEnter) {
                    // Entry: a dashed red line runs down len pixels from the low, and the bitmap's
                    // top sits at its end, centered on the bar.
                    float[] longPoint = new float[]{i, quoteData.getLow()};
                    //画入场点
                    trans.pointValuesToPixel(longPoint);
                    int enterBitmapWidth = enterBitmap.getWidth();
                    canvas.drawBitmap(enterBitmap, longPoint[0] - enterBitmapWidth / 2F, longPoint[1] + len, paint);
                    float[] floats = new float[]{i, quoteData.getLow(), i, quoteData.getLow()};
                    trans.pointValuesToPixel(floats);
                    // Pixel y grows downward, so adding len extends the line below the low.
                    floats[3] += len;
                    paint.setColor(colorRed);
                    paint.setPathEffect(dashPathEffect);
                    canvas.drawLines(floats, paint);
                    // The Paint is shared, so the dash effect is cleared before anything else is
                    // drawn.
                    paint.setPathEffect(null);
                } else {
                    // Exit mirrors entry above the high: a dashed blue line upward, with the
                    // bitmap's bottom at its end.
                    float[] shortPoint = new float[]{i, quoteData.getHigh()};
                    //画出场点
                    trans.pointValuesToPixel(shortPoint);
                    int exitBitmapWidth = exitBitmap.getWidth();
                    int exitBitmapHeight = exitBitmap.getHeight();
                    canvas.drawBitmap(exitBitmap, shortPoint[0] - exitBitmapWidth / 2F, shortPoint[1] - exitBitmapHeight - len, paint);
                    float[] floats = new float[]{i, quoteData.getHigh(), i, quoteData.getHigh()};
                    trans.pointValuesToPixel(floats);
                    floats[3] -= len;
                    paint.setColor(colorBlue);
                    paint.setPathEffect(dashPathEffect);
                    canvas.drawLines(floats, paint);
                    paint.setPathEffect(null);
                }
            }
        }
    }

    /**
     * PDI = smoothed DM+ * 100 / smoothed true range, rounded to 5 places; a zero range gives 0.
     * The loop runs over dmpArray's length, so mtrs must be at least as long.
     */
    public float[] calculatePDIArray(float[] dmpArray, float[] mtrs) {
        float[] result = new float[dmpArray.length];
        for (int i = 0; i < dmpArray.length; i++) {
            result[i] = div(dmpArray[i] * 100, mtrs[i], SCALE);
        }
        return result;
    }

    /**
     * Same as PDI but from smoothed DM-.
     */
    public float[] calculateMDIArray(float[] dmmArray, float[] mtrs) {
        float[] result = new float[dmmArray.length];
        for (int i = 0; i < dmmArray.length; i++) {
            result[i] = div(dmmArray[i] * 100, mtrs[i], SCALE);
        }
        return result;
    }

    private float[] calculateDMPOrDMMArray(List<QuoteData> quoteDataList, boolean isDMP) {
        int quoteDataSize = quoteDataList.size();
        float[] result = new float[quoteDataSize];
        for (int index = 0; index < quoteDataSize; index++) {
            float hDiff = 0;
            float lDiff = 0;
            // Indices 0 and 1 keep both differences at 0.
            if (quoteDataList.size() > 0
                    && index > 1
                    && index < quoteDataList.size()) {
                // hDiff is the rise in high, lDiff the drop in low. Example: highs 10 then 12 and
                // lows 10 then 9 give hDiff 2 and lDiff 1, so DM+ is 2 and DM- is 0.
                hDiff = quoteDataList.get(index).getHigh() - quoteDataList.get(index - 1).getHigh();
                lDiff = quoteDataList.get(index - 1).getLow() - quoteDataList.get(index).getLow();
            }
            float content = 0;
            if (isDMP) {
                if (hDiff > 0 && hDiff > lDiff) {
                    content = hDiff;
                }
            } else {
                if (lDiff > 0 && lDiff > hDiff) {
                    content = lDiff;
                }
            }
            result[index] = content;
        }
        // Smoothed with a 14-period EMA.
        return BaseIndexLine.computeEMA(result, CYCLE_INTERVALS + 4);
    }

    private float[] calculateMTRs(List<QuoteData> quoteDataList) {
        int quoteDataSize = quoteDataList.size();
        float[] result = new float[quoteDataSize];
        for (int index = 0; index < quoteDataSize; index++) {
            QuoteData quoteData = quoteDataList.get(index);
            float high = quoteData.getHigh();
            float low = quoteData.getLow();
            float lastClose = 0;
            // Index 0 uses a previous close of 0, so its range is the largest of high - low,
            // |high| and |low|.
            if (index - 1 >= 0 && index - 1 < quoteDataList.size() - 1) {
                lastClose = quoteDataList.get(index - 1).getClose();
            }
            // True range: high 10, low 8, previous close 11 gives max(2, 1, 3) = 3.
            result[index] = Math.max(Math.max(high - low, Math.abs(high - lastClose)), Math.abs(lastClose - low));
        }
        return BaseIndexLine.computeEMA(result, CYCLE_INTERVALS + 4);
    }

    private float[] calculateADX(float[] mdiArray, float[] pdiArray) {
        // Arrays of unequal length give an empty result.
        if (mdiArray.length != pdiArray.length) {
            return new float[0];
        }
        float[] adxArray = new float[mdiArray.length];
        for (int i = 0; i < mdiArray.length; i++) {
            float mdi = mdiArray[i];
            float pdi = pdiArray[i];
            // DX = |MDI - PDI| / (MDI + PDI) * 100, with both zero giving 0 through div. Example:
            // PDI 30 and MDI 10 give 50.
            adxArray[i] = div(Math.abs(mdi - pdi), mdi + pdi, SCALE) * 100;
        }
        return BaseIndexLine.computeEMA(adxArray, CYCLE_INTERVALS - 4);
    }

    /**
     * ADXR here is a second 6-period EMA applied to ADX.
     */
    private float[] calculateADXR(float[] adxArray) {
        return BaseIndexLine.computeEMA(adxArray, CYCLE_INTERVALS - 4);
    }

    /**
     * Converts a screen index relative to the visible start into a quote-list index.
     */
    private int screenIndex2QuoteIndex(int start, int index) {
        return start + index;
    }
}
