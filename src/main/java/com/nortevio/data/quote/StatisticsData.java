/*
 * Carries the previous session's reference figures for one trading day as plain public fields,
 * with no logic.
 */
package com.nortevio.data.quote;

public class StatisticsData {

    /**
     * 交易日期
     */
    public long TradingDay;

    /**
     * 昨收盘
     */
    public double PreClosePrice;

    /**
     * 昨结算
     */
    public double PreSettlementPrice;

    /**
     * 昨虚实度
     */
    public double PreDelta;

    /**
     * 昨持仓量
     */
    public double PreOpenInterest;

}
