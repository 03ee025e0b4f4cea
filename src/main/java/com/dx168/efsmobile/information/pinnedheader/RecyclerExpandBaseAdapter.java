/*
 * Flattens a list of groups into adapter rows for RecyclerView, where each group is a title row
 * followed by its children only when it is expanded. getItemViewType walks the groups to classify
 * a position as a title or content row. getItemCount counts the rows and, as it goes, fills
 * indexMap with each row's group index, child index and the group's child count. Subclasses create
 * and bind the holders, and setData replaces the list and clears the map.
 */
package com.dx168.efsmobile.information.pinnedheader;

import android.util.SparseArray;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerExpandBaseAdapter<G, C, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected static final int VIEW_TYPE_ITEM_TITLE = 0;
    protected static final int VIEW_TYPE_ITEM_CONTENT = 1;

    /**
     * Null when built with the no-argument constructor; getItemCount treats null as empty, and
     * setData replaces null with an empty list.
     */
    protected List<ExpandGroupItemEntity<G, C>> dataList;
    /**
     * Maps each row position to its group and child indexes; it is filled only as a side effect of
     * getItemCount.
     */
    protected SparseArray<ExpandGroupIndexEntity> indexMap;

    public RecyclerExpandBaseAdapter() {
        this(null);
    }

    public RecyclerExpandBaseAdapter(List<ExpandGroupItemEntity<G, C>> dataList) {
        this.dataList = dataList;
        this.indexMap = new SparseArray<>();
    }

    public void setData(List<ExpandGroupItemEntity<G, C>> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        indexMap.clear();
        notifyDataSetChanged();
    }

    public List<ExpandGroupItemEntity<G, C>> getData() {
        return dataList;
    }

    public boolean isPinnedPosition(int adapterPosition) {
        return getItemViewType(adapterPosition) == VIEW_TYPE_ITEM_TITLE;
    }

    @Override
    public int getItemViewType(int position) {
        // For example, with group A expanded with 2 children and group B collapsed, position 0 is
        // a title, positions 1 and 2 are content, and position 3 is B's title.
        int virtualPosition = 0;
        for (ExpandGroupItemEntity<G, C> entity : dataList) {
            virtualPosition++;
            if (position == virtualPosition-1) {
                return VIEW_TYPE_ITEM_TITLE;
            }

            if (entity.childList != null && entity.expand) {
                virtualPosition = virtualPosition + entity.childList.size();
            }

            if (position < virtualPosition) {
                return VIEW_TYPE_ITEM_CONTENT;
            }
        }

        // A position past the last row matches no group.
        throw new IllegalArgumentException("getItemViewType exception");
    }

    @Override
    public int getItemCount() {
        if (dataList == null || dataList.isEmpty()) {
            return 0;
        }

        int virtualPosition = 0;
        int groupIndex = 0;
        for (ExpandGroupItemEntity<G, C> entity : dataList) {
            virtualPosition++;
            // The child count is recorded even for a collapsed group, so the map shows how many
            // children are hidden.
            indexMap.put(virtualPosition-1, new ExpandGroupIndexEntity(groupIndex, -1, entity.childList == null ? 0 : entity.childList.size()));

            int itemPosition = virtualPosition;
            int childIndex = 0;
            if (entity.childList != null && entity.expand) {
                virtualPosition = virtualPosition + entity.childList.size();
            }
            // Runs only for an expanded group, giving its children positions right after the
            // title, with child indexes starting at 0.
            for (; itemPosition < virtualPosition; itemPosition++, childIndex++){
                indexMap.put(itemPosition, new ExpandGroupIndexEntity(groupIndex, childIndex, entity.childList == null ? 0 : entity.childList.size()));
            }

            groupIndex++;
        }

        // The total equals the last position plus one, which is 4 in the example above.
        return virtualPosition;
    }

    public static class ExpandGroupIndexEntity {
        public int groupIndex;
        /**
         * -1 marks a title row; content rows hold their index within the group's child list.
         */
        public int childIndex;
        public int childCount;

        public ExpandGroupIndexEntity(int groupIndex, int childIndex, int childCount) {
            this.groupIndex = groupIndex;
            this.childIndex = childIndex;
            this.childCount = childCount;
        }
    }

    public static class ExpandGroupItemEntity<G, S> {
        public boolean expand;
        public G parent;
        public List<S> childList;
    }
}
