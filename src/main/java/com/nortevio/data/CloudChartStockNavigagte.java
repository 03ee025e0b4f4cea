/*
 * Carries a stock id and a stock name as public fields.
 */
package com.nortevio.data;

public class CloudChartStockNavigagte {
    public String stockId;
    public String stockName;
}
