package com.nortevio.chart;

/**
 * Process-wide switch that history paging may ask for another page; set again once a history
 * load has finished.
 */
public class SwitcherOfQueryHistory {
    private static final SwitcherOfQueryHistory INSTANCE = new SwitcherOfQueryHistory();

    private volatile boolean canFetch = true;

    public static SwitcherOfQueryHistory getInstance() {
        return INSTANCE;
    }

    public void setCanFetch(boolean canFetch) {
        this.canFetch = canFetch;
    }
}
