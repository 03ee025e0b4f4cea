/*
 * Keeps one lazily created CciConfig per IndexConfigType, starting from the default 14; the CCI
 * constructor gets its config from here.
 */
package com.nortevio.chart.index;

import android.util.ArrayMap;

import java.util.Map;

public class CciConfig extends IntIndexConfig {
    private static Map<IndexConfigType, CciConfig> instanceMap;
    private static final int[] DEFAULT_INDEX_VALUES = new int[] { 14 };

    public CciConfig(int[] defaultIndexValues){
        super(defaultIndexValues);
    }

    public static CciConfig getInstance(IndexConfigType type){
        if (instanceMap == null){
            instanceMap = new ArrayMap<>();
        }
        if (!instanceMap.containsKey(type)){
            instanceMap.put(type, new CciConfig(DEFAULT_INDEX_VALUES));
        }
        return instanceMap.get(type);
    }
}
