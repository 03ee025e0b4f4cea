/*
 * Names each backend service whose base URL DXDomainConfig looks up, one constant per map key.
 */
package com.belromex.library.provider.serverConfig;

public enum ServerDomainType {
    SAAS_SERVICE, WXLOGIN, VIDEO_LIVE, HZ_INFORMATION, WEEX, FEEDBACK, UPLOAD_ALIYUN, DRAGON_TIGER, SEARCH, CHART_BASE_QUOTE, STOCK_AI, FUTURE_K, WARNING, QUOTE_BASE, FUTURE_KLINE, VALUED_INFO, QUOTE_QAS, QAS_TOKEN_INFO, AI_STOCK, CY_HQ, QUOTE_INDEX, QUOTE_HISTORY, QUOTE_VALUE_ADDED
}
