/*
 * Declares a flat set of message kinds with no fields, constructors or methods, so callers can
 * tell them apart only by identity, name or ordinal.
 */
package com.nortevio.base.constant;

/**
 * Because the constants carry no data, inserting one before the end shifts the ordinal() of every
 * later constant, which changes the meaning of any stored or compared ordinals.
 */
public enum MessageType {
    /**
     * 一般消息类型
     */
    TYPE_NEWS,

    /**
     * 涨跌要点
     */
    TYPE_POINT,

    /**
     * 公告
     */
    TYPE_ANNOUNCEMENT,

    /**
     * 最近交易日
     */
    TYPE_TODAY,

    TYPE_FIVE_DAY,

    /**
     * F10, 股市入口
     */
    TYPE_F10,

    /**
     * 分红送股
     */
    TYPE_F10_DIVIDEND_DISTRIBUTION,

    /**
     * 主营构成
     */
    TYPE_F10_MAIN_BUSINESS_COMPOSITION,

    /**
     * 股本结构
     */
    TYPE_F10_STOCKER_STOCK,

    /**
     * 十大股东
     */
    TYPE_F10_TEN_STOCKER,

    /**
     * 财报
     */
    TYPE_FINANCE_REPORT,

    /**
     * 研报
     */
    TYPE_RESEARCH_REPORT,

    /**
     * The A/B pairs here are distinct constants with no shared behavior; only their names and
     * positions separate them.
     */
    TYPE_QUOTE_TRADE_DETAIL_A,

    TYPE_QUOTE_TRADE_DETAIL_B,

    TYPE_QUOTE_TRADE_STATISTICS_A,

    TYPE_QUOTE_TRADE_STATISTICS_B,

    TYPE_STOCK_BASE_INFO,

    TYPE_QUOTE_PK_CHART,

    TYPE_QUOTE_PK_OTHER,

    // k线
    TYPE_FUTURE_KLINE,

    //视频直播banner
    TYPE_VIDEO_LIVE_BANNER,

    //视频直播节目单
    TYPE_VIDEO_LIVE_PROGRAM,

    //视频直播聊天
    TYPE_VIDEO_LIVE_CHAT,

    //名师直播间
    TYPE_FAMOUS_TEACHER,
    TYPE_FAMOUS_TEACHER_A,
    TYPE_FAMOUS_TEACHER_B,

    //今日焦点
    TYPE_TODAY_FOCUS_RECOMMEND,
    /**
     * 今日焦点列表
     */
    TYPE_TODAY_FOCUS,
    /**
     * 历史焦点列表
     */
    TYPE_HISTORY_FOCUS,

    /**
     * 焦点广告
     */
    TYPE_FOCUS_AD,

    /**
     * 公司高管（高管介绍）
     */
    TYPE_F10_COMPANY_EXECUTIVE,

    /**
     * 财务指标
     */
    TYPE_FINANCIAL_INDEX,

}
