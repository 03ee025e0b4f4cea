/*
 * Holds a flat table of named string constants, plus four int constants, that other code reads by
 * name. There are no methods and no mutable state, so there is no call order to keep and nothing
 * shared beyond these fixed values. Every field is public static final with a literal initializer,
 * which makes each one a compile-time constant: javac copies the value into every class that reads
 * it, so changing a literal takes effect only where the readers are recompiled. Fields are grouped
 * by name prefix and by the Javadoc headers, and most literals spell the same text as the field
 * name, though several do not.
 */
package com.dx168.efsmobile.utils;

/**
 * Only static members are declared, so callers read them as SensorHelper.name without an instance.
 * No constructor is written, so Java supplies a public no-argument one, and creating an object
 * gives access to nothing the class name does not already reach.
 */
public class SensorHelper {

    /**
     * Home
     */
    public static final String Zx_Search = "Zx_Search";
    /**
     * Zx_Top, Zx_Tab and Stock_Tab hold text identical to their field names. Reading the field
     * rather than retyping the text lets the compiler catch a misspelled name, while a mistyped
     * literal would still compile.
     */
    public static final String Zx_Top = "Zx_Top";
    public static final String Zx_Tab = "Zx_Tab";
    public static final String Stock_Tab = "Stock_Tab";
    /**
     * HomePage_Banner is one of the fields whose literal differs from its name: the value is
     * home_tab_Banner. The next field appends _Register to that same text, so a startsWith test on
     * home_tab_Banner is true for both values, while equals keeps them apart.
     */
    public static final String HomePage_Banner = "home_tab_Banner";
    public static final String HomePage_Banner_Register = "home_tab_Banner_Register";
    /**
     * These values keep a capital H in Home_. String comparison is case-sensitive, so they never
     * equal the lowercase home_ values declared further down, even where the rest of the text
     * matches.
     */
    public static final String Home_fxcg_close = "Home_fxcg_close";
    public static final String Home_smyl_pyq = "Home_smyl_pyq";
    public static final String Home_smyl_wxhy = "Home_smyl_wxhy";
    public static final String Home_vip_share = "Home_vip_share";


    /**
     * zb_zx
     */
    public static final String Zx_IndexShow = "Zx_IndexShow";
    /**
     * Zx_AddNoChoose and Zx_AddHaveChoose differ only in their middle word. Swapping the two
     * fields at a call site still compiles but yields the other string, so the choice rests on the
     * name alone.
     */
    public static final String Zx_Delete = "Zx_Delete";
    public static final String Zx_Edit = "Zx_Edit";
    public static final String Zx_StockShow = "Zx_StockShow";
    public static final String Zx_StockPush = "Zx_StockPush";
    public static final String Zx_AddNoChoose = "Zx_AddNoChoose";
    public static final String Zx_AddHaveChoose = "Zx_AddHaveChoose";
    /**
     * Zx_qj and Zxqj differ only by the underscore, so they are two distinct strings.
     * Zxqj_clickcrd and Zxqj_slidecard extend the second form, so a startsWith test on Zxqj is
     * true for all three of those values but false for Zx_qj.
     */
    public static final String Zx_qj = "Zx_qj";
    public static final String Zxqj = "Zxqj";
    public static final String Zxqj_clickcrd = "Zxqj_clickcrd";
    public static final String Zxqj_slidecard = "Zxqj_slidecard";

    /**
     * AI
     */
    public static final String Zx_AIDiagnose = "Zx_AIDiagnose";
    /**
     * The AI values reuse the Zx_ prefix of the group above, so a prefix test on Zx_ cannot tell
     * an AI value from a watch-list value. Only the full text separates them.
     */
    public static final String Zx_SimilarKLine = "Zx_SimilarKLine";
    public static final String Zx_Index_TimeSharingplan = "Zx_Index_TimeSharingplan";
    public static final String Zx_Stock_Time = "Zx_Stock_Time";

    /**
     * Login
     */
    public static final String Zx_LoginAlert_Show = "Zx_LoginAlert_Show";
    /**
     * Zx_LoginAlert_go shares the Zx_LoginAlert_ stem with the field above but ends in a lowercase
     * go, where its sibling ends in a capitalised Show. The casing is part of each value.
     */
    public static final String Zx_LoginAlert_go = "Zx_LoginAlert_go";
    /**
     * HOME_PAGE_LOGIN_SOURCE is named in upper snake case but holds the short lowercase text
     * sy_login, so neither can be derived from the other. Zx_login next to it holds its own name
     * unchanged.
     */
    public static final String HOME_PAGE_LOGIN_SOURCE = "sy_login";
    public static final String Zx_login = "Zx_login";
    /**
     * TRIGGER_LOGIN_PAGE_SOURCE holds only the single word location. That word carries no group
     * prefix, so any other string equal to location compares equal to it.
     */
    public static final String TRIGGER_LOGIN_PAGE_SOURCE = "location";


    /**
     * warning
     */
    public static final String SCAN_MY_WARNING = "SCAN_MY_WARNING";
    /**
     * Both warning fields are upper case in name and in value. They never equal the lowercase
     * my_warning or home_my_warning defined later, because String equality is exact and
     * case-sensitive.
     */
    public static final String SCAN_WARNING_SETTING = "SCAN_WARNING_SETTING";


    /**
     * Register
     */
    public static final String Register = "Register";
    /**
     * Register_Done is the Register value with _Done appended. Register_From and LOGIN_SUCCESS do
     * not follow their field names: their literals are from and the camel-case loginSuccess, so
     * their text has to be read from the initializer.
     */
    public static final String Register_Done = "Register_Done";
    public static final String Register_From = "from";
    public static final String LOGIN_SUCCESS = "loginSuccess";


    /**
     * 开户 出处
     */
    public static final String OPEN_ACCOUNT_FROM = "open_account_from";

    /**
     * 策略挂单弹框
     * */
    public static final String authtype = "authtype";
    /**
     * 推广分享字段
     * */
    public static final String article_fontsize_set = "article_fontsize_set";
    /**
     * article_yclzf keeps its name as its value. The fields after it under the same Javadoc do not
     * all do so: market_type holds marketType and stock_code holds the bare word code. period and
     * area are plain words equal to their names, with no group prefix.
     */
    public static final String article_yclzf = "article_yclzf";
    public static final String market_type = "marketType";
    public static final String stock_code = "code";
    public static final String period = "period";
    public static final String area = "area";

    /**ss_search*/
    public static final String Ss_SearchStock = "Ss_SearchStock";
    /**
     * Each Ss_ value keeps the capital S of its prefix. Ss_hotsearch uses a lowercase word after
     * the prefix, unlike Ss_SearchStock, Ss_Input and Ss_ListAdd, and that casing is carried into
     * the literal.
     */
    public static final String Ss_hotsearch = "Ss_hotsearch";
    public static final String Ss_Input = "Ss_Input";
    public static final String Ss_ListAdd = "Ss_ListAdd";

    /**
     * aistock
     */
    public static final String AIStock_AiTest = "AIStock_AiTest";
    /**
     * Mine_AiTest reuses the AiTest ending of AIStock_AiTest behind a different prefix, so the two
     * values are distinct. PushAlert_no and PushAlert_ok share only the PushAlert_ stem and differ
     * in their last word.
     */
    public static final String Mine_AiTest = "Mine_AiTest";
    public static final String PushAlert_no = "PushAlert_no";
    public static final String PushAlert_ok = "PushAlert_ok";

