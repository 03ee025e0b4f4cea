/*
 * Groups string constants for Weex pages: URL parameter keys, sample bundle URLs, error codes
 * treated as render degradation, bundle ids, a configured bundle URL and the ids to preload.
 */
package com.obnoria.weex.util;

import java.util.ArrayList;
import java.util.List;

import org.apache.weex.common.WXErrorCode;

public class WxConstants {
    public static final String PARAM_BUNDLE_URL = "bundleUrl";
    /**
     * The query key that, in BUNDLE_URL below, carries the actual bundle address after "_wx_tpl=".
     */
    public static final String WEEX_TPL_KEY = "_wx_tpl";

    //bundlejs地址常量
    public static final String BUNDLE_URL = "http://t.cn?_wx_tpl=http://g.tbcdn.cn/weex/weex-tc/0.1.0/build/TC__Home.js";
    /**
     * Holds the same value as BUNDLE_URL.
     */
    public static final String TEST_BUNDLE_URL = "http://t.cn?_wx_tpl=http://g.tbcdn.cn/weex/weex-tc/0.1.0/build/TC__Home.js";
    public static final String WEEX_SAMPLES_KEY = "?weex-samples";

    /**
     * 白屏时“错误码”与本地jsfailover捕获的“render_degrade”对应
     */
    public static final List<String> DEGRADE_ERROR_CODES = new ArrayList<String>() {
        {
            // Filled by an instance initializer of an anonymous ArrayList subclass; final fixes
            // only the reference, so the contents can still change.
            add("-9601");
            add("-9602");
            add("-9603");
            // Mixes literal codes with codes taken from Weex's WXErrorCode constants, all held as
            // strings.
            add(WXErrorCode.WX_RENDER_ERR_JS_CREATE_INSTANCE.getErrorCode());
            add(WXErrorCode.WX_RENDER_ERR_JS_CREATE_INSTANCE_CONTEXT.getErrorCode());
            add(WXErrorCode.WX_KEY_EXCEPTION_NO_BUNDLE_TYPE.getErrorCode());
        }
    };

    /**
     * 自定义的js功能id集合，能够精确改这些id下的js
     */
    public static class BundleId {
        public static final String TEACHER = "teacher_page";
        public static final String OVERVIEW = "over_page";
        public static final String MINE = "mine_page";
        public static final String TOPIC_PK_LIST = "topiclist_page";
        public static final String LEARNING = "learning_page";
        public static final String SUGGEST = "suggest_page";
        public static final String OPEN_ACCOUNT = "openaccount_page";
        public static final String MARKET_HOT = "marketHot_page";
        public static final String ABOUT_US = "aboutus_page";
    }

    /**
     * 配置的js地址
     */
    public static class BundleUrl {

        /**
         * 【老师首页】
         */
        public static final String TEACHER = "https://cdn.example/common/weex/jsbundle/teacher_page.js";
    }

    /**
     * Three BundleId values, learning, suggest and mine, in that order.
     */
    public static String[] PRELOAD_PAGES = new String[] {
            BundleId.LEARNING,
            BundleId.SUGGEST,
            BundleId.MINE
    };
}
