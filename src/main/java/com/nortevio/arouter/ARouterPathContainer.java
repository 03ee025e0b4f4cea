/*
 * Route path strings for ARouter navigation, grouped as static constants. Each path begins with a
 * prefix also kept in ArouterGroup, except the two "/yskj/" paths, whose prefix has no constant
 * there. Callers pass these strings to the router, so a path must match the one a target is
 * registered under.
 */
package com.nortevio.arouter;

public class ARouterPathContainer {

    public static final String MESSAGE_CENTER = "/app/message";//消息中心

    public static final String MAIN_PAGE = "/app/main";
    public static final String SENSOR_PAGE = "/app/sensor_page_action";

    public static final String CHAT_DETAIL = "/app/chartdetail";

    public static final String LIVE_DETAIL = "/app/live_detail";
    public static final String QJZF = "/app/qjzf";
    public static final String PDF = "/app/pdf";
    public static final String HQYD = "/app/hqyd";
    public static final String STRONG_WEAK = "/app/strong_weak";
    public static final String ZLZJ = "/app/zlzj";
    public static final String LHB = "/app/lhb";
    public static final String SCRLT = "/app/scrlt";
    public static final String WEB = "/app/webview";

    public static final String SYSTEM_WEB = "/system/web";

    public static final String WEBVIEW_ACTIVITY = "/local/webview";


    public static final String WEEX_PAGE = "/weex/weexPage";


    public static final String YSKJ_URI_ROUTE_PRETREATMENT = "/yskj/pretreatment";

    public static final String YSKJ_URI_ROUTE_PATH_REPLACE = "/yskj/pathreplace";


    /**
     * Group prefixes for the paths above, each with leading and trailing slashes, so "/app/" is
     * the first segment of paths such as MAIN_PAGE.
     */
    public static class ArouterGroup {

        public static final String GROUP_APP = "/app/";

        public static final String GROUP_WEEX = "/weex/";

        public static final String GROUP_SYSTEM = "/system/";

        public static final String GROUP_LOCAL = "/local/";

    }

}