    /**
     * 首页弹框推送弹框
     */
    public static final String Sy_PushAlert = "Sy_PushAlert";
    /**
     * Sy_PushAlert_Sure is Sy_PushAlert with _Sure appended. This Sy_ stem has a capital S, while
     * sy_page and the related fields below use lowercase sy_, so values from the two families
     * never compare equal.
     */
    public static final String Sy_PushAlert_Sure = "Sy_PushAlert_Sure";

    /**
     * 首页banner
     */
    public static final String Bhome_bannerdj = "Bhome_bannerdj";
    /**
     * Bpage
     */
    public static final String Bpage_bannerdj = "Bpage_bannerdj";
    /**
     * The bare Bpage field holds the stem that Bpage_more and Bpage_article extend. Bpage_bannerdj
     * ends the same way as Bhome_bannerdj above, and only the page part before the underscore
     * tells them apart.
     */
    public static final String Bpage_more = "Bpage_more";
    public static final String Bpage_article = "Bpage_article";
    public static final String Bpage = "Bpage";

    // 分享到好友或者朋友圈
    public static final String share = "share";
    /**
     * share_friend and share_pyq append a target word to the share value above. share is a prefix
     * of both strings, so only an equals check picks one of them out.
     */
    public static final String share_friend = "share_friend";
    public static final String share_pyq = "share_pyq";



    /**
     * The three Apage_ values keep their names as text. The two check values differ only in backno
     * versus backyes. The result and report words in the trailing notes are not held by any of
     * these constants.
     */
    public static final String Apage_zg_resultbanner = "Apage_zg_resultbanner";// “庄股大赛”页面的底部banner
    public static final String Apage_backno_check = "Apage_backno_check";//庄股大赛页面不通过			result	report
    public static final String Apage_backyes_check = "Apage_backyes_check";//庄股大赛页面通过			result	report


    /**
     * The wx_ login fields form two pairs, wx_login with wx_login_certain and wx_logingg with
     * wx_logingg_certain, and in each pair the second value is the first plus _certain. A
     * startsWith test on wx_login is true for all four, because wx_logingg also begins with that
     * text.
     */
    public static final String wx_login = "wx_login";//点击“登录”按钮	location或登录页路由参数是sy的登录按钮中的”微信“
    public static final String wx_login_certain = "wx_login_certain";//点击“登录”按钮	location或登录页路由参数是sy的登录按钮中的”微信“ 的 确定
    public static final String wx_logingg = "wx_logingg";//点击“登录”按钮	location或登录页路由参数不是sy的登录按钮中的”微信“
    public static final String wx_logingg_certain = "wx_logingg_certain";//点击“登录”按钮	location或登录页路由参数不是sy的登录按钮中的”微信“ 的确定

    /**
     * Each tj_bt_ value here equals its field name. The word location in their notes is the same
     * text held by TRIGGER_LOGIN_PAGE_SOURCE, and the sy_login text is the value of
     * HOME_PAGE_LOGIN_SOURCE, but the constants themselves hold only their own names.
     */
    public static final String tj_bt_Verificationlogin = "tj_bt_Verificationlogin";//点击登录页的验证码注册/登录按钮	source	location
    /**
     * tj_bt_accountlogin and tj_bt_fastlogin carry near-identical trailing notes yet hold
     * different strings. The field a call site reads decides which text results.
     */
    public static final String tj_bt_accountlogin = "tj_bt_accountlogin";//点击登录页的账号登录按钮		location
    public static final String tj_bt_fastlogin = "tj_bt_fastlogin";//点击登录页的账号登录按钮	主站账号登录	location
    public static final String tj_bt_homepage_tab = "tj_bt_homepage_tab";//参数：source	source=location或=Sy_login=	page_name和action_type		page_name：login_page		action_type：tj_bt_homepage_tab
    public static final String tj_bt_info_sharetowx = "tj_bt_info_sharetowx";//点击登录页的分享到微信	source	location
    public static final String tj_bt_info_sharetowxpyq = "tj_bt_info_sharetowxpyq";//点击登录页的分享到微信朋友圈	source	location
    public static final String tj_bt_login_back = "tj_bt_login_back";//点击登录页的返回按钮	source	location
    public static final String tj_bt_regainverificationcode = "tj_bt_regainverificationcode";//点击登录页的重新获取验证码按钮	result	：成功失败		参数：source	location
    public static final String tj_bt_wechatlogin = "tj_bt_wechatlogin";//点击登录页的微信登录按钮
    /**
     * tj_quit_search and tj_search_page drop the bt_ segment used above. A prefix test on tj_bt_
     * is false for these two, as it is for tj_ac_messageClick and the tj_message_ fields further
     * down.
     */
    public static final String tj_quit_search = "tj_quit_search";
    public static final String tj_search_page = "tj_search_page";
    public static final String sign_task_Syspush = "sign_task_Syspush";//任务签到中的“点击开启系统推送”和“点击开启后，自动完成任务第1个步骤”的点击数据打点

    /**
     * push_click and android_push_click differ only by the android_ prefix. An endsWith test on
     * push_click is true for both, while equals keeps them separate.
     */
    public static final String push_click = "push_click";//推送到达率字段
    public static final String android_zx_size = "android_zx_size";
    public static final String android_push_click = "android_push_click";

