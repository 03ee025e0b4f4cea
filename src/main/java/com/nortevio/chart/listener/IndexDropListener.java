/*
 * Reorders a drag-sort list of indexes by moving the dropped item from one adapter position to
 * another.
 */
package com.nortevio.chart.listener;

import com.nortevio.chart.adapter.DragSortAdapter;
import com.nortevio.chart.entity.DragBean;
import com.mobeta.android.dslv.DragSortListView;

/**
 * 自选指标拖动监听器
 */

public class IndexDropListener implements DragSortListView.DropListener {

    private final DragSortAdapter adapter;

    public IndexDropListener(DragSortAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * Moves rather than swaps: dropping from 1 to 3 on [a,b,c,d] removes b to give [a,c,d], then
     * inserts it at 3 to give [a,c,d,b]. A null adapter or an equal position does nothing.
     */
    @Override
    public void drop(int from, int to) {
        if (adapter != null && from != to) {
            //交换
            DragBean item = adapter.getItem(from);
            adapter.remove(from);
            adapter.insert(item, to);
        }
    }
}
