/*
 * Holds event-name constants for the analytics helpers; each is passed as the key to
 * SensorsAnalyticsData.track or sensorsCommonClick. Values are case-sensitive, and some mix upper
 * and lower case, such as "AIWeixin_Alert" and "home_headLine", so a copy must keep them exactly.
 * Home-screen entries use the "home_" prefix and segment entries use "seg_", except
 * ext_weex_img_lost, whose constant name is the same as its value.
 */
package com.nortevio.tools;

public class SensorsKey {

    /**
     * AI微信提示框
     */
    public static final String AIWEIXIN_ALERT = "AIWeixin_Alert";
    /**
     * 点击微信小助手按钮
     */
    public static final String AIWEIXIN_TAP = "AIWeixin_tap";

    /**
     * 视频
     */
    public static final String HOME_VIDEO = "home_video";
    public static final String HOME_BJZL = "home_bjzl";
    /**
     * 投教学堂
     */
    public static final String HOME_STUDY = "home_study";
    public static final String HOME_WNYX = "home_wnyx";
    public static final String HOME_RQGS = "home_rqgs";
    /**
     * 公告
     */
    public static final String HOME_NOTICE = "home_notice";

    /**
     * 财经日历
     */
    public static final String SEG_CAIJINGRILI = "seg_caijingrili";
    public static final String SEG_SPKT = "seg_spkt";
    /**
     * 广告位
     */
    public static final String HOME_GGW = "home_ggw";
    /**
     * 投资百科
     */
    public static final String SEG_TZBK = "seg_tzbk";
    /**
     * 大咖
     */
    public static final String SEG_DAKA = "seg_daka";
    /**
     * 港美股
     */
    public static final String SEG_GANGMEIGU = "seg_gangmeigu";

    /**
     * 农产品
     */
    public static final String SEG_NONGCHANPIN = "seg_nongchanpin";
    /**
     * 7X24
     */
    public static final String SEG_7X24 = "seg_7x24";
    /**
     * 沪深
     */
    public static final String SEG_HUSHEN = "seg_hushen";
    /**
     * 期货
     */
    public static final String SEG_FUTURE = "seg_future";
    /**
     * 有色
     */
    public static final String SEG_YOUSE = "seg_youse";
    /**
     * 服务
     */
    public static final String HOME_SERVICE = "home_service";

    /**
     * 能化
     */
    public static final String  SEG_NENGHUA = "seg_nenghua";

    /**
     * 头条
     */
    public static final String  SEG_TOUTIAO = "seg_toutiao";
    /**
     * 新闻
     */
    public static final String  SEG_NEWS = "seg_news";
    /**
     * 首页头条
     */
    public static final String  HOME_HEADLINE = "home_headLine";
    /**
     * 首页的新闻
     */
    public static final String  HOME_NEWS = "home_news";
    /**
     * ext_weex_img_lost
     */
    public static final String ext_weex_img_lost ="ext_weex_img_lost";
}
