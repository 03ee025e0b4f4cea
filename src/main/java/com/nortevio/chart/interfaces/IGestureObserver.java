package com.nortevio.chart.interfaces;

import android.view.MotionEvent;

/**
 * A chart that follows the crosshair of a gesture listener.
 */
public interface IGestureObserver {
    void showHighlight(MotionEvent event);

    void hideHighlight();
}
