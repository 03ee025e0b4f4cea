/*
 * Lazily builds and caches one Retrofit service per quote API, each created from the Retrofit
 * instance that RetrofitFactory returns for its server domain type. A getter creates its service
 * on the first call, or on the first call after clear, and then keeps returning that same
 * instance.
 */
package com.nortevio.chart.api;

import com.belromex.library.provider.RetrofitFactory;
import com.belromex.library.provider.serverConfig.ServerDomainType;

public class QuoteApiFactory {
    private static QuoteHistoryApi quoteHistoryApi;
    private static QuoteValueAddedApi quoteValueAddedApi;
    private static QuoteMagicSignalApi quoteMagicSignalApi;

    public static QuoteHistoryApi getQuoteHistoryApi() {
        if (quoteHistoryApi == null) {
            quoteHistoryApi = RetrofitFactory.getRetrofit(ServerDomainType.QUOTE_HISTORY).create(QuoteHistoryApi.class);
        }
        return quoteHistoryApi;
    }

    public static QuoteValueAddedApi getQuoteValueAddedApi() {
        if (quoteValueAddedApi == null) {
            quoteValueAddedApi = RetrofitFactory.getRetrofit(ServerDomainType.QUOTE_VALUE_ADDED).create(QuoteValueAddedApi.class);
        }
        return quoteValueAddedApi;
    }

    public static QuoteMagicSignalApi getQuoteMagicSignalApi() {
        if (quoteMagicSignalApi == null) {
            quoteMagicSignalApi = RetrofitFactory.getRetrofit(ServerDomainType.CY_HQ).create(QuoteMagicSignalApi.class);
        }
        return quoteMagicSignalApi;
    }

    /**
     * Drops the cached history and value-added services so their next getters build them again
     * from RetrofitFactory. The magic-signal service stays cached.
     */
    public static void clear() {
        quoteHistoryApi = null;
        quoteValueAddedApi = null;
    }
}