    /**
     * 首页第二版打点
     */
    public static final String home_notice = "home_notice";//	home_notice	“公告”栏目点击进入“公告中心”
    /**
     * From here the home_ fields use a lowercase home_ prefix, so they are distinct from the Home_
     * and HomePage_ values at the top of the class even where the endings look alike.
     */
    public static final String home_notice_detail = "home_notice_detail";//	home_notice_detail	“公告中心”某一条pushContent弹框
    public static final String home_top_gmxt = "home_top_gmxt";//	home_top_gmxt	“交易”栏目点击跳转
    public static final String home_bottom_gmxt = "home_bottom_gmxt";//	home_bottom_gmxt	“交易”底部点击“我要操作”
    public static final String home_page = "home_page";//	home_page	“首页”tab图标点击
    public static final String home_mall = "home_mall";//	home_mall	“商城”tab图标点击
    public static final String home_my = "home_my";//	home_my	“我的”tab图标点击
    public static final String home_search = "home_search";//	home_search	搜索按钮点击
    /**
     * home_index_AI, home_index_force and home_index_future share one trailing description but
     * hold three different strings. The shared note does not make them interchangeable.
     */
    public static final String home_index_AI = "home_index_AI";//	home_index_AI	“首页”中，AI指数模块（核心指数+AI）点击
    public static final String home_index_force = "home_index_force";//	home_index_force	“首页”中，AI指数模块（核心指数+AI）点击
    public static final String home_index_future = "home_index_future";//	home_index_future	“首页”中，AI指数模块（核心指数+AI）点击
    public static final String home_report = "home_report";//	home_report	“首页”中的“研报速递”栏目点击
    public static final String home_block = "home_block";//	home_block	“首页”中的“猜你关注”栏目点击
    /**
     * The home_block_ values nest. home_block_legal_close extends home_block_legal, and
     * home_block_enter, home_block_input, home_block_request and home_block_legal all begin with
     * the home_block value above, so that bare value is a prefix of each of them.
     */
    public static final String home_block_enter = "home_block_enter";//	home_block_enter	首页模块A的”进入模块“按钮点击
    public static final String home_block_input = "home_block_input";//	home_block_input	首页模块A的”输入看穿答案“按钮点击
    public static final String home_block_request = "home_block_request";//	home_block_request	首页模块A的”输入看穿答案“按钮点击（对应主站权限）
    public static final String home_block_legal = "home_block_legal";//	home_block_legal	首页模块A的”输入看穿答案“按钮点击（不对应主站权限）
    public static final String home_block_legal_close = "home_block_legal_close";//	home_block_legal_close	首页模块A的”输入看穿答案“按钮点击（不对应主站权限），点击关闭
    public static final String home_my_warning = "home_my_warning";//	home_my_warning	我的，我的预警栏目点击
    public static final String home_my_task = "home_my_task";//	home_my_task	我的，任务栏目点击
    public static final String my_undoh = "my_undoh";//	my_undoh
    /**
     * Several search values come in pairs that differ only by a trailing dj, such as
     * home_search_stock and home_search_stockdj, and the topic and article values follow the same
     * pattern. Each pair shares one description, but the strings are distinct.
     */
    public static final String home_search_back = "home_search_back";//	home_search_back	搜索页面，返回点击
    public static final String home_search_clear = "home_search_clear";//	home_search_clear	搜索页面，清空历史点击
    public static final String home_search_stockdj = "home_search_stockdj";//	home_search_stockdj	搜索页面，某标的点击
    public static final String home_search_stock = "home_search_stock";//	home_search_stock	搜索页面，某标的点击
    public static final String home_search_stock_more = "home_search_stock_more";//	home_search_stock_more	搜索页面，更多下标的点击
    public static final String home_search_topicdj = "home_search_topicdj";//	home_search_topicdj	搜索页面，某个话题点击
    public static final String home_search_topic = "home_search_topic";//	home_search_topic	搜索页面，某个话题点击
    public static final String home_search_topic_more = "home_search_topic_more";//	home_search_topic_more	搜索页面，更多话题点击
    public static final String home_search_articledj = "home_search_articledj";//	home_search_articledj	搜索页面，某篇文章点击
    public static final String home_search_article = "home_search_article";//	home_search_article	搜索页面，某篇文章点击
    public static final String home_search_article_more = "home_search_article_more";//	home_search_article_more	搜索页面，更多文章点击
    public static final String home_search_all = "home_search_all";//	home_search_all	搜索页面，关键词输入后搜索图标点击
    public static final String home_popup_show = "home_popup_show";//home_popup_show	弹框展示时埋点
    public static final String home_popup_click = "home_popup_click";//home_popup_click	弹框跳转按钮点击
    /**
     * home_adalert_click is home_adalert with _click appended, and home_popup_show and
     * home_popup_click differ only in their last word. home_punch stands alone with no matching
     * click value.
     */
    public static final String home_adalert = "home_adalert";
    public static final String home_adalert_click = "home_adalert_click";
    public static final String home_punch = "home_punch";
    /**
     * The four home_top_ values combine clear or go with typeA or typeB, which gives four distinct
     * strings. The page, page_name, source and destination entries in the notes are not stored by
     * these constants, which hold only the action text.
     */
    public static final String home_top_clear_typeA = "home_top_clear_typeA";//	首页顶部可跳过 banner关闭点击	page: "home_page",    action_type: "home_top_clear_typeA",    page_name: "home_page",    source: "home",    destination: "",
    public static final String home_top_clear_typeB = "home_top_clear_typeB";//	首页顶部不可跳过 banner关闭点击	page: "home_page",    action_type: "home_top_clear_typeB",    page_name: "home_page",    source: "home",    destination: "",
    public static final String home_top_go_typeA = "home_top_go_typeA";//	首页顶部可跳过 banner页面点击	page: "home_page",    action_type: "home_top_go_typeA",    page_name: "home_page",    source: "home",    destination: "",
    public static final String home_top_go_typeB = "home_top_go_typeB";//	首页顶部点击进入对应page_name页面  banner页面点击	page: "home_page",    action_type: "home_top_go_typeB",    page_name: "home_page",    source: "home",    destination: "",

    /**
     * The login_ button values come in pairs ending in _0 and _1 for each of mm, yzm and sy. The
     * digit is part of the string, so login_mm_wx_0 and login_mm_wx_1 never compare equal, and a
     * prefix test on login_mm_wx_ is true for both.
     */
    public static final String login_mm_wx_1 = "login_mm_wx_1";//密码登录面板微信登录按钮（新）
    public static final String login_mm_wx_0 = "login_mm_wx_0";//密码登录面板微信登录按钮（旧）
    public static final String login_yzm_wx_1 = "login_yzm_wx_1";//验证码登录注册面板微信登录按钮（新）
    public static final String login_yzm_wx_0 = "login_yzm_wx_0";//验证码登录注册面板微信登录按钮（旧）
    public static final String login_sy_wx_0 = "login_sy_wx_0";//首页主站注册面板微信登录按钮（旧）
    public static final String login_sy_wx_1 = "login_sy_wx_1";//首页主站注册面板微信登录按钮（新）
    public static final String login_SIMphone = "login_SIMphone";//本机号码一键登录按钮
    public static final String login_other = "login_other";//其他页面微信登录按钮

    /**
     * sy_page, sy_close and sy_enter use a lowercase sy_ stem. sy_login, held by
     * HOME_PAGE_LOGIN_SOURCE, starts the same way, so a startsWith test on sy_ is true for that
     * value too.
     */
    public static final String sy_page = "sy_page";//总的首页
    public static final String sy_close = "sy_close";//首页广告页关闭
    public static final String sy_enter = "sy_enter";//首页广告页进入

    public static final String yszc_popup = "yszc_popup";
    public static final String yszc_agree = "yszc_agree";
    public static final String yszc_cancle = "yszc_cancle";

    /**
     * The reg_ values each equal their field names. zqxy_page sits at the end of this run but does
     * not share the reg_ prefix.
     */
    public static final String reg_page = "reg_page";//注册页
    public static final String reg_obtainyzm = "reg_obtainyzm";//注册页获取验证码
    public static final String reg_importyzm = "reg_importyzm";//注册页输入验证码
    public static final String reg_confirm = "reg_confirm";//注册页确认
    public static final String reg_phone = "reg_phone";//注册页输入手机号
    public static final String zqxy_page = "zqxy_page";

    /**
     * Zx_page starts with a capital Z, while zx_news, zx_topic and zx_empty start lowercase. The
     * page value and the column values therefore differ in case as well as in their endings.
     */
    public static final String Zx_page = "Zx_page";//资讯页
    public static final String zx_news = "zx_news";//资讯页面新闻栏目点击
    public static final String zx_topic = "zx_topic";//资讯页面话题栏目点击
    public static final String zx_empty = "zx_empty";//资讯页所有栏目空数据返回值点击

    /**
     * zx_adalert and zx_adalert_click repeat the adalert and adalert_click endings of the home_
     * pair above behind a zx_ prefix, which gives separate strings for the two screens.
     */
    public static final String zx_adalert = "zx_adalert";//资讯页弹框展示
    public static final String zx_adalert_click = "zx_adalert_click";//弹框跳转按钮点击

