package com.dx168.efsmobile.stock.finance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A row of the finance table that scrolls sideways as a whole: it takes every touch, so the
 * cells inside it never do, and its linked views follow its scrolling.
 */
public class ObserverHScrollViewIntercept extends ObserverLinkageHScrollView {
    public ObserverHScrollViewIntercept(Context context) {
        this(context, null);
    }

    public ObserverHScrollViewIntercept(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        super.onInterceptTouchEvent(ev);
        return true;
    }
}
