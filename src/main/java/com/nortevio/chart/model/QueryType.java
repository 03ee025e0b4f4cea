package com.nortevio.chart.model;

/**
 * Kind of quote request: the first load, older bars or newer bars.
 */
public enum QueryType {
    NORMAL(0), HISTORY(1), FUTURE(2);

    public final int value;

    QueryType(int value) {
        this.value = value;
    }
}
