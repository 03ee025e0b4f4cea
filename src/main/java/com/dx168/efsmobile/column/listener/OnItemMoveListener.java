/*
 * Callback reporting that an item moved from one adapter position to another.
 */
package com.dx168.efsmobile.column.listener;

public interface OnItemMoveListener {
    void onItemMove(int fromPosition, int toPosition);
}
