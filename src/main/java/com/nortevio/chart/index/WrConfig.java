/*
 * Keeps one WrConfig per config type, each holding the single default period 10 and created only
 * on first request.
 */
package com.nortevio.chart.index;

import android.util.ArrayMap;

import java.util.Map;

public class WrConfig extends IntIndexConfig {

    /**
     * A single entry, since WR reads only setting 0.
     */
    private static final int[] DEFAULT_INDEX_VALUES = new int[]{10};

    private static Map<IndexConfigType, WrConfig> instanceMap;

    public WrConfig(int[] defaultIndexValues) {
        super(defaultIndexValues);
    }

    public static WrConfig getInstance(IndexConfigType indexConfigType) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }
        if (!instanceMap.containsKey(indexConfigType)) {
            instanceMap.put(indexConfigType, new WrConfig(DEFAULT_INDEX_VALUES));
        }
        return instanceMap.get(indexConfigType);
    }
}
