/*
 * Tells ItemTouchHelper which drag directions are allowed and reports each accepted move to an
 * OnItemMoveListener as a from and a to adapter position. The layout manager decides the
 * directions each time flags are asked for. The item view types decide which moves are accepted.
 */
package com.dx168.efsmobile.column.listener;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag-to-reorder for the column grid. Drags are started by the adapter, so long-press dragging
 * and swiping are off; a label moves only onto a row of the same type.
 */
public class ItemDragHelperCallBack extends ItemTouchHelper.Callback {
    private final OnItemMoveListener listener;

    public ItemDragHelperCallBack(OnItemMoveListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // A grid can move items sideways as well; any other layout manager only up and down.
        int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // Swipe flags are zero, so no swipe direction is ever allowed.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Refusing here keeps an item from taking the place of a row of another view type;
        // ItemTouchHelper then leaves both where they are.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        if (listener != null) {
            // The listener must move the data and notify the adapter; both positions are read
            // before that move.
            listener.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // A drag begins only where the adapter calls startDrag on the ItemTouchHelper.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
