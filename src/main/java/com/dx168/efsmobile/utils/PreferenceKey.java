/*
 * Holds the string keys for stored settings, cached home data and one-time flags as public static
 * final constants, with no behaviour. Any lookup matches on the string value, not the field name.
 * Renaming a field therefore changes nothing at run time, while editing a value makes code address
 * a different entry. Two constants given the same value would address the same entry. Values mix
 * snake_case, camelCase and dotted forms. Several end in an underscore, which leaves room for a
 * suffix to be appended.
 */
package com.dx168.efsmobile.utils;

/**
 * Every value is a compile-time constant, so classes compiled against these fields hold their own
 * copies of the strings and must be rebuilt to see an edited value.
 */
public class PreferenceKey {

    /**
     * Here the value is the field name in lower case, but many keys below do not follow that
     * pattern, so read the value itself.
     */
    public static final String KEY_FIRST_USE = "first_use";
    public static final String KEY_USER_INFO = "user_info";
    public static final String KEY_LAST_LOGIN_USER_NAME = "last_login_user_name";
    public static final String KEY_LAST_TRADE_LOGIN_PLATFORM = "last_trade_login_platform";
    /**
     * The three system-notification dialog keys carry a key_ prefix in their values, unlike the
     * user and login keys above.
     */
    public static final String KEY_OPEN_SYSTEM_NOTIFY_DIALOG = "key_open_system_notify_dialog";
    public static final String KEY_SECOND_SYSTEM_NOTIFY_DIALOG = "key_second_system_notify_dialog";
    public static final String KEY_CLOSE_SYSTEM_NOTIFY_DIALOG_DATE = "key_close_system_notify_dialog_date";
    //即将制停按钮关闭日期
    public static final String KEY_CLOSE_TODAY_SELECT_DATE = "key_close_today_select_data";

    public static final String KEY_SP_TODAY_SELECT = "key_sp_today_select";
    //缓存下首页数据
    public static final String KEY_SP_HOME_CACHE = "sp_cache_home_data";
    /**
     * From here the home keys come in pairs where the KEY_SP_ value is the KEY_CACHE_ value with
     * sp_ in front. For example, cache_home_calendar and sp_cache_home_calendar name two separate
     * entries.
     */
    public static final String KEY_CACHE_HOME_IMPORTEVENT = "cache_home_importevent";
    public static final String KEY_SP_HOME_IMPORTEVENT = "sp_cache_home_importevent";
    public static final String KEY_CACHE_HOME_CALENDAR = "cache_home_calendar";
    public static final String KEY_SP_HOME_CALENDAR = "sp_cache_home_calendar";
    public static final String KEY_CACHE_HOME_NEWSEXPRESS = "cache_home_newsexpress";
    public static final String KEY_SP_HOME_NEWSEXPRESS = "sp_cache_home_newsexpress";
    /**
     * Both column values end in _new, and the pair still differs only by the leading sp_.
     */
    public static final String KEY_CACHE_HOME_COLUMN = "cache_home_column_new";
    public static final String KEY_SP_HOME_COLUMN = "sp_cache_home_column_new";
    /**
     * The financial, VIP visitor, live and ad keys exist only in the sp_ form. The swipe key that
     * follows exists only in the cache_ form.
     */
    public static final String KEY_SP_HOME_FINANCIAL = "sp_cache_home_financial";
    public static final String KEY_SP_HOME_VIP_SERVICE_VISITOR = "sp_cache_home_vip_service_visitor";
    public static final String KEY_SP_HOME_LIVE = "sp_cache_home_live";
    public static final String KEY_CACHE_HOME_SWIP = "cache_home_swip";
    public static final String KEY_SP_HOME_AD = "sp_cache_home_ad";

    /**
     * The trailing underscore here and in KEY_NEWS_INFO_ makes the value read as a prefix, with
     * the full key formed by appending a suffix.
     */
    public static final String KEY_NEWS_CACHE = "key_news_cache_";

    public static final String KEY_NEWS_INFO_ = "key_news_info_";

    /**
     * abnormal_setting here and abnormalSetting in ABNORMAL_SETTING_PREFIX differ by an underscore
     * and letter case. Java string comparison is case-sensitive, so they are separate keys.
     */
    public static final String KEY_ABNORMAL = "abnormal_setting";

