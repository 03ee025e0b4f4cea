/*
 * Keeps LinearSnapHelper's fling handling but replaces its centre alignment. findSnapView picks
 * the first or last visible child, and calculateDistanceToFinalSnap returns the scroll that brings
 * that child's decorated edge onto the padded list edge. Both methods choose the axis through
 * helper, based on canScrollHorizontally.
 */
package com.dx168.efsmobile.widgets.excel;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a horizontal or vertical list so that a child lines up with its start (Gravity.START /
 * TOP) or its end (Gravity.END / BOTTOM) instead of its centre.
 */
public class GravitySnapHelper extends LinearSnapHelper {
    private final int gravity;

    public GravitySnapHelper(int gravity) {
        this.gravity = gravity;
    }

    private boolean snapToEnd() {
        // Any other gravity, START and TOP included, snaps to the start.
        return gravity == Gravity.END || gravity == Gravity.BOTTOM || gravity == Gravity.RIGHT;
    }

    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        return layoutManager.canScrollHorizontally()
                ? OrientationHelper.createHorizontalHelper(layoutManager)
                : OrientationHelper.createVerticalHelper(layoutManager);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
                                              @NonNull View targetView) {
        OrientationHelper helper = helper(layoutManager);
        // For a start snap with paddingStart 0 and a child starting at −40, the distance is −40,
        // so the list scrolls back 40px.
        int distance = snapToEnd()
                ? helper.getDecoratedEnd(targetView) - helper.getEndAfterPadding()
                : helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        int[] out = new int[2];
        // The cross axis stays 0.
        out[layoutManager.canScrollHorizontally() ? 0 : 1] = distance;
        return out;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            // Managers that are not linear keep the centre snap.
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        OrientationHelper helper = helper(manager);
        int position = snapToEnd() ? manager.findLastVisibleItemPosition() : manager.findFirstVisibleItemPosition();
        // An empty list has no visible position, so there is no snap.
        if (position == RecyclerView.NO_POSITION) {
            return null;
        }
        View child = manager.findViewByPosition(position);
        // For a start snap, a 100px child whose end sits at 45 shows 45px; 90 < 100, so the next
        // child is chosen.
        int visible = snapToEnd()
                ? helper.getEndAfterPadding() - helper.getDecoratedStart(child)
                : helper.getDecoratedEnd(child) - helper.getStartAfterPadding();
        // Snap to this child when at least half of it shows, else to its neighbour.
        if (visible * 2 >= helper.getDecoratedMeasurement(child)) {
            return child;
        }
        // findViewByPosition returns null if that neighbour is not laid out, and then no snap
        // happens.
        return manager.findViewByPosition(snapToEnd() ? position - 1 : position + 1);
    }
}
