/*
 * Maps the string keys used by Weex pages to API constants. getApiByName compares keys exactly and
 * case-sensitively and returns the first match, or null for an empty or unknown key.
 */
package com.obnoria.weex.bridge;

import android.text.TextUtils;

public enum ApiEnum {
    HOME_BANNER("home_banner"),
    HOME_WORK("home_work"),
    NOVICE_BANNER("novice_banner"),

    ANALYZE_NUM("analyze_num"),
    TEACHER_ANALYSIS("teacher_analysis"),
    AUDIO_BANNER("audio_banner"),
    STOCK_SCHOOL("stock_school"),
    LACK_HOMEWORK("lack_homework"),

    BANNER_MINE("banner_mine"),

    //------已购课程------//
    HAS_BUY_COURSE("has_buy_course"),
    SIGN_IN("sign_in"),

    //------股市要闻-------
    SUGGEST("news_suggest"),

    //--------视频列表--------
    VIDEO_LIST("news_video"),

    //--------热门观点--------
    HOT_DISCUSS("hot_discuss"),

    //--------24小时--------
    SEVEN_24("seven_twentyfour");


    /**
     * Keys do not always match constant names: SUGGEST is looked up as news_suggest and SEVEN_24
     * as seven_twentyfour.
     */
    private String name;

    ApiEnum(String name) {
        this.name = name;
    }

    public static ApiEnum getApiByName(String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        for (ApiEnum ae : ApiEnum.values()) {
            if (ae.name.equals(name)) {
                return ae;
            }
        }
        return null;
    }
}
