package com.nortevio.chart.base.listener;

import android.view.MotionEvent;

import com.nortevio.chart.base.charts.BarLineChartBase;

/**
 * Gestures on a chart. The charts page through their data instead of zooming and moving, so the
 * listener turns drags and pinches into a new visible range. chartTag tells which chart was
 * touched.
 */
public interface OnChartGestureListener {
    void onChartLongPressed(MotionEvent me, int chartTag);

    void onChartDoubleTapped(MotionEvent me);

    void onChartSingleTapped(MotionEvent me, int chartTag);

    void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY);

    /**
     * @param scaleX pinch factor since the last call, above 1 when the fingers move apart
     */
    void onChartScale(float scaleX, float scaleY, BarLineChartBase chart);

    void onChartDragging(MotionEvent event, BarLineChartBase chart);

    void onDown(MotionEvent event, BarLineChartBase chart);

    void onUp(MotionEvent event, BarLineChartBase chart);

    /** A listener that ignores every gesture; a view holds it until one is set. */
    OnChartGestureListener EMPTY = new OnChartGestureListener() {
        @Override public void onChartLongPressed(MotionEvent me, int chartTag) { }

        @Override public void onChartDoubleTapped(MotionEvent me) { }

        @Override public void onChartSingleTapped(MotionEvent me, int chartTag) { }

        @Override public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) { }

        @Override public void onChartScale(float scaleX, float scaleY, BarLineChartBase chart) { }

        @Override public void onChartDragging(MotionEvent event, BarLineChartBase chart) { }

        @Override public void onDown(MotionEvent event, BarLineChartBase chart) { }

        @Override public void onUp(MotionEvent event, BarLineChartBase chart) { }
    };
}
