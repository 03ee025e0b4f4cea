/*
 * Provides typed access to the popup_picker layout, a LinearLayout root with two TextViews and a
 * WheelPicker. Both inflate overloads inflate the layout and pass it to bind. bind resolves the
 * children by ID, stops at the first one not found, and throws NullPointerException with that
 * resource name.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.dx168.efsmobile.R;

public final class PopupPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Declared as WheelPicker, so the wp_picker view in the layout must be of that class for the
     * assignment in bind to pass.
     */
    @NonNull
    public final WheelPicker wpPicker;

    private PopupPickerBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
                               @NonNull TextView tvConfirm, @NonNull WheelPicker wpPicker) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.wpPicker = wpPicker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attachment, the root keeps no container LayoutParams until a
        // caller adds it to a ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupPickerBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent does not reach the inflater; the explicit addView handles attaching,
        // which needs parent to be non-null.
        View root = inflater.inflate(R.layout.popup_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupPickerBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; on the first missing one, reports its ID.
        int id;
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.wp_picker;
            // wp_picker is searched last, so it is reported only if both text views were found.
            WheelPicker wpPicker = rootView.findViewById(id);
            if (wpPicker == null) {
                break missingId;
            }

            return new PopupPickerBinding((LinearLayout) rootView, tvCancel, tvConfirm, wpPicker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
