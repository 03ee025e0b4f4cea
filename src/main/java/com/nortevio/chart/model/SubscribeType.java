package com.nortevio.chart.model;

/**
 * Kinds of live data a chart can subscribe to.
 */
public enum SubscribeType {
    INSTSTATUS,  // 合约状态
    TICK,  //现价
    ALARM,  // 主力动态
    ALARM_X,  //市场得分
    LEVEL2,    //盘口动态
    BIG_TICK  //现价
}
