package com.nortevio.data;

import com.nortevio.data.quote.IStockInfo;

/**
 * A watchlist stock as the list screens show it: the code is without its market prefix.
 */
public class CustomStockBean implements IStockInfo {
    public long id;
    public String marketId;
    public String stockCode;
    public String stockName;
    public double addPrice;
    public long createTime;

    public String getMarketId() {
        return marketId;
    }

    public String getStockCode() {
        return stockCode;
    }
}
