/*
 * Lists the three locally stored configurations. Each one pairs the key that names its JSON file
 * with the Gson type that DynamicConfigHelper parses that file into. The constants also serve as
 * the listener keys there.
 */
package com.altavex.app;

import com.nortevio.data.AddressLocation;
import com.nortevio.data.GlobalSetting;
import com.nortevio.data.IndexParamSetting;
import com.google.gson.reflect.TypeToken;
import com.altavex.base.config.IDynamicConfig;

import java.lang.reflect.Type;

/**
 * 本地文件对应结构，解析时采用的类型
 */
public enum DynamicConfig implements IDynamicConfig {
    /**
     * {@link GlobalSetting}
     */
    GLOBAL_SETTING("globalSetting", new TypeToken<GlobalSetting>() {}.getType()),
    /**
     * {@link IndexParamSetting}
     */
    INDEX_SETTING("indexSetting", new TypeToken<IndexParamSetting>() {}.getType()),
    /**
     * {@link AddressLocation}
     */
    REGION_CONFIG("regionConfig", new TypeToken<AddressLocation>() {}.getType());

    private String name;
    private Type type;

    /**
     * The key becomes the file name, so changing a constant's string changes which
     * config/<key>.json file is read and written.
     */
    DynamicConfig(String key, Type type) {
        this.name = key;
        this.type = type;
    }

    @Override
    public String getKey() {
        return name;
    }

    @Override
    public Type getType() {
        return type;
    }
}
