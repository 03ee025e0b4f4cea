/*
 * Keeps one lazily created BdgdjConfig per IndexConfigType, each starting from the single default
 * value 15; repeated calls with the same type return that same instance.
 */
package com.nortevio.chart.index;

import android.util.ArrayMap;

import java.util.Map;

public class BdgdjConfig extends IntIndexConfig{
    private static Map<IndexConfigType, BdgdjConfig> instanceMap;
    private static final int[] DEFAULT_INDEX_VALUES = new int[] { 15 };

    public BdgdjConfig(int[] defaultIndexValues) {
        super(defaultIndexValues);
    }

    public static BdgdjConfig getInstance(IndexConfigType type) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }
        if (!instanceMap.containsKey(type)) {
            instanceMap.put(type, new BdgdjConfig(DEFAULT_INDEX_VALUES));
        }
        return instanceMap.get(type);
    }
}
