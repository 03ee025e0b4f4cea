package com.dx168.efsmobile.quote;

/**
 * The columns the watchlist can be sorted by and the sort directions.
 */
public class QuoteSortHelper {

    public enum SortColumn {
        NEW_PRICE,
        PROFIT_RANGE,
        NEW_VOL
    }

    public enum DirectionType {
        UP,
        DOWN
    }
}
