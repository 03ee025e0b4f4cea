/*
 * Placeholder index line that has no config and no colors and computes nothing. Any indexData it
 * exposes is whatever the base class holds.
 */
package com.nortevio.chart.index;

import android.util.ArrayMap;

import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QuoteData;

import java.util.List;
import java.util.Map;

public class EmptyIndexLine extends BaseIndexLine {
    private static Map<IndexConfigType, EmptyIndexLine> instanceMap;

    /**
     * configType is ignored, and every instance gets a null config.
     */
    public EmptyIndexLine(IndexConfigType configType) {
        super((IndexConfig) null);
    }

    /**
     * Still caches one instance per type, though every instance behaves the same.
     */
    public static EmptyIndexLine getInstance(IndexConfigType configType) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }

        if (!instanceMap.containsKey(configType)) {
            instanceMap.put(configType, new EmptyIndexLine(configType));
        }

        return instanceMap.get(configType);
    }

    @Override
    protected int[] getLineColors() {
        // Empty array, since there are no lines to color.
        return new int[0];
    }

    /**
     * 计算Index data
     *
     * @param quoteList
     */
    @Override
    public void computeIndexData(List<QuoteData> quoteList, String contractM, String contractC, LineType lineType, KlineServiceType klineServiceType) {
    }
}
