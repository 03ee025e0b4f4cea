package com.nortevio.chart.entity;

import java.util.List;

/**
 * Trade statistics of one contract from the value-added quote API: inner and outer volume and the
 * volume at each price.
 */
public class TradeStatisticsData {
    public double AvgPrice;
    public long TotalVolume;
    public long TotalTick;
    public double InHands;
    public double OutHands;
    public List<PricePoint> PricePoints;

    public static class PricePoint {
        public double Price;
        public long InDirection;
        public long OutDirection;
        public long Total;
        public double HoldRate;
        public double PupilRate;
    }
}
