/*
 * Derives a per-bar 0/1 signal from OHLC and volume. A chain of helper arrays, AA through AA6, is
 * built from price extremes and a smoothed gap series AA3. These are combined with a
 * candle-direction test (hcyl) and a rising-EMA test (jxtj) into the flags fz. Each helper takes
 * whole arrays and returns a new array of the same length, so computeIndexData must build them in
 * the listed order. The published line carries AA3 with fz attached, and instances are cached per
 * config type without a config.
 */
package com.nortevio.chart.index;

import android.util.ArrayMap;

import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.tools.BigDecimalUtil;
import com.google.common.base.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FHTD extends BaseIndexLine {
    private static final String[] LINE_NAMES = {""};
    private static final int FHTD_INDEX = 0;
    private static Map<IndexConfigType, FHTD> instanceMap;

    public static FHTD getInstance(IndexConfigType configType) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }

        if (!instanceMap.containsKey(configType)) {
            instanceMap.put(configType, new FHTD(configType));
        }

        return instanceMap.get(configType);
    }

    public FHTD(IndexConfig indexConfig) {
        super(indexConfig);
    }

    /**
     * configType is ignored and the config is null. computeIndexData reads no settings.
     */
    public FHTD(IndexConfigType configType) {
        super((IndexConfig) null);
    }

    /**
     * Sums the len entries ending at index, counting NaN as 0 and clipping at the array start.
     * Index 0 returns arr[0] (or 0 if NaN) whatever len is, and a len of 0 or less gives 0.
     * Example: index 5 with len 3 sums entries 3 to 5.
     */
    private static float computeSumToIndex(float[] arr, int index, int len) {
        if (index == 0) {
            return !Float.isNaN(arr[0]) ? arr[0] : 0;
        }

        float sum = 0;
        int startIndex = Math.max(index - len + 1, 0);
        for (int i = startIndex; i <= index; i++) {
            sum += Float.isNaN(arr[i]) ? 0 : arr[i];
        }

        return sum;
    }

    /**
     * Returns four arrays in the fixed order open, high, low, close, and callers index the list by
     * that position.
     */
    public static List<float[]> pickAttributeList(List<QuoteData> quoteDataList,
                                                  Function<QuoteData, Float> openFunction,
                                                  Function<QuoteData, Float> highFunction,
                                                  Function<QuoteData, Float> lowFunction,
                                                  Function<QuoteData, Float> closeFunction) {
        int dataSize = quoteDataList.size();
        List<float[]> attributeList = new ArrayList<>();
        float[] open = new float[dataSize];
        float[] high = new float[dataSize];
        float[] low = new float[dataSize];
        float[] close = new float[dataSize];

        for (int i = 0; i < dataSize; i++) {
            QuoteData quoteData = quoteDataList.get(i);
            open[i] = openFunction.apply(quoteData);
            high[i] = highFunction.apply(quoteData);
            low[i] = lowFunction.apply(quoteData);
            close[i] = closeFunction.apply(quoteData);
        }

        attributeList.add(open);
        attributeList.add(high);
        attributeList.add(low);
        attributeList.add(close);
        return attributeList;
    }

    @Override
    protected int[] getLineColors() {
        return new int[]{ThemeConfig.themeConfig.kline.index_a};
    }

    @Override
    public void computeIndexData(List<QuoteData> quoteList, String contractMarket, String contractCode, LineType lineType, KlineServiceType klineServiceType) {
        List<float[]> singleFloatDatas = pickAttributeList(quoteList, QuoteData::getOpen,
                QuoteData::getHigh, QuoteData::getLow, QuoteData::getClose);

        float[] open = singleFloatDatas.get(0);
        float[] high = singleFloatDatas.get(1);
        float[] low = singleFloatDatas.get(2);
        float[] close = singleFloatDatas.get(3);

        long[] vol = pickAttributeLong(quoteList, QuoteData::getVolume);

        //interval
        float[] llv3 = computeLLV(low, 3);
        float[] llv12 = computeLLV(low, 12);
        float[] llv13 = computeLLV(low, 13);
        float[] hhv18 = computeHHV(high, 18);

        //模式说明
        float[] AA = computeAA(open, high, low, close, vol);
        float[] AA1 = computeAA1(low, llv13);
        float[] AA2 = computeAA2(AA1, high, low, close, llv3, llv12, llv13);
        float[] AA3 = computeAA3(AA2, 3);
        float[] AA4 = computeAA4(AA3);
        float[] AA5 = computeAA5(AA3, AA4);

        float[] hhv3 = computeHHV(AA3, 3);
        float[] AA6 = computeAA6(AA3, AA5, close, llv3, hhv18, hhv3);
        float[] AA7 = transform3(AA, high, low, (a, b, c) -> {
            return a * BigDecimalUtil.sub(b, c);
        });

        // Taking a to e as AA, open, high, low, close, this is -AA*((high-close)+(open-low)).
        // Added to AA7 = AA*(high-low), it reduces to AA*(close-open), so hcyl is 1 where that
        // product is positive.
        float[] temp = transform5(AA, open, high, low, close, (a, b, c, d, e) -> {
            float h2l2 = BigDecimalUtil.sub(c, e);
            float h1l1 = BigDecimalUtil.sub(b, d);
            return BigDecimalUtil.sub(0, a * (h2l2 + h1l1));
        });

        float[] hcyl = transform2(AA7, temp, (a, b) -> {
            return BigDecimalUtil.add(a, b) > 0 ? 1f : 0f;
        });

        float[] ema5 = computeEMA(close, 5);
        float[] jxtj = computeJxtj(ema5);
        float[] fz = computeFz(AA6, hcyl, jxtj);

        List<IndexLineData> linesData = new ArrayList<>(LINE_NAMES.length);
        linesData.add(new IndexLineData(LINE_NAMES[FHTD_INDEX], AA3, fz,
                getLineColors()[FHTD_INDEX],
                true));
        this.contractMarket = contractMarket;
        this.contractCode = contractCode;
        this.lineType = lineType;
        this.klineServiceType = klineServiceType;
        indexData = linesData;
    }

    //模式说明
    private float[] computeAA(float[] open, float[] high, float[] low, float[] close, long[] vol) {
        int dataSize = open.length;
        float[] AA = new float[dataSize];
        for (int i = 0; i < dataSize; i++) {
            float c1c2 = BigDecimalUtil.sub(close[i], open[i]);
            float h1l1 = BigDecimalUtil.sub(high[i], low[i]);

            // Divides volume by twice the bar's range minus its body, and a zero divisor gives 0.
            // Example: high 10, low 8, open 8.5, close 9.5 and volume 300 give 2*2-1 = 3, so AA =
            // 100.
            float temp = BigDecimalUtil.sub(2 * h1l1, Math.abs(c1c2));
            AA[i] = temp != 0 ? vol[i] / temp : 0;
        }

        return AA;
    }

    private float[] computeAA1(float[] low, float[] llv13) {
        int dataSize = low.length;
        float[] AA11 = new float[dataSize];
        for (int i = 0; i < dataSize; i++) {
            // Marks a bar whose low equals llv13. After a mark, the next possible mark is 9 bars
            // later.
            if (low[i] == llv13[i]) {
                AA11[i] = 1;
                // together with the loop increment, skips the next 8 bars
                i += 8;
            }
        }

        return AA11;
    }

    private float[] computeAA2(float[] AA1, float[] high, float[] low, float[] close, float[] llv3, float[] llv12, float[] llv13) {
        int dataSize = AA1.length;
        float[] AA2 = new float[dataSize];

        //start with 1
        for (int i = 1; i < dataSize; i++) {
            // A bar qualifies only when llv3 equals llv13 and its close is below the previous
            // bar's high/low midpoint. That look-back is why the loop starts at 1.
            if (llv3[i] != llv13[i]) {
                continue;
            }

            if (!(close[i] < BigDecimalUtil.add(high[i - 1], low[i - 1]) / 2)) {
                continue;
            }

            // Searches back from i for the latest AA1 mark, stopping at 1 so llv12[j-1] stays in
            // range. AA2 is how far low sits under llv12 just before that mark, floored at 0. It
            // stays 0 when there is no mark.
            for (int j = i; j > 0; j--) {
                if (AA1[j] == 1) {
                    AA2[i] = Math.max(BigDecimalUtil.sub(llv12[j - 1], low[i]), 0);
                    break;
                }
            }
        }

        return AA2;
    }

    private float[] computeAA3(float[] AA2, int p1) {
        int dataSize = AA2.length;
        float[] AA3 = new float[dataSize];

        float multiplier = getMultiplier(p1);
        for (int i = 0; i < dataSize; i++) {
            if (i == 0) {
                AA3[i] = 3 * AA2[i];
                continue;
            }

            // AA3/3 is AA2 exponentially smoothed with weight multiplier, and the first bar is
            // seeded with 3*AA2[0]. Example: with a multiplier of 0.5, a previous AA3 of 6 and an
            // AA2 of 4, temp is 2, temp2 is 1, and AA3 = 3*3 = 9.
            float temp = AA3[i - 1] / 3;
            float temp2 = BigDecimalUtil.sub(AA2[i], temp) * multiplier;
            AA3[i] = 3 * BigDecimalUtil.add(temp2, temp);
        }

        return AA3;
    }

    private float[] computeAA4(float[] AA3) {
        int dataSize = AA3.length;
        float[] AA4 = new float[dataSize];

        for (int i = 0; i < dataSize; i++) {
            int count = 0;
            // Counts positive AA3 values walking back from i-1, never going below index 21.
            // Finding the 21st one at j sets AA4 to i-j; otherwise AA4 is i. Example: for i=100, a
            // 21st positive at j=70 gives 30.
            for (int j = i - 1; j > 20; j--) {
                if (AA3[j] > 0) {
                    count++;

                    if (count == 21) {
                        AA4[i] = i - j;
                        break;
                    }
                }

            }

            if (count != 21) {
                AA4[i] = i;
            }
        }


        return AA4;
    }

    private float[] computeAA5(float[] AA3, float[] AA4) {
        int dataSize = AA3.length;
        float[] AA5 = new float[dataSize];

        for (int i = 0; i < dataSize; i++) {
            // Divides the AA3 sum over the AA4 window by 21. Example: for i=100 with AA4 of 30,
            // bars 71 to 100 are summed.
            int len = (int) AA4[i];
            float value = computeSumToIndex(AA3, i, len);
            AA5[i] = value / 21;
        }

        return AA5;
    }

    private float[] computeAA6(float[] AA3, float[] AA5,
                               float[] close, float[] llv3, float[] hhv18, float[] hhv3_AA3) {
        int dataSize = AA3.length;
        float[] AA6 = new float[dataSize];

        // Starts at 7 so the eight-bar close check below reaches back to bar 0.
        for (int i = 7; i < dataSize; i++) {
            // AA6 is set when the previous AA3 is the 3-bar high of AA3 and exceeds three times
            // AA5. No close in the eight bars ending at i may fall below 0.9025 of the one before;
            // bar 0 has no predecessor and is skipped. llv3/hhv18 must also be below 0.88.
            boolean condition1 = AA3[i - 1] == hhv3_AA3[i];
            boolean condition2 = !Float.isNaN(AA5[i]) && AA3[i - 1] > 3 * AA5[i];

            boolean condition3 = false;
            for (int j = i; j > i - 8; j--) {
                if (j > 0 && (close[j] / close[j - 1] < 0.9025)) {
                    condition3 = false;
                    break;
                } else {
                    condition3 = true;
                }
            }

            boolean condition4 = llv3[i] / hhv18[i] < 0.88;

            if (condition1 && condition2 && (condition3 & condition4)) {
                AA6[i] = 1;
            }
        }

        return AA6;
    }

    private float[] computeFz(float[] AA6, float[] hcyl, float[] jxtj) {
        int dataSize = AA6.length;
        float[] fz = new float[dataSize];

        for (int i = 1; i < dataSize; i++) {
            // Flags a bar where all three inputs are 1, then with the loop increment skips the
            // next 2 bars. Flags are therefore at least 3 bars apart, and bar 0 is never flagged.
            if (AA6[i] == 1 && hcyl[i] == 1 && jxtj[i] == 1) {
                fz[i] = 1;

                i += 2;
            }
        }

        return fz;
    }


    private float[] computeJxtj(float[] ma5) {
        int dataSize = ma5.length;
        float[] jxtj = new float[dataSize];

        for (int i = 1; i < dataSize; i++) {
            // 1 where ema5 did not fall from the previous bar. Bar 0 stays 0.
            if (ma5[i] >= ma5[i - 1]) {
                jxtj[i] = 1;
            }
        }

        return jxtj;
    }
}
