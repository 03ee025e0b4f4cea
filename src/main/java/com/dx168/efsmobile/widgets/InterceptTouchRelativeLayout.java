package com.dx168.efsmobile.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A swipe card: the card takes every touch itself, so its children get none and the card can
 * be dragged from anywhere on it.
 */
public class InterceptTouchRelativeLayout extends RelativeLayout {
    public InterceptTouchRelativeLayout(Context context) {
        this(context, null);
    }

    public InterceptTouchRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }
}
