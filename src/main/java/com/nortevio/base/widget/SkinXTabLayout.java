/*
 * Tab layout that adds no behavior: all three constructors forward their arguments unchanged to
 * XTabLayout, so it acts exactly like its parent.
 */
package com.nortevio.base.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.androidkun.xtablayout.XTabLayout;

public class SkinXTabLayout extends XTabLayout {
    public SkinXTabLayout(Context context) {
        super(context);
    }

    public SkinXTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public SkinXTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
