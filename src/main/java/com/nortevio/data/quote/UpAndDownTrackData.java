/*
 * Counts at one Time: UpNum, DownNum, NonDailyLimitNum and StockFriedNum.
 */
package com.nortevio.data.quote;

public class UpAndDownTrackData {
    public long Time;
    public long UpNum;
    public long DownNum;
    public long NonDailyLimitNum;
    public long StockFriedNum;
}
