/*
 * Provides the shared base for indicator lines. Static helpers turn quote lists into float series
 * and derive moving averages, extremes, shifts, rolling sums, deviations and crossings from them.
 * Each instance keeps the lines it last computed, together with the market, code, line type and
 * service type they belong to. Subclasses fill those key fields and indexData after computing.
 * getLine then returns copies only while isComputed matches the caller's key, adding the latest
 * quote price and tag flag to each line when those arrays are present.
 */
package com.nortevio.chart.index;

import android.text.TextUtils;

import com.nortevio.base.utils.DateUtils;
import com.nortevio.base.utils.LogHelper;
import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.util.FiveParamFunctional;
import com.nortevio.chart.util.FourParamFunctional;
import com.nortevio.chart.util.SixParamFunctional;
import com.nortevio.chart.util.ThreeParamFunctional;
import com.nortevio.chart.util.TwoParamFunctional;
import com.nortevio.tools.BigDecimalUtil;
import com.google.common.base.Function;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 业务线段都继承于此类
 */

public abstract class BaseIndexLine implements IndexLine {

    /**
     * Supplies the settings read by getIndexValues; when it is null, no settings are reported.
     */
    protected IndexConfig indexConfig;

    public BaseIndexLine(IndexConfig indexConfig) {
        this.indexConfig = indexConfig;
    }

    /**
     * Key of the last computation; isComputed compares all four fields with the request and also
     * needs indexData to be non-null.
     */
    protected String contractMarket;
    protected String contractCode;
    protected LineType lineType;
    protected KlineServiceType klineServiceType;
    /**
     * Computed lines in display order; null until a subclass stores a result, and null again after
     * clear.
     */
    protected List<IndexLineData> indexData;
    /**
     * Per-line extras indexed by line position, used by getLine when this array is non-empty; each
     * array needs at least as many entries as indexData has lines.
     */
    protected float[] latestQuotePrice;
    protected float[] tagFlags;

    protected abstract int[] getLineColors();

    /**
     * Maps each quote to one float in list order, so result[i] belongs to quoteDataList.get(i);
     * unboxing means the function must not return null.
     */
    public static float[] pickAttribute(List<QuoteData> quoteDataList, Function<QuoteData, Float> attributeFunction) {
        int count = quoteDataList.size();
        float[] result = new float[count];

        for (int i = 0; i < count; i++) {
            result[i] = attributeFunction.apply(quoteDataList.get(i));
        }
        return result;
    }

    /**
     * Long counterpart of pickAttribute, with the same index mapping and the same non-null
     * requirement.
     */
    public static long[] pickAttributeLong(List<QuoteData> list, Function<QuoteData, Long> attributeFunction) {
        int count = list.size();
        long[] result = new long[count];

        for (int i = 0; i < count; i++) {
            result[i] = attributeFunction.apply(list.get(i));
        }
        return result;
    }

    /**
     * Moving average kept with a running sum. The first period-1 entries are NaN, and a NaN input
     * adds nothing while the divisor stays period. For data {1,2,3,4} and period 2 the result is
     * NaN, 1.5, 2.5, 3.5.
     */
    public static float[] computeMA(float[] data, int period) {
        int length = data.length;
        float[] dest = new float[length];
        float sum = 0;

        for (int i = 0; i < length; i++) {
            if (!Float.isNaN(data[i])) {
                sum += data[i];
            }
            if (i < period - 1) {
                dest[i] = Float.NaN;
            } else {
                // Removes the value that just left the window; at i == period-1 nothing has left
                // yet, so startIndex is negative.
                int startIndex = i - period;
                if (startIndex >= 0 && !Float.isNaN(data[startIndex])) {
                    sum -= data[startIndex];
                }
                dest[i] = BigDecimalUtil.div(sum, period);
            }
        }
        return dest;
    }

    /**
     * Moving average that restarts at each NaN: the window start moves past it, the sum resets and
     * the next period-1 entries are NaN again; each average is multiplied by m using plain float
     * division.
     */
    public static float[] computeMA(float[] data, int period, float m) {
        int length = data.length;
        float[] dest = new float[length];
        float sum = 0;
        int start = 0;// 起始下标

        for (int i = 0; i < length; i++) {
            if (Float.isNaN(data[i])) {
                dest[i] = Float.NaN;
                // With start = i + 1, the first defined output after a NaN at i is at i + period.
                start = i + 1;
                sum = 0;
            } else {
                if (!Float.isNaN(data[i])) {
                    sum += data[i];
                }
                if (i < start + period - 1) {
                    dest[i] = Float.NaN;
                } else {
                    int startIndex = i - period;
                    // startIndex >= start keeps the subtraction inside the current NaN-free run,
                    // so values from before the reset are never subtracted.
                    if (startIndex >= start && !Float.isNaN(data[startIndex])) {
                        sum -= data[startIndex];
                    }
                    dest[i] = (sum / period) * m;
                }
            }
        }
        return dest;
    }

