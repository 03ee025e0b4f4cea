/*
 * Holds ENE's three integer settings, with one config object per config type created lazily from
 * the defaults.
 */
package com.nortevio.chart.index;

import android.util.ArrayMap;

import java.util.Map;

public class EneConfig extends IntIndexConfig {
    /**
     * The order matches ENE: MA period, upper percentage, lower percentage.
     */
    private static final int[] DEFAULT_INDEX_VALUES = {10, 11, 9};
    private static Map<IndexConfigType, EneConfig> instanceMap = null;

    public EneConfig(int[] indexDefaultValue) {
        super(indexDefaultValue);
    }

    /**
     * Same lazy per-type cache as ENE, so ENE instances of one type share this config.
     */
    public static EneConfig getInstance(IndexConfigType configType) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }

        if (!instanceMap.containsKey(configType)) {
            instanceMap.put(configType, new EneConfig(DEFAULT_INDEX_VALUES));
        }

        return instanceMap.get(configType);
    }
}
