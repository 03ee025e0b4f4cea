/*
 * Computes three bias lines, each giving how far close sits from its computeMA average as a
 * percentage. Each line uses its own cycle length from the BiasConfig for the given config type.
 * Instances are cached per IndexConfigType in a static map. Every call rebuilds all three arrays
 * and stores them with titles formed from the base name plus the cycle.
 */
package com.nortevio.chart.index;

import android.util.ArrayMap;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.util.IndexUtil;
import com.nortevio.tools.BigDecimalUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 乖离率
 */
public class BIAS extends BaseIndexLine {
    private static Map<IndexConfigType, BIAS> instanceMap;
    /**
     * All three lines share one base text; the cycle appended in computeIndexData tells them
     * apart, e.g. a cycle of 6 gives the title BIAS6.
     */
    private static final String[] LINE_NAMES = new String[]{
            "BIAS",
            "BIAS",
            "BIAS",
    };
    private static final int BIAS_A_INDEX = 0;
    private static final int BIAS_B_INDEX = 1;
    private static final int BIAS_C_INDEX = 2;

    public static BIAS getInstance(IndexConfigType indexConfigType) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }
        if (!instanceMap.containsKey(indexConfigType)) {
            BIAS indexInstance = new BIAS(indexConfigType);
            instanceMap.put(indexConfigType, indexInstance);
        }
        return instanceMap.get(indexConfigType);
    }

    @Override
    protected int[] getLineColors() {
        return new int[]{
                ThemeConfig.themeConfig.kline.index_a,
                ThemeConfig.themeConfig.kline.index_b,
                ThemeConfig.themeConfig.kline.index_c,
        };
    }

    public BIAS(IndexConfigType indexConfigType) {
        super(BiasConfig.getInstance(indexConfigType));
    }

    @Override
    public void computeIndexData(List<QuoteData> dataList, String contractMarket, String contractCode, LineType lineType, KlineServiceType klineServiceType) {
        if (ArrayUtils.isEmpty(dataList)) {
            return;
        }
        float[] closeArray = BaseIndexLine.pickAttribute(dataList, QuoteData::getClose);
        // Settings 0 to 2 supply the three cycles from the BiasConfig given to the base
        // constructor, so getIndexValues must return at least three entries.
        IndexSetting[] indexSettings = getIndexValues();
        int cycle0 = indexSettings[0].value;
        int cycle1 = indexSettings[1].value;
        int cycle2 = indexSettings[2].value;
        int dataSize = dataList.size();
        float[] biasA = new float[dataSize];
        float[] biasB = new float[dataSize];
        float[] biasC = new float[dataSize];
        // Math.min keeps the NaN range within the array when the list is shorter than the cycle.
        IndexUtil.setNaN(biasA, 0, Math.min(cycle0, dataSize));
        IndexUtil.setNaN(biasB, 0, Math.min(cycle1, dataSize));
        IndexUtil.setNaN(biasC, 0, Math.min(cycle2, dataSize));
        float[] maArray = computeMA(closeArray, cycle0);
        // From the first bar with a full window the value is (close - average) / average * 100, so
        // close 10.5 against an average of 10 gives 5. The loop starts at cycle0 - 1, so it
        // overwrites the last slot set to NaN above. An average of 0 yields an infinite or NaN
        // result through plain float division.
        for (int i = cycle0 - 1; i < dataSize; i++) {
            biasA[i] = BigDecimalUtil.sub(dataList.get(i).getClose(), maArray[i]) / maArray[i] * 100;
        }
        // maArray is reassigned for each cycle, so each loop reads only the averages of its own
        // cycle.
        maArray = computeMA(closeArray, cycle1);
        for (int i = cycle1 - 1; i < dataSize; i++) {
            biasB[i] = BigDecimalUtil.sub(dataList.get(i).getClose(), maArray[i]) / maArray[i] * 100;
        }
        maArray = computeMA(closeArray, cycle2);
        for (int i = cycle2 - 1; i < dataSize; i++) {
            biasC[i] = BigDecimalUtil.sub(dataList.get(i).getClose(), maArray[i]) / maArray[i] * 100;
        }

        // Lines are added in A, B, C order, matching the order of the colors in getLineColors.
        List<IndexLineData> dataSet = new ArrayList<>(LINE_NAMES.length);
        dataSet.add(new IndexLineData(LINE_NAMES[BIAS_A_INDEX] + cycle0, biasA, getLineColors()[BIAS_A_INDEX]));
        dataSet.add(new IndexLineData(LINE_NAMES[BIAS_B_INDEX] + cycle1, biasB, getLineColors()[BIAS_B_INDEX]));
        dataSet.add(new IndexLineData(LINE_NAMES[BIAS_C_INDEX] + cycle2, biasC, getLineColors()[BIAS_C_INDEX]));
        this.contractMarket = contractMarket;
        this.contractCode = contractCode;
        this.lineType = lineType;
        this.klineServiceType = klineServiceType;
        this.indexData = dataSet;
    }

}
