/*
 * Turns the bar list into a buy and hold signal pair. Close, high, low, open and volume are fed
 * through the inherited computeEMA, computeSMA, computeHHV, computeLLV, computeMA, computeREF and
 * computeSUM helpers. Those helpers build six comparison arrays, plus wave and topEvl. B is 1
 * where all six equal 1, and A marks where B turns from 0 to 1. All ten arrays sit in indexCache
 * and are rebuilt only when the cache key changes. Only A and B are published, into the inherited
 * indexData field, along with the contract and line type they were built for. getInstance keeps
 * one instance per IndexConfigType in a static map.
 */
package com.nortevio.chart.index;

import android.util.ArrayMap;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.tools.BigDecimalUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class BFJB extends BaseIndexLine {
    private static final String[] LINE_NAMES = new String[]{
            "买入",
            "持有",
    };
    /**
     * Position of each line in LINE_NAMES and in getLineColors; the line at BUY_INDEX is drawn
     * from array A and the one at HOLD_INDEX from array B.
     */
    private static final int BUY_INDEX = 0;//买入
    private static final int HOLD_INDEX = 1;//持有
    /**
     * Created on first use in getInstance; one entry per config type, so repeated calls with the
     * same type return the same instance and therefore share its indexCache.
     */
    private static Map<IndexConfigType, BFJB> instanceMap;

    public static BFJB getInstance(IndexConfigType indexConfigType) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }
        if (!instanceMap.containsKey(indexConfigType)) {
            BFJB indexInstance = new BFJB(indexConfigType);
            instanceMap.put(indexConfigType, indexInstance);
        }
        return instanceMap.get(indexConfigType);
    }

    /**
     * Colors are read from ThemeConfig on every call, so a theme change shows up at the next
     * computeIndexData even when the cached arrays are reused.
     */
    @Override
    protected int[] getLineColors() {
        return new int[]{
                ThemeConfig.themeConfig.kline.index_b,
                ThemeConfig.themeConfig.kline.index_c,
        };
    }

    /**
     * Holds the ten arrays in the order v2, buy, hold, s7, s14, sky, wave, topEvl, A, B, together
     * with the bar count and first and last bar times used as cache key; null until the first
     * non-empty call.
     */
    public IndexCache indexCache;
    /**
     * Close of the newest bar when indexCache was built; part of the cache key so a live price
     * update on the last bar forces a recompute.
     */
    private float cachedLastClose;


    /**
     * The config type argument is not used and the base class receives null, so every period in
     * this indicator is fixed in the code below rather than read from settings.
     */
    public BFJB(IndexConfigType indexConfigType) {
        super(null);
    }

    @Override
    public void computeIndexData(List<QuoteData> dataList, String contractMarket, String contractCode, LineType lineType, KlineServiceType klineServiceType) {
        long startTime = 0;
        long endTime = 0;
        // An empty list returns at once, leaving indexCache, indexData and the stored contract
        // fields as they were.
        if (ArrayUtils.isEmpty(dataList)) {
            return;
        } else {
            startTime = ArrayUtils.getFirstData(dataList).getTime().getMillis();
            endTime = ArrayUtils.getLastData(dataList).getTime().getMillis();
        }

        // Recomputes only when the contract, the bar count, the first or last bar time or the last
        // close changes. A change to a bar in between keeps the cached arrays.
        if (indexCache == null || indexCache.dataSize != ArrayUtils.getSize(dataList) || indexCache.startTime != startTime || indexCache.endTime != endTime
                || !Objects.equals(this.contractMarket, contractMarket) || !Objects.equals(this.contractCode, contractCode)
                || cachedLastClose != ArrayUtils.getLastData(dataList).getClose()) {
            // Each array has one slot per bar in list order; volume is divided by 100 before it
            // enters any formula.
            float[] close = BaseIndexLine.pickAttribute(dataList, QuoteData::getClose);
            float[] high = BaseIndexLine.pickAttribute(dataList, QuoteData::getHigh);
            float[] low = BaseIndexLine.pickAttribute(dataList, QuoteData::getLow);
            float[] open = BaseIndexLine.pickAttribute(dataList, QuoteData::getOpen);
            float[] vol = BaseIndexLine.pickAttribute(dataList, input -> input.getVolume() / 100f);
            // v1 is the 8-period minus the 13-period computeEMA of close; v2 compares v1 with its
            // own 5-period computeEMA through BigDecimalUtil.compareTo, and B later counts this
            // component only where that comparison gives exactly 1.
            float[] v1 = transform2(computeEMA(close, 8), computeEMA(close, 13), BigDecimalUtil::sub);
            float[] v1_ = computeEMA(v1, 5);
            float[] v2 = transform2(v1, v1_, BigDecimalUtil::compareTo);
            float[] h8 = computeHHV(high, 8);
            // Places close within the 8-bar range as (close - lowest low) / (highest high - lowest
            // low) * 100; close 105 in a 100..110 range gives 50, and a flat range gives 100
            // instead of dividing by zero. The result is smoothed with computeSMA(…, 3, 1), and
            // buy compares it with a further smoothing of itself.
            float[] v3 = computeSMA(transform3(close, computeLLV(low, 8), h8, (f1, f2, f3) -> {
                float c = f3 - f2;
                if (c == 0) {
                    return 100f;
                }
                return BigDecimalUtil.div(f1 - f2, f3 - f2, 8) * 100f;
            }), 3, 1);
            float[] buy = transform2(v3, computeSMA(v3, 3, 1), BigDecimalUtil::compareTo);

            // 持有
            float[] s2 = computeREF(close, 1);
            // i2 keeps only upward one-bar moves (a drop becomes 0), while i3 is the absolute
            // move.
            float[] i2 = transform2(close, s2, (input1, input2) -> Float.isNaN(input2) ? Float.NaN : Math.max(input1 - input2, 0));
            float[] i3 = transform2(close, s2, (input1, input2) -> Float.isNaN(input2) ? Float.NaN : Math.abs(input1 - input2));
            // i4 and i5 are smoothed gains divided by smoothed absolute moves, times 100, over 5
            // and 13 bars. Gains 2 over moves 4 give 50, and a zero or NaN denominator yields NaN.
            // hold then compares the 5-bar ratio with the 13-bar one.
            float[] i4 = transform2(computeSMA(i2, 5, 1, 8), computeSMA(i3, 5, 1, 8), (input1, input2) -> {
                if (Float.isNaN(input1)) {
                    return Float.NaN;
                }
                if (Float.isNaN(input2) || input2 == 0) {
                    return Float.NaN;
                }
                return BigDecimalUtil.div(input1, input2, 4) * 100;
            });
            float[] i5 = transform2(computeSMA(i2, 13, 1, 8), computeSMA(i3, 13, 1, 8), (input1, input2) -> {
                if (Float.isNaN(input1)) {
                    return Float.NaN;
                }
                if (Float.isNaN(input2) || input2 == 0) {
                    return Float.NaN;
                }
                return BigDecimalUtil.div(input1, input2, 4) * 100;
            });

            float[] hold = transform2(i4, i5, BigDecimalUtil::compareTo);

            // 持有，结束

            // 填空
            float[] s4 = computeHHV(high, 13);
            float[] s5 = computeLLV(low, 13);
            float[] s6 = computeSMA(transform3(close, s4, s5, (input1, input2, input3) -> {
                float c = input2 - input3;
                if (c == 0) {
                    return 0f;
                }
                return -BigDecimalUtil.div(input2 - input1, input2 - input3, 8) * 100;
            }), 3, 1);
            float[] s6_sma = computeSMA(s6, 3, 1);
            float[] s7 = transform2(s6, s6_sma, BigDecimalUtil::compareTo);

            // 填空 结束

            // 写空
            float[] s9 = computeMA(close, 3, 1, 8);
            float[] s10 = computeMA(close, 5, 1, 8);
            float[] s11 = computeMA(close, 8, 1, 8);
            float[] s12 = computeMA(close, 13, 1, 8);
            float[] s13 = transform4(s9, s10, s11, s12, (input1, input2, input3, input4) -> {
                if ((Float.isNaN(input1) || Float.isNaN(input2) || Float.isNaN(input3) || Float.isNaN(input4))) {
                    return Float.NaN;
                }
                return BigDecimalUtil.div(input1 + input2 + input3 + input4, 4);
            });

            float[] s14 = transform2(close, s13, BigDecimalUtil::compareTo);

            // 写空 结束

            // 顶空
            float[] next1 = BaseIndexLine.transform2(close, s2, (input1, input2) -> {
                if (!Float.isNaN(input1) && !Float.isNaN(input2)) {
                    return BigDecimalUtil.sub(input1, input2);
                } else {
                    return Float.NaN;
                }
            });
            float[] next2 = transform2(close, s2, (input1, input2) -> Math.abs(input1 - input2));

            float[] next3 = computeEMA(next1, 5);
            float[] next4 = computeEMA(next2, 5);

            float[] next5 = transform3(next1, computeEMA(next3, 3), computeEMA(next4, 3), (input1, input2, input3) -> {
                if (Float.isNaN(input1) || Float.isNaN(input3)) {
                    return Float.NaN;
                }
                if (input3 == 0) {
                    return Float.NaN;
                }
                return BigDecimalUtil.div(input2, input3, 4) * 100;
            });
            float[] next3Long = computeEMA(next1, 13);
            float[] next4Long = computeEMA(next2, 13);
            float[] next6 = transform3(next1, computeEMA(next3Long, 8), computeEMA(next4Long, 8), (input1, input2, input3) -> {
                if (Float.isNaN(input1) || Float.isNaN(input3)) {
                    return Float.NaN;
                }
                if (input3 == 0) {
                    return Float.NaN;
                }
                return BigDecimalUtil.div(input2, input3, 4) * 100;
            });
            float[] sky = transform2(next5, next6, BigDecimalUtil::compareTo);
            // 顶空 结束


            // wave
            float[] next7 = BaseIndexLine.transform3(high, low, close, (input1, input2, input3) -> {
                return BigDecimalUtil.div(input1 + input2 + input3, 3, 8);
            });
            // Each of next8 to next11 returns the fixed value 1 for a bar whose high equals its
            // low, so a flat bar never yields a range-based difference.
            float[] next8 = BaseIndexLine.transform4(high, low, close, open, (input1, input2, input3, input4) -> {
                if (input1 == input2) {
                    return 1f;
                }
                return input1 - Math.max(input4, input2);
            });
            float[] next9 = BaseIndexLine.transform5(high, low, close, open, next7, (input1, input2, input3, input4, input5) -> {
                if (input1 == input2) {
                    return 1f;
                }
                return Math.max(input2, input4) - input5;
            });
            float[] next10 = BaseIndexLine.transform4(high, low, close, open, (input1, input2, input3, input4) -> {
                if (input1 == input2) {
                    return 1f;
                }
                return Math.min(input2, input4) - input2;
            });
            float[] next11 = BaseIndexLine.transform5(high, low, close, open, next7, (input1, input2, input3, input4, input5) -> {
                if (input1 == input2) {
                    return 1f;
                }
                return input5 - Math.min(input2, input4);
            });
            // Volume per unit of range: high 10, low 8 and a scaled volume of 6 give 3; a flat bar
            // uses volume / 4 instead of dividing by zero.
            float[] next12 = BaseIndexLine.transform5(high, low, close, open, vol, (input1, input2, input3, input4, input5) -> {
                if (input1 == input2) {
                    return BigDecimalUtil.div(input5, 4, 8);
                }
                return BigDecimalUtil.div(input5, input1 - input2, 8);
            });

            float[] next13 = BaseIndexLine.transform2(next8, next12, BigDecimalUtil::mul);
            float[] next14 = BaseIndexLine.transform2(next9, next12, BigDecimalUtil::mul);
            float[] next15 = BaseIndexLine.transform2(next10, next12, BigDecimalUtil::mul);
            float[] next16 = BaseIndexLine.transform2(next11, next12, BigDecimalUtil::mul);
            // next22 is (next16 + next15) minus (next13 + next14), each term being one of the
            // next8 to next11 differences weighted by next12.
            float[] next20 = BaseIndexLine.transform2(
                    next16,
                    next15,
                    (input1, input2) -> BigDecimalUtil.add(new float[]{input1, input2})
            );
            float[] next21 = BaseIndexLine.transform2(
                    next13,
                    next14,
                    (input1, input2) -> BigDecimalUtil.add(new float[]{input1, input2})
            );
            float[] next22 = BaseIndexLine.transform2(
                    next20,
                    next21,
                    (input1, input2) -> BigDecimalUtil.sub(input1, input2)
            );
            // next23 passes next22 through computeMA and then computeSMA, and wave compares next23
            // with its own 3-bar smoothing; wave is cached but takes no part in B.
            float[] next23 = computeSMA(computeMA(next22, 5, 20f, 8), 3, 1, 2);
            float[] wave = transform2(next23, computeSMA(next23, 3, 1, 2), BigDecimalUtil::compareTo);
            //wave 结束


            //上评
            float[] d1 = transform5(high, low, close, open, vol, (input1, input2, input3, input4, input5) -> {
                float c = (input1 - input2) * 2 - Math.abs(input3 - input4);
                if (c == 0) {
                    return Float.NaN;
                }
                return BigDecimalUtil.div(input5, (input1 - input2) * 2 - Math.abs(input3 - input4), 8);
            });
            // Splits each bar's volume into a positive and a negative share by candle direction: a
            // rising bar uses d1 times the full range, a falling bar uses d1 times the wicks, and
            // an unchanged bar gives half the volume. xDown mirrors this with a negative sign.
            float[] xUp = transform6(close, open, d1, high, low, vol, (input1, input2, input3, input4, input5, input6) -> {
                if (input1 > input2) {
                    return BigDecimalUtil.mul(input3, input4 - input5);
                } else if (input1 < input2) {
                    return BigDecimalUtil.mul(input3, input4 - input2 + (input1 - input5));
                }
                return BigDecimalUtil.div(input6, 2, 4);
            });
            float[] xDown = transform6(close, open, d1, high, low, vol, (input1, input2, input3, input4, input5, input6) -> {
                if (input1 > input2) {
                    return -BigDecimalUtil.mul(input3, input4 - input1 + (input2 - input5));
                } else if (input1 < input2) {
                    return -BigDecimalUtil.mul(input3, input4 - input5);
                }
                return -BigDecimalUtil.div(input6, 2, 4);
            });
            // sum2 totals xUp + xDown over 6 bars, and topEvl compares it with its 5-bar
            // computeMA; topEvl is cached but does not feed B.
            float[] sum2 = computeSUM(transform2(xUp, xDown, (input1, input2) -> BigDecimalUtil.div(input1 + input2, 1)), 6);
            float[] topEvl = transform2(sum2, computeMA(sum2, 5), BigDecimalUtil::compareTo);
            //上评 结束

            float[] B = transform6(v2, buy, hold, s7, s14, sky, (input1, input2, input3, input4, input5, input6) -> {
                if (input1 == 1 & input2 == 1 && input3 == 1 && input4 == 1 && input5 == 1 && input6 == 1) {
                    return 1f;
                }
                return 0f;
            });

            // A is 1 only where B is 1 and the previous bar's B is 0; a NaN in lastB never equals
            // 0, so such a bar gets 0.
            float[] lastB = computeREF(B, 1);
            float[] A = BaseIndexLine.transform2(B, lastB, (input1, input2) -> {
                if (input1 == 1 && input2 == 0) {
                    return 1f;
                } else {
                    return 0f;
                }
            });


            // The indices 8 and 9 read below depend on this array order, so A and B must stay in
            // those two positions.
            indexCache = new IndexCache();
            indexCache.dataSize = ArrayUtils.getSize(dataList);
            indexCache.arrayData = new float[][]{
                    v2,
                    buy,
                    hold,
                    s7,
                    s14,
                    sky,
                    wave,
                    topEvl,
                    A,
                    B
            };
            indexCache.startTime = startTime;
            indexCache.endTime = endTime;
            // Stored together with the arrays so the key always describes the data they were built
            // from.
            cachedLastClose = ArrayUtils.getLastData(dataList).getClose();

        }

        // Runs on every call, cache hit or not, so line colors are re-read even when the arrays
        // are reused.
        List<IndexLineData> dataSet = new ArrayList<>(LINE_NAMES.length);
        dataSet.add(new IndexLineData(LINE_NAMES[BUY_INDEX], indexCache.arrayData[8], getLineColors()[BUY_INDEX]));
        dataSet.add(new IndexLineData(LINE_NAMES[HOLD_INDEX], indexCache.arrayData[9], getLineColors()[HOLD_INDEX]));
        // These fields are read by the cache check at the top of the next call, so they must be
        // written after every computation.
        this.contractMarket = contractMarket;
        this.contractCode = contractCode;
        this.lineType = lineType;
        this.klineServiceType = klineServiceType;
        this.indexData = dataSet;
    }
}
