package com.nortevio.chart.entity;

import org.joda.time.DateTime;

/**
 * Chip distribution of a stock at the last bar: volume per price level, average cost, the share
 * of chips in profit, and the price ranges holding 90% and 70% of the chips.
 */
public class CYQData {
    public DateTime lastTime;
    public double closePrice;
    public Jetton[] jettonArr;
    public JettonRange[] jettonRangeArr;
    public double avgCost;
    /** Share of the volume bought below the close, 0 to 1. */
    public double profitRatio;
    public double profitAvg;
    public double lossAvg;

    /** Chips at one price level. */
    public static class Jetton {
        public double price;
        public double volume;
    }

    /** Price range that holds the given share of the chips. */
    public static class JettonRange {
        public double range;
        public double minPrice;
        public double maxPrice;
        /** Width of the range relative to its prices. */
        public double centerRatio;
    }
}
