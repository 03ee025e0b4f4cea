/*
 * Binds the view_today_funds layout into final fields: a LinearLayout root holding a help icon, a
 * PieTopLabelChart, two AppCompatTextView and nine FontTextView children. Both inflate overloads
 * create the tree and delegate to bind, which finds all thirteen children by id in declaration
 * order and fails on the first one absent. Each result is cast to its field type, so the layout
 * must declare matching view classes for every id. The finished object only hands out references
 * and keeps no other state.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.widgets.PieTopLabelChart;

public final class ViewTodayFundsBinding implements ViewBinding {
  /**
   * Returned by getRoot as the LinearLayout type, narrower than the View the interface declares.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every field type must match the class the layout inflates for its id, because bind casts each
   * lookup result and a mismatch throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final PieTopLabelChart pieChart;

  @NonNull
  public final AppCompatTextView tvFundViewMain;

  @NonNull
  public final AppCompatTextView tvFundViewMainDirection;

  @NonNull
  public final FontTextView tvFundViewMainValue;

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

  private ViewTodayFundsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHelp, @NonNull PieTopLabelChart pieChart,
      @NonNull AppCompatTextView tvFundViewMain,
      @NonNull AppCompatTextView tvFundViewMainDirection, @NonNull FontTextView tvFundViewMainValue,
      @NonNull FontTextView tvMainInPercent, @NonNull FontTextView tvMainInValue,
      @NonNull FontTextView tvMainOutPercent, @NonNull FontTextView tvMainOutValue,
      @NonNull FontTextView tvRetailInPercent, @NonNull FontTextView tvRetailInValue,
      @NonNull FontTextView tvRetailOutPercent, @NonNull FontTextView tvRetailOutValue) {
    this.rootView = rootView;
    this.ivHelp = ivHelp;
    this.pieChart = pieChart;
    this.tvFundViewMain = tvFundViewMain;
    this.tvFundViewMainDirection = tvFundViewMainDirection;
    this.tvFundViewMainValue = tvFundViewMainValue;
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
  public static ViewTodayFundsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTodayFundsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params to the root here, and the separate addView step needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_today_funds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTodayFundsBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Thirteen lookups run in the order below, and a null at any step breaks to the throw with id
    // still naming that step. A layout missing both tv_main_in_value and tv_retail_out_value
    // therefore reports only tv_main_in_value, since the scan stops before the later one.
    missingId: {
      id = R.id.iv_help;
      // The cast happens before the null check. A view of the wrong class fails here, while an
      // absent view yields null, passes the cast and is caught on the next line.
      AppCompatImageView ivHelp = (AppCompatImageView) rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.pie_chart;
      PieTopLabelChart pieChart = (PieTopLabelChart) rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      id = R.id.tv_fund_view_main;
      AppCompatTextView tvFundViewMain = (AppCompatTextView) rootView.findViewById(id);
      if (tvFundViewMain == null) {
        break missingId;
      }

      id = R.id.tv_fund_view_main_direction;
      AppCompatTextView tvFundViewMainDirection = (AppCompatTextView) rootView.findViewById(id);
      if (tvFundViewMainDirection == null) {
        break missingId;
      }

      id = R.id.tv_fund_view_main_value;
      FontTextView tvFundViewMainValue = (FontTextView) rootView.findViewById(id);
      if (tvFundViewMainValue == null) {
        break missingId;
      }

      id = R.id.tv_main_in_percent;
      FontTextView tvMainInPercent = (FontTextView) rootView.findViewById(id);
      if (tvMainInPercent == null) {
        break missingId;
      }

      id = R.id.tv_main_in_value;
      FontTextView tvMainInValue = (FontTextView) rootView.findViewById(id);
      if (tvMainInValue == null) {
        break missingId;
      }

      id = R.id.tv_main_out_percent;
      FontTextView tvMainOutPercent = (FontTextView) rootView.findViewById(id);
      if (tvMainOutPercent == null) {
        break missingId;
      }

      id = R.id.tv_main_out_value;
      FontTextView tvMainOutValue = (FontTextView) rootView.findViewById(id);
      if (tvMainOutValue == null) {
        break missingId;
      }

      id = R.id.tv_retail_in_percent;
      FontTextView tvRetailInPercent = (FontTextView) rootView.findViewById(id);
      if (tvRetailInPercent == null) {
        break missingId;
      }

      id = R.id.tv_retail_in_value;
      FontTextView tvRetailInValue = (FontTextView) rootView.findViewById(id);
      if (tvRetailInValue == null) {
        break missingId;
      }

      id = R.id.tv_retail_out_percent;
      FontTextView tvRetailOutPercent = (FontTextView) rootView.findViewById(id);
      if (tvRetailOutPercent == null) {
        break missingId;
      }

      id = R.id.tv_retail_out_value;
      FontTextView tvRetailOutValue = (FontTextView) rootView.findViewById(id);
      if (tvRetailOutValue == null) {
        break missingId;
      }

      // Only reached once all thirteen lookups are non-null. The root itself must also be a
      // LinearLayout, or this cast throws.
      return new ViewTodayFundsBinding((LinearLayout) rootView, ivHelp, pieChart, tvFundViewMain,
          tvFundViewMainDirection, tvFundViewMainValue, tvMainInPercent, tvMainInValue,
          tvMainOutPercent, tvMainOutValue, tvRetailInPercent, tvRetailInValue, tvRetailOutPercent,
          tvRetailOutValue);
    }
    // getResourceName turns the numeric id into its package:id/name form, for example ending in
    // id/pie_chart when the chart is absent, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
