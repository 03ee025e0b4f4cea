package com.nortevio.chart.listener;

/**
 * Told by the main K-line chart which bar the chip distribution should show.
 */
public interface ICyqListener {
    /**
     * @param index one past the absolute index of the highlighted bar
     */
    void showHighlight(int index);

    void dragMainKlineView();
}
