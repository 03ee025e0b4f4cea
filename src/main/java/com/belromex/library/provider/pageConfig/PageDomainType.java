/*
 * Names each web page the app can open; these constants serve as keys into the URL tables of
 * DXDomainConfig.
 */
package com.belromex.library.provider.pageConfig;

/**
 * 页面入口type
 */
public enum PageDomainType {
    PRIVACY,
    PRIVACY_COLLECT_LIST,
    THIRD_COLLECT_PRIVACY_INFO,
    DISCLAIMER,
    USER_SERVICE_AGREEMENT,
    PERMISSION_OPEN,
    ARTICLE_URL,
    STOCK_NEWS,
    RESET_PASSWORD,
    CLOUD_CHART,
    DIAGNOSE_STOCK,
    FUTURE_KLINE,
    /**
     * Has no URL in either DXDomainConfig table, so looking it up yields null.
     */
    FUTURE_KLINE_INFO,
    FUTURE_KLINE_DES, //详情说明入口
    KCB_QUICK,//科创板
    QUOTE_CHANGE,
    STOCK_SQUARE,//股吧
    BDW_INFO,
    HJBS_INFO,
    ATMZF_INFO,
    SLDQK_INFO,
    BFJB_INFO,
    FHTD_INFO,
    CMFB_INFO,
    DKQS_INFO,
    ZSCR_INFO,
    HJTD_INFO,
    SQJZ_INFO,
    RISEMINE,
    ALL_COURSE   //所有课程入口
}
