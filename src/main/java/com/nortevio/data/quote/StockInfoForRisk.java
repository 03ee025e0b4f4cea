/*
 * A market and stock code pair for risk queries, set together by the only constructor.
 */
package com.nortevio.data.quote;

public class StockInfoForRisk {
    public String market;
    public String stockcode;

    public StockInfoForRisk(String market, String stockcode) {
        this.market = market;
        this.stockcode = stockcode;
    }
}
