/*
 * Lists the banner slots. Each has the string key that names it and a flag saying whether its
 * banners should be loaded ahead of time; from turns a key back into its slot.
 */
package com.dx168.efsmobile.utils;

import android.text.TextUtils;

public enum BannerType {

    Start_Page("tj_openapp"),

    HOME_POPUP("tj_home_popup"),

    // 资讯页头部广告
    ZX_BANNER("zx_banner", true),

    Message("ab_test_messageCenter"),

    SEARCH_BANNER("search_banner"),

    // 悬浮广告位
    HOME_FLOAT("home_float"),

    Quote_Detail("hjbs_page", true),

    VIP_HJBS("vip_hjbs", true),

    HJBS_PAGE("HJBS_page", true),

    SQJZ_PAGE("sqjz_page", true),

    BDW_PAGE("bdw_page", true),

    HJTD_PAGE("hjtd_page", true),

    @Deprecated
    VIP_CMFB("vip_cmfb"),

    VIP_SQJZ("vip_sqjz", true),

    VIP_BDW("vip_bdw"),

    @Deprecated
    VIP_DKQS("vip_dkqs"),

    VIP_HJTD("vip_hjtd", true);

    private String key;
    /**
     * Defaults to false; only the two-argument constructor sets it.
     */
    private boolean needPreload = false;

    BannerType(String key) {
        this.key = key;
    }

    BannerType(String key, boolean needPreload) {
        this.key = key;
        this.needPreload = needPreload;
    }

    /**
     * Scans every constant with a null-tolerant string comparison. It returns null when no key
     * matches, including for a null key, since every constant has a non-null key.
     */
    public static BannerType from(String key) {
        for (BannerType bt : BannerType.values()) {
            if (TextUtils.equals(bt.key, key)) {
                return bt;
            }
        }
        return null;
    }

    public String getKey() {
        return key;
    }

    public boolean isNeedPreload() {
        return needPreload;
    }
}
