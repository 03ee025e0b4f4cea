package com.nortevio.data.quote;

/**
 * A sector's rank among all sectors, with period close prices.
 */
public class PlateData {
    public int CurrentRank;
    public int LastRank;
    public int TotalNum;
    public int Frequency;
    public double WeekClosePrice;
    public double MonthClosePrice;
    public double QuarterClosePrice;
    public double YearClosePrice;
}
