/*
 * Keeps one ExtraDataCenter per market, code and subscribe type in a fixed-size cache.
 * getDataCenter returns the cached one or creates and stores a new one; clearCache drops them all.
 */
package com.nortevio.chart.dataCenter;

import com.nortevio.chart.model.SubscribeType;
import com.nortevio.chart.util.FixedSizeCache;

/**
 * ExtraDataCenter 的工厂
 */
public class ExtraDataCenterFactory {

    private static final FixedSizeCache<String, ExtraDataCenter> dataCenterCache = new FixedSizeCache<>(60);

    public static ExtraDataCenter getDataCenter(String contractMarket, String contractCode, SubscribeType subscribeType) {
        String key = getKey(contractMarket, contractCode, subscribeType);
        ExtraDataCenter dataCenter = dataCenterCache.get(key);
        if (null != dataCenter) {
            return dataCenter;
        }
        return dataCenterCache.put(key, new ExtraDataCenter(contractMarket, contractCode, subscribeType));
    }

    private static String getKey(String contractMarket, String contractCode, SubscribeType subscribeType) {
        // For example, market "A", code "B1" and TICK give the key "A.B1.TICK".
        return contractMarket + "." + contractCode + "." + subscribeType.name();
    }

    public static void clearCache() {
        dataCenterCache.clear();
    }

}
