/*
 * Double tapping a bound view scrolls the first scrolled-down view in its window back to the top
 * and then calls that view's optional listener. The touch listener added by bind counts ACTION_UP
 * events. Two ups closer together than TOUCH_INTERVAL make handleScrollToTop search from the
 * window root with findScrollableView. That search walks the tree depth-first, and for a ViewPager
 * it looks only at the current page (findCurrentPage). isScrollableView decides what counts as a
 * match. The shared singleton's viewMap links each bound view to its listener.
 */
package com.dx168.efsmobile.utils;

import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.util.WeakHashMap;

/**
 * 双击滚动到顶部
 */
public class DoubleClickToTop {

    public interface ScrollToTopListener {
        void onScrollToTop();
    }

    private static final String TAG = "DoubleClickToTop";

    /**
     * Largest gap in milliseconds between two ACTION_UP events that still counts as a double tap.
     * Ups at 1000 and 1150 ms trigger it; ups at 1000 and 1250 ms do not.
     */
    private static final int TOUCH_INTERVAL = 200;
    /**
     * Volatile, so the double-checked locking in getInstance never hands a partly built instance
     * to another thread.
     */
    private static volatile DoubleClickToTop instance;
    /**
     * Keys are weak, so a bound view can still be garbage collected. Values are held strongly
     * until their view is collected or unBind removes them. bind(View) stores a null listener.
     */
    private WeakHashMap<View, ScrollToTopListener> viewMap = new WeakHashMap<>();

    public DoubleClickToTop() {
    }

    public static DoubleClickToTop getInstance() {
        if (instance == null) {
            synchronized (DoubleClickToTop.class) {
                if (instance == null) {
                    instance = new DoubleClickToTop();
                }
            }
        }

        return instance;
    }


    public void bind(View targetView) {
        bind(targetView, null);
    }

    /**
     * 在 Activity 返回键或者其他地方需要主动unbind，防止内存泄漏
     *
     * @param targetView          需要监听的 View
     */
    public void bind(View targetView, ScrollToTopListener scrollToTopListener) {
        if (targetView == null) {
            Log.e(TAG, "bind: targetView is NULL!!!");
            return;
        }
        // This replaces any touch listener already on the view. preTouchTime starts at 0, so the
        // first ACTION_UP only records its time.
        targetView.setOnTouchListener(new View.OnTouchListener() {
            long preTouchTime;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                boolean consumed = false;
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    long nowTime = System.currentTimeMillis();
                    if (nowTime - preTouchTime < TOUCH_INTERVAL) {
                        // Resetting to 0 makes a third quick tap start a new pair instead of
                        // firing again.
                        preTouchTime = 0L;
                        boolean result = handleScrollToTop(v);
                        Log.d(TAG, "scroll to top: " + result);
                        // The listener runs only when a scrolled view was found and told to
                        // scroll.
                        if (result) {
                            if (viewMap.get(v) != null) {
                                viewMap.get(v).onScrollToTop();
                            }
                        }
                        consumed = true;
                    } else {
                        preTouchTime = nowTime;
                    }
                }
                // Only the second up of a double tap is consumed. Every other event returns false,
                // so the view handles it as usual.
                return consumed;
            }
        });
        viewMap.put(targetView, scrollToTopListener);
    }

    /**
     * 将当前屏幕上可滚动的 View 滚动到顶部
     */
    private boolean handleScrollToTop(View mTargetView) {
        if (mTargetView != null) {
            // The search starts at the window root, so the view that scrolls can lie outside the
            // tapped view.
            View scrollableView = findScrollableView(mTargetView.getRootView());
            Log.d(TAG, "scrollableView is: " + (scrollableView == null ? "NULL" : scrollableView.getClass().getSimpleName()));
            if (scrollableView == null) {
                return false;
            }

            if (scrollableView instanceof WebView) {
                WebView webView = (WebView) scrollableView;
                webView.scrollTo(0, 0);
                return true;
            } else if (scrollableView instanceof ListView) {
                ListView listView = (ListView) scrollableView;
                listView.smoothScrollToPosition(0);
                return true;
            } else if (scrollableView instanceof RecyclerView) {
                RecyclerView recyclerView = (RecyclerView) scrollableView;
                recyclerView.smoothScrollToPosition(0);
                return true;
            } else if (scrollableView instanceof ScrollView) {
                ScrollView scrollView = (ScrollView) scrollableView;
                scrollView.fling(0);//先进行快速回顶部
                scrollView.smoothScrollTo(0, 0);//再次进行平滑滚动，避免未能滚动到顶部的情况
                return true;
            } else if (scrollableView instanceof NestedScrollView) {
                NestedScrollView scrollView = (NestedScrollView) scrollableView;
                scrollView.fling(0);
                scrollView.smoothScrollTo(0, 0);
                return true;
            }
        }
        return false;
    }

    /**
     * 找出可以滑动的 view
     */
    private View findScrollableView(View targetView) {
        if (targetView == null) {
            return null;
        }
        // GONE subtrees are skipped, but INVISIBLE ones are still searched.
        if (targetView.getVisibility() == View.GONE) { // 不可见
            return null;
        }

        // A view that is already at its top is no match. If it is a ViewGroup, its children are
        // still searched in order, and the first match found is returned.
        if (isScrollableView(targetView)) {
            return targetView;
        } else if (targetView instanceof ViewGroup) {
            View res = null;
            if (targetView instanceof ViewPager) {
                // Only the page shown on screen is searched, not the other pages.
                res = findScrollableView(findCurrentPage((ViewPager) targetView));
                if (res != null) {
                    return res;
                }
            } else {
                for (int i = 0; i < ((ViewGroup) targetView).getChildCount(); i++) {
                    res = findScrollableView(((ViewGroup) targetView).getChildAt(i));
                    if (res != null) {
                        return res;
                    }
                }
                return null;
            }
        }
        return null;
    }

    private View findCurrentPage(ViewPager viewPager) {
        // The current page is the non-decor child under the horizontal midpoint. For example, with
        // width 1080 and scrollX 2160, centerX is 2700, which falls in the child laid out from
        // 2160 to 3240.
        int centerX = viewPager.getScrollX() + viewPager.getWidth() / 2;
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            View child = viewPager.getChildAt(i);
            if (!((ViewPager.LayoutParams) child.getLayoutParams()).isDecor
                    && child.getLeft() <= centerX && centerX < child.getRight()) {
                return child;
            }
        }
        return null;
    }

    private boolean isScrollableView(View targetView) {
        if ((targetView instanceof WebView) && targetView.getScrollY() > 0) {
            return true;
        } else if ((targetView instanceof ScrollView) && targetView.getScrollY() > 0) {
            return true;
        } else if ((targetView instanceof NestedScrollView) && targetView.getScrollY() > 0) {
            return true;
        } else if (targetView instanceof ListView && ((ListView) targetView).getFirstVisiblePosition() > 0) {
            return true;
        } else if (targetView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) targetView;
            // A RecyclerView with any other layout manager is never a match. An item position
            // above 0 means the list has scrolled past its first item.
            if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
                return false;
            }
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 在 Activity 返回键或者其他地方需要主动unbind，防止内存泄漏
     */
    public void unBind(View targetView) {
        // Only the listener entry is removed; the touch listener set by bind stays on the view.
        viewMap.remove(targetView);
    }

}
