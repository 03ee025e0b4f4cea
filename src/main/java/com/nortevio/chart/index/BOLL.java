/*
 * Computes three bands from close. The middle line is the computeMA average over the configured
 * cycle. The upper and lower lines add and subtract param times the computeStd value derived from
 * close and that average. Cycle and multiplier come from the BollConfig for the config type.
 * Instances are cached per type in a static map, and each call rebuilds all three arrays.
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

public class BOLL extends BaseIndexLine {
    private static Map<IndexConfigType, BOLL> instanceMap;
    private static final String[] LINE_NAMES = new String[]{
            "MID",
            "UP",
            "LOW",
    };
    /**
     * Indexes both LINE_NAMES and getLineColors, so the published order is MID, UP, LOW, whatever
     * order the arrays are filled in.
     */
    private static final int BOLL_MID_INDEX = 0;

    private static final int BOLL_UP_INDEX = 1;

    private static final int BOLL_LOW_INDEX = 2;

    public static BOLL getInstance(IndexConfigType indexConfigType) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }
        if (!instanceMap.containsKey(indexConfigType)) {
            BOLL indexInstance = new BOLL(indexConfigType);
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

    public BOLL(IndexConfigType indexConfigType) {
        super(BollConfig.getInstance(indexConfigType));
    }

    @Override
    public void computeIndexData(List<QuoteData> dataList, String contractMarket, String contractCode, LineType lineType, KlineServiceType klineServiceType) {
        if (ArrayUtils.isEmpty(dataList)) {
            return;
        }
        int dataSize = dataList.size();

        // Setting 0 is the window length and setting 1 the multiplier; both are ints, so the band
        // width changes only in whole multiples of computeStd.
        IndexSetting[] indexSettings = getIndexValues();
        int cycle = indexSettings[0].value;
        int param = indexSettings[1].value;
        float[] closeArray = BaseIndexLine.pickAttribute(dataList, QuoteData::getClose);
        float[] maArray = computeMA(closeArray, cycle);
        float[] stdValue = computeStd(closeArray, maArray, cycle);

        float[] bollUp = new float[dataSize];
        float[] bollMid = new float[dataSize];
        float[] bollDown = new float[dataSize];
        // Clamped so a list shorter than the cycle marks every slot, in which case the loop below
        // does not run at all.
        int minCycle = Math.min(cycle, dataSize);
        IndexUtil.setNaN(bollUp, 0, minCycle);
        IndexUtil.setNaN(bollMid, 0, minCycle);
        IndexUtil.setNaN(bollDown, 0, minCycle);
        // Bands start at index cycle: with cycle 20, an average of 100, a std of 2 and param 2,
        // bar 20 gets mid 100, up 104 and low 96.
        for (int i = cycle; i < dataSize; i++) {
            bollUp[i] = BigDecimalUtil.add(new float[]{maArray[i], stdValue[i] * param});
            bollMid[i] = maArray[i];
            bollDown[i] = BigDecimalUtil.sub(maArray[i], stdValue[i] * param);
        }

        // The middle line is added first, then up and low, matching the index constants and
        // colors.
        List<IndexLineData> dataSet = new ArrayList<>(LINE_NAMES.length);
        dataSet.add(new IndexLineData(LINE_NAMES[BOLL_MID_INDEX], bollMid, getLineColors()[BOLL_MID_INDEX]));
        dataSet.add(new IndexLineData(LINE_NAMES[BOLL_UP_INDEX], bollUp, getLineColors()[BOLL_UP_INDEX]));
        dataSet.add(new IndexLineData(LINE_NAMES[BOLL_LOW_INDEX], bollDown, getLineColors()[BOLL_LOW_INDEX]));
        this.contractMarket = contractMarket;
        this.contractCode = contractCode;
        this.lineType = lineType;
        this.klineServiceType = klineServiceType;
        this.indexData = dataSet;
    }
}
