/*
 * A centred pull-to-refresh header for SmartRefreshLayout with a single line of text.
 * onStateChanged passes the new state's enum name through textOf, and onFinish then overwrites the
 * text with the result of the refresh. The pull distance reported to onMoving is ignored.
 */
package com.dx168.efsmobile.widgets.refreshHeader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * The pull-to-refresh header of the quote pages: a line of text that follows the refresh state
 * ("下拉刷新", "释放立即刷新", "正在刷新...", "刷新完成").
 */
public class HsWxRefreshHeader extends LinearLayout implements RefreshHeader {
    private final TextView tvState;

    public HsWxRefreshHeader(Context context) {
        this(context, null);
    }

    public HsWxRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Converts 12 dp to pixels for the top and bottom padding; at density 3 this gives 36 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        tvState = new TextView(context);
        tvState.setText("下拉刷新");
        addView(tvState);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // The text follows the state alone, so the pull distance changes nothing.
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // The text follows the new state only, so the same state always shows the same text
        // whatever state came before it.
        tvState.setText(textOf(newState.name()));
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        tvState.setText(success ? "刷新完成" : "刷新失败");
        // SmartRefreshLayout waits this many milliseconds before closing the header, so the
        // success or failure text stays on screen for half a second.
        return 500;
    }

    /**
     * Matches on the state's name string, so any name not listed here, including a null-safe
     * default for unknown states, falls through to the pull-down text.
     */
    static String textOf(String state) {
        switch (state) {
            case "ReleaseToRefresh":
                return "释放立即刷新";
            case "Refreshing":
            case "RefreshReleased":
                return "正在刷新...";
            case "RefreshFinish":
                return "刷新完成";
            default:
                return "下拉刷新";
        }
    }
}
