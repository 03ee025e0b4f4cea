/*
 * A read-only bar parsed by Gson: @SerializedName binds each private field to its capitalized JSON
 * key, and the getters expose the values. Prices are doubles; volume and open interest are longs.
 */
package com.nortevio.data.quote;

import com.google.gson.annotations.SerializedName;

/**
 * One history K-line bar; times are in seconds.
 */
public class KlineData {
    /**
     * tradingDay and time are in seconds, so multiply by 1000 to get a Java millisecond timestamp:
     * 1,700,000,000 s becomes 1,700,000,000,000 ms.
     */
    @SerializedName("TradingDay")
    private long tradingDay;
    @SerializedName("Time")
    private long time;
    @SerializedName("Open")
    private double open;
    @SerializedName("High")
    private double high;
    @SerializedName("Low")
    private double low;
    @SerializedName("Close")
    private double close;
    /**
     * Volume is a long, so a fractional Volume value in the JSON fails to parse.
     */
    @SerializedName("Volume")
    private long volume;
    @SerializedName("Amount")
    private double amount;
    /**
     * OpenInterest, PreSettlement and SettlementPrice stay 0 when the response leaves them out.
     */
    @SerializedName("OpenInterest")
    private long openInterest;
    @SerializedName("PreClose")
    private double preClose;
    @SerializedName("PreSettlement")
    private double preSettlement;
    @SerializedName("SettlementPrice")
    private double settlementPrice;

    public long getTradingDay() {
        return tradingDay;
    }

    public long getTime() {
        return time;
    }

    public double getOpen() {
        return open;
    }

    public double getHigh() {
        return high;
    }

    public double getLow() {
        return low;
    }

    public double getClose() {
        return close;
    }

    public long getVolume() {
        return volume;
    }

    public double getAmount() {
        return amount;
    }

    public long getOpenInterest() {
        return openInterest;
    }

    public double getPreClose() {
        return preClose;
    }

    public double getPreSettlement() {
        return preSettlement;
    }

    public double getSettlementPrice() {
        return settlementPrice;
    }
}
