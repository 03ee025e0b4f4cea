/*
 * Hands out one Retrofit proxy per service interface, each bound to the base URL of the
 * ServerDomainType that its getter names. Every getter goes through create. create looks the
 * interface class up in a shared concurrent map and asks RetrofitFactory for a Retrofit only on a
 * miss, so RetrofitFactory.init must have run before the first getter call. A proxy keeps the base
 * URL it was built with until clear empties the map.
 */
package com.belromex.library.provider;

import com.belromex.library.provider.serverConfig.DXDomainConfig;
import com.belromex.library.provider.serverConfig.ServerDomainType;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ApiFactory {

    public static SaasAPi getSaasApi() {
        return create(ServerDomainType.SAAS_SERVICE, SaasAPi.class);
    }

    public static CustomShareApi getEduCustomShareApi() {
        return create(ServerDomainType.SAAS_SERVICE, CustomShareApi.class);
    }

    public static FeedbackApi getFeedbackApi() {
        return create(ServerDomainType.FEEDBACK, FeedbackApi.class);
    }

    public static SearchApi getSearchApi() {
        return create(ServerDomainType.SEARCH, SearchApi.class);
    }

    /**
     * Returns FutureKApi, bound to the FUTURE_K domain.
     */
    public static FutureKApi getAiApi() {
        return create(ServerDomainType.FUTURE_K, FutureKApi.class);
    }

    public static AiStockApi getAiStockApi() {
        return create(ServerDomainType.AI_STOCK, AiStockApi.class);
    }

    public static StockCommonApi getStockCommonApi() {
        return create(ServerDomainType.CHART_BASE_QUOTE, StockCommonApi.class);
    }

    public static ValuedInfoApi getValuedInfoApi() {
        return create(ServerDomainType.VALUED_INFO, ValuedInfoApi.class);
    }

    public static LocalConfigApi getLocalConfigApi() {
        return create(ServerDomainType.SAAS_SERVICE, LocalConfigApi.class);
    }

    public static WarningApi getWarningApi() {
        return create(ServerDomainType.WARNING, WarningApi.class);
    }

    public static FutureKlineApi getFutureKlineApi() {
        return create(ServerDomainType.FUTURE_KLINE, FutureKlineApi.class);
    }

    public static VideoLiveApi getVideoLiveApi() {
        return create(ServerDomainType.VIDEO_LIVE, VideoLiveApi.class);
    }

    public static WxLoginApi getWxLoginApi() {
        return create(ServerDomainType.WXLOGIN, WxLoginApi.class);
    }

    public static InfoApi getInfoApi() {
        return create(ServerDomainType.SAAS_SERVICE, InfoApi.class);
    }

    public static HzInfoApi getHzInfoApi() {
        return create(ServerDomainType.HZ_INFORMATION, HzInfoApi.class);
    }

    public static WeexApi getWeexApi() {
        return create(ServerDomainType.WEEX, WeexApi.class);
    }

    public static QasTokenApi getQasTokenApi() {
        return create(ServerDomainType.QAS_TOKEN_INFO, QasTokenApi.class);
    }

    public static QuoteBaseApi getQuoteBaseApi() {
        return create(ServerDomainType.QUOTE_BASE, QuoteBaseApi.class);
    }

    public static QuoteQasApi getQuoteQasApi() {
        return create(ServerDomainType.QUOTE_QAS, QuoteQasApi.class);
    }

    /**
     * Shares the VALUED_INFO base URL with getValuedInfoApi; the two stay separate entries because
     * the map is keyed by interface.
     */
    public static QuoteInfoApi getQuoteInfoApi() {
        return create(ServerDomainType.VALUED_INFO, QuoteInfoApi.class);
    }

    public static UserPermissionApi getUserPermissionApi() {
        return create(ServerDomainType.SAAS_SERVICE, UserPermissionApi.class);
    }

    public static UploadALiYunApi getUploadALiYunApi() {
        return create(ServerDomainType.UPLOAD_ALIYUN, UploadALiYunApi.class);
    }

    public static DragonTigerApi getDragonTigerApi() {
        return create(ServerDomainType.DRAGON_TIGER, DragonTigerApi.class);
    }
    public static QuoteBSPointApi getQuoteBSPointApi() {
        return create(ServerDomainType.QUOTE_INDEX, QuoteBSPointApi.class);
    }
    public static VideoDetailApi getVideoDetailApi() {
        return create(ServerDomainType.SAAS_SERVICE, VideoDetailApi.class);
    }

    /**
     * Drops every cached proxy along with the domain table, so the next getter call rebuilds its
     * proxy against whatever base URL ServerDomain.get then returns.
     */
    public static void clear() {
        APIHolder.apis.clear();
        DXDomainConfig.clearDomains();
    }

    private static class APIHolder {
        /**
         * Maps each service interface to its proxy; the holder class delays creating the map until
         * the first getter or clear call.
         */
        private final static Map<Class, Object> apis = new ConcurrentHashMap<>();
    }

    @SuppressWarnings("unchecked")
    private static <T> T create(ServerDomainType type, Class<T> service) {
        // A cache hit returns the existing proxy and ignores type, so each interface is served by
        // a single domain.
        Object api = APIHolder.apis.get(service);
        if (api == null) {
            // On a miss, a Retrofit is built just for this proxy; the unchecked cast holds because
            // each value is created from its own key class.
            api = RetrofitFactory.getRetrofit(type).create(service);
            APIHolder.apis.put(service, api);
        }
        return (T) api;
    }
}
