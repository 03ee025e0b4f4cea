/*
 * Static view helpers: one resizes content padding around the soft keyboard, two test whether a
 * view shows inside a scroll view, and one detects fullscreen windows from system UI visibility
 * bits and window flags.
 */
package com.nortevio.tools;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

public class UiUtil {
    private static final String TAG = UiUtil.class.getSimpleName();

    /**
     * 限制键盘弹出时撑起布局的问题
     *
     */
    public static void editTextOnKeyboard(Activity activity) {
        final View decorView = activity.getWindow().getDecorView();
        final View contentView = activity.findViewById(android.R.id.content);
        // Runs on every global layout. The hidden height is the screen height minus the bottom of
        // the visible frame, floored at 0. Example: screen 2000 px and visible bottom 1200 give a
        // padding of 800; when the keyboard closes, the bottom returns to 2000 and the padding
        // goes back to 0.
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            int rootInvisibleHeight = decorView.getContext().getResources().getDisplayMetrics().heightPixels - rect.bottom;
            rootInvisibleHeight = Math.max(rootInvisibleHeight, 0);
            // Padding is set only when the value changes, which avoids re-triggering layout on
            // every pass; setPadding also zeroes the left, top and right padding.
            if (contentView.getPaddingBottom() != rootInvisibleHeight) {
                contentView.setPadding(0, 0, 0, rootInvisibleHeight);
            }
        });
    }

    /**
     * View是否在ScrollView的可见区域
     */
    public static boolean isVisibleInScrollView(View view, ScrollView scrollView) {
        final Rect bounds = new Rect();
        scrollView.getHitRect(bounds);
        // Returns whether getLocalVisibleRect reports any part of the view as visible; that call
        // fills in bounds.
        return view.getLocalVisibleRect(bounds);
    }

    /**
     * View是否在ScrollView的可见区域
     */
    public static boolean isVisibleInScrollView(View view, NestedScrollView scrollView) {
        // Same check, but returns false for a null view or null scroll view.
        if (view == null ||
                scrollView == null) {
            return false;
        }
        final Rect bounds = new Rect();
        scrollView.getHitRect(bounds);
        return view.getLocalVisibleRect(bounds);
    }

    /**
     * 是否是全屏幕
     */
    public static boolean isActivityFullScreen(Activity activity) {
        // Any of the three flag checks makes this true; an exception falls through to false.
        try {
            int systemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            boolean isFullScreen = (systemUiVisibility & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) == View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
            if (isFullScreen) {
                return true;
            }
            int flags = activity.getWindow().getAttributes().flags;
            boolean inFullscreen = (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == WindowManager.LayoutParams.FLAG_FULLSCREEN;
            if (inFullscreen) {
                return true;
            }
            int visibility = activity.getWindow().getDecorView().getSystemUiVisibility();
            boolean isFullscreen = (visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == View.SYSTEM_UI_FLAG_FULLSCREEN;
            if (isFullscreen) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
