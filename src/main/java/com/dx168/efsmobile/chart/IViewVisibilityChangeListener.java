package com.dx168.efsmobile.chart;

/**
 * Told when a chart component has data to show (type says which part), so its host can show it.
 */
public interface IViewVisibilityChangeListener {
    void viewVisibility(int type);
}
