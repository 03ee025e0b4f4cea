/*
 * Holds typed references to the pie chart and eight text views of the weex_today_funds_in_out_view
 * layout, so callers can fill them without repeated lookups. Either inflate overload builds the
 * layout and hands its root to bind. Bind looks up each required child by ID and creates an
 * instance only when all nine are found; a missing child ends in an exception that names it. Once
 * built, the instance does not change: every view field is final, and getRoot returns the top view
 * for placing in a hierarchy.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.widgets.PieTopLabelChart;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class WeexTodayFundsInOutViewBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the inflated layout; bind casts the root it is given to this type,
   * so binding a view of any other class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieTopLabelChart pieChart;

  @NonNull
  public final FontTextView tvMainInPercent;

  @NonNull
  public final FontTextView tvMainInValue;

  @NonNull
  public final FontTextView tvMainOutPercent;

  @NonNull
  public final FontTextView tvMainOutValue;

  @NonNull
  public final FontTextView tvRetailInPercent;

  @NonNull
  public final FontTextView tvRetailInValue;

  @NonNull
  public final FontTextView tvRetailOutPercent;

  @NonNull
  public final FontTextView tvRetailOutValue;

  private WeexTodayFundsInOutViewBinding(@NonNull LinearLayout rootView,
      @NonNull PieTopLabelChart pieChart, @NonNull FontTextView tvMainInPercent,
      @NonNull FontTextView tvMainInValue, @NonNull FontTextView tvMainOutPercent,
      @NonNull FontTextView tvMainOutValue, @NonNull FontTextView tvRetailInPercent,
      @NonNull FontTextView tvRetailInValue, @NonNull FontTextView tvRetailOutPercent,
      @NonNull FontTextView tvRetailOutValue) {
    this.rootView = rootView;
    this.pieChart = pieChart;
    this.tvMainInPercent = tvMainInPercent;
    this.tvMainInValue = tvMainInValue;
    this.tvMainOutPercent = tvMainOutPercent;
    this.tvMainOutValue = tvMainOutValue;
    this.tvRetailInPercent = tvRetailInPercent;
    this.tvRetailInValue = tvRetailInValue;
    this.tvRetailOutPercent = tvRetailOutPercent;
    this.tvRetailOutValue = tvRetailOutValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeexTodayFundsInOutViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent, so the root's layout attributes are
    // not resolved against any parent and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeexTodayFundsInOutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it; attaching is
    // always done by hand below, so this call returns the inflated root itself.
    View root = inflater.inflate(R.layout.weex_today_funds_in_out_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeexTodayFundsInOutViewBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id at the view that failed; for
    // example, if tv_main_out_percent is absent, the four earlier lookups succeed, the fifth
    // breaks, and the message names tv_main_out_percent even if later views are missing too.
    missingId: {
      id = R.id.pie_chart;
      PieTopLabelChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tv_main_in_percent;
      FontTextView tvMainInPercent = rootView.findViewById(id);
      if (tvMainInPercent == null) {
        break missingId;
      }

      id = R.id.tv_main_in_value;
      FontTextView tvMainInValue = rootView.findViewById(id);
      if (tvMainInValue == null) {
        break missingId;
      }

      id = R.id.tv_main_out_percent;
      FontTextView tvMainOutPercent = rootView.findViewById(id);
      if (tvMainOutPercent == null) {
        break missingId;
      }

      id = R.id.tv_main_out_value;
      FontTextView tvMainOutValue = rootView.findViewById(id);
      if (tvMainOutValue == null) {
        break missingId;
      }

      id = R.id.tv_retail_in_percent;
      FontTextView tvRetailInPercent = rootView.findViewById(id);
      if (tvRetailInPercent == null) {
        break missingId;
      }

      id = R.id.tv_retail_in_value;
      FontTextView tvRetailInValue = rootView.findViewById(id);
      if (tvRetailInValue == null) {
        break missingId;
      }

      id = R.id.tv_retail_out_percent;
      FontTextView tvRetailOutPercent = rootView.findViewById(id);
      if (tvRetailOutPercent == null) {
        break missingId;
      }

      id = R.id.tv_retail_out_value;
      FontTextView tvRetailOutValue = rootView.findViewById(id);
      if (tvRetailOutValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null.
      return new WeexTodayFundsInOutViewBinding((LinearLayout) rootView, pieChart, tvMainInPercent,
          tvMainInValue, tvMainOutPercent, tvMainOutValue, tvRetailInPercent, tvRetailInValue,
          tvRetailOutPercent, tvRetailOutValue);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
