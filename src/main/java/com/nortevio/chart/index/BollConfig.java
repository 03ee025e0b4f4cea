/*
 * Keeps one lazily created BollConfig per IndexConfigType, each starting from the defaults 20 and
 * 2; repeated calls with the same type return that same instance.
 */
package com.nortevio.chart.index;

import android.util.ArrayMap;

import java.util.Map;

public class BollConfig extends IntIndexConfig {
    private static Map<IndexConfigType, BollConfig> instanceMap;
    private static final int[] DEFAULT_INDEX_VALUES = new int[] { 20, 2 };

    public BollConfig(int[] defaultIndexValues) {
        super(defaultIndexValues);
    }

    public static BollConfig getInstance(IndexConfigType type) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }
        if (!instanceMap.containsKey(type)) {
            instanceMap.put(type, new BollConfig(DEFAULT_INDEX_VALUES));
        }
        return instanceMap.get(type);
    }
}
