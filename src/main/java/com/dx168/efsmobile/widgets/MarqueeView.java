/*
 * Each startWithCustomDatas call first clears every row, copies the list into datas, and asks
 * ICustomView for one view per item. Views that already have a parent are detached first, because
 * addView rejects them. Flipping starts only for two or more items, so a single row stays still.
 * getDatas returns the live internal list, not a copy.
 */
package com.dx168.efsmobile.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one item at a time and scrolls to the next one upwards every few seconds. Each item's
 * view comes from the caller's ICustomView.
 */
public class MarqueeView<T> extends ViewFlipper {
    private static final int INTERVAL = 3000;
    private static final int ANIM_DURATION = 500;
    private final List<T> datas = new ArrayList<>();

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Offsets are fractions of the view's own height: the incoming row starts one height below,
     * the outgoing row ends one height above, each over 500 ms.
     */
    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ANIM_DURATION);
        return animation;
    }

    public void startWithCustomDatas(List<T> list, ICustomView<T> customView) {
        clearCustomDatas();
        // A null or empty list leaves the view empty and stopped.
        if (list == null || list.isEmpty()) {
            return;
        }
        datas.addAll(list);
        for (int i = 0; i < datas.size(); i++) {
            View view = customView.getView(this, i, datas.get(i));
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view);
        }
        if (datas.size() > 1) {
            startFlipping();
        }
    }

    public void clearCustomDatas() {
        stopFlipping();
        // a row removed mid-slide would stay drawn (as a disappearing child) over the rows added again
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).clearAnimation();
        }
        removeAllViews();
        datas.clear();
    }

    public List<T> getDatas() {
        return datas;
    }

    public interface ICustomView<T> {
        View getView(MarqueeView<T> parent, int position, T data);
    }
}
