/*
 * Receives chart gesture events: clicks, dragging, a new visible index range with its gesture
 * type, and showing or hiding the highlight.
 */
package com.nortevio.chart.interfaces;

import android.view.MotionEvent;

import com.nortevio.chart.base.charts.BarLineChartBase;

public interface IGestureObserverNew {
    void onDoubleClick();

    void onChartLongClick();

    void onChartDragging();

    /**
     * startIndex is the first visible data index and endIndex is one past the last, as
     * KlineChartGestureListener sends them.
     */
    void updateChart(int startIndex, int endIndex, String gestureType);

    void showHighlight(MotionEvent event, BarLineChartBase chartBase, int chartTag);

    void hideHighlight();
}