    /**
     * Same restart-on-NaN average as the m overload, but the additions, subtractions and division
     * go through BigDecimalUtil, and the division is rounded to scale before multiplying by m.
     */
    public static float[] computeMA(float[] data, int period, float m, int scale) {
        int length = data.length;
        float[] dest = new float[length];
        float sum = 0;
        int start = 0;// 起始下标

        for (int n = 0; n < length; n++) {
            if (Float.isNaN(data[n])) {
                dest[n] = Float.NaN;
                start = n + 1;
                sum = 0;
            } else {
                if (!Float.isNaN(data[n])) {
                    sum = BigDecimalUtil.add(new float[]{sum, data[n]});
                }
                if (n < start + period - 1) {
                    dest[n] = Float.NaN;
                } else {
                    int startIndex = n - period;
                    if (startIndex >= start && !Float.isNaN(data[startIndex])) {
                        sum = BigDecimalUtil.sub(sum, data[startIndex]);
                    }
                    dest[n] = BigDecimalUtil.mul(BigDecimalUtil.div(sum, period, scale), m);
                }
            }
        }
        return dest;
    }

    /**
     * Shifts the series right by period, so dest[i] = data[i - period] and the first period
     * entries are NaN; with period 1 each entry holds the previous bar's value.
     */
    public static float[] computeREF(float[] data, int period) {
        int length = data.length;
        float[] dest = new float[length];
        for (int i = 0; i < length; i++) {
            if (i < period) {
                dest[i] = Float.NaN;
            } else {
                dest[i] = data[i - period];
            }
        }
        return dest;
    }

    /**
     * Sets 1 on the period bars that start at the latest bar where close moves from at or below
     * bbi to above it. Every other entry stays at the default 0, including every bar whose bbi is
     * NaN. For a cross at i = 5 and period 3, entries 5, 6 and 7 are 1.
     */
    public static float[] computeCountCrossBbi(float[] close, float[] bbi, int period) {
        int length = close.length;
        float[] dest = new float[length];
        int lastCrossIndex = -1;
        for (int i = 0; i < length; i++) {
            if (Float.isNaN(bbi[i])) {
                continue;
            }
            // A cross needs the previous bar, so one can only be found from i = 1; a NaN in bbi[i
            // - 1] makes the comparison false.
            if (i > 0 && close[i - 1] <= bbi[i - 1] && close[i] > bbi[i]) {
                lastCrossIndex = i;
            }
            // A later cross moves lastCrossIndex forward, so the flags always count from the most
            // recent cross.
            if (lastCrossIndex > 0 && i - lastCrossIndex < period) {
                dest[i] = 1;
            }
        }
        return dest;
    }

    /**
     * Highest of the last period entries ending at i; near the start the window shrinks to the
     * entries available. Math.max returns NaN if either argument is NaN, so a NaN anywhere in the
     * window gives NaN.
     */
    public static float[] computeHHV(float[] data, int period) {
        int length = data.length;
        float[] dest = new float[length];

        for (int i = 0; i < length; i++) {
            int start = Math.max(0, i - period + 1);
            // -Float.MAX_VALUE is used because Float.MIN_VALUE is the smallest positive float and
            // would hide negative maxima.
            float max = -Float.MAX_VALUE;
            for (int j = start; j < i + 1; j++) {
                max = Math.max(data[j], max);
            }
            dest[i] = max;
        }
        return dest;
    }

    /**
     * Lowest-value counterpart of computeHHV, with the same shrinking window and the same NaN
     * propagation through Math.min.
     */
    public static float[] computeLLV(float[] data, int period) {
        int length = data.length;
        float[] dest = new float[length];

        for (int i = 0; i < length; ++i) {
            int start = Math.max(0, i - period + 1);
            float min = Float.MAX_VALUE;
            for (int j = start; j < i + 1; j++) {
                min = Math.min(data[j], min);
            }
            dest[i] = min;
        }
        return dest;
    }

