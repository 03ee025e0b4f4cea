/*
 * One stock that met a signal condition, with its prices and the time it qualified, plus display
 * fields that mark a row as a header, a date or a stock entry.
 */
package com.nortevio.data.quote;

public class MagicSignalData {
    public static final int TYPE_LIST = 0;   //个股详情列表
    public static final int TYPE_DATE = 1;   //日期
    public static final int TYPE_HEAD = 3;   //头部

    public String ExchangeID;     //市场Id
    public String InstrumentID;   //股票Id
    public String Name;           //股票名称

    public int Direction;         //涨跌方向
    public double SatisfiedPrice; //符合条件时候的价格
    public double LastPrice;      //最新价


    public long SatisfiedTime;     //符合条件时间
    public String TradingDay;      //交易日期,yyyyMMdd

    //---------------------------------------------
    //for UI show
    public int viewType;  //TYPE_HEAD, TYPE_DATE, TYPE_LIST
    public boolean isSticky; //是否是粘性数据
    public int num; //同一天符合条件的股票
    public boolean isExpanded;

    /**
     * (最新价-符合条件时的价格)/符合条件时的价格
     */
    public double getUpDownPrice() {
        // The NaN and zero checks avoid a division by zero; with a satisfied price of 10 and a
        // last price of 11 the result is 0.1, a fraction and not a percentage.
        if (!Double.isNaN(LastPrice) && !Double.isNaN(SatisfiedPrice) && SatisfiedPrice != 0) {
            return (LastPrice - SatisfiedPrice) / SatisfiedPrice;
        } else {
            return Double.NaN;
        }
    }

    /**
     * Returns this so the call can be chained, for example straight after construction.
     */
    public MagicSignalData setSticky(boolean sticky) {
        isSticky = sticky;
        return this;
    }
}
