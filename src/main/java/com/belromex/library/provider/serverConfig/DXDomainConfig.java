/*
 * Maps each ServerDomainType to a base URL for one of two environments. Four static tables split
 * the constants into a general group (seven keys) and a quote group (sixteen keys), each with a
 * production and a test variant. getDomain merges one table from each group into a single cached
 * map, with each group chosen by its own flag. clearDomains drops that cache so the next getDomain
 * call rebuilds it from the current flags and tables.
 */
package com.belromex.library.provider.serverConfig;

import java.util.HashMap;
import java.util.Map;

public class DXDomainConfig {

    /**
     * Production bases for the general group, built with double-brace initialization (an anonymous
     * HashMap subclass filled in its instance initializer); the field is public, static and not
     * final, so other code can replace or edit it.
     */
    public static Map<ServerDomainType, String> PRODUCT = new HashMap<ServerDomainType, String>() {{
        put(ServerDomainType.SAAS_SERVICE, "https://eduservapi.learnhub.example/");
        put(ServerDomainType.FEEDBACK, "http://feedback.feedhub.example/");
        put(ServerDomainType.WXLOGIN, "https://api.weixin.qq.com/");
        put(ServerDomainType.VIDEO_LIVE, "https://minilive.infohub.example/");
        put(ServerDomainType.WEEX, "https://seo-information.infohub.example/");
        put(ServerDomainType.UPLOAD_ALIYUN, "https://eduservapi.learnhub.example/upload-aliyun/");
        put(ServerDomainType.HZ_INFORMATION, "https://new-information.infohub.example/");
    }};

    /**
     * Test counterpart of PRODUCT, holding the same seven keys, chosen when getDomain gets develop
     * == true.
     */
    public static Map<ServerDomainType, String> DEVELOPTEST = new HashMap<ServerDomainType, String>() {{
        put(ServerDomainType.SAAS_SERVICE, "https://test-tj-gateway.infohub.example/mic-app-gateway/");
        put(ServerDomainType.FEEDBACK, "http://test-feedback.feedhub.example/");
        put(ServerDomainType.WXLOGIN, "https://api.weixin.qq.com/");
        put(ServerDomainType.VIDEO_LIVE, "http://test-minilive.infohub.example/");
        put(ServerDomainType.WEEX, "http://test-gateway.infohub.example/mic-app-apps/v1.0/");
        put(ServerDomainType.UPLOAD_ALIYUN, "http://upload-aliyun.infohub.example");
        put(ServerDomainType.HZ_INFORMATION, "http://test-new-information.infohub.example/");
    }};

    /**
     * Production bases for the quote group; none of its sixteen keys appears in the general
     * tables, so merging never overwrites an entry.
     */
    public static Map<ServerDomainType, String> QUOTE_PRODUCT = new HashMap<ServerDomainType, String>() {{
        put(ServerDomainType.QAS_TOKEN_INFO, "https://new-information.infohub.example/");
        put(ServerDomainType.QUOTE_QAS, "https://qas.quotehub.example/");
        put(ServerDomainType.VALUED_INFO, "https://infocenter.quotehub.example");
        put(ServerDomainType.SEARCH, "https://qas-search.quotehub.example/");
        put(ServerDomainType.WARNING, "https://quoteall.infohub.example/");
        put(ServerDomainType.QUOTE_BASE, "https://baseinfo.quotehub.example/");
        put(ServerDomainType.CHART_BASE_QUOTE, "https://history.quotehub.example/");
        put(ServerDomainType.QUOTE_HISTORY, "https://infocenter.quotehub.example/");
        put(ServerDomainType.QUOTE_VALUE_ADDED, "https://valadd.quotehub.example/");
        put(ServerDomainType.QUOTE_INDEX, "https://dc.markethub.example/");
        put(ServerDomainType.CY_HQ, "https://indexsys.infohub.example/");
        put(ServerDomainType.FUTURE_K, "http://siasys.infohub.example/");
        put(ServerDomainType.STOCK_AI, "https://share-project.infohub.example/");
        put(ServerDomainType.FUTURE_KLINE, "https://stockhq-aliyun.infohub.example/");
        put(ServerDomainType.AI_STOCK, "http://ai-stock.infohub.example/");
        put(ServerDomainType.DRAGON_TIGER, "http://gateway.infohub.example/stock-rank/");
    }};

    /**
     * Test counterpart of QUOTE_PRODUCT with the same sixteen keys, chosen when getDomain gets
     * quoteTest == true.
     */
    public static Map<ServerDomainType, String> QUOTE_TEST = new HashMap<ServerDomainType, String>() {{
        put(ServerDomainType.QAS_TOKEN_INFO, "http://test-new-information.infohub.example/");
        put(ServerDomainType.QUOTE_QAS, "https://test-qas.markethub.example/");
        put(ServerDomainType.VALUED_INFO, "https://test-infocenter.markethub.example");
        put(ServerDomainType.SEARCH, "https://test-qas-search.markethub.example/");
        put(ServerDomainType.WARNING, "http://test-quoteall.infohub.example/");
        put(ServerDomainType.QUOTE_BASE, "https://test-baseinfo.markethub.example/");
        put(ServerDomainType.CHART_BASE_QUOTE, "https://test-history.markethub.example/");
        put(ServerDomainType.QUOTE_HISTORY, "https://test-infocenter.markethub.example/");
        put(ServerDomainType.QUOTE_VALUE_ADDED, "http://test-valadd.markethub.example/");
        put(ServerDomainType.QUOTE_INDEX, "https://test-dc.markethub.example/");
        put(ServerDomainType.CY_HQ, "https://test-cy-hq.infohub.example/");
        put(ServerDomainType.FUTURE_K, "http://test-siasys.infohub.example/");
        put(ServerDomainType.STOCK_AI, "https://test-share-project.infohub.example/");
        put(ServerDomainType.FUTURE_KLINE, "http://192.168.19.193:14911/");
        put(ServerDomainType.AI_STOCK, "http://test-ai-stock.infohub.example/");
        put(ServerDomainType.DRAGON_TIGER, "http://test-gateway.infohub.example/stock-rank/");
    }};

    /**
     * Lazily built merged map shared by every caller; null means not yet built, or cleared by
     * clearDomains.
     */
    private static Map<ServerDomainType, String> domains;

    /**
     * Only the first call after start-up or after clearDomains reads the flags; later calls return
     * the cached map unchanged, so getDomain(true, false) after getDomain(false, false) still
     * yields production URLs.
     */
    public static Map<ServerDomainType, String> getDomain(boolean develop, boolean quoteTest) {
        if (domains == null) {
            domains = new HashMap<>();
            // The general group and the quote group have disjoint keys, so 7 + 16 = 23 entries
            // result, one for every ServerDomainType constant.
            domains.putAll(develop ? DEVELOPTEST : PRODUCT);
            domains.putAll(quoteTest ? QUOTE_TEST : QUOTE_PRODUCT);
        }
        // Returns the cached instance itself, so a caller's put or remove changes what every later
        // caller sees.
        return domains;
    }

    /**
     * Call this before getDomain whenever the environment flags change; otherwise the old
     * selection stays cached.
     */
    public static void clearDomains() {
        domains = null;
    }

}
