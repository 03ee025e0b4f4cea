/*
 * Maps Weex route keys to ARouter paths, each with an optional query that replaces the incoming
 * one. fromWxRoutePath scans the constants in declaration order and returns the first whose
 * RouterEnum name equals the key. When several constants share a RouterEnum, as the four
 * TABBAR_CHANGE entries do, the one declared first is returned. The path-replace service uses the
 * result to rewrite single-segment scheme URIs.
 */
package com.dx168.efsmobile.arouter;

import android.text.TextUtils;

import com.obnoria.weex.bridge.RouterEnum;

/**
 * Weex路由key与Android路由path的映射关系表，用于兼容旧版本的路由动作
 * 有对应参数时，query值替换成目标页面需要的query
 */
public enum ARouterCompatWxPathEnum {

    HQYD(RouterEnum.HQYD, "/app/hqyd", ""),
    /**
     * DPYD and GGYD open the same path as HQYD, but choose the tab through page and childIndex.
     */
    DPYD(RouterEnum.DPYD, "/app/hqyd", "page=0&childIndex=0"),
    GGYD(RouterEnum.GGYD, "/app/hqyd", "page=1&childIndex=0"),
    WEEX_PAGE(RouterEnum.WEEX_PAGE, "/weex/weexPage", ""),
    MAIN_STUDY(RouterEnum.TABBAR_CHANGE, "/app/main", ""),
    MAIN_QUOTE_HS(RouterEnum.TABBAR_CHANGE, "/app/main", ""),
    MAIN_QUOTE_KCB(RouterEnum.TABBAR_CHANGE, "/app/main", ""),
    MAIN_QUOTE_BK(RouterEnum.TABBAR_CHANGE, "/app/main", ""),

    /**
     * These entries set the route key's own name as the query; ARouterWebInterceptor looks for
     * that name and opens the page its own way.
     */
    WEB_STOCK_AI(RouterEnum.STOCK_AI, "/app/webview", RouterEnum.STOCK_AI.getName()),
    WEB_FUTURE_KLINE(RouterEnum.FUTURE_KLINE, "/app/webview", RouterEnum.FUTURE_KLINE.getName());


    private final RouterEnum mappedRouteEnum;
    private final String newPath;
    /**
     * 查询字符串
     */
    private final String replaceQuery;

    /**
     *
     * @param mappedRouteEnum 映射的Weex路由
     * @param newPath 由路由key映射得出的Android路由path
     * @param replaceQuery 替换原有query的查询字符串，为空时保留原query
     */
    ARouterCompatWxPathEnum(RouterEnum mappedRouteEnum, String newPath, String replaceQuery) {
        this.mappedRouteEnum = mappedRouteEnum;
        this.newPath = newPath;
        this.replaceQuery = replaceQuery;
    }

    public static ARouterCompatWxPathEnum fromWxRoutePath(String wxRoutePath) {
        // Null or empty keys match no constant.
        if (TextUtils.isEmpty(wxRoutePath)) {
            return null;
        }

        for (ARouterCompatWxPathEnum routeEnum : ARouterCompatWxPathEnum.values()) {
            if (TextUtils.equals(routeEnum.getMappedRouteEnum().getName(), wxRoutePath)) {
                return routeEnum;
            }
        }
        return null;
    }

    public RouterEnum getMappedRouteEnum() {
        return mappedRouteEnum;
    }

    public String getNewPath() {
        return newPath;
    }

    public String getReplaceQuery() {
        return replaceQuery;
    }
}