    public static final String cmfb_page = "cmfb_page";//筹码分布页
    /**
     * From viptq_cmfb through viptq_msjp the literal adds a bmhome_ prefix that the field name
     * lacks; for example, viptq_cmfb holds bmhome_viptq_cmfb. viptq_qsqn and viptq_dkqs below hold
     * their names unchanged, so that prefix cannot be assumed for the whole viptq_ run.
     */
    public static final String viptq_cmfb = "bmhome_viptq_cmfb";//筹码分布
    public static final String viptq_jhld = "bmhome_viptq_jhld";//交互路单
    public static final String viptq_ssljzf = "bmhome_viptq_ssljzf";//涨跌排行&实时冷静期
    public static final String viptq_wlkx = "bmhome_viptq_wlkx";//网络课堂
    public static final String viptq_msjp = "bmhome_viptq_msjp";//民生金评
    public static final String viptq_qsqn = "viptq_qsqn";
    public static final String viptq_dkqs = "viptq_dkqs";//大盘趋势
    /**
     * The seven wdqy_ values and sqjz_xhc each hold their names as text. The sqjz segment also
     * appears in wdqy_sqjz and in tj_message_sqjz further down, but each is a distinct full
     * string.
     */
    public static final String wdqy_bdw = "wdqy_bdw";
    public static final String wdqy_bs = "wdqy_bs";
    public static final String wdqy_cdxf = "wdqy_cdxf";
    public static final String wdqy_hjtd = "wdqy_hjtd";
    public static final String wdqy_jjld = "wdqy_jjld";
    public static final String wdqy_sqjz = "wdqy_sqjz";
    public static final String wdqy_zg = "wdqy_zg";
    public static final String sqjz_xhc = "sqjz_xhc";
    /**
     * punch_banner_mall extends punch_banner, so a startsWith test on punch_banner is true for
     * both. The four punch_task_ values share a longer stem that punch_page and punch_coin do not
     * have.
     */
    public static final String punch_page = "punch_page";
    public static final String punch_banner = "punch_banner";
    public static final String punch_banner_mall = "punch_banner_mall";
    public static final String punch_coin = "punch_coin";
    public static final String punch_task_tgfs = "punch_task_tgfs";
    public static final String punch_task_notice = "punch_task_notice";
    public static final String punch_task_qkk = "punch_task_qkk";//破冰任务亮卡片
    public static final String punch_task_close = "punch_task_close";//打卡页关闭

    public static final String stockpage_type = "stockpage_type";//代码、简称、拼音
    /**
     * study_tab, quotes_tab, square_tab and my_tab share the _tab ending. back and find_index are
     * short words with no page prefix, so any other string spelled the same compares equal to
     * them.
     */
    public static final String study_tab = "study_tab";
    public static final String quotes_tab = "quotes_tab";
    public static final String square_tab = "square_tab";
    public static final String my_tab = "my_tab";
    public static final String find_index = "find_index";
    public static final String back = "back";
    public static final String my_name = "my_name";
    public static final String my_coin = "my_coin";
    /**
     * startad_click and startad_skip extend the startad value. my_punch shares the my_ prefix with
     * my_name and my_coin, and each of these holds its name as text.
     */
    public static final String startad = "startad";
    public static final String my_punch = "my_punch";
    public static final String startad_click = "startad_click";
    public static final String startad_skip = "startad_skip";
    public static final String app_advertisement = "app_advertisement";
    public static final String app_popup = "app_popup";
    public static final String qjzfxqy = "qjzfxqy";
    /**
     * stock_news_title extends stock_news, and stock_announce_title extends stock_announce.
     * stock_capital_cmfb and stock_capital_help both extend stock_capital, so the shorter values
     * are prefixes of the longer ones.
     */
    public static final String stock_page = "stock_page";
    public static final String stock_share = "stock_share";
    public static final String news_24 = "news_24";
    public static final String news_costom = "news_costom";
    public static final String stock_news = "stock_news";
    public static final String stock_news_title = "stock_news_title";
    public static final String stock_announce = "stock_announce";
    public static final String stock_announce_title = "stock_announce_title";
    public static final String stock_brief = "stock_brief";
    public static final String stock_banner = "stock_banner";
    public static final String stock_capital = "stock_capital";
    public static final String stock_capital_cmfb = "stock_capital_cmfb";
    public static final String stock_capital_help = "stock_capital_help";
    public static final String stock_wlkx = "stock_wlkx";
    /**
     * stock_sl_question is declared before stock_sl, although its value extends stock_sl. The
     * order of these fields does not matter, because each is a literal with no dependency on
     * another field.
     */
    public static final String stock_sl_question = "stock_sl_question";
    public static final String stock_switch_screen = "stock_switch_screen";
    public static final String stock_sl = "stock_sl";
    public static final String news_page = "news_page";
    /**
     * chyvideo_share and chyvideo_page_like build on the chyvideo_ stem, and chyvideo_page_like
     * also extends chyvideo_page. news_vedio_play shares its news_vedio_ stem with news_vedio_tab
     * further down.
     */
    public static final String chyvideo_page = "chyvideo_page";
    public static final String chyvideo_share = "chyvideo_share";
    public static final String chyvideo_page_like = "chyvideo_page_like";
    public static final String news_vedio_play = "news_vedio_play";
    public static final String stock_morekline = "stock_morekline";
    public static final String stock_diag = "stock_diag";
    public static final String stock_finance = "stock_finance";
    public static final String stock_viptactics = "stock_viptactics";
    /**
     * stock_viptactics_activation, stock_viptactics_click and stock_viptactics_picture all extend
     * stock_viptactics. The bare tactics value is contained in each of those four strings, so a
     * contains test on tactics matches them all, while equals matches only this field.
     */
    public static final String stock_viptactics_activation = "stock_viptactics_activation";
    public static final String stock_viptactics_click = "stock_viptactics_click";
    public static final String stock_viptactics_picture = "stock_viptactics_picture";
    public static final String tactics = "tactics";

    /**
     * 策略入口来源
     */
    public static final int source_viptactics = 0;
    /**
     * The four source_ ints run from 0 to 3 in steps of one, so each is distinct. As compile-time
     * constants they can serve as switch case labels. A caller holding 2 matches
     * source_stock_detail_sqjz_xhyj only, while 4 or -1 matches none of them.
     */
    public static final int source_kline_indicator_dropdown_box = 1;
    public static final int source_stock_detail_sqjz_xhyj = 2;
    public static final int source_stock_detail_hjbs_market = 3;

    public static final String stock_morefunction = "stock_morefunction";
    public static final String stock_delete = "stock_delete";
    public static final String stock_add = "stock_add";
    public static final String stock_expand = "stock_expand";
    public static final String stock_warning = "stock_warning";
    /**
     * warn_save, xf_click and search_click do not begin with stock_, even though they sit inside
     * this stock_ run. Placement in the file ties nothing together; only each field's own literal
     * matters.
     */
    public static final String warn_save = "warn_save";
    public static final String xf_click = "xf_click";
    public static final String search_click = "search_click";
    public static final String search_banner = "search_banner";
    public static final String stock_search = "stock_search";
    /**
     * The four news_ tab values differ only in the word before _tab. news_report_tab is also a
     * prefix-free string that none of the news_report_ values below equal, since each of those
     * adds more text before _tab.
     */
    public static final String news_topic_tab = "news_topic_tab";
    public static final String news_vedio_tab = "news_vedio_tab";
    public static final String news_report_tab = "news_report_tab";
    public static final String news_rec_tab = "news_rec_tab";

