/*
 * Makes a bridge WebView work as a nested-scrolling child. A vertical move is first offered to the
 * scrolling parent. The WebView then scrolls the page itself, and whatever the page did not use is
 * offered to the parent again. Events go to the WebView as a shifted copy. nestedOffsetY adds up
 * how far the view has moved in the window during the current gesture, so the page keeps seeing
 * steady coordinates while the parent moves it. The gesture's state is reset on ACTION_DOWN, and
 * the nested scroll stops on every action not handled by name.
 */
package com.obnoria.jsbridge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

/**
 * A BridgeWebView inside a nested-scrolling parent (CoordinatorLayout, NestedScrollView): its
 * vertical drags are offered to the parent first, which may take part of them (collapsing a
 * header); the page scrolls by the rest.
 */
public class NestedBridgeWebView extends BridgeWebView implements NestedScrollingChild {

    /**
     * Finds the nested-scrolling parent and routes every dispatch below to it; the two arrays are
     * reused for each move so no array is allocated per event.
     */
    private final NestedScrollingChildHelper childHelper = new NestedScrollingChildHelper(this);
    /**
     * After a pre-scroll, index 1 holds the pixels the parent took of the vertical delta.
     */
    private final int[] consumed = new int[2];
    /**
     * After a dispatch, index 1 holds how far this view moved in its window while the parent
     * reacted.
     */
    private final int[] offsetInWindow = new int[2];
    private int lastY;
    /**
     * Total window shift in this gesture, added to every copied event; reset to 0 on ACTION_DOWN.
     */
    private int nestedOffsetY;

    public NestedBridgeWebView(Context context) {
        super(context);
        // Without this the helper finds no parent and every dispatch returns false.
        setNestedScrollingEnabled(true);
    }

    public NestedBridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A copy, so the offsets below never change the caller's event; it is recycled before
        // returning.
        MotionEvent event = MotionEvent.obtain(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) nestedOffsetY = 0;
        int y = (int) ev.getY();
        // Raw y (read above) drives the deltas, while the shifted copy is what the WebView sees.
        event.offsetLocation(0, nestedOffsetY);
        boolean result;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL);
                result = super.onTouchEvent(event);
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves up: lastY 500 and y 480 give deltaY 20.
                int deltaY = lastY - y;
                // If the parent takes part of it, only the rest stays in deltaY, e.g. 20 − 15 = 5,
                // and the copy is moved back by the parent's shift of this view.
                if (dispatchNestedPreScroll(0, deltaY, consumed, offsetInWindow)) {
                    deltaY -= consumed[1];
                    event.offsetLocation(0, -offsetInWindow[1]);
                    nestedOffsetY += offsetInWindow[1];
                }
                // Removes the view's own movement, so the next delta measures only the finger.
                lastY = y - offsetInWindow[1];
                int oldScrollY = getScrollY();
                result = super.onTouchEvent(event);
                // What the WebView really scrolled, found by comparing scrollY before and after it
                // handled the move.
                int scrolled = getScrollY() - oldScrollY;
                // Reports that amount as consumed and the remainder as unconsumed, e.g. deltaY 5
                // with 2 scrolled offers 3 back to the parent.
                if (dispatchNestedScroll(0, scrolled, 0, deltaY - scrolled, offsetInWindow)) {
                    event.offsetLocation(0, offsetInWindow[1]);
                    nestedOffsetY += offsetInWindow[1];
                    lastY -= offsetInWindow[1];
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                // The next move reads pointer 0, which may now be another finger: restart from it.
                lastY = (int) ev.getY(action == MotionEvent.ACTION_POINTER_UP && ev.getActionIndex() == 0 ? 1 : 0);
                result = super.onTouchEvent(event);
                break;
            // UP, CANCEL and every other action end the nested scroll after the WebView has seen
            // the event.
            default:
                result = super.onTouchEvent(event);
                stopNestedScroll();
                break;
        }
        // The copy came from obtain, so it is given back to the pool.
        event.recycle();
        return result;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        // The View constructor may call this before the helper exists.
        if (childHelper != null) childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    /**
     * The NestedScrollingChild methods only forward to the helper, which ties start, dispatch and
     * stop to the same parent.
     */
    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }
}
