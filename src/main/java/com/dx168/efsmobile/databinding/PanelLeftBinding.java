/*
 * Binds the panel_left layout, a ConstraintLayout root holding one FontTextView and two TextViews,
 * to typed fields. inflate creates the view tree and hands it to bind. bind looks up the three
 * children by ID and throws NullPointerException with the resource name if one is absent. The root
 * and the child fields are distinct views.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class PanelLeftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FontTextView tvCode;

    @NonNull
    public final TextView tvTag;

    @NonNull
    public final TextView txt;

    private PanelLeftBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView tvCode,
                             @NonNull TextView tvTag, @NonNull TextView txt) {
        this.rootView = rootView;
        this.tvCode = tvCode;
        this.tvTag = tvTag;
        this.txt = txt;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PanelLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the result is detached, and its root has no LayoutParams from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PanelLeftBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.panel_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PanelLeftBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; on the first missing one, reports its ID.
        int id;
        missingId: {
            id = R.id.tv_code;
            // The order of the lookups decides which ID is reported when several are absent.
            // tv_code is checked first, so a layout lacking both tv_code and txt reports tv_code.
            FontTextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            TextView tvTag = rootView.findViewById(id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.txt;
            TextView txt = rootView.findViewById(id);
            if (txt == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded; the root must be a ConstraintLayout
            // for this cast to pass.
            return new PanelLeftBinding((ConstraintLayout) rootView, tvCode, tvTag, txt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
