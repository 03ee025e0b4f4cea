/*
 * Computes the K, D and J lines from highs, lows and closes. A raw stochastic value per bar places
 * the close within the recent high-low range, K smooths that value, D smooths K, and J is 3K − 2D.
 * The three periods come from the KdjConfig shared per IndexConfigType, and the results replace
 * the inherited indexData together with the contract and line metadata.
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

public class KDJ extends BaseIndexLine {

    private static final int KDJ_K_INDEX = 0;
    private static final int KDJ_D_INDEX = 1;
    private static final int KDJ_J_INDEX = 2;

    private static final String[] LINE_NAMES = new String[]{"K", "D", "J"};
    private static Map<IndexConfigType, KDJ> instanceMap;

    public static KDJ getInstance(IndexConfigType type) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }
        if (!instanceMap.containsKey(type)) {
            instanceMap.put(type, new KDJ(type));
        }
        return instanceMap.get(type);
    }

    public KDJ(IndexConfigType type) {
        super(KdjConfig.getInstance(type));
    }

    @Override
    protected int[] getLineColors() {
        return new int[]{ThemeConfig.themeConfig.kline.index_a, ThemeConfig.themeConfig.kline.index_b, ThemeConfig.themeConfig.kline.index_c};
    }

    @Override
    public void computeIndexData(List<QuoteData> quoteDataList, String contractMarket,String contractCode, LineType lineType, KlineServiceType klineServiceType) {
        if (ArrayUtils.isEmpty(quoteDataList)) {
            return;
        }
        IndexSetting[] settings = getIndexValues();
        // Settings are read by position: value 0 is the RSV window, value 1 the smoothing weight
        // for K and value 2 the smoothing weight for D, with defaults 9, 3 and 3.
        final int kPeriod = settings[KDJ_K_INDEX].value;
        final int dPeriod = settings[KDJ_D_INDEX].value;
        final int jPeriod = settings[KDJ_J_INDEX].value;

        int length = quoteDataList.size();

        float[] rsv = new float[length];
        float[] kData = new float[length];
        float[] dData = new float[length];
        float[] jData = new float[length];
        // The first two bars start every series at the neutral 50. Index 1 of K is recomputed in
        // the loop, but D and J keep 50 there.
        for (int i = 0; i < 2 && i < length; i++) {
            rsv[i] = 50;
            kData[i] = 50;
            dData[i] = 50;
            jData[i] = 50;
        }

        for (int i = 1; i < length; i++) {
            rsv[i] = computeRSV(quoteDataList, i, kPeriod);
            // K at index 1 smooths against rsv[0], the seeded 50, and from index 2 it smooths
            // against the previous K.
            if (i == 1) {
                kData[i] = computeSMA(rsv[i], rsv[i - 1], dPeriod);
            } else if (i > 1) {
                kData[i] = computeSMA(rsv[i], kData[i - 1], dPeriod);
            }
            // D is first computed at index 2, seeded from K[1], and later uses the previous D.
            if (i == 2) {
                dData[i] = computeSMA(kData[i], kData[i - 1], jPeriod);
            } else if (i > 2) {
                dData[i] = computeSMA(kData[i], dData[i - 1], jPeriod);
            }
            if (i >= 2) {
                // Example: K 60 and D 55 give J = 180 − 110 = 70, and J can leave the 0 to 100
                // range.
                jData[i] = BigDecimalUtil.sub(3 * kData[i], 2 * dData[i]);
            }
        }

        List<IndexLineData> indexDataList = new ArrayList<>(LINE_NAMES.length);
        indexDataList.add(new IndexLineData(LINE_NAMES[KDJ_K_INDEX], kData, getLineColors()[KDJ_K_INDEX]));
        indexDataList.add(new IndexLineData(LINE_NAMES[KDJ_D_INDEX], dData, getLineColors()[KDJ_D_INDEX]));
        indexDataList.add(new IndexLineData(LINE_NAMES[KDJ_J_INDEX], jData, getLineColors()[KDJ_J_INDEX]));
        this.contractMarket  =  contractMarket;
        this.contractCode = contractCode;
        this.lineType = lineType;
        this.klineServiceType = klineServiceType;
        indexData = indexDataList;
    }

    /**
     * Weighted average with weight 1 on the new value: (cur + pre × (period − 1)) / period. With
     * period 3, cur 80 and pre 50 this gives (80 + 100) / 3 = 60.
     */
    private float computeSMA(float curData, float preData, int period) {
        float multiplySum = BigDecimalUtil.add(new float[]{curData, preData * (period - 1)});
        return multiplySum / period;
    }

    private float computeRSV(List<QuoteData> quoteDataList, int endIndex, int calPeriod) {
        // Up to and including index calPeriod − 1 the result is a neutral 50, so with period 9 the
        // first real RSV is at index 9.
        if (endIndex <= calPeriod - 1) {
            return 50;
        }
        float max = quoteDataList.get(endIndex).getHigh();
        float min = quoteDataList.get(endIndex).getLow();
        // The window is the calPeriod bars ending at endIndex. endIndex seeds max and min, and the
        // pre-increment scans from endIndex − calPeriod + 1 up to endIndex − 1, for example bars 1
        // to 9 for endIndex 9 and period 9.
        int startIndex = endIndex - calPeriod;
        while (++startIndex < endIndex) {
            max = Math.max(quoteDataList.get(startIndex).getHigh(), max);
            min = Math.min(quoteDataList.get(startIndex).getLow(), min);
        }
        // A flat range would divide by zero, so 50 is returned.
        if(max == min) {
            return 50F;
        }
        // Example: high 12, low 8 and close 11 give (11 − 8) / (12 − 8) × 100 = 75.
        return BigDecimalUtil.sub(quoteDataList.get(endIndex).getClose(), min) / BigDecimalUtil.sub(max, min) * 100f;
    }
}
