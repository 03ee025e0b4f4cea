/*
 * Lists the targets a web page can ask for, each tied to the integer code carried in the message's
 * type field. Each code is written twice: once as the constructor argument, read by getValue and
 * fromValue, and once in @SerializedName, which Gson uses when it fills Navigation.type from the
 * same JSON. Both must hold the same number for a constant. Otherwise fromJson would choose a
 * payload class for one place while the built object reports another.
 */
package com.dx168.efsmobile.webview;

import com.google.gson.annotations.SerializedName;

/**
 * Constants are not kept in numeric order (TO_WECHAT_NEW, 666, sits among the 300s). Nothing
 * depends on their order, because fromValue checks every constant.
 */
public enum NavigationPlace {
    /**
     * Gson reads a JSON number as text and matches it against these names, so 0 and "0" both map
     * here. A code with no constant leaves Navigation.type null, whereas fromValue answers None
     * for the same code.
     */
    @SerializedName("0")
    None(0),
    @SerializedName("1")
    Chat(1),
    @SerializedName("2")
    Activity(2),
    @SerializedName("3")
    Article(3),
    @SerializedName("4")
    Lotto(4),
    @SerializedName("5")
    OpenAccount(5),
    @SerializedName("6")
    OpenAccountWithType(6),
    @SerializedName("9")
    HJJT(9),
    @SerializedName("10")
    JumpToDownloadApp(10),
    @SerializedName("11")
    BindPhoneSuccess(11),
    @SerializedName("12")
    GoBackNeedCloseWeb(12),
    @SerializedName("13")
    RefreshWebView(13),
    @SerializedName("14")
    SHARE(14),
    @SerializedName("15")
    @Deprecated
    JumpWeb(15),
    @SerializedName("16")
    ShareWX(16),
    @SerializedName("17")
    ShareWXMoment(17),
    @SerializedName("18")
    ShareQQ(18),
    @SerializedName("20")
    BuildShare(20),
    @SerializedName("21")
    ARTICLE_COLLECT(21),
    @SerializedName("40")
    REGISTER_SUCCESS(40),
    @SerializedName("101")
    APPREGISTER(101),
    @SerializedName("102")
    Quote(102),
    @SerializedName("103")
    Login(103),
    @SerializedName("104")
    BindPhone(104),
    @SerializedName("105")
    GO_CHAT(105),
    @SerializedName("106")
    GO_WECHAT(106),
    @SerializedName("108")
    Register(108),
    @SerializedName("109")
    LIVE_TAB(109),
    @SerializedName("120")
    USStockOpenAccount(120),
    @SerializedName("141")
    WxDialog(141),
    @SerializedName("201")
    IdCardFront(201),
    @SerializedName("202")
    IdCardBack(202),
    @SerializedName("210")
    LIVE_DETAIL(210),
    @SerializedName("301")
    CLOUD_CHART_IN_PLATE(301),
    @SerializedName("302")
    CLOUD_CHART_STOCK_DETAIL(302),
    @SerializedName("303")
    ADD_CUSTOM(303),
    @SerializedName("304")
    ADD_LOCAL_CUSTOM(304),
    @SerializedName("311")
    WECHAT_PAY(311),
    @SerializedName("666")
    TO_WECHAT_NEW(666),
    @SerializedName("313")
    STOCK_POOL(313),
    @SerializedName("314")
    JOIN_CLASS(314),
    @SerializedName("315")
    WX_SERVICE(315),
    @SerializedName("316")
    LIVE_ENTER(316),
    @SerializedName("320")
    GO_LOGIN(320),
    @SerializedName("321")
    LIVE_RESOURCES(321), //直播资源
    @SerializedName("322")
    ARTICLE_RESOURCES(322), //媒体资源
    @SerializedName("324")
    H5_STOCK_POOL(324), //股票池
    @SerializedName("325")
    DOWNLOAD_IMG(325), //下载图片
    @SerializedName("326")
    GO_BACK(326),  //返回
    @SerializedName("327")
    CHANGE_STATUSBAR_COLOR(327),
    @SerializedName("328")
    JUMP_ARTICLE(328),
    @SerializedName("329")
    JUMP_PLAYBACK_DETAIL(329),
    @SerializedName("350")
    SchemeJump(350),
    @SerializedName("400")
    RESET_PWD_SUCCESS(400),
    @SerializedName("401")
    USER_SERVICE_AGREEMENT(401),
    @SerializedName("402")
    DISCLAIMER(402),
    @SerializedName("403")
    PRIVACY(403),
    @SerializedName("454")
    MINI_PROGRAM_HZYD(454),
    @SerializedName("455")
    STOCK_DETAIL(455),
    @SerializedName("456")
    RESERVATION_SUCCESS(456),
    @SerializedName("457")
    TEACHER_VIEW_HEIGHT(457),
    @SerializedName("460")
    LAUNCH_MINI_PROGRAM(460),
    @SerializedName("461")
    LAUNCH_HZXGB(461),
    @SerializedName("480")
    FINISH_WEB(480),
    @SerializedName("500")
    TradeStrategy(500),
    @SerializedName("705")
    OPEN_URL(705),
    @SerializedName("801")
    JHLD_PAGE(801),
    @SerializedName("802")
    MSJD_PAGE(802),
    @SerializedName("806")
    TAB_STUDY(806),
    @SerializedName("901")
    WARNING_SETTING(901), //预警统计页面
    @SerializedName("902")
    UP_DOWN_TRACK(902), //涨跌轨迹
    @SerializedName("903")
    INTERVAL_UP_DOWN(903), //区间涨跌
    @SerializedName("905")
    FUTURE_KLINE_POOL(905),//期货K线池
    @SerializedName("906")
    MAGIC_SIGNAL_POOL(906), //魔法信号池
    @SerializedName("907")
    GOLD_BS_POOL(907), //黄金多空提示
    @SerializedName("908")
    MORPHOLOGY(908), //形态信号池
    @SerializedName("909")
    SHOW_DIALOG_COMPLIANCE(909),//弹窗合规
    @SerializedName("910")
    WEEX_PAGE(910),
    @SerializedName("950")
    CMFB_DETAIL(950),//K线提示详情页
    @SerializedName("951")
    FUTHER_KLINE_DETAIL(951),//期货K线池实时提醒详情
    @SerializedName("952")
    STOCK_REPORT_DETAIL(952),//广告策略运营池详情1
    @SerializedName("953")
    STOCK_NEWS_DETAIL(953),//广告策略运营池详情2
    @SerializedName("954")
    TOOLBAR_INTERACT(954),// “互动问答”按钮交互

    @SerializedName("1000")
    UpdateAPP(1000),
    @SerializedName("5001")
    BuyBid(5001),
    @SerializedName("5002")
    SellBid(5002),
    @SerializedName("5004")
    Transfer(5004),
    @SerializedName("20000")
    TradeLogin(20000),
    /**
     * 返回开户
     */
    @SerializedName("20001")
    BackToOpenAccount(20001),
    /**
     * 返回首页
     */
    @SerializedName("20002")
    JumpToHome(20002),
    @SerializedName("20003")
    ChangePhoneSuccess(20003),
    @SerializedName("100000")
    LiveTv(100000);

    /**
     * The numeric code: set once by the constructor and the only thing fromValue compares.
     */
    private int value;

    NavigationPlace(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Linear scan over all constants that returns the first match, so codes must stay unique.
     * Example: fromValue(953) returns STOCK_NEWS_DETAIL; fromValue(7) matches nothing and returns
     * the starting None.
     */
    public static NavigationPlace fromValue(int value) {
        NavigationPlace[] places = NavigationPlace.values();
        NavigationPlace place = None;
        for (NavigationPlace navPlace : places) {
            if (value == navPlace.getValue())
                return navPlace;
        }
        return place;
    }
}
