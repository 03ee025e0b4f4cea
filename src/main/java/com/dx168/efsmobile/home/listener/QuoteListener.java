/*
 * Callback taking a position, a quote and a last flag.
 */
package com.dx168.efsmobile.home.listener;

public interface QuoteListener<T> {
    void onHandle(int position, T quote, boolean last);
}
