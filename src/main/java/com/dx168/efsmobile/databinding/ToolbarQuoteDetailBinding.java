/*
 * Holds typed references to the thirteen child views of the toolbar_quote_detail layout plus its
 * RelativeLayout root, so callers reach them through fields instead of repeated id lookups.
 * Control enters through either inflate overload, which inflates the layout and hands the root to
 * bind, or through bind directly for a view inflated elsewhere. bind looks up each id in a fixed
 * order and builds the instance only once every lookup succeeds. The first id that returns null
 * ends the lookups and produces a NullPointerException naming that resource. The fields are final
 * and set once by the private constructor, so every instance is fully populated.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

/**
 * A view binding class for the layout resource {@code toolbar_quote_detail.xml}.
 */
public final class ToolbarQuoteDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it typed as RelativeLayout;
     * bind casts the passed root to this type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is assigned exactly once, in the private constructor, from a lookup
     * that bind has already checked for null, so readers need no null checks of their own.
     */
    @NonNull
    public final AppCompatImageView ivToolbarContractBack;

    @NonNull
    public final AppCompatImageView ivToolbarContractNext;

    @NonNull
    public final AppCompatImageView ivToolbarContractPre;

    @NonNull
    public final AppCompatImageView ivToolbarContractSearch;

    @NonNull
    public final LinearLayout llToolbarContractScrollShow;

    @NonNull
    public final LinearLayout llToolbarContractTopShow;

    /**
     * Most text fields are FontTextView while name and status are AppCompatTextView; each field
     * type must match the class the layout declares for its id, because findViewById's generic
     * result is assigned with an implicit cast and a mismatch surfaces as a ClassCastException at
     * that assignment in bind.
     */
    @NonNull
    public final FontTextView tvToolbarContractCode;

    @NonNull
    public final FontTextView tvToolbarContractLatestValue;

    @NonNull
    public final AppCompatTextView tvToolbarContractName;

    @NonNull
    public final FontTextView tvToolbarContractProfitLossPercentValue;

    @NonNull
    public final FontTextView tvToolbarContractProfitLossValue;

    @NonNull
    public final AppCompatTextView tvToolbarContractStatus;

    @NonNull
    public final FontTextView tvToolbarContractTime;

    /**
     * Private, so instances come only from bind, which passes every argument only after confirming
     * it is a non-null view found under the given root.
     */
    private ToolbarQuoteDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView ivToolbarContractBack,
            @NonNull AppCompatImageView ivToolbarContractNext,
            @NonNull AppCompatImageView ivToolbarContractPre,
            @NonNull AppCompatImageView ivToolbarContractSearch,
            @NonNull LinearLayout llToolbarContractScrollShow,
            @NonNull LinearLayout llToolbarContractTopShow,
            @NonNull FontTextView tvToolbarContractCode,
            @NonNull FontTextView tvToolbarContractLatestValue,
            @NonNull AppCompatTextView tvToolbarContractName,
            @NonNull FontTextView tvToolbarContractProfitLossPercentValue,
            @NonNull FontTextView tvToolbarContractProfitLossValue,
            @NonNull AppCompatTextView tvToolbarContractStatus,
            @NonNull FontTextView tvToolbarContractTime) {
        this.rootView = rootView;
        this.ivToolbarContractBack = ivToolbarContractBack;
        this.ivToolbarContractNext = ivToolbarContractNext;
        this.ivToolbarContractPre = ivToolbarContractPre;
        this.ivToolbarContractSearch = ivToolbarContractSearch;
        this.llToolbarContractScrollShow = llToolbarContractScrollShow;
        this.llToolbarContractTopShow = llToolbarContractTopShow;
        this.tvToolbarContractCode = tvToolbarContractCode;
        this.tvToolbarContractLatestValue = tvToolbarContractLatestValue;
        this.tvToolbarContractName = tvToolbarContractName;
        this.tvToolbarContractProfitLossPercentValue = tvToolbarContractProfitLossPercentValue;
        this.tvToolbarContractProfitLossValue = tvToolbarContractProfitLossValue;
        this.tvToolbarContractStatus = tvToolbarContractStatus;
        this.tvToolbarContractTime = tvToolbarContractTime;
    }

    /**
     * Returns the same root object held since construction: with the inflate overloads this is the
     * freshly inflated layout, with bind it is whatever view the caller passed in.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so the root's layout params from
     * the XML are not resolved against any container and the caller must add the root somewhere
     * itself.
     */
    @NonNull
    public static ToolbarQuoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent is dereferenced for addView and must be non-null; when
     * false, parent only lets the inflater resolve the root's layout params.
     */
    @NonNull
    public static ToolbarQuoteDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false here makes the inflater return the inflated root rather than the parent,
        // so root always points at the layout itself and bind searches the right tree.
        View root = inflater.inflate(R.layout.toolbar_quote_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing-view exception is thrown with the root already
        // attached to the parent.
        return bind(root);
    }

    @NonNull
    public static ToolbarQuoteDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // The labeled block gives all failures one exit: any break skips the return and lands on
        // the throw below, with id still holding the lookup that failed. For example, if back and
        // next resolve but iv_toolbar_contract_pre returns null, lookups stop there, id equals
        // R.id.iv_toolbar_contract_pre, and the later ids are never searched.
        missingId: {
            id = R.id.iv_toolbar_contract_back;
            AppCompatImageView ivToolbarContractBack = rootView.findViewById(id);
            if (ivToolbarContractBack == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_contract_next;
            AppCompatImageView ivToolbarContractNext = rootView.findViewById(id);
            if (ivToolbarContractNext == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_contract_pre;
            AppCompatImageView ivToolbarContractPre = rootView.findViewById(id);
            if (ivToolbarContractPre == null) {
                break missingId;
            }

            id = R.id.iv_toolbar_contract_search;
            AppCompatImageView ivToolbarContractSearch = rootView.findViewById(id);
            if (ivToolbarContractSearch == null) {
                break missingId;
            }

            id = R.id.ll_toolbar_contract_scroll_show;
            LinearLayout llToolbarContractScrollShow = rootView.findViewById(id);
            if (llToolbarContractScrollShow == null) {
                break missingId;
            }

            id = R.id.ll_toolbar_contract_top_show;
            LinearLayout llToolbarContractTopShow = rootView.findViewById(id);
            if (llToolbarContractTopShow == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_contract_code;
            FontTextView tvToolbarContractCode = rootView.findViewById(id);
            if (tvToolbarContractCode == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_contract_latest_value;
            FontTextView tvToolbarContractLatestValue = rootView.findViewById(id);
            if (tvToolbarContractLatestValue == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_contract_name;
            AppCompatTextView tvToolbarContractName = rootView.findViewById(id);
            if (tvToolbarContractName == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_contract_profit_loss_percent_value;
            FontTextView tvToolbarContractProfitLossPercentValue = rootView.findViewById(id);
            if (tvToolbarContractProfitLossPercentValue == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_contract_profit_loss_value;
            FontTextView tvToolbarContractProfitLossValue = rootView.findViewById(id);
            if (tvToolbarContractProfitLossValue == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_contract_status;
            AppCompatTextView tvToolbarContractStatus = rootView.findViewById(id);
            if (tvToolbarContractStatus == null) {
                break missingId;
            }

            id = R.id.tv_toolbar_contract_time;
            FontTextView tvToolbarContractTime = rootView.findViewById(id);
            if (tvToolbarContractTime == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the root cast happens here, after
            // the id checks, so a root of the wrong type fails with ClassCastException rather than
            // a missing-id message.
            return new ToolbarQuoteDetailBinding((RelativeLayout) rootView, ivToolbarContractBack,
                    ivToolbarContractNext, ivToolbarContractPre, ivToolbarContractSearch,
                    llToolbarContractScrollShow, llToolbarContractTopShow, tvToolbarContractCode,
                    tvToolbarContractLatestValue, tvToolbarContractName,
                    tvToolbarContractProfitLossPercentValue, tvToolbarContractProfitLossValue,
                    tvToolbarContractStatus, tvToolbarContractTime);
        }
        // Converts the numeric id into its full resource name for the message; getResourceName
        // throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view in lookup order is named; any views after it are not
        // checked, so one run can reveal at most one absent id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
