package com.nortevio.chart.interfaces;

import android.view.MotionEvent;

/**
 * Gestures of a line chart view: double tap, and showing or hiding the crosshair.
 */
public interface IChartGestureListener {
    void onDoubleClick();

    void showHighlight(MotionEvent event);

    void hideHighlight();
}