    public static final String KEY_GUIDE_HOME_SHOWN = "guide_home_shown";

    public static final String KEY_GUIDE_EXPERT_SHOWN = "guide_expert_shown";

    public static final String KEY_MAIN_GUIDE_SHOWED = "key_main_guide";


    public static final String SQJZ_SETTING_ONLY_PUSH = "hqjzSettingOnlyPush";

    public static final String ABNORMAL_SETTING_ONLY_PUSH = "abnormalSettingOnlyPush";

    /**
     * The prefix has no trailing separator, so any suffix is joined directly onto abnormalSetting.
     */
    public static final String ABNORMAL_SETTING_PREFIX = "abnormalSetting";

    /**
     * 隐藏BSY聊天
     */
    public static final String KEY_BY_HIDE_CHAT = "bsy.common.hideChat";

    /**
     * 隐藏BSY模块
     */
    public static final String KEY_BY_HIDE_OPEN_ACCOUNT = "bsy.common.hideOpenAccount";

    public static final String KEY_SPLASH_SHOWN = "splash_shown";


    /**
     * This uses the same hideChat and hideOpenAccount layout as the bsy.common keys above, but
     * under ssy.common, so the two groups never share an entry.
     */
    public static final String KEY_SY_HIDE_CHAT = "ssy.common.hideChat";

    /**
     * 隐藏SSY模块
     */
    public static final String KEY_SY_HIDE_OPEN_ACCOUNT = "ssy.common.hideOpenAccount";


    public static final String KEY_TEXTSIZE_CHANGE_DEFAULT = "text_size_change_is_default";

    public static final String KEY_VOICE_CALL_STATUS = "voice_call_status";

    public static final String KEY_CSR_CAN_CALL = "csr_can_call";

    /**
     * The value is dotted and namespaced, while the csr keys around it use plain snake_case.
     */
    public static final String KEY_PHONE_NUMBER = "efs.secretary.callMeBackPhone";

    public static final String KEY_CSR_INFO = "csr_info";

    /**
     * Each launch key pairs with a key whose value adds _times. The information_ keys repeat that
     * pair under their own prefix.
     */
    public static final String KEY_LAUNCH_ACTIVITY = "launch_activity";

    public static final String KEY_INFORMATION_LAUNCH_ACTIVITY = "information_launch_activity";

    public static final String KEY_LAUNCH_ACTIVITY_TIMES = "launch_activity_times";

    public static final String KEY_INFORMATION_LAUNCH_ACTIVITY_TIMES = "information_launch_activity_times";


    public static final String KEY_SWITCH_WX_LOGIN = "switch_wx_login";

    /**
     * The part after switch_ is camelCase (newsPush, quotePush), and its exact case is part of the
     * key.
     */
    public static final String KEY_SWITCH_PUSH = "switch_newsPush";

    public static final String KEY_SWITCH_QUOTEPUSH = "switch_quotePush";

    public static final String KEY_ROOM_ID = "room_id";

    public static final String KEY_ROOM_TIME = "room_time";

    public static final String KEY_DISCOVER_DESCRIPTION = "efs.discovery.subtitles";

    public static final String KEY_RECORD_ID = "record_id";

    public static final String KEY_BIND_VARIF_TIME = "key_bind_varif_time";

    public static final String KEY_WX_ID = "key_wx_id";

    /**
     * 投资班级
     */
    public static final String KEY_YG_INVEST_CLASS = "yg.investment.class";

    /**
     * 投资班级
     */
    public static final String KEY_DX_INVEST_CLASS = "dx.investment.class";

    public static final String KEY_IS_FIRST_INIT_TRADE = "is_first_init_trade";

    /**
     * 保存最近聊天消息时间（每次进入用户也都会保存一次时间）
     */
    public static final String KEY_CHAT_LATEST_TIME = "chat_latest_time";

    /**
     * 是否显示直播间聊天引导索引页面
     */
    public static final String KEY_CHAT_GUIDE_SHOWED = "chat_guide_showed";

    /**
     * 是否有新的系统消息
     */
    public static final String KEY_HAS_NEW_CHAT = "has_new_chat";

    /**
     * 是否有新的点赞
     */
    public static final String KEY_HAS_NEW_POINT = "has_new_point";

