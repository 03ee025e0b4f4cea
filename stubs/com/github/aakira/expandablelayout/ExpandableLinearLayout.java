// Stand-in for ExpandableLayout's ExpandableLinearLayout: a LinearLayout that is shown when expanded and gone when
// collapsed; it starts collapsed. Changes are immediate, not animated.
package com.github.aakira.expandablelayout;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ExpandableLinearLayout extends LinearLayout {
    private boolean expanded;

    public ExpandableLinearLayout(Context context) {
        this(context, null);
    }

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand(long duration, TimeInterpolator interpolator) {
        expanded = true;
        setVisibility(VISIBLE);
    }

    public void toggle(long duration, TimeInterpolator interpolator) {
        if (expanded) {
            expanded = false;
            setVisibility(GONE);
        } else {
            expand(duration, interpolator);
        }
    }
}
