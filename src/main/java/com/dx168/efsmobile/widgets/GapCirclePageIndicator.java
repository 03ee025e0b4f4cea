package com.dx168.efsmobile.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Page dots of the guide pages, with a settable gap between the dots.
 */
public class GapCirclePageIndicator extends CustomDrawableIndicator {
    public GapCirclePageIndicator(Context context) {
        super(context);
    }

    public GapCirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCirclePadding(float padding) {
        setGap(padding);
    }
}
