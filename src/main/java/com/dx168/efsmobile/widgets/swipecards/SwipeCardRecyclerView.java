/*
 * Resolves touch conflicts between the card stack and its parent. On each down and move event it
 * compares raw movement since the last event. If vertical movement is at least as large as
 * horizontal, it keeps the parent from intercepting the gesture; otherwise the parent may take it.
 * onTouchEvent ignores gestures that start outside any card.
 */
package com.dx168.efsmobile.widgets.swipecards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SwipeCardRecyclerView extends RecyclerView {

    int lastX = -1;
    int lastY = -1;

    public SwipeCardRecyclerView(Context context) {
        super(context);
    }

    public SwipeCardRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeCardRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {

        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            // A down event that doesn't land on a card returns false, so the rest of that gesture
            // isn't handled here.
            View child = findChildViewUnder(e.getX(), e.getY());
            if (child == null) {
                return false;
            }
        }

        return super.onTouchEvent(e);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        final int x = (int) ev.getRawX();
        final int y = (int) ev.getRawY();
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture from the start, until a move shows it is mainly horizontal.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastX = x;
                lastY = y;
                break;

            case MotionEvent.ACTION_MOVE:
                int deltaX = 0;
                int deltaY = 0;
                deltaX += Math.abs(x - lastX);
                deltaY += Math.abs(y - lastY);
                // Equal movement counts as vertical: with dx 30 and dy 10 the parent may
                // intercept, but with dx 10 and dy 10 it may not.
                getParent().requestDisallowInterceptTouchEvent(deltaX <= deltaY);
                // Raw screen coordinates are stored on down and move events.
                lastX = x;
                lastY = y;
                break;

            case MotionEvent.ACTION_UP:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
