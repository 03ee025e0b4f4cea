package com.dx168.efsmobile.home;

/**
 * The page of the quote navigator that became current; a negative index means the page left.
 */
public class QuoteNavigatorEvent {
    public final int index;

    public QuoteNavigatorEvent(int index) {
        this.index = index;
    }
}
