/*
 * Exposes the panel_content layout, a single FontAutofitTextView, as a binding whose getRoot() and
 * txt are the same view. The inflate overloads inflate the layout and delegate to bind, which can
 * also wrap a view inflated elsewhere.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontAutofitTextView;
import com.dx168.efsmobile.R;

public final class PanelContentBinding implements ViewBinding {
    @NonNull
    private final FontAutofitTextView rootView;

    @NonNull
    public final FontAutofitTextView txt;

    private PanelContentBinding(@NonNull FontAutofitTextView rootView,
                                @NonNull FontAutofitTextView txt) {
        this.rootView = rootView;
        this.txt = txt;
    }

    @Override
    @NonNull
    public FontAutofitTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PanelContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanelContentBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater; the addView below attaches instead, so a
        // true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.panel_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanelContentBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The same object fills both fields, and a root of any other class fails this cast with
        // ClassCastException.
        return new PanelContentBinding((FontAutofitTextView) rootView,
                (FontAutofitTextView) rootView);
    }
}
