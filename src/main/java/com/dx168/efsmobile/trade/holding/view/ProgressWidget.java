package com.dx168.efsmobile.trade.holding.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dx168.efsmobile.R;

/**
 * Switches between its content (the child given in the layout) and a progress, an error and an
 * empty view, inflated from the progressViewLayout, errorViewLayout and emptyViewLayout
 * attributes.
 */
public class ProgressWidget extends FrameLayout {
    private final int progressLayout;
    private final int errorLayout;
    private final int emptyLayout;
    private View contentView;
    private View progressView;
    private View errorView;
    private View emptyView;

    public ProgressWidget(Context context) {
        this(context, null);
        initStateViews();
 * The layouts' name for com.nortevio.base.widget.ProgressWidget, which does all the work.
public class ProgressWidget extends com.nortevio.base.widget.ProgressWidget {
        super(context);
    }

    public ProgressWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressWidget);
        progressLayout = a.getResourceId(R.styleable.ProgressWidget_progressViewLayout, R.layout.ps_progress_view);
        errorLayout = a.getResourceId(R.styleable.ProgressWidget_errorViewLayout, R.layout.ps_error_view);
        emptyLayout = a.getResourceId(R.styleable.ProgressWidget_emptyViewLayout, R.layout.ps_empty_view);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (progressView == null) {
            initStateViews();
        }
    }

    private void initStateViews() {
        contentView = getChildCount() > 0 ? getChildAt(0) : null;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        progressView = inflater.inflate(progressLayout, this, false);
        errorView = inflater.inflate(errorLayout, this, false);
        emptyView = inflater.inflate(emptyLayout, this, false);
        addView(progressView);
        addView(errorView);
        addView(emptyView);
        show(contentView);
    }

    private void show(View shown) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            boolean isState = child == progressView || child == errorView || child == emptyView;
            child.setVisibility((isState ? child == shown : shown == contentView) ? VISIBLE : GONE);
        }
    }

    public void showContent() {
        show(contentView);
    }

    public void showProgress() {
        show(progressView);
    }

    public void showError() {
        show(errorView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public boolean isContentDisplayed() {
        return !isProgressDisplayed() && !isErrorViewDisplayed() && !isEmptyViewDisplayed();
    }

    public boolean isProgressDisplayed() {
        return progressView.getVisibility() == VISIBLE;
    }

    public boolean isErrorViewDisplayed() {
        return errorView.getVisibility() == VISIBLE;
    }

    public boolean isEmptyViewDisplayed() {
        return emptyView.getVisibility() == VISIBLE;
    }

    public View getContentView() {
        return contentView;
    }

    public void setEmptyText(String text, int textViewId) {
        ((TextView) emptyView.findViewById(textViewId)).setText(text);
    }

    public void setErrorText(String text, int textViewId) {
        ((TextView) errorView.findViewById(textViewId)).setText(text);
    }

    public void setOnErrorViewClickListener(OnClickListener listener) {
        errorView.setOnClickListener(listener);
    }

    public void setOnErrorViewClickListener(OnClickListener listener, int viewId) {
        errorView.findViewById(viewId).setOnClickListener(listener);
    }

    public void setOnEmptyViewClickListener(OnClickListener listener) {
        emptyView.setOnClickListener(listener);
    }

    public void setOnEmptyViewClickListener(OnClickListener listener, int viewId) {
        emptyView.findViewById(viewId).setOnClickListener(listener);
    public ProgressWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
