/*
 * Extends ExcelAdapter so the content list can hold one extra "expand" row inserted among the data
 * rows, plus an optional footer as the final row. The constructor replaces the inherited
 * contentAdapter with an anonymous subclass, which hands normal cells back to the outer adapter
 * and sends expand and footer rows to abstract hooks, and then installs it on the layout's content
 * recycler. expandPosition is the shared state: -1 means there is no expand row, otherwise it is
 * the expand row's list index. Item lookup and both index-conversion helpers shift rows after it
 * by one. addExpandView and removeExpandView change expandPosition before notifying, so
 * RecyclerView reads counts that already match.
 */
package com.dx168.efsmobile.quote.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dx168.efsmobile.widgets.excel.ExcelAdapter;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;

/**
 * 扩展类型的ExcelAdapter
 * 包括底部以及其它类型的ViewHolder
 */
public abstract class ExpandableExcelAdapter<VH extends RecyclerView.ViewHolder, VHEX extends VH, S, T, C> extends ExcelAdapter<VH, S, T, C> {

    /**
     * View-type codes that getItemViewType returns for the expand row and the footer row.
     */
    protected static final int TYPE_EXPAND = 101;
    protected static final int TYPE_FOOTER = 102;

    private boolean hasFooterView;
    /**
     * List index of the expand row, or -1 when none is shown.
     */
    private int expandPosition = -1;

    /**
     * Holder most recently created for the expand row; it stays null until RecyclerView creates
     * one.
     */
    private VHEX expandHolder;

    public ExpandableExcelAdapter(ExcelLayout excelLayout, boolean hasFooterView) {
        super(excelLayout);
        this.hasFooterView = hasFooterView;
        contentAdapter = new ContentAdapter<VH, S, C>(excelLayout) {

            @Override
            public Object getTopItem(int position) {
                return ExpandableExcelAdapter.this.getTopItem(position);
            }

            @Override
            public int getDefaultWidth() {
                return excelLayout.getCellWidth();
            }

            @Override
            public int getScrollAreaWidth() {
                return ExpandableExcelAdapter.this.scrollAreaWidth;
            }

            @Override
            public int getItemViewType(int position) {
                // The expand row is checked before the footer, and the footer is the last index
                // after the expand row has been counted.
                if (hasExpandView() && expandPosition == position) {
                    return TYPE_EXPAND;
                }

                if (hasFooterView() && position == getItemCount() - 1) {
                    return TYPE_FOOTER;
                }

                return super.getItemViewType(position);
            }

            @Override
            public int getItemCount() {
                // For example, 5 data rows with both an expand row and a footer give 7 list rows.
                int count = super.getItemCount();
                if (hasExpandView()) {
                    count++;
                }
                if (hasFooterView()) {
                    count++;
                }
                return count;
            }

            @Override
            public S getItem(int position) {
                // Maps a list index to a data index. With expandPosition = 2, position 2 yields
                // null, position 3 reads data index 2, and position 1 reads data index 1.
                if (hasExpandView()) {
                    if (position == expandPosition) {
                        return null;
                    }
                    if (position > expandPosition) {
                        position--;
                    }
                }
                return super.getItem(position);
            }

            @Override
            public void onViewRecycled(VH holder) {
                super.onViewRecycled(holder);
                onContentViewRecycled(holder);
            }

            @Override
            public VH onCreateViewHolder(ViewGroup parent, int viewType) {
                if (hasExpandView() && viewType == TYPE_EXPAND) {
                    // Each newly created expand holder replaces the stored one, which
                    // getExpandHolder returns.
                    expandHolder = createExpandViewHolder(parent);
                    return expandHolder;
                }
                if (hasFooterView() && viewType == TYPE_FOOTER) {
                    return createFooterViewHolder(parent);
                }
                VH holder = super.onCreateViewHolder(parent, viewType);
                // The creation hook runs only for ordinary content holders, not for expand or
                // footer holders.
                onContentHolderCreated(holder);
                return holder;
            }

            @Override
            public void onBindViewHolder(VH holder, int position) {
                if (getItemViewType(position) == TYPE_EXPAND) {
                    // A TYPE_EXPAND holder always comes from createExpandViewHolder, which is why
                    // it is cast to VHEX.
                    onBindExpandViewHolder((VHEX) holder, position);
                    return;
                }
                if (getItemViewType(position) == TYPE_FOOTER) {
                    onBindFooterHolder(holder, position);
                    return;
                }
                super.onBindViewHolder(holder, position);
                onBindContentViewHolder(holder, position);
            }

            @Override
            public int getCellCount() {
                // The number of cells per row equals the number of header columns.
                return ExpandableExcelAdapter.this.topAdapter.getItemCount();
            }

            public void onContentViewRecycled(VH holder) {
                ExpandableExcelAdapter.this.onContentViewRecycled(holder);
            }

            @Override
            public void convertStart(VH holder, int position) {
                ExpandableExcelAdapter.this.convertStart(holder, position);
            }

            @Override
            public void convertCell(VH holder, int start, int top) {
                ExpandableExcelAdapter.this.convertCell(holder, start, top);
            }

            @Override
            public VH createViewHolder(View view) {
                return ExpandableExcelAdapter.this.createViewHolder(view);
            }
        };
        // Attaches the extended adapter so the content recycler uses the expand/footer-aware
        // counts and types.
        excelLayout.getContentRecycler().setAdapter(contentAdapter);
    }

