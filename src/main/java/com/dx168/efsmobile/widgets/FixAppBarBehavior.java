package com.dx168.efsmobile.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * AppBarLayout behaviour that stops a running fling of the bar as soon as the user touches it
 * again, so the bar does not jump back after a quick fling.
 */
public class FixAppBarBehavior extends AppBarLayout.Behavior {
    public FixAppBarBehavior() {
    }

    public FixAppBarBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The class whose super classes hold the fling state; subclasses return this class.
     */
    protected Class<? extends FixAppBarBehavior> getFixAppBarBehaviorClass() {
        return FixAppBarBehavior.class;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child, @NonNull MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            stopFling();
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    private void stopFling() {
        Object scroller = readSuperField("scroller");
        if (scroller instanceof OverScroller) {
            ((OverScroller) scroller).abortAnimation();
        }
    }

    private Object readSuperField(String name) {
        for (Class<?> c = getFixAppBarBehaviorClass().getSuperclass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(this);
            } catch (NoSuchFieldException e) {
                // look further up
            } catch (IllegalAccessException e) {
                return null;
            }
        }
        return null;
    }
}
