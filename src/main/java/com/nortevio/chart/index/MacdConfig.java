/*
 * Supplies the MACD periods, one IntIndexConfig per IndexConfigType, created on first request from
 * the defaults 12, 26 and 9. MACD reads them in that order as short EMA, long EMA and DEA period.
 */
package com.nortevio.chart.index;

import android.util.ArrayMap;

import java.util.Map;

public class MacdConfig extends IntIndexConfig {

    private static final int[] DEFAULT_INDEX_VALUES = {12, 26, 9};
    private static Map<IndexConfigType, MacdConfig> instanceMap;

    public static MacdConfig getInstance(IndexConfigType type) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }
        if (!instanceMap.containsKey(type)) {
            instanceMap.put(type, new MacdConfig(DEFAULT_INDEX_VALUES));
        }
        return instanceMap.get(type);
    }

    public MacdConfig(int[] defaultValues) {
        super(defaultValues);
    }
}
