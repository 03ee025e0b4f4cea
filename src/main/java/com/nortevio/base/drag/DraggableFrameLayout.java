package com.nortevio.base.drag;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A full-screen layer holding the drag float (its first child). A touch that starts on the float
 * drags it; on release it snaps to the nearer side and its spot is stored in OverallDragObserver.
 * A touch that barely moves is a tap on the float. Touches elsewhere pass through to the screen
 * below.
 */
public class DraggableFrameLayout extends FrameLayout {

    private final int touchSlop;
    private boolean disableTouchEvent;
    private boolean shrink;
    private View dragView;
    private float downX, downY;
    private int startLeft, startTop;
    private boolean dragging;

    public DraggableFrameLayout(Context context) {
        this(context, null);
    }

    public DraggableFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setDisableTouchEvent(boolean disableTouchEvent) {
        this.disableTouchEvent = disableTouchEvent;
    }

    public void setShrink(boolean shrink) {
        this.shrink = shrink;
    }

    public boolean isShrink() {
        return shrink;
    }

    public int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The float keeps the spot it was laid out at by hand; a normal layout pass would move it
        // back to the corner.
        View child = getChildAt(0);
        if (child != null && child.getWidth() > 0) {
            int l = child.getLeft(), t = child.getTop();
            super.onLayout(changed, left, top, right, bottom);
            child.layout(l, t, l + child.getMeasuredWidth(), t + child.getMeasuredHeight());
        } else {
            super.onLayout(changed, left, top, right, bottom);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (disableTouchEvent) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragView = getChildAt(0);
            if (dragView == null || dragView.getVisibility() != VISIBLE || !isOn(dragView, event)) {
                dragView = null;
                return false;
            }
            downX = event.getRawX();
            downY = event.getRawY();
            startLeft = dragView.getLeft();
            startTop = dragView.getTop();
            dragging = false;
            return true;
        }
        if (dragView == null) return false;
        float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(dx, dy) > touchSlop) dragging = true;
                if (dragging) moveTo(startLeft + (int) dx, startTop + (int) dy);
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    int left = dragView.getLeft() + dragView.getWidth() / 2 < getWidth() / 2 ? 0 : getWidth() - dragView.getWidth();
                    moveTo(left, dragView.getTop());
                    savePosition(dragView.getLeft(), dragView.getTop());
                } else {
                    tapAt(event);
                }
                dragView = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragView = null;
                return true;
            default:
                return true;
        }
    }

    private void tapAt(MotionEvent event) {
        // The close button inside the float gets the tap when it is under the finger.
        if (dragView instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) dragView;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && child.hasOnClickListeners() && isOn(child, event)) {
                    child.performClick();
                    return;
                }
            }
        }
        dragView.performClick();
    }

    private void moveTo(int left, int top) {
        left = Math.max(0, Math.min(left, getWidth() - dragView.getWidth()));
        top = Math.max(0, Math.min(top, getHeight() - dragView.getHeight()));
        dragView.layout(left, top, left + dragView.getWidth(), top + dragView.getHeight());
    }

    private void savePosition(int left, int top) {
        OverallDragObserver observer = OverallDragObserver.getInstance();
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            observer.setFinalLandscapeLeft(left);
            observer.setFinalLandscapeTop(top);
        } else {
            observer.setFinalLeft(left);
            observer.setFinalTop(top);
        }
    }

    private static boolean isOn(View view, MotionEvent event) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        float x = event.getRawX(), y = event.getRawY();
        return x >= location[0] && x < location[0] + view.getWidth()
                && y >= location[1] && y < location[1] + view.getHeight();
    }
}
