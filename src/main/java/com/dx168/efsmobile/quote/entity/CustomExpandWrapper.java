package com.dx168.efsmobile.quote.entity;

import com.nortevio.data.quote.Quote;

/**
 * One group row of the expandable watchlist: the stock's quote.
 */
public class CustomExpandWrapper {
    public Quote quote;
}
