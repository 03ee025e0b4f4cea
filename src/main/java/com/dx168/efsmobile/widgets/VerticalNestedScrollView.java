/*
 * A NestedScrollView that stops trying to intercept a gesture once it proves mainly horizontal, so
 * child views can take horizontal swipes while vertical scrolling still works. The down point and
 * a per-gesture flag are kept between touch events and cleared on each new down, up or cancel.
 */
package com.dx168.efsmobile.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class VerticalNestedScrollView extends NestedScrollView {

    /**
     * System touch slop in pixels; sideways movement must exceed it before a gesture counts as
     * horizontal.
     */
    private final int mTouchSlop;
    private boolean mIsDragger;
    //保存XY坐标
    private float startX, startY;

    public VerticalNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                startX = ev.getX();
                mIsDragger = false;
                break;
            // 判断滑动,如果手指已经有滑动的趋势就设置标志位
            case MotionEvent.ACTION_MOVE:
                // Once a horizontal drag is detected, later moves in the same gesture are not
                // intercepted.
                if (mIsDragger) return false;

                float endY = ev.getY();
                float endX = ev.getX();
                float distanceX = Math.abs(endX - startX);
                float distanceY = Math.abs(endY - startY);
                // 如果手指有轻微移动不能算着是拖拽,要让子View还是可以响应点击事件
                boolean isDrag = distanceX > mTouchSlop && distanceX > distanceY;
                // E.g. with a slop of 16, moving 30 px across and 10 px down counts as horizontal,
                // while 10 px across does not.
                if (isDrag) {
                    mIsDragger = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                //释放手指时重置标志位
                mIsDragger = false;
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
