/*
 * Wraps the frag_quote_news layout, whose root is a NestedScrollView, exposing that one view both
 * as the root and as nestedScrollView; inflate builds the view tree and bind wraps an existing
 * one.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class FragQuoteNewsBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final NestedScrollView nestedScrollView;

    private FragQuoteNewsBinding(@NonNull NestedScrollView rootView,
            @NonNull NestedScrollView nestedScrollView) {
        this.rootView = rootView;
        this.nestedScrollView = nestedScrollView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragQuoteNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragQuoteNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view itself when asked; with attachToParent
        // true, a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.frag_quote_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragQuoteNewsBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself is the scroll view, so both fields hold one object; a root of another
        // type throws ClassCastException.
        NestedScrollView nestedScrollView = (NestedScrollView) rootView;

        return new FragQuoteNewsBinding((NestedScrollView) rootView, nestedScrollView);
    }
}
