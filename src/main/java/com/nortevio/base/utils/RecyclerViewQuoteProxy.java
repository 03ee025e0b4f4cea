/*
 * Tracks which adapter positions are subscribed and reports each change to a SubscribeCallback as
 * a list of newly added or removed positions. Until the first scroll-state change, child attach
 * events add positions one at a time; after it, scroll-state changes add the visible range, and
 * detach events remove positions at any time. subscribe holds the current set. The single
 * callbackData list is cleared and refilled for every report and for getCurrentSubscribeData, so a
 * receiver that keeps it must copy it.
 */
package com.nortevio.base.utils;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.LinkedList;
import java.util.List;

public class RecyclerViewQuoteProxy {

    private SubscribeCallback callback;
    private LinkedList<Integer> callbackData = new LinkedList<>();
    private LinkedList<Integer> subscribe = new LinkedList<>();
    /**
     * findLastVisibleItemPosition never returns below -1, so -2 guarantees the first attach passes
     * the equality test.
     */
    private int lastPosition = -2;
    /**
     * Set on the first scroll-state change and never cleared, which switches adding from attach
     * events to scroll events.
     */
    private boolean hasScroll;

    public interface SubscribeCallback {
        void subscribe(List<Integer> newSubscribe, List<Integer> oldSubscribe);
    }

    public RecyclerViewQuoteProxy(RecyclerView recyclerView) {
        this(recyclerView, null);
    }

    /**
     * The casts below require both views to use a SimpleItemAnimator and a LinearLayoutManager.
     * The second view shares only the scroll listener, not the attach tracking.
     */
    public RecyclerViewQuoteProxy(final RecyclerView recyclerView, RecyclerView secondRecyclerView) {
        //初始化时计算初次显示的数据
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                if (!hasScroll) {
                    int position = recyclerView.getChildAdapterPosition(view);
                    if (!subscribe.contains(position) && position != RecyclerView.NO_POSITION) {
                        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
                        if (lm instanceof LinearLayoutManager) {
                            int lastVisibleItemPosition = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
                            // Allows at most one attach per change of the last visible position
                            // and ignores views more than one past it. With last visible 5,
                            // attaching 3 is accepted and sets lastPosition to 5; attaching 4
                            // while last visible is still 5 is then skipped.
                            if (lastPosition == lastVisibleItemPosition || position > lastVisibleItemPosition + 1) {
                                return;
                            }
                            lastPosition = lastVisibleItemPosition;
                        }
                        subscribe.add(position);//记录已经订阅的数据

                        callbackData.clear();
                        callbackData.add(position);
                        if (callback != null) {
                            callback.subscribe(callbackData, null);
                        }
                    }
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                int position = recyclerView.getChildAdapterPosition(view);
                if (subscribe.contains(position)) {
                    // The Integer cast selects remove(Object), so the value is removed rather than
                    // the element at that index.
                    subscribe.remove((Integer) position);

                    callbackData.clear();
                    callbackData.add(position);
                    if (callback != null) {
                        callback.subscribe(null, callbackData);
                    }
                }
            }
        });

        RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                hasScroll = true;
                // Settling is skipped, so the range is read only when a drag starts or the scroll
                // comes to rest.
                if (newState != RecyclerView.SCROLL_STATE_SETTLING) {
                    LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
                    int firstVisibleItemPosition = lm.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = lm.findLastVisibleItemPosition();

                    callbackData.clear();
                    for (int i = firstVisibleItemPosition; i <= lastVisibleItemPosition; i++) {
                        if(i != RecyclerView.NO_POSITION){
                          callbackData.add(i);
                        }
                    }
                    // Only new positions are reported: with [0..5] subscribed and 3..8 visible,
                    // the callback receives [6, 7, 8].
                    callbackData.removeAll(subscribe);//过滤已经订阅的数据
                    if (!callbackData.isEmpty()) {
                        subscribe.addAll(callbackData);//记录已经订阅的数据
                        if (callback != null) {
                            callback.subscribe(callbackData, null);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        };

        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        recyclerView.addOnScrollListener(scrollListener);

        if (secondRecyclerView != null) {
            ((SimpleItemAnimator) secondRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
            secondRecyclerView.addOnScrollListener(scrollListener);
        }
    }

    public void setSubscribeCallback(SubscribeCallback subscribeCallback) {
        callback = subscribeCallback;
    }

    public List<Integer> getCurrentSubscribeData(boolean change) {
        callbackData.clear();
        if (!subscribe.isEmpty()) {
            if (change) {//如果序号变化了，则需要对订阅列表更新位置
                // Returns the old positions and renumbers subscribe to 0..n-1: [4, 7, 9] is
                // returned and subscribe becomes [0, 1, 2].
                for (int i = 0; i < subscribe.size(); i++) {
                    callbackData.add(subscribe.get(i));
                    subscribe.set(i, i);
                }
            } else {
                callbackData.addAll(subscribe);
            }
        }
        return callbackData;
    }

}
