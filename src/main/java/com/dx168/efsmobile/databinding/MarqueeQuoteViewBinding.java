/*
 * Holds the marquee_quote_view layout, whose root is a MarqueeView from the app's widgets package,
 * as a typed binding. Inflation goes through inflate into bind, and bind accepts an existing view
 * too. In the resulting binding, getRoot() and mvStockAbnormal return the same MarqueeView
 * instance.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.MarqueeView;

public final class MarqueeQuoteViewBinding implements ViewBinding {
    @NonNull
    private final MarqueeView rootView;

    @NonNull
    public final MarqueeView mvStockAbnormal;

    private MarqueeQuoteViewBinding(@NonNull MarqueeView rootView, @NonNull MarqueeView mvStockAbnormal) {
        this.rootView = rootView;
        this.mvStockAbnormal = mvStockAbnormal;
    }

    @Override
    @NonNull
    public MarqueeView getRoot() {
        return rootView;
    }

    @NonNull
    public static MarqueeQuoteViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater gives the root no container LayoutParams, so the root's
        // layout_ attributes are not kept.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarqueeQuoteViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.marquee_quote_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarqueeQuoteViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Requires the root itself to be a MarqueeView; a view of another type fails this cast
        // with ClassCastException.
        return new MarqueeQuoteViewBinding((MarqueeView) rootView, (MarqueeView) rootView);
    }
}
