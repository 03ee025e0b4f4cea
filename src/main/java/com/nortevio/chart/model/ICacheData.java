package com.nortevio.chart.model;

/**
 * Marks data that is cached per market, contract and line type.
 */
public interface ICacheData {
}
