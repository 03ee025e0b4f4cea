package com.altavex.base.config;

import java.lang.reflect.Type;

/**
 * 动态配置参数类型定义
 *
 * @see DynamicConfigHelper#copyConfigFileIfNeed()
 * @see DynamicConfigHelper#updateConfig(IDynamicConfig, String, String)
 * @see DynamicConfigHelper#getConfig(IDynamicConfig)
 */
public interface IDynamicConfig {
    /**
     * 获取本地文件的 key，则 {@link #getType}描述的类型为本地文件对应的对象
     *
     * @return 本地文件的命名
     */
    String getKey();

    /**
     * @return 本地文件对应的类型描述
     */
    Type getType();
}
