// Stand-in for SmartRefreshLayout 1.x RefreshInternal: what a header or footer view is told by its layout.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {

    View getView();

    /** The header or footer is pulled out (or goes back): offset in pixels, percent of its height. */
    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);

    /** The refresh or load ended; returns how long (ms) to keep the result shown before closing. */
    int onFinish(RefreshLayout refreshLayout, boolean success);
}