    /**
     * The news_report_ values nest. The profit tabs put 1, 7 or 30 before _tab, giving, for
     * example, news_report_profit7_tab, while news_report_profit_tab has no digit and is distinct
     * from all three. Each profit tab with a digit has a matching _artzone value.
     */
    public static final String news_report_new_tab = "news_report_new_tab";
    public static final String news_report_new_artzone = "news_report_new_artzone";
    public static final String news_report_org_tab = "news_report_org_tab";
    public static final String news_report_org_orgzone = "news_report_org_orgzone";
    public static final String news_report_org_artdetail = "news_report_org_artdetail";
    public static final String news_report_profit_tab = "news_report_profit_tab";
    public static final String news_report_profit1_tab = "news_report_profit1_tab";
    public static final String news_report_profit1_artzone = "news_report_profit1_artzone";
    public static final String news_report_profit7_tab = "news_report_profit7_tab";
    public static final String news_report_profit7_artzone = "news_report_profit7_artzone";
    public static final String news_report_profit30_tab = "news_report_profit30_tab";
    public static final String news_report_profit30_artzone = "news_report_profit30_artzone";

    /**
     * The news_stock_ values pair a _tab and an _artzone ending for each of news, anc and report,
     * six strings in all.
     */
    public static final String news_stock_news_tab = "news_stock_news_tab";
    public static final String news_stock_news_artzone = "news_stock_news_artzone";
    public static final String news_stock_anc_tab = "news_stock_anc_tab";
    public static final String news_stock_anc_artzone = "news_stock_anc_artzone";
    public static final String news_stock_report_tab = "news_stock_report_tab";
    public static final String news_stock_report_artzone = "news_stock_report_artzone";

    /**
     * The market_ fields use the full word market, while the mket_ fields further down use the
     * shorter mket. So market_increase and mket_increase are different strings even though their
     * endings match.
     */
    public static final String market_page = "market_page";
    public static final String market_back = "market_back";
    public static final String market_qr = "market_qr";
    public static final String market_stock = "market_stock";
    public static final String market_search = "market_search";
    public static final String market_increase = "market_increase";
    public static final String market_decrease = "market_decrease";
    public static final String market_fastincrease = "market_fastincrease";
    public static final String market_turnover = "market_turnover";
    public static final String market_amplitude = "market_amplitude";

    public static final String ztzz_page = "ztzz_page";
    /**
     * The ztzz_ values pair zt and dt forms for open, continuous and today. A startsWith test on
     * ztzz_zt is true for ztzz_zt and its three extended forms, and false for every dt value.
     */
    public static final String ztzz_zt = "ztzz_zt";
    public static final String ztzz_dt = "ztzz_dt";
    public static final String ztzz_zt_open = "ztzz_zt_open";
    public static final String ztzz_dt_open = "ztzz_dt_open";
    public static final String ztzz_zt_continuous = "ztzz_zt_continuous";
    public static final String ztzz_dt_continuous = "ztzz_dt_continuous";
    public static final String ztzz_zt_today = "ztzz_zt_today";
    public static final String ztzz_dt_today = "ztzz_dt_today";
    public static final String ztzz_stock = "ztzz_stock";
    public static final String ztzz_back = "ztzz_back";

    public static final String dpyt_back = "dpyt_back";
    public static final String dpyt_list = "dpyt_list";
    public static final String dpyt_page = "dpyt_page";
    public static final String dpyt_concept = "dpyt_concept";
    public static final String dpyt_area = "dpyt_area";
    public static final String dpyt_industry = "dpyt_industry";
    /**
     * dpyt_detail_back and dpyt_detail_page sit under a dpyt_detail_ stem, separate from the plain
     * dpyt_back and dpyt_page. The dpyt segment reappears inside hsplate_dpyt, fundsflows_dpyt and
     * mket_dpyt, each a different full string.
     */
    public static final String dpyt_detail_back = "dpyt_detail_back";
    public static final String dpyt_detail_page = "dpyt_detail_page";

    public static final String hqyd_page = "hqyd_page";
    public static final String hqyd_back = "hqyd_back";
    public static final String hqyd_refresh = "hqyd_refresh";
    public static final String hqyd_help = "hqyd_help";
    public static final String hqyd_stock = "hqyd_stock";
    public static final String hqyd_plate = "hqyd_plate";
    /**
     * The hqyd_stock_ values extend hqyd_stock and the hqyd_plate_ values extend hqyd_plate, so
     * each bare value is a prefix of its sub-values as well as a value of its own.
     */
    public static final String hqyd_stock_all = "hqyd_stock_all";
    public static final String hqyd_stock_zx = "hqyd_stock_zx";
    public static final String hqyd_stock_stock = "hqyd_stock_stock";
    public static final String hqyd_stock_kcb = "hqyd_stock_kcb";
    public static final String hqyd_stock_tspic = "hqyd_stock_tspic";
    public static final String hqyd_stock_linkplate = "hqyd_stock_linkplate";
    public static final String hqyd_plate_platelist = "hqyd_plate_platelist";
    public static final String hqyd_plate_card = "hqyd_plate_card";
    public static final String hqyd_plate_stock = "hqyd_plate_stock";

    public static final String hsplate_page = "hsplate_page";
    public static final String hsplate_back = "hsplate_back";
    public static final String hsplate_refresh = "hsplate_refresh";
    public static final String hsplate_dpyt = "hsplate_dpyt";
    public static final String hsplate_area = "hsplate_area";
    public static final String hsplate_industry = "hsplate_industry";
    public static final String hsplate_concept = "hsplate_concept";
    public static final String hsplate_list_click = "hsplate_list_click";


    /**
     * Each bdsjh_ value keeps its name as text. bdsjh_bdsjh repeats the stem as its own ending,
     * and bdsjh_cxhqcode ends with the hqcode text that bdsjh_hqcode also ends with.
     */
    public static final String bdsjh_back = "bdsjh_back";
    public static final String bdsjh_cxhqcode = "bdsjh_cxhqcode";
    public static final String bdsjh_hqcode = "bdsjh_hqcode";
    public static final String bdsjh_bdqtsjh = "bdsjh_bdqtsjh";
    public static final String bdsjh_bdsjh = "bdsjh_bdsjh";
    public static final String bdsjh_ljbd = "bdsjh_ljbd";
    public static final String bdsjh_page = "bdsjh_page";



    public static final String all_course = "all_course";
    public static final String page_qsqnxgc = "page_qsqnxgc";
    public static final String page_qsqnxgc_zx = "page_qsqnxgc_zx";
    public static final String page_jjldxgc = "page_jjldxgc";
    public static final String lz_feedback = "lz_feedback";
    /**
     * article_id holds the camel-case articleId. Like market_type above, its text differs from its
     * name, so the initializer, not the field name, gives the string.
     */
    public static final String article_id = "articleId";
    public static final String zx_weekly_share1 = "zx_weekly_share1";
    public static final String course_jxztab = "course_jxztab";
    public static final String course_expiredtab = "course_expiredtab";


    public static final String stock_comment = "stock_comment";
    public static final String due_reminder = "due_reminder";

    public static final String sectorindex_analysis = "sectorindex_analysis";
    public static final String sectorindex_ingredient = "sectorindex_ingredient";
    /**
     * The three hqset_ values share a prefix, while contract_hqset carries hqset as its ending
     * instead. A startsWith test on hqset_ is therefore false for it.
     */
    public static final String hqset_fqlx = "hqset_fqlx";
    public static final String hqset_fssz = "hqset_fssz";
    public static final String hqset_kxsz = "hqset_kxsz";
    public static final String contract_hqset = "contract_hqset";
    public static final String fundsflows_page = "fundsflows_page";

