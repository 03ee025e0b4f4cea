/*
 * Gives the swipe callback the card adapter and its backing list.
 */
package com.dx168.efsmobile.widgets.swipecards;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public interface ISwipeCardAdapter {
    RecyclerView.Adapter getAdapter();

    List getDatas();
}
