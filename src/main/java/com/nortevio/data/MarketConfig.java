/*
 * Wraps one configuration payload as a single string field.
 */
package com.nortevio.data;

public class MarketConfig {
    public String configString;// 配置数据
}
