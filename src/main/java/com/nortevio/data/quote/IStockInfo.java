package com.nortevio.data.quote;

/**
 * A stock identified by market and code.
 */
public interface IStockInfo {
    String getMarketId();

    String getStockCode();
}
