/*
 * Supplies the KDJ periods, one IntIndexConfig per IndexConfigType, each created on first request
 * from the defaults 9, 3 and 3. KDJ reads them by position as RSV window, K weight and D weight.
 */
package com.nortevio.chart.index;

import android.util.ArrayMap;

import java.util.Map;

public class KdjConfig extends IntIndexConfig {

    private static final int[] DEFAULT_INDEX_VALUES = {9, 3, 3};
    private static Map<IndexConfigType, KdjConfig> instanceMap;

    public static KdjConfig getInstance(IndexConfigType type) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }
        if (!instanceMap.containsKey(type)) {
            instanceMap.put(type, new KdjConfig(DEFAULT_INDEX_VALUES));
        }
        return instanceMap.get(type);
    }

    public KdjConfig(int[] defaultValues) {
        super(defaultValues);
    }
}
