package com.nortevio.data.quote;

/**
 * A contract identified by market and code, with its display name.
 */
public interface IContractInfo {
    String getMarketId();

    String getContractCode();

    String getContractName();
}
