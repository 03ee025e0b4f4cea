/*
 * Carries one chart data row, either a price level or a single trade. Two constructors fill
 * different field groups, and any field a constructor skips keeps its Java default of zero.
 */
package com.nortevio.chart.entity;

import java.io.Serializable;

public class QuoteTradeData implements Serializable {
    public long id;
    public long time;
    public float price;
    public long volume;
    public long inDirection;
    public long outDirection;

    public long direction;//1主买2主卖
    public long property;//1大宗交易，0正常成交，
    public double diff;//主动性买入与卖出占比
    public float holdRate;
    public float pupilRate;

    public QuoteTradeData() {
    }

    /**
     * Price-level form. The doubles for price and both rates are narrowed to float, so extra
     * precision is lost; id, time, direction, property and diff stay zero.
     */
    public QuoteTradeData(double price, long inDirection, long outDirection, long volume, double holdRate, double pupilRate) {
        this.price = (float) price;
        this.inDirection = inDirection;
        this.outDirection = outDirection;
        this.volume = volume;
        this.holdRate = (float) holdRate;
        this.pupilRate = (float) pupilRate;
    }

    /**
     * Trade-tick form. inDirection, outDirection, holdRate and pupilRate stay zero.
     */
    public QuoteTradeData(long id, long time, float price, long volume, long direction, long property, double diff) {
        this.id = id;
        this.time = time;
        this.price = price;
        this.volume = volume;
        this.direction = direction;
        this.property = property;
        this.diff = diff;

    }
}
