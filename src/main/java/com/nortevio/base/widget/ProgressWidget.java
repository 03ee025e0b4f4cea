/*
 * Wraps its XML children in an inflated frame next to three state views, and shows one of content,
 * progress, empty or error at a time. The constructor reads the layout and animation ids, inflates
 * the frame and adds the state views hidden. The overridden addView then sends later children into
 * that frame and takes the first one as the content. Every show call runs through one method that
 * walks the four views, animates only those whose visibility changes and records the target in
 * shown, which the is…Displayed checks compare against.
 */
package com.nortevio.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import ru.norderix.progressswitcher.R;

/**
 * Switches between its content (the views it holds in XML) and a progress, an empty and an error
 * view, showing one at a time. The three come from the progressViewLayout, emptyViewLayout and
 * errorViewLayout attributes (defaults ps_progress_view, ps_empty_view, ps_error_view) and sit
 * beside the content in the switcher_layout frame (R.id.content_container). The content shows
 * first.
 */
public class ProgressWidget extends FrameLayout {

    /**
     * Frame that holds the state views and, through addView, every XML child. It is null until the
     * constructor assigns it, and addView relies on that.
     */
    private final ViewGroup container;
    private final View progressView;
    private final View emptyView;
    private final View errorView;
    /**
     * Zero when the attribute is unset, and zero turns the matching in or out animation off in
     * show.
     */
    private final int animationIn;
    private final int animationOut;
    /**
     * First child passed to addView. It stays null if the layout declares no children.
     */
    private View contentView;
    /**
     * The view last passed to show, or the content once a first child arrives. It is null before
     * either happens.
     */
    private View shown;

    public ProgressWidget(Context context) {
        this(context, null);
    }

    public ProgressWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The attribute ids come from the app's R: aapt could not keep the progress switcher's
        // own attr values.
        TypedArray a = context.obtainStyledAttributes(attrs, com.nortevio.base.R.styleable.ProgressWidget, defStyleAttr, 0);
        // When the attribute is absent, getResourceId returns the stock layout given as its second
        // argument.
        int progressLayout = a.getResourceId(com.nortevio.base.R.styleable.ProgressWidget_progressViewLayout, R.layout.ps_progress_view);
        int emptyLayout = a.getResourceId(com.nortevio.base.R.styleable.ProgressWidget_emptyViewLayout, R.layout.ps_empty_view);
        int errorLayout = a.getResourceId(com.nortevio.base.R.styleable.ProgressWidget_errorViewLayout, R.layout.ps_error_view);
        animationIn = a.getResourceId(com.nortevio.base.R.styleable.ProgressWidget_animationIn, 0);
        animationOut = a.getResourceId(com.nortevio.base.R.styleable.ProgressWidget_animationOut, 0);
        // Every value is read before recycle, because the TypedArray must not be used afterwards.
        a.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false so inflate returns the frame itself, which is added explicitly on
        // the next line.
        container = (ViewGroup) inflater.inflate(R.layout.switcher_layout, this, false);
        // Calls super.addView directly: container is already set, so the overridden addView would
        // try to add the frame to itself.
        super.addView(container, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The state views are added here, before the inflater adds the XML children after
        // construction. They therefore come first in the frame, in the order progress, empty,
        // error.
        progressView = addStateView(inflater, progressLayout, R.id.progress_view);
        emptyView = addStateView(inflater, emptyLayout, R.id.empty_view);
        errorView = addStateView(inflater, errorLayout, R.id.error_view);
    }

    private View addStateView(LayoutInflater inflater, int layout, int id) {
        View view = inflater.inflate(layout, container, false);
        // A layout root that already has an id keeps it. Only a root without one gets the fallback
        // id.
        if (view.getId() == View.NO_ID) {
            view.setId(id);
        }
        // Starts hidden so that the content is what shows first.
        view.setVisibility(GONE);
        container.addView(view);
        return view;
    }

    /**
     * Children declared in XML go into the switcher frame; the first of them is the content.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A call that arrives before container is assigned goes to the FrameLayout itself.
        if (container == null) {
            super.addView(child, index, params);
            return;
        }
        // The index is ignored, so every child is appended after the state views.
        container.addView(child, params);
        // Only the first child becomes the content. Later children sit in the frame, but show
        // never changes their visibility.
        if (contentView == null) {
            contentView = child;
            shown = child;
        }
    }

    public View getContentView() {
        return contentView;
    }

    public void showContent() {
        show(contentView);
    }

    public void showProgress() {
        show(progressView);
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    /**
     * The null check matters: before any child exists, shown and contentView are both null and
     * would otherwise compare equal.
     */
    public boolean isContentDisplayed() {
        return contentView != null && shown == contentView;
    }

    public boolean isProgressDisplayed() {
        return shown == progressView;
    }

    public boolean isEmptyViewDisplayed() {
        return shown == emptyView;
    }

    public boolean isErrorViewDisplayed() {
        return shown == errorView;
    }

    public void setEmptyText(String text, int textViewId) {
        setText(emptyView, textViewId, text);
    }

    public void setErrorText(String text, int textViewId) {
        setText(errorView, textViewId, text);
    }

    /**
     * Does nothing when the id is missing or the view found is not a TextView.
     */
    private static void setText(View stateView, int id, String text) {
        View view = stateView.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /**
     * Taps on the whole error view, or on its R.id.retry button, call the listener.
     */
    public void setOnErrorViewClickListener(OnClickListener listener) {
        // The error view and its retry button get the same listener, so a tap on either calls it.
        errorView.setOnClickListener(listener);
        View retry = errorView.findViewById(R.id.retry);
        if (retry != null) retry.setOnClickListener(listener);
    }

    /**
     * Unlike the one-argument form, only the view with the given id gets the listener, and nothing
     * happens if that id is absent.
     */
    public void setOnErrorViewClickListener(OnClickListener listener, int viewId) {
        View view = errorView.findViewById(viewId);
        if (view != null) view.setOnClickListener(listener);
    }

    public void setOnEmptyViewClickListener(OnClickListener listener) {
        emptyView.setOnClickListener(listener);
    }

    public void setOnEmptyViewClickListener(OnClickListener listener, int viewId) {
        View view = emptyView.findViewById(viewId);
        if (view != null) view.setOnClickListener(listener);
    }

    private void show(View target) {
        View[] views = {contentView, progressView, emptyView, errorView};
        for (View view : views) {
            // contentView may be null when the layout has no children.
            if (view == null) continue;
            // With a null target every view counts as hidden, so showContent with no content child
            // hides all four views.
            boolean visible = view == target;
            // Views already in the wanted state are skipped, so calling showProgress twice
            // animates only on the first call.
            if (visible == (view.getVisibility() == VISIBLE)) continue;
            if (visible && animationIn != 0) {
                view.startAnimation(AnimationUtils.loadAnimation(getContext(), animationIn));
            } else if (!visible && animationOut != 0) {
                view.startAnimation(AnimationUtils.loadAnimation(getContext(), animationOut));
            }
            view.setVisibility(visible ? VISIBLE : GONE);
        }
        // Recorded even when the target is null.
        shown = target;
    }
}