    /**
     * Each fundsflows_ value extends the fundsflows_ stem, and fundsflows_page sits just above
     * them. plate_mainfunds does not share that stem.
     */
    public static final String fundsflows_dpyt = "fundsflows_dpyt";
    public static final String fundsflows_area = "fundsflows_area";
    public static final String fundsflows_industry = "fundsflows_industry";
    public static final String fundsflows_concept = "fundsflows_concept";
    public static final String fundsflows_A = "fundsflows_A";
    public static final String fundsflows_stock = "fundsflows_stock";
    public static final String fundsflows_zx = "fundsflows_zx";
    public static final String fundsflows_refresh = "fundsflows_refresh";
    public static final String fundsflows_back = "fundsflows_back";
    public static final String plate_mainfunds = "plate_mainfunds";

    /**
     * The notice_ values end in _click except notice_bannerdj, which uses the bannerdj ending also
     * seen in Bhome_bannerdj, Bpage_bannerdj and mypage_bannerdj.
     */
    public static final String notice_warn_click = "notice_warn_click";
    public static final String notice_dmhf_click = "notice_dmhf_click";
    public static final String notice_gsjb_click = "notice_gsjb_click";
    public static final String notice_announcement_click = "notice_announcement_click";
    public static final String notice_bannerdj = "notice_bannerdj";
    public static final String notice_system_click = "notice_system_click";


    public static final String my_feedback_type = "my_feedback_type";
    public static final String my_feedback_ac = "my_feedback_ac";
    public static final String my_feedback_acph = "my_feedback_acph";
    public static final String my_feedback_pic = "my_feedback_pic";
    /**
     * xtxg_home_stocklist_add extends xtxg_home_stocklist. The two detail values take the same
     * shape as the home ones, with detail in place of home.
     */
    public static final String xtxg_home_page = "xtxg_home_page";
    public static final String xtxg_home_hot = "xtxg_home_hot";
    public static final String xtxg_home_stocklist = "xtxg_home_stocklist";
    public static final String xtxg_home_stocklist_add = "xtxg_home_stocklist_add";
    public static final String xtxg_detail_page = "xtxg_detail_page";
    public static final String xtxg_detail_stocklist = "xtxg_detail_stocklist";


    public static final String my_set_gywm_tsgn = "my_set_gywm_tsgn";
    public static final String my_set_phonebind = "my_set_phonebind";
    public static final String my_set_accountbind = "my_set_accountbind";
    public static final String my_set_wxbind = "my_set_wxbind";
    public static final String my_set = "my_set";
    public static final String my_warning = "my_warning";
    public static final String my_course = "my_course";
    public static final String my_course_assistant_page = "my_course_assistant_page";
    public static final String my_feedback = "my_feedback";
    public static final String my_edit = "my_edit";
    public static final String my_notice = "my_notice";
    public static final String my_address_management_page = "my_address_management_page";
    public static final String mynotereply_xq = "mynotereply_xq";
    public static final String mypage_bannerdj = "mypage_bannerdj";
    public static final String stock_change = "stock_change";
    /**
     * Each collect pair differs by ed before any suffix. For tj_bt_articlecollect, the shorter
     * value is a prefix of tj_bt_articlecollected, so startsWith matches both. For the Btn pairs,
     * such as coursedetails_collectBtn and coursedetails_collectedBtn, neither string is a prefix
     * of the other.
     */
    public static final String tj_bt_articlecollect = "tj_bt_articlecollect";
    public static final String tj_bt_articlecollected = "tj_bt_articlecollected";
    public static final String coursedetails_collectBtn = "coursedetails_collectBtn";
    public static final String coursedetails_collectedBtn = "coursedetails_collectedBtn";
    public static final String videolive_collectBtn = "videolive_collectBtn";
    public static final String videolive_collectedBtn = "videolive_collectedBtn";

    /**
     * tj_ac_messageClick keeps a capital C inside its literal, so a value spelled messageclick in
     * lowercase would not equal it.
     */
    public static final String tj_ac_messageClick = "tj_ac_messageClick";

    public static final String mket_page = "mket_page";
    public static final String mket_tab = "mket_tab";
    /**
     * The mket_ fields from here hold their names as text. Several, such as mket_wlkx and
     * mket_lhb, reuse endings of stock_wlkx and lhb_xqy behind a different prefix, and each is a
     * distinct full string.
     */
    public static final String mket_AI = "mket_AI";
    public static final String mket_xtxg = "mket_xtxg";
    public static final String mket_warm = "mket_warm";
    public static final String mket_lhb = "mket_lhb";
    public static final String mket_Acomment = "mket_Acomment";
    public static final String mket_rygp = "mket_rygp";
    public static final String mket_wlkx = "mket_wlkx";
    public static final String mket_banner = "mket_banner";
    public static final String mket_banner_click = "mket_banner_click";

    public static final String mket_qjzf = "mket_qjzf";
    public static final String mket_marketview = "mket_marketview";
    public static final String mket_hs_tab = "mket_hs_tab";
    public static final String mket_amplitude = "mket_amplitude";
    public static final String mket_increase = "mket_increase";
    public static final String mket_decrease = "mket_decrease";
    public static final String mket_fastincrease = "mket_fastincrease";
    public static final String mket_turnover = "mket_turnover";
    public static final String mket_tradingvolume = "mket_tradingvolume";
    public static final String mket_region = "mket_region";

    public static final String mket_plate_tab = "mket_plate_tab";
    public static final String mket_industry = "mket_industry";
    public static final String mket_concept = "mket_concept";
    /**
     * Each value ending in all here is a hs-tab or plate-tab value above with all appended; for
     * example, mket_increase becomes mket_increaseall. So the shorter value is a prefix of its all
     * form, and only equals separates them.
     */
    public static final String mket_amplitudeall = "mket_amplitudeall";
    public static final String mket_increaseall = "mket_increaseall";
    public static final String mket_decreaseall = "mket_decreaseall";
    public static final String mket_fastincreaseall = "mket_fastincreaseall";
    public static final String mket_turnoverall = "mket_turnoverall";
    public static final String mket_tradingvolumeall = "mket_tradingvolumeall";
    public static final String mket_regionall = "mket_regionall";
    public static final String mket_industryall = "mket_industryall";
    public static final String mket_conceptall = "mket_conceptall";
    public static final String mket_platemove = "mket_platemove";
    public static final String mket_platemove_picture = "mket_platemove_picture";
    public static final String mket_moremove = "mket_moremove";

    /**
     * Every value in this run extends the mket_qjzf value declared above, including mket_qjzf_page
     * and the period-suffixed values. A startsWith test on mket_qjzf is therefore true for each of
     * them.
     */
    public static final String mket_qjzf_back = "mket_qjzf_back";
    public static final String mket_qjzf_refresh = "mket_qjzf_refresh";
    public static final String mket_qjzf_kc = "mket_qjzf_kc";
    public static final String mket_qjzf_cy = "mket_qjzf_cy";
    public static final String mket_qjzf_hsall = "mket_qjzf_hsall";
    public static final String mket_qjzf_hsmain = "mket_qjzf_hsmain";
    public static final String mket_qjzf_zx = "mket_qjzf_zx";
    public static final String mket_qjzf_page = "mket_qjzf_page";
    public static final String mket_qjzf_250d = "mket_qjzf_250d";
    public static final String mket_qjzf_120d = "mket_qjzf_120d";
    public static final String mket_qjzf_60d = "mket_qjzf_60d";
    public static final String mket_qjzf_20d = "mket_qjzf_20d";
    public static final String mket_qjzf_10d = "mket_qjzf_10d";
    public static final String mket_qjzf_5d = "mket_qjzf_5d";
    public static final String mket_qjzf_3m = "mket_qjzf_3m";
    public static final String mket_qjzf_YTD = "mket_qjzf_YTD";

