/*
 * Holds typed references to the views of the capital-flows layout, whose root is a
 * SmartRefreshLayout. inflate builds the layout without attaching it, adds it to the parent when
 * asked, and then hands the view to bind. bind looks up each required child by id and returns the
 * binding only if all of them are found. If one is missing, it throws a NullPointerException
 * naming the first id that failed. refreshLayout is the root view itself, so it and getRoot return
 * the same object.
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

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentCapitalFlowsBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final LinearLayout customLayout;

    @NonNull
    public final ExcelLayout excelLayout;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvAddCustom;

    @NonNull
    public final TextView txt1;

    private FragmentCapitalFlowsBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull LinearLayout customLayout, @NonNull ExcelLayout excelLayout,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAddCustom,
            @NonNull TextView txt1) {
        this.rootView = rootView;
        this.customLayout = customLayout;
        this.excelLayout = excelLayout;
        this.refreshLayout = refreshLayout;
        this.tvAddCustom = tvAddCustom;
        this.txt1 = txt1;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCapitalFlowsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached; the caller adds getRoot to a view tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCapitalFlowsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's own root rather than the parent, which bind
        // needs; when attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_capital_flows, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCapitalFlowsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any break leaves this labeled block and skips the return, reaching the error path with
        // id holding the lookup that failed.
        missingId: {
            id = R.id.custom_layout;
            LinearLayout customLayout = rootView.findViewById(R.id.custom_layout);
            if (customLayout == null) {
                break missingId;
            }

            id = R.id.excel_layout;
            ExcelLayout excelLayout = rootView.findViewById(R.id.excel_layout);
            if (excelLayout == null) {
                break missingId;
            }

            // The root itself is cast rather than looked up, so a root that is not a
            // SmartRefreshLayout throws ClassCastException instead of the missing-view error.
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

            id = R.id.tv_add_custom;
            TextView tvAddCustom = rootView.findViewById(R.id.tv_add_custom);
            if (tvAddCustom == null) {
                break missingId;
            }

            id = R.id.txt1;
            TextView txt1 = rootView.findViewById(R.id.txt1);
            if (txt1 == null) {
                break missingId;
            }

            return new FragmentCapitalFlowsBinding((SmartRefreshLayout) rootView, customLayout,
                    excelLayout, refreshLayout, tvAddCustom, txt1);
        }
        // Turns the recorded id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
