/*
 * Quote market, code and name plus a change percentage that defaults to 0.0.
 */
package com.nortevio.data;

public class CustomStockInfo {
    public String quoteMarket;
    public String quoteCode;
    public String quoteName;
    public double updownPercent;
}