    /**
     * mket_lhb_more, mket_lhb_list and mket_lhb_page extend mket_lhb. lhb_xqy and htpkxq_bjgd_fban
     * sit with them but do not share the mket_ prefix.
     */
    public static final String mket_lhb_more = "mket_lhb_more";
    public static final String mket_lhb_list = "mket_lhb_list";
    public static final String mket_lhb_page = "mket_lhb_page";
    public static final String lhb_xqy = "lhb_xqy";
    public static final String htpkxq_bjgd_fban = "htpkxq_bjgd_fban";

    public static final String mket_marketmore = "mket_marketmore";
    /**
     * The three mket_marketview_ values extend mket_marketview from the hs-tab run, while
     * mket_marketmore does not share that stem.
     */
    public static final String mket_marketview_zdt = "mket_marketview_zdt";
    public static final String mket_marketview_zzt = "mket_marketview_zzt";
    public static final String mket_marketview_zxzt = "mket_marketview_zxzt";

    public static final String marketview_page = "marketview_page";
    public static final String marketview_back = "marketview_back";
    public static final String marketview_refresh = "marketview_refresh";
    /**
     * marketview_ztzz_pic and marketview_ztzz_more share the marketview_ztzz_ stem, and the three
     * new values differ only in zt, dt and zb.
     */
    public static final String marketview_newzt = "marketview_newzt";
    public static final String marketview_newdt = "marketview_newdt";
    public static final String marketview_newzb = "marketview_newzb";
    public static final String marketview_ztzz_pic = "marketview_ztzz_pic";
    public static final String marketview_ztzz_more = "marketview_ztzz_more";

    public static final String mket_warm_page = "mket_warm_page";

    public static final String mket_stockmove = "mket_stockmove";
    /**
     * mket_stockmove_stock and mket_stockmove_more extend mket_stockmove. mket_qrall extends
     * mket_qr, so mket_qr is a prefix of it.
     */
    public static final String mket_stockmove_stock = "mket_stockmove_stock";
    public static final String mket_stockmove_more = "mket_stockmove_more";

    public static final String mket_my = "mket_my";
    public static final String mket_message = "mket_message";
    public static final String mket_search = "mket_search";
    public static final String mket_qr = "mket_qr";
    public static final String mket_qrall = "mket_qrall";

    public static final String mket_kc_about = "mket_kc_about";
    /**
     * Each mket_kc_ value extends the mket_kc_ stem. mket_kc_amplitude reuses the amplitude word
     * of mket_amplitude but is a separate string.
     */
    public static final String mket_kc_kl = "mket_kc_kl";
    public static final String mket_kc_fs = "mket_kc_fs";
    public static final String mket_kc_amplitude = "mket_kc_amplitude";
    public static final String mket_kc_zfb = "mket_kc_zfb";
    public static final String mket_kc_dfb = "mket_kc_dfb";
    public static final String mket_kc_lbb = "mket_kc_lbb";
    public static final String mket_kc_hsb = "mket_kc_hsb";
    public static final String mket_kc_zsb = "mket_kc_zsb";
    public static final String mket_kc_tab = "mket_kc_tab";
    public static final String mket_kc_more = "mket_kc_more";

    public static final String mket_dpyt = "mket_dpyt";
    /**
     * mket_dpyt_page extends mket_dpyt. mket_index and mket_fundsflows stand alone, though
     * fundsflows also begins the fundsflows_ values above.
     */
    public static final String mket_dpyt_page = "mket_dpyt_page";

    public static final String mket_changemarket = "mket_changemarket";

    public static final String mket_index = "mket_index";
    public static final String mket_fundsflows = "mket_fundsflows";

    /**
     * The zx_ values here all hold their names as text. The hotsearch group shares the
     * zx_hotsearch_ stem, and zx_stock_click extends zx_stock.
     */
    public static final String zx_landscreen = "zx_landscreen";
    public static final String zx_verticalscape = "zx_verticalscape";
    public static final String zx_funds = "zx_funds";
    public static final String zx_break_page = "zx_break_page";
    public static final String zx_break_page_article = "zx_break_page_article";
    public static final String zx_caution = "zx_caution";
    public static final String zx_hotsearch_stock = "zx_hotsearch_stock";
    public static final String zx_hotsearch_add = "zx_hotsearch_add";
    public static final String zx_hotsearch_close = "zx_hotsearch_close";
    public static final String zx_hotsearch_change = "zx_hotsearch_change";
    public static final String zx_hotsearch_open = "zx_hotsearch_open";
    public static final String zx_jbstock_click = "zx_jbstock_click";
    public static final String zx_price = "zx_price";
    public static final String zx_stock = "zx_stock";
    public static final String zx_stock_click = "zx_stock_click";
    public static final String zx_wlkx_view = "zx_wlkx_view";
    public static final String home_bottom_msjp_article = "home_bottom_msjp_article";

    public static final String tj_message_page = "tj_message_page";
    public static final String tj_message_open = "tj_message_open";
    public static final String tj_message_sqjz = "tj_message_sqjz";
    public static final String tj_message_wztx = "tj_message_wztx";
    public static final String tj_message_xttz = "tj_message_xttz";
    public static final String tj_message_yjts = "tj_message_yjts";
    public static final String tj_message_zbts = "tj_message_zbts";
    public static final String tj_message_zxyd = "tj_message_zxyd";
    public static final String tj_message_clts = "tj_message_clts";
    /**
     * tj_message_cltsToStocks, tj_message_cltsAddOptional and tj_message_cltsDelOptional extend
     * tj_message_clts with camel-case endings kept in the literals, so tj_message_clts is a prefix
     * of all three.
     */
    public static final String tj_message_cltsToStocks = "tj_message_cltsToStocks";
    public static final String tj_message_cltsAddOptional = "tj_message_cltsAddOptional";
    public static final String tj_message_cltsDelOptional = "tj_message_cltsDelOptional";

    public static final String xtsz_page = "xtsz_page";
    /**
     * xtsz_cancel_account_zdl extends xtsz_cancel_account, and both sign-out outcome values extend
     * xtsz_sign_out, so each shorter value is a prefix of its longer forms.
     */
    public static final String xtsz_cancel_account = "xtsz_cancel_account";
    public static final String xtsz_sign_out = "xtsz_sign_out";
    public static final String xtsz_cancel_account_zdl = "xtsz_cancel_account_zdl";
    public static final String xtsz_sign_out_cancel = "xtsz_sign_out_cancel";
    public static final String xtsz_sign_out_confirm = "xtsz_sign_out_confirm";
    public static final String jbxx_page = "jbxx_page";
    public static final String jbxx_my_pic = "jbxx_my_pic";
    public static final String jbxx_my_nickname = "jbxx_my_nickname";
    public static final String jbxx_xgmm = "jbxx_xgmm";
    public static final String jbxx_ghsjh_know = "jbxx_ghsjh_know";
    /**
     * jbxx_bdwx_jcbd extends jbxx_bdwx, while the two jbxx_jbwx_ values share a different stem.
     * addwc_hyf_ljlq stands alone under no shared prefix.
     */
    public static final String jbxx_bdwx_jcbd = "jbxx_bdwx_jcbd";
    public static final String jbxx_bdwx = "jbxx_bdwx";
    public static final String jbxx_jbwx_jcbd = "jbxx_jbwx_jcbd";
    public static final String jbxx_jbwx_zxyx = "jbxx_jbwx_zxyx";
    public static final String addwc_hyf_ljlq = "addwc_hyf_ljlq";

