package com.nortevio.data;

/**
 * Page-jump payload from H5: which stock, and what to open on it.
 */
public class StockNavigagte {
    public String stockCode;
    public String stockName;
    public String market;
    public String reportID;
    public String newsId;
    public String periodType;
    public String tabKey;
    public String currentUrl;
}