    protected abstract VHEX createExpandViewHolder(ViewGroup parent);

    protected abstract void onBindExpandViewHolder(VHEX holder, int position);

    protected abstract VH createFooterViewHolder(ViewGroup parent);

    protected abstract void onBindFooterHolder(VH holder, int position);

    protected abstract void onContentHolderCreated(VH holder);

    protected abstract void onBindContentViewHolder(VH holder, int position);

    protected abstract void onContentViewRecycled(VH holder);

    public VHEX getExpandHolder() {
        return expandHolder;
    }

    public void removeExpandView() {
        if (!hasExpandView()) {
            return;
        }
        // Keeps the old index for notifyItemRemoved after clearing expandPosition, so getItemCount
        // already reflects the removal when RecyclerView asks.
        int removePosition = expandPosition;
        expandPosition = -1;
        contentAdapter.notifyItemRemoved(removePosition);
    }

    public void addExpandView(int position) {
        // At most one expand row exists at a time; an existing one is removed before the new one
        // is placed.
        if (hasExpandView()) {
            removeExpandView();
        }
        // A negative position only removes the current expand row.
        if (position < 0) {
            return;
        }

        expandPosition = position;
        contentAdapter.notifyItemInserted(position);
    }

    public int getExpandPosition() {
        return expandPosition;
    }

    /**
     * Changes the index without notifying the content adapter, so the caller has to trigger a
     * refresh itself.
     */
    public void setExpandPosition(int expandPosition) {
        this.expandPosition = expandPosition;
    }

    public boolean hasExpandView() {
        return expandPosition >= 0;
    }

    public boolean hasFooterView() {
        return hasFooterView;
    }

    public void setHasFooterView(boolean hasFooterView) {
        this.hasFooterView = hasFooterView;
    }

    /**
     * With expandPosition = 2, data index 2 maps to list index 3 and data index 1 stays 1; the
     * comparison is >= because the expand row occupies the slot at expandPosition.
     */
    public int convertDataIndexToListIndex(int index) {
        if (hasExpandView() && index >= expandPosition) {
            return index + 1;
        }
        return index;
    }

    /**
     * With expandPosition = 2, list index 3 maps to data index 2, while index 2 (the expand row
     * itself) is returned unchanged.
     */
    public int convertListIndexToDataIndex(int index) {
        if (hasExpandView() && index > expandPosition) {
            return index - 1;
        }
        return index;
    }
}
