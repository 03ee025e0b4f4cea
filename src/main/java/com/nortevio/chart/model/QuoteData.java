/*
 * Holds one quote record: time and trading day, several volume counts, holding, amount, open,
 * high, low, close and average prices, an inner and outer split, settlement prices, main net
 * inflow and an alarm payload. Apart from accessors, only getPrePrice and getPrice do any work.
 * getPrePrice prefers the previous settlement price and falls back to the previous close when that
 * price is unset. getPrice reads the close.
 */
package com.nortevio.chart.model;

import com.alvelor.quote.Sysalarm;

import org.joda.time.DateTime;

public class QuoteData {
    private DateTime time;
    private DateTime tradingDay;
    private long totalVolume;
    private float preClosePrice;
    private long volume;
    private long holding;
    private float amount;
    private float low;
    private float high;
    private float open;
    private float close;
    private float avg;

    // 内外盘
    private long inner;
    private long outter;

    // 结算价、前结算价
    private float sePrice;
    /**
     * A zero or NaN preSePrice counts as unset, which makes getPrePrice fall back to
     * preClosePrice.
     */
    private float preSePrice;

    private long totalVolume4;

    private float mainNetInFlow;
    /**
     * Stays null until setAlarmData is called, and nothing in this class checks it.
     */
    private Sysalarm.SysAlarm alarmData;

    public DateTime getTradingDay() {
        return tradingDay;
    }

    public void setTradingDay(DateTime tradingDay) {
        this.tradingDay = tradingDay;
    }

    public DateTime getTime() {
        return time;
    }

    public void setTime(DateTime time) {
        this.time = time;
    }

    public long getTotalVolume() {
        return totalVolume;
    }

    public void setTotalVolume(long totalVolume) {
        this.totalVolume = totalVolume;
    }

    public long getVolume() {
        return volume;
    }

    public void setVolume(long volume) {
        this.volume = volume;
    }

    public long getHolding() {
        return holding;
    }

    public void setHolding(long holding) {
        this.holding = holding;
    }

    public float getAmount() {
        return amount;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public float getHigh() {
        return high;
    }

    public void setHigh(float high) {
        this.high = high;
    }

    public float getOpen() {
        return open;
    }

    public void setOpen(float open) {
        this.open = open;
    }

    public float getLow() {
        return low;
    }

    public void setLow(float low) {
        this.low = low;
    }

    public float getClose() {
        return close;
    }

    public void setClose(float close) {
        this.close = close;
    }

    public float getAvg() {
        return avg;
    }

    public void setAvg(float avg) {
        this.avg = avg;
    }

    public long getInner() {
        return inner;
    }

    public void setInner(long inner) {
        this.inner = inner;
    }

    public long getOutter() {
        return outter;
    }

    public void setOutter(long outter) {
        this.outter = outter;
    }

    public float getPreClosePrice() {
        return preClosePrice;
    }

    public void setPreClosePrice(float preClosePrice) {
        this.preClosePrice = preClosePrice;
    }

    public float getPreSePrice() {
        return preSePrice;
    }

    public void setPreSePrice(float preSePrice) {
        this.preSePrice = preSePrice;
    }

    public float getSePrice() {
        return sePrice;
    }

    public void setSePrice(float sePrice) {
        this.sePrice = sePrice;
    }

    public long getTotalVolume4() {
        return totalVolume4;
    }

    public void setTotalVolume4(long totalVolume4) {
        this.totalVolume4 = totalVolume4;
    }

    /**
     * For example, preSePrice 0 with preClosePrice 12.5 returns 12.5, while preSePrice 12.3
     * returns 12.3 whatever the close is. -0.0f also counts as zero because the float comparison
     * treats both zeros as equal. The chosen float is widened to double.
     */
    public double getPrePrice() {
        if (Float.isNaN(preSePrice) || preSePrice == 0) {
            return preClosePrice;
        } else {
            return preSePrice;
        }
    }

    /**
     * Writes preClosePrice only, so getPrePrice keeps returning preSePrice while that is non-zero
     * and not NaN; a set followed by a get need not give back the same value.
     */
    public void setPrePrice(float prePrice) {
        this.preClosePrice = prePrice;
    }

    public float getMainNetInFlow() {
        return mainNetInFlow;
    }

    public void setMainNetInFlow(float mainNetInFlow) {
        this.mainNetInFlow = mainNetInFlow;
    }

    public Sysalarm.SysAlarm getAlarmData() {
        return alarmData;
    }

    public void setAlarmData(Sysalarm.SysAlarm alarmData) {
        this.alarmData = alarmData;
    }

    /**
     * Aliases close, so setClose changes what this returns.
     */
    public float getPrice() {
        return close;
    }
}
