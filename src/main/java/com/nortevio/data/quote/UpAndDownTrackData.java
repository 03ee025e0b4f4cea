package com.nortevio.data.quote;

public class UpAndDownTrackData {
    public long Time;
    public int UpNum;
    public int DownNum;
    public int NonDailyLimitNum;
    public int StockFriedNum;
}
