/*
 * Resizes the activity's content child to the window's currently visible height whenever a layout
 * pass changes that height. It also reports the keyboard opening or closing through an optional
 * callback. Call assistActivity after the content view is set, because the constructor takes the
 * content frame's first child and its layout params at once; the callback can be attached
 * afterwards with setCallback. The last usable height is the only state carried between layout
 * passes.
 */
package com.dx168.efsmobile.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import com.nortevio.base.utils.SysUtils;
import com.nortevio.tools.UiUtil;

/**
 * 根据窗口可见区域调整内容视图的高度，用于全屏时 AdjustResize 不生效的情况，并回调键盘状态变化。
 */
public class AndroidBug5497Workaround {

    public interface KeyboardStatusCallback {
        /**
         * 键盘状态变化
         * @param isShow 当前状态是否是打开
         */
        void onChange(boolean isShow);
    }

    /**
     * Zero until the first portrait layout pass, so the first measured height resizes the view
     * without reporting a keyboard change.
     */
    private int usableHeightPrevious;

    private KeyboardStatusCallback callback;

    private Activity activity;

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.

    private View childOfContent;

    private FrameLayout.LayoutParams frameLayoutParams;

    public static AndroidBug5497Workaround assistActivity(Activity activity) {
        return new AndroidBug5497Workaround(activity);
    }

    private AndroidBug5497Workaround(Activity activity) {
        this.activity = activity;
        FrameLayout content = activity.findViewById(android.R.id.content);
        childOfContent = content.getChildAt(0);
        // Each global layout pass of the child re-runs the check, and the listener stays
        // registered for the view's lifetime.
        childOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        frameLayoutParams = (FrameLayout.LayoutParams) childOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        // In landscape nothing is resized and the stored height is not updated.
        if (!SysUtils.isPort(activity)) {
            return;
        }
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            if (usableHeightPrevious != 0 && callback != null) {
                // Growth of more than a third of the old height means closed, and a shrink of more
                // than a quarter means open. From 1800 to 1200: 600*4 = 2400 > 1800, so open. Back
                // to 1800: 600*3 = 1800 > 1200, so closed. Smaller changes resize without a
                // callback.
                if (usableHeightNow > usableHeightPrevious && ((usableHeightNow - usableHeightPrevious) * 3 > usableHeightPrevious)) {
                    callback.onChange(false);
                } else if (usableHeightNow < usableHeightPrevious && ((usableHeightPrevious - usableHeightNow) * 4 > usableHeightPrevious)) {
                    callback.onChange(true);
                }
            }
            // The resize happens whether or not a callback is set.
            frameLayoutParams.height = usableHeightNow;
            childOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        childOfContent.getWindowVisibleDisplayFrame(r);
        int height = r.bottom - r.top;
        if (UiUtil.isActivityFullScreen(activity)) {
            height += SysUtils.getStatusBarHeight(activity);
        }
        return height;
    }

    public void setCallback(KeyboardStatusCallback callback) {
        this.callback = callback;
    }
}