    /**
     * 是否有新的直播聊天
     */
    public static final String KEY_HAS_NEW_LIVE_CHAT = "has_new_live_chat";

    /**
     * 直播课表是本地否已预定
     */
    public static final String KEY_SUBSCRIPTION = "subscription";

    /**
     * 信息中心首次加载加载完成是否加载消息中心高亮条数
     */
    public static final String KEY_HIGHLIHT_FIRST = "highlihtfirst";

    /**
     * 自选按钮是否点击
     */
    public static final String KEY_CUSTOM_TAB = "key_custom_tab";
    /**
     * 自选按钮显示气泡引导之后是否点击
     */
    public static final String KEY_CUSTOM_TAB_BUBBLE_CLICKED = "key_custom_tab_bubble_clicked";
    /**
     * 限时开通预约按钮是否点击
     */
    public static final String KEY_FUTUREK_FIRST = "key_futurek_first";
    /**
     * 展示包含10项自选列表首页广告
     */
    public static final String KEY_CUSTOM_LIST_FIRST_CONTAINS_10_ITEMS = "key_custom_list_first_contains_10_items";

    /**
     * 首页自选项记录版本号
     */
    public static final String KEY_CUSTOM_VER = "custom_ver";

    /**
     * 是否有跟新首页自选项配置
     */
    public static final String KEY_CUSTOM_CHANGED = "custom_changed";

    /**
     * 自选新用户气泡提示是否已经展示
     */
    public static final String KEY_CUSTOM_SCENE_CARD_SHOW = "key_custom_scene_card_show";

    /**
     * 新版行情设置用户习惯指标频道
     */
    public static final String KEY_USER_SELECTED_QUOTE_CATEGORIES = "user_selected_quote_categories";

    /**
     * 热点搜索从首页移动至自选
     */
    public static final String KEY_HOT_SEARCH_TO_CUSTOM = "key_hot_search";
    /**
     * 首页自选滑动列表快盘显示逻辑
     */
    public static final String KEY_MENU_WLKX = "key_menu_wlkx";

    /**
     * 品种交易专家show
     */
    public static final String KEY_QUOTE_GUIDE_SHOWED_PREFIX = "quote_guide_showed_";
    public static final String KEY_CACHE_TWENTY_FOUR_HOUR = "cache_7_24";
    /**
     * Both message keys end in an underscore, so, like the other prefix-style keys, they are
     * completed with a per-entry suffix.
     */
    public static final String KEY_CACHE_MESSAGE_UPDATE_TIME = "message_update_time_";
    public static final String KEY_CACHE_MESSAGE_READ_TIME = "message_read_time_";

    /**
     * 首页主配置
     */
    public static final String KEY_SP_HOME_LIVE_ROOM = "key_sp_home_live_room";
    /**
     * This home group uses key_sp_home_ values while the earlier home keys use sp_cache_home_, so
     * the two groups cannot collide.
     */
    public static final String KEY_SP_HOME_LIVE_TEACHER = "key_sp_home_live_teacher";
    public static final String KEY_SP_HOME_LIVE_BANNER = "key_sp_home_live_banner";
    public static final String KEY_SP_HOME_DAILY = "key_sp_home_daily";
    public static final String KEY_SP_HOME_HEAD_LINE = "key_sp_home_head_line";
    public static final String KEY_SP_HOME_ROUND_IMAGE = "key_sp_home_round_image";
    public static final String KEY_SP_MESSAGE_CENTER = "message_center";

    /**
     * 自选动态广告配置
     */
    public static final String KEY_CUSTOM_ADVERTISING = "key_custom_advertising";

    /**
     * 验证手势密码是出错时间
     */
    public static final String KEY_SET_GESTURE_ERRORTIME = "setGestureErrorTime";
    /**
     * 验证手势密码是冷却时间
     */
    public static final String KEY_SET_GESTURE_COOLDOWN = "setGestureCooldown";

    /**
     * The gesture keys just above use camelCase values, while this neighbouring unlock key is
     * snake_case.
     */
    public static final String KEY_UNLOCK_STATUS = "key_unlock_status";

    /**
     * 交易引导是否关闭
     */
    public static final String KEY_TRADE_RECOMMEND_CLOSED = "key_trade_recommend";


}
