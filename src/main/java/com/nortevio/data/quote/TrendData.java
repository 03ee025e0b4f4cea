/*
 * One trend point: its trade time and the change at that time.
 */
package com.nortevio.data.quote;

public class TrendData {
    public long TradeTime;
    public double TimeUpDown;
}
