/*
 * Adds nothing to the base ProgressWidget: each of the three constructors only passes its
 * arguments on, so layouts can refer to this package's class name.
 */
package com.dx168.efsmobile.trade.holding.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The layouts' name for com.nortevio.base.widget.ProgressWidget, which does all the work.
 */
public class ProgressWidget extends com.nortevio.base.widget.ProgressWidget {

    public ProgressWidget(Context context) {
        super(context);
    }

    public ProgressWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
