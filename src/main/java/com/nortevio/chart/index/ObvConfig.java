/*
 * Supplies the single MAOBV window for OBV, one IntIndexConfig per IndexConfigType, created on
 * first request from the default 30. OBV reads it as setting 0.
 */
package com.nortevio.chart.index;

import android.util.ArrayMap;

import java.util.Map;

public class ObvConfig extends IntIndexConfig {

    private static final int[] DEFAULT_INDEX_VALUES = {30};

    private static Map<IndexConfigType, ObvConfig> instanceMap;

    public static ObvConfig getInstance(IndexConfigType type) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }
        if (!instanceMap.containsKey(type)) {
            instanceMap.put(type, new ObvConfig(DEFAULT_INDEX_VALUES));
        }
        return instanceMap.get(type);
    }

    public  ObvConfig(int[] defaultValues) {
        super(defaultValues);
    }
}
