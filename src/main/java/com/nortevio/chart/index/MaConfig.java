/*
 * Holds the moving-average settings, one IndexSettingConfig per IndexConfigType, created on first
 * request from eight defaults.
 */
package com.nortevio.chart.index;

import android.util.ArrayMap;

import java.util.Map;

public class MaConfig extends IndexSettingConfig {

    /**
     * Order matters because MA assigns colors and label slots by position, so the 90 entry after
     * 250 takes the eighth color. Only 5, 10 and 20 start enabled.
     */
    private static final IndexSetting[] DEFAULT_INDEX_VALUES = {new IndexSetting(5, true),
                                                        new IndexSetting(10, true),
                                                        new IndexSetting(20, true),
                                                        new IndexSetting(30, false),
                                                        new IndexSetting(60, false),
                                                        new IndexSetting(120, false),
                                                                new IndexSetting(250,false),
                                                        new IndexSetting(90, false)};

    private static Map<IndexConfigType, MaConfig> instanceMap;

    public static MaConfig getInstance(IndexConfigType type) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }
         if (!instanceMap.containsKey(type)) {
            // Every type is built from this same DEFAULT_INDEX_VALUES array.
            instanceMap.put(type, new MaConfig(DEFAULT_INDEX_VALUES));
        }
        return instanceMap.get(type);
    }

    public MaConfig(IndexSetting[] defaultIndexValues) {
        super(defaultIndexValues);
    }
}
