/*
 * Binds the toolbar_quote_f10 layout: a RelativeLayout root holding a back icon, a FontTextView
 * for the contract code and AppCompatTextViews for the contract name and title. Each inflate
 * overload inflates detached, optionally adds the root to the parent, and passes it to bind. bind
 * looks up the four ids in order and builds the instance only if all are found; a null lookup
 * stops it and throws a NullPointerException naming the first missing id.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

/**
 * A view binding class for the layout resource {@code toolbar_quote_f10.xml}.
 */
public final class ToolbarQuoteF10Binding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; set from the root that bind casts to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Public final and assigned once by the private constructor, so each reference stays the same
     * for the life of the binding.
     */
    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final FontTextView tvContractCode;

    @NonNull
    public final AppCompatTextView tvContractName;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ToolbarQuoteF10Binding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivBack, @NonNull FontTextView tvContractCode,
            @NonNull AppCompatTextView tvContractName, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvContractCode = tvContractCode;
        this.tvContractName = tvContractName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarQuoteF10Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used for the root's layout params during inflation and for addView when
     * attachToParent is true, in which case it must be non-null.
     */
    @NonNull
    public static ToolbarQuoteF10Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.toolbar_quote_f10, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarQuoteF10Binding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // A break from any check skips the constructor call and lands on the throw with id still
        // holding the failed lookup; for example, a layout lacking tv_contract_name reports that
        // id, and tv_title is never searched.
        missingId: {
            id = R.id.iv_back;
            AppCompatImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_contract_code;
            FontTextView tvContractCode = rootView.findViewById(id);
            if (tvContractCode == null) {
                break missingId;
            }

            id = R.id.tv_contract_name;
            AppCompatTextView tvContractName = rootView.findViewById(id);
            if (tvContractName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast to RelativeLayout is the only type check on the root itself and comes after
            // all four lookups.
            return new ToolbarQuoteF10Binding((RelativeLayout) rootView, ivBack, tvContractCode,
                    tvContractName, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
