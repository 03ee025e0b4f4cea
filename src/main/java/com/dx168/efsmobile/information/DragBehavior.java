/*
 * Behavior for an AppBarLayout whose drag callback always allows dragging, set in both
 * constructors.
 */
package com.dx168.efsmobile.information;

import android.content.Context;
import android.util.AttributeSet;

import com.dx168.efsmobile.widgets.FixAppBarBehavior;
import com.google.android.material.appbar.AppBarLayout;

public class DragBehavior extends FixAppBarBehavior {
    public DragBehavior() {
        initDragCallBack();
    }

    public DragBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDragCallBack();
    }

    private void initDragCallBack() {
        setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return true;
            }
        });
    }

    /**
     * Reports the parent class, FixAppBarBehavior, as the class that behavior works with.
     */
    @Override
    protected Class<FixAppBarBehavior> getFixAppBarBehaviorClass() {
        return (Class<FixAppBarBehavior>) getClass().getSuperclass();
    }
}
