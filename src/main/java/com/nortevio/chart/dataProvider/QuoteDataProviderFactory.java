/*
 * Caches one quote provider per key built from market code, contract code and line type, plus
 * either the service type or a day value. Lookups with the same arguments share one provider,
 * which is created on first use. clearCache empties the map, so later lookups start with new,
 * empty providers.
 */
package com.nortevio.chart.dataProvider;

import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.model.ICacheData;
import com.nortevio.chart.model.LineType;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class QuoteDataProviderFactory {
    private static final ConcurrentMap<String, QuoteDataProvider> dataProviderCache = new ConcurrentHashMap<>(60);

    public static QuoteDataProvider getDataProvider(String marketCode, String contractCode, LineType klineType, KlineServiceType serviceType) {
        // Passes day 0, which selects the key form that uses the service type.
        return getDataProvider(marketCode, contractCode, klineType, serviceType, 0);
    }

    public static QuoteDataProvider getDataProvider(String marketCode, String contractCode, LineType klineType, KlineServiceType serviceType, long dayShort) {
        String key = getKey(marketCode, contractCode, klineType, serviceType, dayShort);
        ConcurrentMap<String, QuoteDataProvider> cache = dataProviderCache;
        QuoteDataProvider dataProvider = cache.get(key);
        if (dataProvider != null) {
            return dataProvider;
        }

        dataProvider = new QuoteDataProvider();
        // If another thread cached a provider for this key first, that one is returned and the new
        // one is dropped.
        QuoteDataProvider exist = cache.putIfAbsent(key, dataProvider);
        if (exist != null) {
            return exist;
        }

        return dataProvider;
    }

    private static String getKey(String marketCode, String contractCode, LineType klineType, KlineServiceType serviceType, long dayShort) {
        if (dayShort == 0) {
            // With day 0, average line types leave the service type out, so all service types
            // share one provider for them; other line types append serviceType.type. A nonzero day
            // takes the place of the service type in the key, so each day gets its own provider
            // even for the same line type.
            return marketCode + "." + contractCode + "." + klineType.value + (LineType.isAvg(klineType) ? "" : "." + serviceType.type);
        } else {
            return marketCode + "." + contractCode + "." + klineType.value + "." + dayShort;
        }
    }

    private static <T extends ICacheData> String getKey(Class<T> clazz, String marketCode, String contractCode, LineType klineType, KlineServiceType serviceType) {
        String key = clazz.getSimpleName() + "." + marketCode + "." + contractCode + "." + klineType.value;
        return LineType.isAvg(klineType) ? key : key + "." + serviceType.type;
    }

    public static void clearCache() {
        ConcurrentMap<String, QuoteDataProvider> cache = dataProviderCache;
        if (cache != null) {
            dataProviderCache.clear();
        }
    }
}
