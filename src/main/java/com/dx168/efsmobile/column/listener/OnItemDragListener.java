/*
 * Adds a drag-start callback, taking the dragged row's view holder, to item moves.
 */
package com.dx168.efsmobile.column.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemDragListener extends OnItemMoveListener {
    void onStarDrag(RecyclerView.ViewHolder viewHolder);
}
