package com.nortevio.data.warning;

/**
 * One stock's alert settings. The field names are the requestParam names of WarningItem, which
 * the setting views read and write through JSON; 0 or "" means the alert is off.
 */
public class WarningSettings {
    public double price2Max;
    public double price2Min;
    public double maxIncrease;
    public double minDeclines;
    public double threeMinuteMaxIncre;
    public double threeMinuteMinIDec;
    public double buyOnePriceMax;
    public double sellOnePriceMin;
    public int dayMaxPrice;
    public double turnOverRate;
    public String nDayVolumeMax;
}