    /**
     * Exponential average seeded with data[0], where each entry is lastEMA + (data[i] - lastEMA) *
     * multiplier. With period 3 the multiplier is 0.5, so data {10, 20} gives 10, 15.
     */
    public static float[] computeEMA(float[] data, int period) {
        int length = data.length;
        float[] dest = new float[length];
        float multiplier = getMultiplier(period);

        for (int i = 0; i < length; i++) {
            if (i == 0) {
                dest[i] = data[i];
            } else {
                float lastEMA = dest[i - 1];
                dest[i] = BigDecimalUtil.add(new float[]{BigDecimalUtil.sub(data[i], lastEMA) * multiplier, lastEMA});
            }
        }
        return dest;
    }

    /**
     * 2 / (period + 1), for example 2 / 13 for period 12.
     */
    public static float getMultiplier(int period) {
        return BigDecimalUtil.div(2.0F, period + 1);
    }

    /**
     * Smoothing seeded with data[0], where each entry is (data[i] * weight + previous * (period -
     * weight)) / period. With period 3 and weight 1, data {9, 12} gives 9, then (12 + 18) / 3 =
     * 10.
     */
    public static float[] computeSMA(float[] data, int period, int weight) {
        int length = data.length;
        float[] dest = new float[length];

        for (int i = 0; i < length; i++) {
            if (i == 0) {
                dest[i] = data[i];
            } else {
                float lastResult = dest[i - 1];
                dest[i] = BigDecimalUtil.div(BigDecimalUtil.add(new float[]{BigDecimalUtil.mul(data[i], (float) weight), BigDecimalUtil.mul(lastResult, BigDecimalUtil.sub((float) period, (float) weight))}), (float) period);
            }
        }
        return dest;
    }

    /**
     * Same as the three-argument computeSMA, except that the division is rounded to scale.
     */
    public static float[] computeSMA(float[] data, int period, int weight, int scale) {
        int length = data.length;
        float[] dest = new float[length];

        for (int i = 0; i < length; i++) {
            if (i == 0) {
                dest[i] = data[i];
            } else {
                float lastResult = dest[i - 1];
                dest[i] = BigDecimalUtil.div(BigDecimalUtil.add(new float[]{BigDecimalUtil.mul(data[i], (float) weight), BigDecimalUtil.mul(lastResult, BigDecimalUtil.sub((float) period, (float) weight))}), (float) period, scale);
            }
        }
        return dest;
    }

    /**
     * Combines the series element by element. The length comes from data1, so every other array
     * must be at least that long, and each value is boxed to Float for the call.
     */
    public static float[] transform2(float[] data1, float[] data2, TwoParamFunctional<Float,Float,Float> functional) {
        int length = data1.length;
        float[] dest = new float[length];
        for (int i = 0; i < length; i++) {
            dest[i] = functional.apply(data1[i], data2[i]);
        }
        return dest;
    }

    /**
     * Three-series form of transform2, with the same length rule.
     */
    public static float[] transform3(float[] data1, float[] data2, float[] data3, ThreeParamFunctional<Float,Float,Float,Float> functional) {
        int length = data1.length;
        float[] dest = new float[length];
        for (int i = 0; i < length; i++) {
            dest[i] = functional.apply(data1[i], data2[i], data3[i]);
        }
        return dest;
    }

    /**
     * Four-series form of transform2, with the same length rule.
     */
    public static float[] transform4(float[] data1, float[] data2, float[] data3, float[] data4, FourParamFunctional<Float, Float, Float, Float, Float> functional) {
        int length = data1.length;
        float[] dest = new float[length];
        for (int i = 0; i < length; i++) {
            dest[i] = functional.apply(data1[i], data2[i], data3[i], data4[i]);
        }
        return dest;
    }

    /**
     * Five-series form of transform2, with the same length rule.
     */
    public static float[] transform5(float[] data1, float[] data2, float[] data3, float[] data4, float[] data5, FiveParamFunctional<Float, Float, Float, Float, Float, Float> functional) {
        int length = data1.length;
        float[] dest = new float[length];
        for (int i = 0; i < length; i++) {
            dest[i] = functional.apply(data1[i], data2[i], data3[i], data4[i], data5[i]);
        }
        return dest;
    }

    /**
     * Six-series form of transform2, with the same length rule.
     */
    public static float[] transform6(float[] data1, float[] data2, float[] data3, float[] data4, float[] data5, float[] data6, SixParamFunctional<Float, Float, Float, Float, Float, Float, Float> functional) {
        int length = data1.length;
        float[] dest = new float[length];
        for (int i = 0; i < length; i++) {
            dest[i] = functional.apply(data1[i], data2[i], data3[i], data4[i], data5[i], data6[i]);
        }
        return dest;
    }

