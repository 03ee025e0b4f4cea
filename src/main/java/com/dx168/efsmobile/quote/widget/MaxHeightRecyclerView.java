/*
 * Caps its measured height when a positive maximum is set, and measures normally otherwise.
 */
package com.dx168.efsmobile.quote.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that grows with its rows up to a maximum height and scrolls beyond it.
 */
public class MaxHeightRecyclerView extends RecyclerView {
    /**
     * Zero by default, which means no cap, as does any negative value.
     */
    private int maxHeight;

    public MaxHeightRecyclerView(Context context) {
        this(context, null);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        // The layout is requested again so the new cap applies without waiting for another change.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (maxHeight > 0) {
            // AT_MOST lets shorter content keep its own height, replacing whatever spec the parent
            // gave. With a cap of 600, rows 400 tall measure 400, while rows 900 tall measure 600
            // and scroll.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
