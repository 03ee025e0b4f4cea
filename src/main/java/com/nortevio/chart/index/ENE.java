/*
 * Builds three price-band lines from a moving average of closes. UPPER and LOWER scale the average
 * up and down by percentage settings, and ENE is their midpoint. One instance is cached per config
 * type, and its settings come from the shared EneConfig for that type. computeIndexData replaces
 * indexData together with the contract and line info it was computed for.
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

public class ENE extends BaseIndexLine {
    private static final String[] LINE_NAMES = {"ENE", "UPPER", "LOWER"};
    private static final int ENE_ENE_INDEX = 0;
    private static final int ENE_UPPER_INDEX = 1;
    private static final int ENE_LOWER_INDEX = 2;
    private static Map<IndexConfigType, ENE> instanceMap;

    public ENE(IndexConfigType configType) {
        super(EneConfig.getInstance(configType));
    }

    /**
     * Lazily creates the map and one ENE per config type. Later calls return the same object, so
     * each computeIndexData call for that type overwrites its indexData.
     */
    public static ENE getInstance(IndexConfigType configType) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }

        if (!instanceMap.containsKey(configType)) {
            instanceMap.put(configType, new ENE(configType));
        }

        return instanceMap.get(configType);
    }
    @Override
    protected int[] getLineColors() {
        return new int[]{ThemeConfig.themeConfig.kline.index_a, ThemeConfig.themeConfig.kline.index_b,
                         ThemeConfig.themeConfig.kline.index_c};
    }



    /**
     MA:移动平均（p1）;
     UPPER:MA*（1+p2/100）;
     LOWER:MA*（1-p3/100）;
     ENE:（UPPER+LOWER）/2;
     * @param quoteList
     */
    @Override
    public void computeIndexData(List<QuoteData> quoteList, String contractMarket, String contractCode, LineType lineType, KlineServiceType klineServiceType) {
        if (ArrayUtils.isEmpty(quoteList)) {
            return;
        }

        // Settings are read in order: p1 is the MA period, and p2 and p3 are the upper and lower
        // percentages (EneConfig defaults 10, 11, 9).
        IndexSetting[] values = getIndexValues();
        int p1 = values[0].value;
        int p2 = values[1].value;
        int p3 = values[2].value;

        int dataSize = quoteList.size();
        float[] ENE = new float[dataSize];
        float[] UPPER = new float[dataSize];
        float[] LOWER = new float[dataSize];

        // Capped at dataSize, so short input is all NaN. When dataSize is below p1 the loops below
        // start past the end and never run.
        int lineNaNSize = Math.min(p1, dataSize);
        IndexUtil.setNaN(ENE, 0, lineNaNSize);
        IndexUtil.setNaN(UPPER, 0, lineNaNSize);
        IndexUtil.setNaN(LOWER, 0, lineNaNSize);

        float[] close = pickAttribute(quoteList, QuoteData::getClose);
        float[] ma = computeMA(close, p1);

        //upper
        int startComputeValidIndex = p1 - 1;
        // Starts at p1-1, which overwrites the last NaN slot, so index p1-1 takes whatever ma
        // holds there.
        for (int i = startComputeValidIndex; i < dataSize; i++) {
            UPPER[i] = BigDecimalUtil.add((float) 1, p2 / (float) 100) * ma[i];
        }

        //lower
        for (int i = startComputeValidIndex; i < dataSize; i++) {
            LOWER[i] = BigDecimalUtil.sub((float) 1, p3 / (float) 100) * ma[i];
        }

        //ene
        for (int i = startComputeValidIndex; i < dataSize; i++) {
            // ENE equals MA*(1+(p2-p3)/200). With the defaults and an MA of 100, UPPER 111 and
            // LOWER 91 give ENE 101.
            ENE[i] = BigDecimalUtil.add(UPPER[i], LOWER[i]) / (float) 2;
        }

        List<IndexLineData> linesData = new ArrayList<>(LINE_NAMES.length);
        linesData.add(new IndexLineData(LINE_NAMES[ENE_ENE_INDEX], ENE, getLineColors()[ENE_ENE_INDEX]));
        linesData.add(new IndexLineData(LINE_NAMES[ENE_UPPER_INDEX], UPPER, getLineColors()[ENE_UPPER_INDEX]));
        linesData.add(new IndexLineData(LINE_NAMES[ENE_LOWER_INDEX], LOWER, getLineColors()[ENE_LOWER_INDEX]));

        this.contractMarket = contractMarket;
        this.contractCode = contractCode;
        this.lineType = lineType;
        this.klineServiceType = klineServiceType;
        indexData = linesData;
    }

}
