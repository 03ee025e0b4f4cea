/*
 * Holds a single integer setting, with one config per config type created lazily and defaulting to
 * 0.
 */
package com.nortevio.chart.index;

import android.util.ArrayMap;

import java.util.Map;

public class FqConfig extends IntIndexConfig {
    private static final int[] DEFAULT_INDEX_VALUES = {0};
    private static Map<IndexConfigType, FqConfig> instanceMap = null;

    /**
     * The two named values for that setting. The default of 0 equals QFQ_VALUE.
     */
    public static final int QFQ_VALUE = 0;
    public static final int BFQ_VALUE = 1;

    public FqConfig(int[] indexDefaultValue) {
        super(indexDefaultValue);
    }

    /**
     * Each type's config is created from the same default array on first request and reused after
     * that.
     */
    public static FqConfig getInstance(IndexConfigType configType) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }

        if (!instanceMap.containsKey(configType)) {
            instanceMap.put(configType, new FqConfig(DEFAULT_INDEX_VALUES));
        }

        return instanceMap.get(configType);
    }
}
