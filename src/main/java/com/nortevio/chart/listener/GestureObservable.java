/*
 * Broadcasts chart gesture events to the IGestureObserverNew instances in the mObservers list
 * inherited from android.database.Observable. KlineChartGestureListener owns one of these and
 * forwards its events here. The plain broadcasts call observers in registration order.
 * showHighlight instead decides which chart each observer should treat as the highlight source.
 * Unlike the base class, unregisterObserver returns quietly for null or unknown observers.
 */
package com.nortevio.chart.listener;

import android.database.Observable;
import android.view.MotionEvent;

import com.nortevio.chart.base.charts.BarLineChartBase;
import com.nortevio.chart.interfaces.IGestureObserverNew;
import com.nortevio.chart.view.ChartView;
import com.nortevio.chart.view.MainKlineChartView;

public class GestureObservable extends Observable<IGestureObserverNew> {


    public void onChartLongClick() {
        for (int i = 0; i < mObservers.size(); i++) {
            mObservers.get(i).onChartLongClick();
        }
    }

    public void onChartDragging() {
        for (int i = 0; i < mObservers.size(); i++) {
            mObservers.get(i).onChartDragging();
        }
    }

    /**
     * The gesture type comes first here but is passed last to each observer.
     */
    public void updateChart(String gestureType, int startIndex, int endIndex) {
        for (int i = 0; i < mObservers.size(); i++) {
            mObservers.get(i).updateChart(startIndex, endIndex, gestureType);
        }
    }

    /**
     * Walks observers in registration order. A ChartView gets a null chart. A BarLineChartBase
     * seen before any MainKlineChartView gets itself. Once a MainKlineChartView is met, it and
     * every later observer get that main chart. For example, with observers A, M and B, A gets A
     * while M and B get M. Observers matching none of these before the main chart get no call.
     */
    public void showHighlight(MotionEvent event, int chartTag) {
        BarLineChartBase barLineChartBase = null;
        for (IGestureObserverNew iGestureObserverNew : mObservers) {
            if (iGestureObserverNew instanceof ChartView) {
                iGestureObserverNew.showHighlight(event, null, chartTag);
                continue;
            } else if (iGestureObserverNew instanceof MainKlineChartView) {
                barLineChartBase = (BarLineChartBase) iGestureObserverNew;
            } else if (iGestureObserverNew instanceof BarLineChartBase && barLineChartBase == null) {
                iGestureObserverNew.showHighlight(event, (BarLineChartBase) iGestureObserverNew, chartTag);
            }
            if (barLineChartBase != null) {
                iGestureObserverNew.showHighlight(event, barLineChartBase, chartTag);
            }
        }
    }

    public void hideHighlight() {
        for (int i = 0; i < mObservers.size(); i++) {
            mObservers.get(i).hideHighlight();
        }
    }

    /**
     * android.database.Observable throws IllegalArgumentException for null and
     * IllegalStateException for an unregistered observer; this override returns silently in both
     * cases.
     */
    @Override
    public void unregisterObserver(IGestureObserverNew observer) {
        if (observer == null) return;
        synchronized (mObservers) {
            int index = mObservers.indexOf(observer);
            if (index == -1) {
                return;
            } else {
                mObservers.remove(index);
            }
        }
    }
}
