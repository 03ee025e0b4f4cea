/*
 * Wraps the panel_top layout, which consists of one FontAutofitTextView, in a binding where
 * getRoot() and txt return that same view. Inflation through either inflate overload ends in bind,
 * and bind also accepts a view from elsewhere.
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

public final class PanelTopBinding implements ViewBinding {
    @NonNull
    private final FontAutofitTextView rootView;

    @NonNull
    public final FontAutofitTextView txt;

    private PanelTopBinding(@NonNull FontAutofitTextView rootView,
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
    public static PanelTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanelTopBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; when attachToParent is true, addView is then called on parent, which
        // must therefore be non-null.
        View root = inflater.inflate(R.layout.panel_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanelTopBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup is needed because the root is the only view, and it must be a
        // FontAutofitTextView for the cast to pass.
        return new PanelTopBinding((FontAutofitTextView) rootView, (FontAutofitTextView) rootView);
    }
}
