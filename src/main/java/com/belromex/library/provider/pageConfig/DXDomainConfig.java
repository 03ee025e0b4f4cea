/*
 * Holds two fixed tables that map each page type to the web address the app opens, one for
 * production and one for testing; getDomain picks between them by a flag. Both tables use
 * double-brace initialization: each is an anonymous HashMap subclass whose instance initializer
 * runs the put calls once, when the class loads. The two tables hold the same 29 keys.
 * FUTURE_KLINE_INFO has no entry in either, so a lookup for it returns null. Callers receive the
 * shared public maps themselves, so any put or remove on them changes what later lookups see.
 */
package com.belromex.library.provider.pageConfig;

import java.util.HashMap;
import java.util.Map;

public class DXDomainConfig {
    //产品域名
    public static final Map<PageDomainType, String> PRODUCT = new HashMap<PageDomainType, String>() {{
        // The subject entries from here through ZSCR_INFO all load one page on the production host
        // and differ only in the hash fragment after #/.
        put(PageDomainType.ATMZF_INFO, "https://web.example/jsapp/app/investor_subject/index.html#/atmzf");
        put(PageDomainType.FHTD_INFO, "https://web.example/jsapp/app/investor_subject/index.html#/fhtd");
        put(PageDomainType.SLDQK_INFO, "https://web.example/jsapp/app/investor_subject/index.html#/sldqk");
        put(PageDomainType.BFJB_INFO, "https://web.example/jsapp/app/investor_subject/index.html#/bfjb");
        put(PageDomainType.CMFB_INFO, "https://web.example/jsapp/app/investor_subject/index.html#/cmfb");
        // HJBS_INFO uses the fragment hjbsd in both tables.
        put(PageDomainType.HJBS_INFO, "https://web.example/jsapp/app/investor_subject/index.html#/hjbsd");
        put(PageDomainType.SQJZ_INFO, "https://web.example/jsapp/app/investor_subject/index.html#/sqjz");
        put(PageDomainType.BDW_INFO, "https://web.example/jsapp/app/investor_subject/index.html#/bdw");
        put(PageDomainType.DKQS_INFO, "https://web.example/jsapp/app/investor_subject/index.html#/dkqs");
        put(PageDomainType.HJTD_INFO, "https://web.example/jsapp/app/investor_subject/index.html#/hjtd");
        put(PageDomainType.ZSCR_INFO, "https://web.example/jsapp/app/investor_subject/index.html#/zscr");


        // The agreement pages share one path and differ only in the type query value: 2, 10, 11,
        // 6, 4 and 3 for these six keys, in order.
        put(PageDomainType.PRIVACY, "https://web.example/jsapp/investor_agreement/?type=2");//         隐私政策
        put(PageDomainType.PRIVACY_COLLECT_LIST, "https://web.example/jsapp/investor_agreement/?type=10");
        put(PageDomainType.THIRD_COLLECT_PRIVACY_INFO, "https://web.example/jsapp/investor_agreement/?type=11");
        put(PageDomainType.USER_SERVICE_AGREEMENT, "https://web.example/jsapp/investor_agreement/?type=6");//       服务协议
        put(PageDomainType.PERMISSION_OPEN, "https://web.example/jsapp/investor_agreement/?type=4");          //开通权益说明
        put(PageDomainType.DISCLAIMER, "https://web.example/jsapp/investor_agreement/?type=3");               //免责声明
        // From here on, each key has its own page path rather than a fragment of the subject page.
        put(PageDomainType.ARTICLE_URL, "https://web.example/jsapp/app/investor_news/index.html");            //动态资讯
        put(PageDomainType.STOCK_NEWS, "https://web.example/jsapp/app/investor_optionalnews/index.html");     //自选个股新闻
        put(PageDomainType.RESET_PASSWORD, "https://web.example/jsapp/app/investor_forgotpass/#/");           //重置密码
        put(PageDomainType.CLOUD_CHART, "https://web.example/jsapp/business/cloud-chart/cloud-chart.html");   //云势图
        put(PageDomainType.DIAGNOSE_STOCK, "https://web.example/jsapp/investor_diagnose/#/");                 //诊股
        // FUTURE_KLINE and FUTURE_KLINE_DES point at different pages; FUTURE_KLINE_INFO, a third
        // type, is absent from this map.
        put(PageDomainType.FUTURE_KLINE, "https://web.example/jsapp/app/investor_simfutureline/index.html#/");
        put(PageDomainType.FUTURE_KLINE_DES, "https://web.example/jsapp/app/litchic_subject/index.html#/wlkxjd");
        put(PageDomainType.QUOTE_CHANGE, "https://web.example/jsapp/app/litchinews/index.html#/explain");
        put(PageDomainType.KCB_QUICK, "https://web.example/jsapp/app/investor_litchinews/index.html#/introduce");
        put(PageDomainType.STOCK_SQUARE, "https://web.example/jsapp/app/investor_square/index.html"); //股吧
        put(PageDomainType.RISEMINE, "https://web.example/jsapp/risemine/index.html");
        put(PageDomainType.ALL_COURSE, "https://web.example/jsapp/app/investor_study/index.html#/");    //所有课程
    }};
    /**
     * 测试环境域名
     */
    public static final Map<PageDomainType, String> TEST = new HashMap<PageDomainType, String>() {{
        // The test entries mirror the production keys on the first test host with the same paths
        // and fragments, so changing a page path means editing both tables.
        put(PageDomainType.ATMZF_INFO, "https://test-web-a.example/jsapp/app/investor_subject/index.html#/atmzf");
        put(PageDomainType.FHTD_INFO, "https://test-web-a.example/jsapp/app/investor_subject/index.html#/fhtd");
        put(PageDomainType.SLDQK_INFO, "https://test-web-a.example/jsapp/app/investor_subject/index.html#/sldqk");
        put(PageDomainType.BFJB_INFO, "https://test-web-a.example/jsapp/app/investor_subject/index.html#/bfjb");
        put(PageDomainType.CMFB_INFO, "https://test-web-a.example/jsapp/app/investor_subject/index.html#/cmfb");
        put(PageDomainType.HJBS_INFO, "https://test-web-a.example/jsapp/app/investor_subject/index.html#/hjbsd");
        put(PageDomainType.SQJZ_INFO, "https://test-web-a.example/jsapp/app/investor_subject/index.html#/sqjz");
        put(PageDomainType.BDW_INFO, "https://test-web-a.example/jsapp/app/investor_subject/index.html#/bdw");
        put(PageDomainType.DKQS_INFO, "https://test-web-a.example/jsapp/app/investor_subject/index.html#/dkqs");
        put(PageDomainType.HJTD_INFO, "https://test-web-a.example/jsapp/app/investor_subject/index.html#/hjtd");
        put(PageDomainType.ZSCR_INFO, "https://test-web-a.example/jsapp/app/investor_subject/index.html#/zscr");

        put(PageDomainType.PRIVACY, "https://test-web-a.example/jsapp/investor_agreement/?type=2");
        put(PageDomainType.PRIVACY_COLLECT_LIST, "https://test-web-a.example/jsapp/investor_agreement/?type=10");
        put(PageDomainType.THIRD_COLLECT_PRIVACY_INFO, "https://test-web-a.example/jsapp/investor_agreement/?type=11");
        put(PageDomainType.USER_SERVICE_AGREEMENT, "https://test-web-a.example/jsapp/investor_agreement/?type=6");
        put(PageDomainType.PERMISSION_OPEN, "https://test-web-a.example/jsapp/investor_agreement/?type=4");
        put(PageDomainType.DISCLAIMER, "https://test-web-a.example/jsapp/investor_agreement/?type=3");
        put(PageDomainType.ARTICLE_URL, "https://test-web-a.example/jsapp/app/investor_news/index.html");
        put(PageDomainType.STOCK_NEWS, "https://test-web-a.example/jsapp/app/investor_optionalnews/index.html");
        put(PageDomainType.RESET_PASSWORD, "https://test-web-a.example/jsapp/app/investor_forgotpass/#/");    //重置密码
        // From CLOUD_CHART on, most entries move to a second test host. CLOUD_CHART,
        // DIAGNOSE_STOCK and FUTURE_KLINE use http here rather than the https of their production
        // entries.
        put(PageDomainType.CLOUD_CHART, "http://test-web-b.example/jsapp/business/cloud-chart/cloud-chart.html");//云势图
        put(PageDomainType.DIAGNOSE_STOCK, "http://test-web-b.example/jsapp/investor_diagnose/#/");//诊股
        put(PageDomainType.FUTURE_KLINE, "http://test-web-b.example/jsapp/app/investor_simfutureline/index.html#/");
        put(PageDomainType.FUTURE_KLINE_DES, "https://test-web-b.example/jsapp/app/litchic_subject/index.html#/wlkxjd");
        put(PageDomainType.QUOTE_CHANGE, "https://test-web-b.example/jsapp/app/litchinews/index.html#/explain");
        put(PageDomainType.KCB_QUICK, "https://test-web-b.example/jsapp/app/investor_litchinews/index.html#/introduce");
        // STOCK_SQUARE and ALL_COURSE stay on the first test host.
        put(PageDomainType.STOCK_SQUARE, "https://test-web-a.example/jsapp/app/investor_square/index.html"); //股吧
        put(PageDomainType.RISEMINE, "https://test-web-b.example/jsapp/risemine/index.html");
        put(PageDomainType.ALL_COURSE, "https://test-web-a.example/jsapp/app/investor_study/index.html#/");    //所有课程
    }};

    /**
     * Example: getDomain(true).get(PageDomainType.PRIVACY) gives the test agreement page with
     * type=2, and getDomain(false) gives the production one; either call returns the live map, not
     * a copy.
     */
    public static Map<PageDomainType, String> getDomain(boolean isTest) {
        if (isTest) return TEST;
        else return PRODUCT;
    }
}