    /**
     * For each i from period on, sums the squared differences between the period values ending at
     * i and maData[i], then divides by period - 1 before taking the square root. Entries before
     * index period stay 0, not NaN.
     */
    public static float[] computeStd(float[] data, float[] maData, int period) {
        int length = data.length;
        float[] dest = new float[length];

        for (int i = period; i < length; i++) {
            double sum = 0.0D;
            for (int j = i - period + 1; j <= i; j++) {
                sum = BigDecimalUtil.add(sum, Math.pow(BigDecimalUtil.sub(data[j], maData[i]), 2));
            }
            dest[i] = (float) Math.sqrt(BigDecimalUtil.div(sum, period - 1));
        }

        return dest;
    }


    /**
     * Rolling sum over the last period entries: it subtracts the value that left and adds the new
     * one, so NaN counts as zero and early entries hold partial sums. For {1, 2, 3} and period 2
     * it gives 1, 3, 5.
     */
    public static float[] computeSUM(float[] data, int period) {
        int length = data.length;
        float[] dest = new float[length];

        for (int i = 0; i < length; i++) {
            dest[i] = i == 0 ? 0 : dest[i - 1];
            if (i >= period && !Float.isNaN(data[i - period])) {
                dest[i] -= data[i - period];
            }
            if (!Float.isNaN(data[i])) {
                dest[i] += data[i];
            }
        }
        return dest;
    }

    /**
     * Logs one line per index: the index, the formatted time and name : value for each series. The
     * row count comes from the first series, so names needs one entry per series, and dts and
     * every series need at least that many entries.
     */
    public static void log(String tag, String[] names, long[] dts, float[]... datas) {
        if (datas == null || datas.length == 0) {
            LogHelper.d(tag + " null");
            return;
        }

        int width = datas.length;
        int length = datas[0].length;
        for (int i = 0; i < length; i++) {
            StringBuilder sb = new StringBuilder();
            sb.append(i).append("  ").append(DateUtils.printLong(dts[i])).append(" > ");
            for (int j = 0; j < width; j++) {
                sb.append(names[j]).append(" : ").append(datas[j][i]).append(" , ");
            }

            LogHelper.d(tag, sb.toString());
        }
    }


    @Override
    public final List<IndexLineData> getLine(String market, String code, LineType type, KlineServiceType serviceType) {
        // Returns null, not an empty list, when nothing has been computed or the stored result
        // belongs to another key.
        if (!isComputed(market, code, type, serviceType)) return null;

        List<IndexLineData> result = new ArrayList<>();

        // The fields are read once into local copies, so the loop works on one fixed set of arrays
        // and lines.
        float[] priceData = copyLatestQuotePrice();
        float[] flagData = copyTagFlags();

        List<IndexLineData> data = Lists.newArrayList(indexData);
        for (int i = 0, len = data.size(); i < len; i++) {
            IndexLineData lineData = data.get(i);
            IndexLineData clone;
            // Without a latest price the lines are copied unchanged; otherwise line i gets
            // priceData[i] and flagData[i], so tagFlags must be non-null whenever latestQuotePrice
            // is non-empty.
            if (priceData == null || priceData.length == 0) {
                clone = lineData.copy();
            } else {
                clone = lineData.copyAndAdd(priceData[i], flagData[i]);
            }
            result.add(clone);
        }

        return result;
    }

    /**
     * Returns null or an empty array as it is, and copies only a non-empty array, so a non-empty
     * array handed out is never the field itself.
     */
    private float[] copyLatestQuotePrice() {
        float[] price = latestQuotePrice;
        if (price == null || price.length == 0) {
            return price;
        } else {
            return Arrays.copyOf(price, price.length);
        }
    }

    private float[] copyTagFlags() {
        float[] flags = tagFlags;
        if (flags == null || flags.length == 0) {
            return flags;
        } else {
            return Arrays.copyOf(flags, flags.length);
        }
    }

    @Override
    public final boolean isComputed(String market, String code, LineType type, KlineServiceType serviceType) {
        // TextUtils.equals treats two nulls as equal, so an unset market or code matches a null
        // argument; the enum fields are compared by identity.
        return TextUtils.equals(this.contractMarket, market)
                && TextUtils.equals(this.contractCode, code)
                && this.lineType == type
                && this.klineServiceType == serviceType
                && indexData != null;
    }

    @Override
    public final void clear() {
        // A null indexData alone makes isComputed false for every key; the key fields keep their
        // values.
        indexData = null;
        latestQuotePrice = null;
    }

    @Override
    public final IndexSetting[] getIndexValues() {
        return indexConfig == null ? new IndexSetting[0] : indexConfig.getIndexValues();
    }
}
