/*
 * One trading day's buy/sell point stocks, their number and ranked list.
 */
package com.nortevio.data.quote;

import java.util.List;

public class DailyBSPointData {
    public long tradeDay;
    public int number;
    public List<BSPointData> rankList;
}
