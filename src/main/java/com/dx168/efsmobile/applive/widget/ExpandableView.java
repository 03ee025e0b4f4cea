/*
 * A ConstraintLayout that animates its own height between zero and its full height. The full
 * height is captured once, from the first layout with a positive measured height. collapse, expand
 * and toggleExpand set the isExpand flag, then run a ValueAnimator that writes each frame into the
 * layout params. The flag changes before the animation starts, so isExpand reports the target
 * state while the animation runs.
 */
package com.dx168.efsmobile.applive.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dx168.efsmobile.R;

/**
 * 可展开的布局
 */
public class ExpandableView extends ConstraintLayout {

    /**
     * Set to this view by the attribute constructor; the height is read from it and written to it.
     */
    private View layoutView;
    /**
     * 默认布局高度
     */
    private int viewHeight;
    /**
     * 默认的状态
     */
    private boolean isExpand;
    /**
     * 默认的动画时长
     */
    private long animationDuration;

    public ExpandableView(Context context) {
        this(context, null);
    }


    public ExpandableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableView);
        //默认展开
        isExpand = ta.getBoolean(1, true);
        animationDuration = ta.getInteger(0, 300);
        ta.recycle();
        layoutView = this;
        setViewDimensions();
    }


    /**
     * 设置初始状态
     */
    public void initExpand(boolean isExpand) {
        this.isExpand = isExpand;
        // A collapsed start animates with a total of 10 ms, 5 ms delay plus 5 ms running, so it
        // folds almost at once; an expanded start only sets the flag.
        if (!isExpand) {
            animateToggle(10);
        }
    }

    /**
     * 设置动画时长
     */
    public void setAnimationDuration(long animationDuration) {
        this.animationDuration = animationDuration;
    }

    private void setViewDimensions() {
        layoutView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Only a positive height is kept, and the listener removes itself then, so later
                // layouts, the animated ones included, can't overwrite it.
                if (viewHeight <= 0 && layoutView.getMeasuredHeight() > 0) {
                    viewHeight = layoutView.getMeasuredHeight();
                    layoutView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * 修改view的高度
     */
    public static void setViewHeight(View view, int height) {
        // Needs the view's layout params to be set already.
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    /**
     * 延迟和动画时长各为总时长的一半
     */
    private void animateToggle(long duration) {
        ValueAnimator valueAnimator;
        if (isExpand) {
            valueAnimator = ValueAnimator.ofFloat(0, viewHeight);
        } else {
            valueAnimator = ValueAnimator.ofFloat(viewHeight, 0);
        }
        // With the default 300 ms, the animation waits 150 ms and then runs for 150 ms.
        valueAnimator.setDuration(duration / 2);
        valueAnimator.setStartDelay(duration / 2);
        valueAnimator.addUpdateListener(animation -> {
            float height = (float) animation.getAnimatedValue();
            // Each frame truncates the animated float to whole pixels.
            setViewHeight(layoutView, (int) height);
        });
        valueAnimator.start();
    }


    public boolean isExpand() {
        return isExpand;
    }


    public boolean isShrink() {
        return !isExpand;

    }

    /**
     * 折叠
     */
    public void collapse() {
        this.isExpand = false;
        animateToggle(animationDuration);
    }

    /**
     * 展开
     */
    public void expand() {
        this.isExpand = true;
        animateToggle(animationDuration);
    }


    /**
     * 切换状态
     */
    public void toggleExpand() {
        if (isExpand) {
            collapse();
        } else {
            expand();
        }
    }


}
