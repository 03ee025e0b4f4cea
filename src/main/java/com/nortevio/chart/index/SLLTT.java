/*
 * Computes, from closes, highs and lows, several arrays: bbi as the mean of four close averages, a
 * 10/33 computeEMA difference and its gap to its own 10-period computeEMA, directional-move ratios
 * with their spread and smoothed strength, and a count of close and bbi crossings over 10 bars.
 * All seven arrays go into one IndexCache whose slot 0 is the close array itself, which the cache
 * check compares. Only slot 2, bbi, is emitted as a line; the other arrays stay reachable through
 * the public indexCache field.
 */
package com.nortevio.chart.index;

import android.util.ArrayMap;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.tools.BigDecimalUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Emits one line, bbi; everything computed is cached and reused while the bar count, the first
 * and last bar times and the closes stay the same.
 */
public class SLLTT extends BaseIndexLine {

    private static Map<IndexConfigType, SLLTT> instanceMap;

    public IndexCache indexCache;
    private static final int BBI_INDEX = 0;

    private static final String[] LINE_NAMES = new String[]{"SLLTT"};

    public SLLTT(IndexConfigType indexConfigType) {
        super(null);
    }

    public static SLLTT getInstance(IndexConfigType indexConfigType) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }
        if (!instanceMap.containsKey(indexConfigType)) {
            instanceMap.put(indexConfigType, new SLLTT(indexConfigType));
        }
        return instanceMap.get(indexConfigType);
    }

    @Override
    public void computeIndexData(List<QuoteData> data, String contractMarket, String contractCode, LineType lineType, KlineServiceType klineServiceType) {
        if (ArrayUtils.isEmpty(data)) return;
        long startTime = ArrayUtils.getFirstData(data).getTime().getMillis();
        long endTime = ArrayUtils.getLastData(data).getTime().getMillis();
        // Closes are picked before the cache check because the check compares them element by
        // element with slot 0 of the cached arrays.
        float[] Close = pickAttribute(data, QuoteData::getClose);
        if (indexCache == null || indexCache.dataSize != ArrayUtils.getSize(data)
                || indexCache.startTime != startTime || indexCache.endTime !=endTime
                || !Arrays.equals(indexCache.arrayData[0], Close)) {
            float[] High = pickAttribute(data, QuoteData::getHigh);
            float[] Low = pickAttribute(data, QuoteData::getLow);

            // bbi
            float[] MA3 = computeMA(Close, 3);
            float[] MA6 = computeMA(Close, 6);
            float[] MA12 = computeMA(Close, 12);
            float[] MA24 = computeMA(Close, 24);
            // Example: averages 10, 11, 12 and 13 give 46 / 4 = 11.5; if any of the four is NaN,
            // bbi is NaN for that bar.
            float[] bbi = transform4(MA3, MA6, MA12, MA24, (m3, m6, m12, m24) -> {
                if (!Float.isNaN(m3) && !Float.isNaN(m6) && !Float.isNaN(m12) && !Float.isNaN(m24)) {
                    return BigDecimalUtil.add(new float[]{m3, m6, m12, m24}) / 4;
                }
                return Float.NaN;
            });

            // Macd
            float[] ema12 = computeEMA(Close, 10);
            float[] ema26 = computeEMA(Close, 33);
            float[] macDif = transform2(ema12, ema26, (ema12_, ema26_) -> BigDecimalUtil.sub(ema12_, ema26_));
            float[] macdDea = computeEMA(macDif, 10);
            float[] macdMacd = transform2(macDif, macdDea, (dif, dea) -> BigDecimalUtil.sub(dif, dea));

            // ADX, ADXR
            float[] tr1 = transform2(High, Low, (d1, d2) -> BigDecimalUtil.sub(d1, d2));
            float[] tr2 = transform2(High, computeREF(Close, 1), (d1, d2) -> BigDecimalUtil.sub(d1, d2));
            float[] tr3 = transform2(computeREF(Close, 1), Low, (d1, d2) -> BigDecimalUtil.sub(d1, d2));
            // Takes the largest of high minus low, high minus previous close and previous close
            // minus low, skipping the last two where they are NaN. Example: high 12, low 10,
            // previous close 9 give 2, 3 and -1, so TR is 3.
            float[] TR = transform3(tr1, tr2, tr3, (ftr1, ftr2, ftr3) -> {
                float result = ftr1;
                if (!Float.isNaN(ftr2)) {
                    result = Math.max(ftr1, ftr2);
                }
                if (!Float.isNaN(ftr3)) {
                    result = Math.max(result, ftr3);
                }
                return result;
            });
            float[] ATR = computeEMA(TR, 14);
            float[] HD = transform2(High, computeREF(High, 1), (d1, d2) -> BigDecimalUtil.sub(d1, d2));
            float[] LD = transform2(computeREF(Low, 1), Low, (d1, d2) -> BigDecimalUtil.sub(d1, d2));
            // The up-move counts only when positive and larger than the down-move, otherwise 0; a
            // NaN fails both comparisons and so becomes 0. Example: HD 2 and LD 1 give 2 here and
            // 0 for DMM.
            float[] DMP = computeEMA(transform2(HD, LD, (d1, d2) -> d1 > 0 && d1 > d2 ? d1 : 0), 14);
            float[] DMM = computeEMA(transform2(HD, LD, (d1, d2) -> d2 > 0 && d2 > d1 ? d2 : 0), 14);
            float[] PDI = transform2(DMP, ATR, (d1, d2) -> d1 / d2 * 100);
            float[] MDI = transform2(DMM, ATR, (d1, d2) -> d1 / d2 * 100);
            float[] ADI= transform2(PDI, MDI, (d1, d2) -> BigDecimalUtil.sub(d1, d2));
            // The gap between the two ratios over their sum, times 100, is smoothed with period 6;
            // equal non-zero ratios give 0.
            float[] ADX = computeEMA(transform2(MDI, PDI, (d1, d2) -> Math.abs(BigDecimalUtil.sub(d1, d2)) / BigDecimalUtil.add(new float[]{d1, d2}) * 100), 6);
            float[] ADXR = transform2(ADX, computeEMA(ADX, 6), (d1, d2) -> BigDecimalUtil.sub(d1, d2));

            // 统计上穿下
            float[] itemCount_Cross10day_BBI = computeCountCrossBbi(Close, bbi, 10);

            indexCache = new IndexCache();
            indexCache.dataSize = ArrayUtils.getSize(data);
            // Slot order is fixed: slot 0 must stay the close array for the cache check, and the
            // emitted line is read from slot 2.
            indexCache.arrayData = new float[][]{Close, Low, bbi, itemCount_Cross10day_BBI, macdMacd, ADI, ADXR};
            indexCache.startTime = startTime;
            indexCache.endTime = endTime;
        }

        List<IndexLineData> result = new ArrayList<>();
        // the bbi line sits at position 2 of the cached arrays
        result.add(new IndexLineData(LINE_NAMES[BBI_INDEX], indexCache.arrayData[2], getLineColors()[BBI_INDEX]));

        this.contractMarket = contractMarket;
        this.contractCode = contractCode;
        this.lineType = lineType;
        this.klineServiceType = klineServiceType;
        this.indexData = result;
    }

    @Override
    protected int[] getLineColors() {
        return new int[]{0};
    }
}
