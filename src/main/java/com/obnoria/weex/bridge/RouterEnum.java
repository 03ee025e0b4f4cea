/*
 * Lists the route keys a Weex page can ask to open, each constant carrying the exact string sent
 * from script. getRouterByName turns a key back into its constant by a linear, case-sensitive scan
 * and gives null for an empty or unknown key.
 */
package com.obnoria.weex.bridge;

import android.text.TextUtils;

public enum RouterEnum {
    SEARCH("search"),
    WEBVIEW("webview"),

    LOGIN("login"),                                 // 登录页
    LOGIN_WX("login_wx"),                           // 微信登录
    /**
     * Shares the key sign_in with ApiEnum.SIGN_IN. The two enums are looked up separately, so the
     * same string can name a route here and an API there.
     */
    SIGN_IN("sign_in"),
    BIND_PHONE("bind_phone"),                       // 绑定手机号
    EDIT_USER_INFO("edit_user_info"),               // 编辑用户信息
    MESSAGE("message"),                             // 消息
    MINE_ADDRESS("mine_address"),                   // 我的地址
    MINE_COURE_ASSISTANT("mine_coure_assistant"),   // 课程助手
    MINE_MESSAGE_REPLY("mine_message_reply"),       // 消息回复
    WARNING_SETTING("warning_setting"),
    MINE_VIP("mine_vip"),                           //-我的会员
    SETTING("setting"),                             //-设置页

    //-----------banner---------------
    BANNER("banner"),
    SCHEME("scheme"),
    MINI_APP("mini_app"),
    BANNER_AB_TEST("banner_ab_test"),

    NEWS_ARTICLE("news_article"),
    NEWS_HOT("news_hot"),
    QUOTE("quote"),
    OPTIONAL_NEWS("optional_news"),
    OPTIONAL_NOTE("optional_note"),
    /**
     * The key is reserch_report rather than the constant's spelling, and lookups must send it
     * exactly so.
     */
    RESEARCH_REPORT("reserch_report"),
    ORG_YANBAO("org_yanbao"),
    ORG_SEARCH("org_search"),
    SUGGEST("suggest"),

    /**
     * Some keys are camelCase, such as weexPage and navRoot, so a snake_case form like weex_page
     * finds nothing.
     */
    WEEX_PAGE("weexPage"),
    BACK("back"),
    NAV_ROOT("navRoot"),
    TABBAR_CHANGE("tabbar_change"),

    //-------------广告弹窗
    HOME_ADALERT("home_adAlert"),

    //----------------7*24
    SEVEN_TWENTYFOUR("seven_twentyfour"),

    FUTURE_KLINE("future_kline"),

    STRONG_WEAK("strong_weak"),
    XTXG("xtxg"),

    ZNDP("zndp"),
    ZLZJ("zlzj"),
    SCRLT("scrlt"),
    QJZF("qjzf"),
    ZTZZ("ztzz"),
    HQYD("hqyd"),
    SQJZ("sqjz"),
    LHB("lhb"),

    STOCK_AI("stock_ai"),

    WLKX_POLL("wlkx_poll"),
    SQJZ_POLL("sqjz_poll"),
    HJBS_POLL("hjbs_poll"),

    IMAGE_PREVIEW("image_preview"),
    //topic:话题，键名拼写保持原样
    TOPIC_DETAIL("topick_detail"),
    LIVE_DETAIL("live_detail"),
    HOME_TABS_EDIT("home_tabs_edit"),
    GGYD("ggyd"),
    DPYD("dpyd"),
    BKZS("bkzs"),

    OPEN_WX("open_wx"),

    NOTIFICATION_SETTING("notification_setting");


    private String name;

    public String getName() {
        return name;
    }

    RouterEnum(String name) {
        this.name = name;
    }

    /**
     * For example, getRouterByName("home_adAlert") returns HOME_ADALERT, while "HOME_ADALERT" or
     * "home_adalert" returns null.
     */
    public static RouterEnum getRouterByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (RouterEnum re : RouterEnum.values()) {
            if (re.name.equals(name)) {
                return re;
            }
        }
        return null;
    }
}
