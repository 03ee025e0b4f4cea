package com.dx168.efsmobile.widgets.sticky;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A vertical list whose sticky rows (as HandleSticky tells) stay pinned to the top while the
 * rows under them scroll by, until the next sticky row pushes them away.
 */
public class StickyLinearLayoutManager extends LinearLayoutManager {
    private HandleSticky handleSticky;
    /** The row pinSticky moved to the top last. */
    private View pinned;

    public interface HandleSticky {
        boolean isSticky(int position);
    }

    public StickyLinearLayoutManager(Context context) {
        super(context);
    }

    public StickyLinearLayoutManager setHandleSticky(HandleSticky handleSticky) {
        this.handleSticky = handleSticky;
        return this;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        removePinnedAboveTop(recycler);
        super.onLayoutChildren(recycler, state);
        pinSticky(recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        removePinnedAboveTop(recycler);
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        pinSticky(recycler);
        return scrolled;
    }

    private boolean isSticky(int position) {
        return handleSticky != null && position >= 0 && position < getItemCount() && handleSticky.isSticky(position);
    }

    /**
     * Takes the pinned row out while it is laid out above the top, where the list keeps no row;
     * pinSticky puts it back once the list has laid out or scrolled its own rows.
     */
    private void removePinnedAboveTop(RecyclerView.Recycler recycler) {
        if (pinned != null && pinned.getParent() != null && getDecoratedBottom(pinned) <= getPaddingTop()) {
            removeAndRecycleView(pinned, recycler);
        }
    }

    /**
     * Moves the sticky row of the first visible row to the top (or just above the next sticky
     * row), and puts every other row back in its place.
     */
    private void pinSticky(RecyclerView.Recycler recycler) {
        int first = findFirstVisibleItemPosition();
        int stickyPosition = first;
        while (stickyPosition >= 0 && !isSticky(stickyPosition)) {
            stickyPosition--;
        }
        View stickyView = stickyPosition >= 0 ? findViewByPosition(stickyPosition) : null;
        if (stickyView == null && stickyPosition >= 0) {
            // The list keeps no row above the top: add the sticky row back just above it.
            stickyView = recycler.getViewForPosition(stickyPosition);
            addView(stickyView);
            measureChildWithMargins(stickyView, 0, 0);
            layoutDecorated(stickyView, getPaddingLeft(), getPaddingTop() - getDecoratedMeasuredHeight(stickyView),
                    getWidth() - getPaddingRight(), getPaddingTop());
        }
        pinned = stickyView;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != stickyView) {
                child.setTranslationY(0);
                child.setTranslationZ(0);
            }
        }
        if (stickyView == null) {
            return;
        }
        int top = getPaddingTop();
        float offset = Math.max(0, top - stickyView.getTop());
        for (int p = stickyPosition + 1; p <= findLastVisibleItemPosition(); p++) {
            if (isSticky(p)) {
                View next = findViewByPosition(p);
                if (next != null) {
                    offset = Math.min(offset, next.getTop() - stickyView.getHeight() - stickyView.getTop());
                }
                break;
            }
        }
        stickyView.setTranslationY(offset);
        stickyView.setTranslationZ(1f);
    }
}
