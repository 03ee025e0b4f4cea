/*
 * Creates on demand and caches one gold buy-sell provider per market code, contract code and
 * K-line type value, joined with dots as the key. No method here removes entries, so a cached
 * provider stays for the life of the process.
 */
package com.nortevio.chart.dataProvider;

import com.nortevio.chart.model.LineType;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * 按 MarketCode，ContractCode 和 K线类型缓存黄金买卖点数据源
 */
public class GoldBsProviderFactory {
    private static final ConcurrentMap<String, GoldBsDataProvider> goldBsDataProviderCache = new ConcurrentHashMap<>();

    public static GoldBsDataProvider getDataProvider(String marketCode, String contractCode, LineType klineType) {
        String key = getKey(marketCode, contractCode, klineType);
        GoldBsDataProvider dataProvider = goldBsDataProviderCache.get(key);
        if (dataProvider != null) {
            return dataProvider;
        }

        dataProvider = new GoldBsDataProvider();
        // If another thread cached a provider for this key first, that one is returned and the new
        // one is dropped.
        GoldBsDataProvider exist = goldBsDataProviderCache.putIfAbsent(key, dataProvider);
        if (exist != null) {
            return exist;
        }

        return dataProvider;
    }

    private static String getKey(String marketCode, String contractCode, LineType klineType) {
        return marketCode + "." + contractCode + "." + klineType.value;
    }
}