    /**
     * The stock_financial_ values fall into page, tab and more-ending sets plus compare. Each
     * holds its name as text, and a startsWith test on stock_financial_ is true for all of them.
     */
    public static final String stock_financial_mainpage = "stock_financial_mainpage";
    public static final String stock_financial_profitpage = "stock_financial_profitpage";
    public static final String stock_financial_cashpage = "stock_financial_cashpage";
    public static final String stock_financial_debtpage = "stock_financial_debtpage";

    public static final String stock_financial_alltab = "stock_financial_alltab";

    public static final String stock_financial_firsttab = "stock_financial_firsttab";
    public static final String stock_financial_yeartab = "stock_financial_yeartab";

    public static final String stock_financial_midtab = "stock_financial_midtab";
    public static final String stock_financial_thirdtab = "stock_financial_thirdtab";

    public static final String stock_financial_moremain = "stock_financial_moremain";

    public static final String stock_financial_moreprofit = "stock_financial_moreprofit";

    public static final String stock_financial_morecash = "stock_financial_morecash";
    public static final String stock_financial_moredebt = "stock_financial_moredebt";

    public static final String stock_financial_compare = "stock_financial_compare";


    public static final String zx_yd = "zx_yd";

    /**
     * 锦囊打点
     **/
    public static final String zb_zone = "zb_zone";
    /**
     * zb_zb_zksp and zb_zb_page repeat the zb_ segment, so a startsWith test on zb_zb_ is true for
     * those two but false for zb_zone and zb_text.
     */
    public static final String zb_text = "zb_text";
    public static final String zb_zb_zksp = "zb_zb_zksp";
    public static final String zb_zb_page = "zb_zb_page";

    /**
     * 新闻中心
     **/
    public static final String zx_banner = "zx_banner";
    /**
     * zx_banner_dj and zx_bannerdj differ only by an underscore, so they are two separate strings.
     * zx_banner is a prefix of both.
     */
    public static final String zx_banner_dj = "zx_banner_dj";

    public static final String zx_bannerdj = "zx_bannerdj";
    public static final String zx_today_banner_dj = "zx_today_banner_dj";
    /**
     * The three zx_today_ page values differ only in befor, between and after. zx_today_morelist
     * extends zx_today_more, so the shorter value is a prefix of the longer one.
     */
    public static final String zx_today_befor_page = "zx_today_befor_page";
    public static final String zx_today_between_page = "zx_today_between_page";
    public static final String zx_today_after_page = "zx_today_after_page";
    public static final String zx_today_list = "zx_today_list";
    public static final String zx_today_articlelist = "zx_today_articlelist";
    public static final String zx_today_more = "zx_today_more";
    public static final String zx_today_morelist = "zx_today_morelist";
    public static final String zx_dsj_picture = "zx_dsj_picture";
    public static final String zx_dsj_more = "zx_dsj_more";
    public static final String zx_dsj_xh = "zx_dsj_xh";
    public static final String zx_gsjb_page = "zx_gsjb_page";
    public static final String zx_gsjb_click = "zx_gsjb_click";
    public static final String zx_gsjb_dj = "zx_gsjb_dj";
    public static final String zx_gsjb_refresh = "zx_gsjb_refresh";
    public static final String zx_gsjb_more = "zx_gsjb_more";
    public static final String zx_gsjb_page_close = "zx_gsjb_page_close";

    /**
     * These four fields place no space before the equals sign. That is layout only; their values
     * equal their names.
     */
    public static final String zx_ryzz_page= "zx_ryzz_page";
    public static final String zx_ryzz_tab= "zx_ryzz_tab";
    public static final String zx_hzkd_page= "zx_hzkd_page";
    public static final String zx_hzkd_tab= "zx_hzkd_tab";

    /**
     * zx_cnxh_article_comment, zx_cnxh_book_more and zx_cnxh_listen_more each extend another
     * zx_cnxh_ value in this run, which is therefore a prefix of them.
     */
    public static final String zx_cnxh_article = "zx_cnxh_article";
    public static final String zx_cnxh_article_comment = "zx_cnxh_article_comment";
    public static final String zx_cnxh_book = "zx_cnxh_book";
    public static final String zx_cnxh_book_more = "zx_cnxh_book_more";
    public static final String zx_cnxh_listen = "zx_cnxh_listen";
    public static final String zx_cnxh_listen_more = "zx_cnxh_listen_more";
    public static final String zx_cnxh_ryzz = "zx_cnxh_ryzz";
    public static final String zx_cnxh_video = "zx_cnxh_video";

    public static final String zx_column_open = "zx_column_open";
    public static final String zx_column_dscl = "zx_column_dscl";
    public static final String zx_column_dscl_page = "zx_column_dscl_page";
    public static final String zx_column_gsxt = "zx_column_gsxt";
    /**
     * zx_column_zfjx_page holds zx_column_gsxt_page, and zx_column_hqbb_page holds
     * zx_column_jgqb_page, so these two fields differ from their text in the middle word. The
     * other zx_column_ page values match their names.
     */
    public static final String zx_column_zfjx_page = "zx_column_gsxt_page";
    public static final String zx_column_jgqb = "zx_column_jgqb";
    public static final String zx_column_hqbb_page = "zx_column_jgqb_page";
    public static final String zx_column_scrd = "zx_column_scrd";
    public static final String zx_column_scrd_page = "zx_column_scrd_page";
    public static final String zx_column_sdyb = "zx_column_sdyb";
    public static final String zx_column_sdyb_page = "zx_column_sdyb_page";
    public static final String zx_colunm_article = "zx_colunm_article";

    /**
     * zx_search1 and zx_search2 differ only in the trailing digit, which is part of each string.
     * zx_set_risktip holds its name unchanged.
     */
    public static final String zx_search1 = "zx_search1";
    public static final String zx_search2 = "zx_search2";
    public static final String zx_set_risktip = "zx_set_risktip";


    /**
     * 筹码分布，kc，lb SCREEN
     **/
    public static final String stock_index_set = "stock_index_set";//指数设置
    public static final String stock_mainindex_change = "stock_mainindex_change";//主指数切换
    public static final String stock_viceindex_change = "stock_viceindex_change";//副指数切换
    public static final String stock_period = "stock_period";//周期
    public static final String stock_tsvol_total = "stock_tsvol_total";//全部
    public static final String stock_tsvol_detail = "stock_tsvol_detail";//分笔成交
    /**
     * The two click values append click to stock_tsvol_total and stock_tsvol_detail, so each
     * shorter value is a prefix of its click form and only equals separates them.
     */
    public static final String stock_tsvol_totalclick = "stock_tsvol_totalclick";//全部点击
    public static final String stock_tsvol_detailclick = "stock_tsvol_detailclick";//分笔成交点击
    /**
     * stock_report_click is declared before stock_report, though its value extends it. Declaration
     * order has no effect on these constants, since each is a fixed literal.
     */
    public static final String stock_report_click = "stock_report_click";//研报点击
    public static final String stock_report = "stock_report";//研报

}
