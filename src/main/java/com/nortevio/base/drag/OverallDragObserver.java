/*
 * Holds the drag float's last position in one instance per process, reached through getInstance.
 * DraggableFrameLayout writes the portrait pair or the landscape pair, chosen by the current
 * orientation, after a drag ends. Readers get -1 until a drag in that orientation has finished.
 */
package com.nortevio.base.drag;

import android.content.Context;

/**
 * The float's last position, shared by every activity so it stays put across screens. Portrait and
 * landscape keep their own; -1 means none yet.
 */
public class OverallDragObserver {
    /**
     * Created eagerly when the class loads, so getInstance needs no lazy check.
     */
    private static final OverallDragObserver INSTANCE = new OverallDragObserver();

    private int finalLeft = -1;
    private int finalTop = -1;
    private int finalLandscapeLeft = -1;
    private int finalLandscapeTop = -1;

    private OverallDragObserver() {
    }

    public static OverallDragObserver getInstance() {
        return INSTANCE;
    }

    /**
     * Looks up the platform's status_bar_height dimension by name. When the resource id is not
     * found, it returns 0 instead of throwing.
     */
    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public int getFinalLeft() {
        return finalLeft;
    }

    /**
     * The setters store values as given, with no bounds check; positions come already clamped by
     * DraggableFrameLayout.moveTo.
     */
    public void setFinalLeft(int finalLeft) {
        this.finalLeft = finalLeft;
    }

    public int getFinalTop() {
        return finalTop;
    }

    public void setFinalTop(int finalTop) {
        this.finalTop = finalTop;
    }

    public int getFinalLandscapeLeft() {
        return finalLandscapeLeft;
    }

    public void setFinalLandscapeLeft(int finalLandscapeLeft) {
        this.finalLandscapeLeft = finalLandscapeLeft;
    }

    public int getFinalLandscapeTop() {
        return finalLandscapeTop;
    }

    public void setFinalLandscapeTop(int finalLandscapeTop) {
        this.finalLandscapeTop = finalLandscapeTop;
    }
}
