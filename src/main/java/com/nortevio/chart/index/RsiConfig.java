/*
 * Keeps one RsiConfig per config type, each built from the default periods 6, 12 and 24 and
 * created only when first requested.
 */
package com.nortevio.chart.index;

import android.util.ArrayMap;

import java.util.Map;

public class RsiConfig extends IntIndexConfig {

    private static Map<IndexConfigType, RsiConfig> instanceMap;

    /**
     * RSI reads positions 0, 1 and 2 as its A, B and C periods.
     */
    private static final int[] DEFAULT_INDEX_VALUES = new int[]{6,12,24};

    public RsiConfig(int[] defaultValues) {
        super(defaultValues);
    }

    public static RsiConfig getInstance(IndexConfigType indexConfigType) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }
        if (!instanceMap.containsKey(indexConfigType)) {
            instanceMap.put(indexConfigType, new RsiConfig(DEFAULT_INDEX_VALUES));
        }
        return instanceMap.get(indexConfigType);
    }
}
