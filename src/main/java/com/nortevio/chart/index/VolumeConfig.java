/*
 * Keeps one VolumeConfig per config type, each built from the default periods 5, 10 and 20 and
 * created only when first requested.
 */
package com.nortevio.chart.index;

import android.util.ArrayMap;

import java.util.Map;

public class VolumeConfig extends IntIndexConfig {


    private static final int[] DEFAULT_INDEX_VALUES = new int[]{5,10,20};

    private static Map<IndexConfigType, VolumeConfig> instanceMap;

    public VolumeConfig(int[] defaultIndexValues) {
        super(defaultIndexValues);
    }

    /**
     * Later calls with the same type return the stored object, so all callers share its settings.
     */
    public static VolumeConfig getInstance(IndexConfigType indexConfigType) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }
        if (!instanceMap.containsKey(indexConfigType)) {
            instanceMap.put(indexConfigType, new VolumeConfig(DEFAULT_INDEX_VALUES));
        }
        return instanceMap.get(indexConfigType);
    }

}
