/*
 * A trading day and its net main capital inflow.
 */
package com.nortevio.data.quote;

public class DayCapitalFlowData {
    public long TradingDay;
    public double NetMainFlowIn;
}
