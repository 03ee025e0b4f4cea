package com.nortevio.chart.interfaces;

/**
 * Asked for older or newer bars when a drag reaches either end of the loaded data.
 */
public interface IPagingListener {
    IPagingListener EMPTY = new IPagingListener() {
        @Override
        public void onQueryHistory() {
        }

        @Override
        public void onQueryFuture() {
        }
    };

    void onQueryHistory();

    void onQueryFuture();
}
