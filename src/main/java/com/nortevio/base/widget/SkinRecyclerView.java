/*
 * RecyclerView with no added behavior: all three constructors forward their arguments unchanged,
 * so layouts and adapters work as with the parent.
 */
package com.nortevio.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class SkinRecyclerView extends RecyclerView {

    public SkinRecyclerView(Context context) {
        super(context);
    }

    public SkinRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SkinRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

}
