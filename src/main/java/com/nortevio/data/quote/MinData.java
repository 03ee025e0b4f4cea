/*
 * Plain holder for one point of intraday minute data: time, price, volume, turnover, open
 * interest, high, low and average price. The getters only read the public fields, which can also
 * be set directly.
 */
package com.nortevio.data.quote;

/**
 * 分时数据
 */
public class MinData {
    public long TradingDay;

    public long Time;

    public double Price;

    public long Volume; //成交量

    public double Amount; //成交额

    public long OpenInterest; //持仓量

    public double High;

    public double Low;

    public double AvgPrice;//均价

    public long getTradingDay() {
        return TradingDay;
    }

    public long getTime() {
        return Time;
    }

    public double getPrice() {
        return Price;
    }

    public long getVolume() {
        return Volume;
    }

    public double getAmount() {
        return Amount;
    }

    public double getHigh() {
        return High;
    }

    public double getLow() {
        return Low;
    }

    public double getAvgPrice() {
        return AvgPrice;
    }

    public long getOpenInterest() {
        return OpenInterest;
    }
}
