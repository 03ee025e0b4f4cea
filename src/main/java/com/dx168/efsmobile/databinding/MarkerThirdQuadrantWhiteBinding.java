/*
 * Wraps the marker_third_quadrant_white layout, whose root is one TextView, in a typed holder.
 * Both inflate overloads inflate the layout and pass the result to bind, and bind also accepts a
 * view inflated elsewhere. In the resulting binding, getRoot() and tvContent refer to the same
 * TextView.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class MarkerThirdQuadrantWhiteBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvContent;

    private MarkerThirdQuadrantWhiteBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MarkerThirdQuadrantWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarkerThirdQuadrantWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view here; the addView below does, so attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.marker_third_quadrant_white, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarkerThirdQuadrantWhiteBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Root and tvContent receive one object, and a root that is not a TextView throws
        // ClassCastException at this cast.
        return new MarkerThirdQuadrantWhiteBinding((TextView) rootView, (TextView) rootView);
    }
}
