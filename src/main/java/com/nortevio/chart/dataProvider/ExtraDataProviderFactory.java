/*
 * Caches one extra-data provider per market, code and subscription type, building the subclass
 * that matches the subscription type on the first request. Tick and big-tick both get the tick
 * provider class, and alarm and alarm-x both get the alarm class. Each type still has its own
 * cache entry because the type name is part of the key. clearCache drops every cached provider, so
 * later lookups build new, empty ones.
 */
package com.nortevio.chart.dataProvider;

import com.nortevio.chart.model.SubscribeType;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 其它数据的实现
 */
public class ExtraDataProviderFactory<T> {
    private static final ConcurrentMap<String, ExtraDataProvider> dataProviderCache = new ConcurrentHashMap<>(60);

    public static ExtraDataProvider getDataProvider(String market, String code, SubscribeType subscribeType) {
        String key = getKey(market, code, subscribeType);
        ConcurrentMap<String, ExtraDataProvider> cache = dataProviderCache;
        ExtraDataProvider extraDataprovider = cache.get(key);
        if (extraDataprovider != null) {
            return extraDataprovider;
        }

        switch (subscribeType) {
            case TICK:
            case BIG_TICK:
                extraDataprovider = new TickDataProvider();
                break;
            case INSTSTATUS:
                extraDataprovider = new InstStatusDataProvider();
                break;
            case ALARM:
            case ALARM_X:
                extraDataprovider = new AlarmDataProvider();
                break;
            case LEVEL2:
                extraDataprovider = new Level2DataProvider();
                break;
            default:
                break;
        }

        // putIfAbsent settles a race between two threads creating the same key: the later thread
        // drops its new provider and returns the cached one, so all callers share one instance.
        ExtraDataProvider exist = cache.putIfAbsent(key, extraDataprovider);
        if (exist != null) {
            return exist;
        }

        return extraDataprovider;
    }

    private static String getKey(String market, String code, SubscribeType subscribeType) {
        // For example, market "SH", code "600000" and TICK give the key "SH.600000.TICK".
        return market + "." + code + "." + subscribeType.name();
    }

    public static void clearCache() {
        dataProviderCache.clear();
    }
}
