/*
 * Security search hit: exchange, code, name and decimal count.
 */
package com.nortevio.data.trade;

public class SearchResult {
    public String exchangeId;
    public String securityCode;
    public String securityName;
    public int decimalNum;
}
