/*
 * Draws a sticky group title over a RecyclerView whose adapter is a RecyclerExpandBaseAdapter. On
 * each draw it finds the nearest title position at or before the first visible row. It then
 * creates and binds a fresh view holder for that title, measures it and draws it at the top,
 * pushed up when the next title scrolls into its space. The adapter's isPinnedPosition decides
 * which rows count as titles.
 */
package com.dx168.efsmobile.information.pinnedheader;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PinnedHeaderItemDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        if (!(parent.getAdapter() instanceof RecyclerExpandBaseAdapter)) {
            return;
        }

        if (parent.getChildCount() < 1) {
            return;
        }

        RecyclerExpandBaseAdapter mAdapter = (RecyclerExpandBaseAdapter) parent.getAdapter();
        // A child that has no adapter position yields -1, so no title is found and nothing is
        // drawn.
        int firstItemPosition = parent.getChildAdapterPosition(parent.getChildAt(0));
        int pinnedHeaderViewPosition = getPinnedHeaderViewPosition(firstItemPosition, mAdapter);
        if (pinnedHeaderViewPosition == -1) {
            return;
        }

        // A new holder is created and bound on every draw; it is never attached or recycled, only
        // drawn onto the canvas.
        RecyclerView.ViewHolder pinnedHeaderHolder = mAdapter.onCreateViewHolder(parent, mAdapter.getItemViewType(pinnedHeaderViewPosition));
        mAdapter.onBindViewHolder(pinnedHeaderHolder, pinnedHeaderViewPosition);
        View pinnedHeaderView = pinnedHeaderHolder.itemView;
        ensurePinnedHeaderViewLayout(pinnedHeaderView, parent);

        // push the pinned header up when the next group header reaches it
        int currentPinnedHeaderTop = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (mAdapter.isPinnedPosition(parent.getChildAdapterPosition(parent.getChildAt(i)))) {
                int top = parent.getChildAt(i).getTop();
                int height = pinnedHeaderView.getHeight();
                // For example, with a header height of 60 and the next title at top 40, the offset
                // is -20, so the header's bottom meets that title; a title at top 0 or less leaves
                // the header in place.
                if (top < height && top > 0) {
                    currentPinnedHeaderTop = top - height;
                }
            }
        }

        int saveCount = c.save();
        // The cast requires the holder's item view to carry RecyclerView layout params, which
        // supply the left margin used below.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) pinnedHeaderView.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        c.translate(layoutParams.leftMargin,
                currentPinnedHeaderTop);
        // Clipping to the measured height stops the shifted header from painting over rows below
        // it.
        c.clipRect(0, 0, parent.getWidth(), pinnedHeaderView.getMeasuredHeight());
        pinnedHeaderView.draw(c);
        c.restoreToCount(saveCount);
    }

    private int getPinnedHeaderViewPosition(int startPosition, RecyclerExpandBaseAdapter mAdapter) {
        // Walks backward from the first visible row, so the title of the group that row belongs to
        // is found.
        for (int i = startPosition; i >= 0; i--) {
            int position = i;
            if (mAdapter.isPinnedPosition(position)) {
                return position;
            }
        }
        return -1;
    }

    private void ensurePinnedHeaderViewLayout(View headerView, RecyclerView recyclerView) {
        // A freshly created view has a pending layout request, so it is measured and laid out here
        // before it is drawn.
        if (headerView.isLayoutRequested()) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) headerView.getLayoutParams();
            if (layoutParams == null) {
                return;
            }
            // For example, a list width of 1080 with margins of 16 on each side gives an exact
            // width of 1048.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(recyclerView.getMeasuredWidth() - layoutParams.leftMargin - layoutParams.rightMargin, View.MeasureSpec.EXACTLY);
            int heightSpec;
            if (layoutParams.height > 0) {
                heightSpec = View.MeasureSpec.makeMeasureSpec(layoutParams.height, View.MeasureSpec.EXACTLY);
            } else {
                // A height of 0 or less, such as wrap or match values, is measured without limit
                // so that the content decides it.
                heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            }
            headerView.measure(widthSpec, heightSpec);
            headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
        }
    }
}
