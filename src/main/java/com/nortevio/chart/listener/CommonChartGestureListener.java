/*
 * Sends crosshair gestures to a list of observers. Charts register and unregister themselves, and
 * each showHighlight or hideHighlight call goes to every registered observer in the order they
 * registered. Double clicks are accepted and dropped.
 */
package com.nortevio.chart.listener;

import android.view.MotionEvent;

import com.nortevio.chart.interfaces.IChartGestureListener;
import com.nortevio.chart.interfaces.IGestureObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes the crosshair gestures of a line chart view on to the registered charts.
 */
public class CommonChartGestureListener implements IChartGestureListener {
    /**
     * The order observers were added is the order they receive events. Registering or
     * unregistering from inside a callback while a loop runs throws
     * ConcurrentModificationException.
     */
    private final List<IGestureObserver> observers = new ArrayList<>();

    /**
     * Ignores null and any observer already in the list (compared by equals), so registering the
     * same observer twice still delivers each event to it once.
     */
    public void registerObserver(IGestureObserver observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    /**
     * Removing an observer that was never registered leaves the list unchanged.
     */
    public void unregisterObserver(IGestureObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void onDoubleClick() {
    }

    @Override
    public void showHighlight(MotionEvent event) {
        for (IGestureObserver observer : observers) {
            observer.showHighlight(event);
        }
    }

    @Override
    public void hideHighlight() {
        for (IGestureObserver observer : observers) {
            observer.hideHighlight();
        }
    }
}
