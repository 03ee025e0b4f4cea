/*
 * Binds the plate_content_custom layout, a LinearLayout root containing three LinearLayouts and
 * two plain Views, to final fields. The inflate overloads inflate the layout and forward to bind.
 * bind resolves the five children by ID in a fixed order and builds the binding only when every
 * one is present; otherwise it throws NullPointerException naming the first ID not found.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class PlateContentCustomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContent01;

    @NonNull
    public final LinearLayout llContent02;

    @NonNull
    public final LinearLayout llContent03;

    @NonNull
    public final View separatorHoriz01;

    @NonNull
    public final View separatorHoriz02;

    private PlateContentCustomBinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout llContent01, @NonNull LinearLayout llContent02,
                                      @NonNull LinearLayout llContent03, @NonNull View separatorHoriz01,
                                      @NonNull View separatorHoriz02) {
        this.rootView = rootView;
        this.llContent01 = llContent01;
        this.llContent02 = llContent02;
        this.llContent03 = llContent03;
        this.separatorHoriz01 = separatorHoriz01;
        this.separatorHoriz02 = separatorHoriz02;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlateContentCustomBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the returned root is detached and has no
        // container LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlateContentCustomBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below rather than to the inflater, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.plate_content_custom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlateContentCustomBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; on the first missing one, reports its ID.
        int id;
        // Each step sets id before searching, so on a break id names the view that failed. For
        // example, if ll_content_01 through ll_content_03 resolve but separator_horiz_01 does not,
        // the message names separator_horiz_01, and separator_horiz_02 is never searched.
        missingId: {
            id = R.id.ll_content_01;
            LinearLayout llContent01 = rootView.findViewById(id);
            if (llContent01 == null) {
                break missingId;
            }

            id = R.id.ll_content_02;
            LinearLayout llContent02 = rootView.findViewById(id);
            if (llContent02 == null) {
                break missingId;
            }

            id = R.id.ll_content_03;
            LinearLayout llContent03 = rootView.findViewById(id);
            if (llContent03 == null) {
                break missingId;
            }

            id = R.id.separator_horiz_01;
            View separatorHoriz01 = rootView.findViewById(id);
            if (separatorHoriz01 == null) {
                break missingId;
            }

            id = R.id.separator_horiz_02;
            View separatorHoriz02 = rootView.findViewById(id);
            if (separatorHoriz02 == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout for this cast to succeed.
            return new PlateContentCustomBinding((LinearLayout) rootView, llContent01, llContent02,
                    llContent03, separatorHoriz01, separatorHoriz02);
        }
        // The resource name is looked up only on the failure path, so a successful bind never
        // touches Resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
