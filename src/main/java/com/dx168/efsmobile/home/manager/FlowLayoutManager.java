/*
 * On each layout pass it detaches all views, then places every item in adapter order. It tracks
 * the cursor x, the top y of the current line and the tallest item on that line. An optional
 * NewLineCondition forces a break before a chosen item; without one, a break happens only on
 * overflow.
 */
package com.dx168.efsmobile.home.manager;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right and wraps to a new line when an item does not fit, or when the
 * new-line condition says so for that item. The list does not scroll: it is as tall as its lines.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {
    private NewLineCondition newLineCondition;

    public interface NewLineCondition {
        boolean startsNewLine(int childViewIndex);
    }

    public void setNewLineCondition(NewLineCondition condition) {
        newLineCondition = condition;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // With auto measure, RecyclerView lays out to find its size, so a wrap_content list grows
        // to the height of all its lines.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Views are reused through the recycler rather than inflated anew on each pass.
        detachAndScrapAttachedViews(recycler);
        int left = getPaddingLeft();
        // right is the last usable x; an item whose end would pass it wraps.
        int right = getWidth() - getPaddingRight();
        int x = left;
        int y = getPaddingTop();
        int lineHeight = 0;
        Rect insets = new Rect();
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            // Measured with zero used space, so each child may take the full width.
            measureChildWithMargins(child, 0, 0);
            calculateItemDecorationsForChild(child, insets);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            boolean forced = newLineCondition != null && newLineCondition.startsNewLine(i);
            // x > left keeps the first item of a line from wrapping, so an item wider than the
            // line, or one forced at a line start, leaves no empty line. Example: width 300, no
            // padding, items 120, 120 and 100 wide: the first two take 0-120 and 120-240, then
            // 240+100 > 300 sends the third to x 0 on the next line.
            if (x > left && (forced || x + w > right)) {
                x = left;
                // The next line begins below the tallest item of the line just ended.
                y += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, x, y, x + w, y + h);
            x += w;
            lineHeight = Math.max(lineHeight, h);
        }
    }
}
