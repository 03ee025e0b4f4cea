/*
 * A horizontal scroll view that passes each change of its scroll position to registered listeners
 * and, when a link view is set, moves that view to the same offsets. onScrollChanged is the single
 * hook. It first notifies the listeners, then scrolls the link view, then lets the base class run.
 */
package com.dx168.efsmobile.stock.finance.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

import java.util.ArrayList;
import java.util.List;

public class ObserverLinkageHScrollView extends HorizontalScrollView {

    /**
     * Created along with the view and never replaced here, so add can be called right after
     * construction.
     */
    ScrollViewObserver scrollViewObserver = new ScrollViewObserver();
    private View linkView;

    public ObserverLinkageHScrollView(Context context) {
        this(context, null);
    }

    public ObserverLinkageHScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ObserverLinkageHScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (scrollViewObserver != null) {
            scrollViewObserver.onScrollChanged(l, t, oldl, oldt);
        }
        if (linkView != null) {
            // scrollTo gives the linked view exactly the same x and y, so two views with equal
            // content widths stay aligned column for column.
            linkView.scrollTo(l, t);
        }

        super.onScrollChanged(l, t, oldl, oldt);
    }

    // 设置边同时滑动的组件
    public void setLinkView(View linkView) {
        this.linkView = linkView;
    }

    /**
     * Listeners are kept and called in the order they were added. A listener added twice is called
     * twice, and a null entry is accepted but skipped when the scroll is dispatched.
     */
    public void add(OnScrollChangedListener onScrollChangedListener) {
        this.scrollViewObserver.add(onScrollChangedListener);
    }

    public interface OnScrollChangedListener {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    private static class ScrollViewObserver {
        List<OnScrollChangedListener> scrollChangedListeners = new ArrayList<>();

        ScrollViewObserver() {

        }

        public void add(OnScrollChangedListener onScrollChangedListener) {
            this.scrollChangedListeners.add(onScrollChangedListener);
        }

        public void onScrollChanged(int l, int t, int oldl, int oldt) {
            // With no listeners registered, the scroll change is dropped here without looping.
            if (this.scrollChangedListeners == null || this.scrollChangedListeners.size() == 0) {
                return;
            }

            for (int i = 0; i < this.scrollChangedListeners.size(); i++) {
                if (this.scrollChangedListeners.get(i) != null) {
                    scrollChangedListeners.get(i).onScrollChanged(l, t, oldl, oldt);
                }
            }
        }
    }
}
