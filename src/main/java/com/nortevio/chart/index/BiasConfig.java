/*
 * Keeps one lazily created BiasConfig per IndexConfigType, each starting from the defaults 6, 12
 * and 24; repeated calls with the same type return that same instance.
 */
package com.nortevio.chart.index;

import android.util.ArrayMap;

import java.util.Map;

public class BiasConfig extends IntIndexConfig {
    private static Map<IndexConfigType, BiasConfig> instanceMap;
    private static final int[] DEFAULT_INDEX_VALUES = new int[] { 6, 12, 24 };

    public BiasConfig(int[] defaultIndexValues) {
        super(defaultIndexValues);
    }

    public static BiasConfig getInstance(IndexConfigType type) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }
        if (!instanceMap.containsKey(type)) {
            instanceMap.put(type, new BiasConfig(DEFAULT_INDEX_VALUES));
        }
        return instanceMap.get(type);
    }
}
