/*
 * Gives typed access to the views of the layout_risk_header layout under a LinearLayout root: two
 * AppCompatTextViews, an AppCompatImageView, a RiskWarnPieChart and a RelativeLayout. The inflate
 * overloads create the tree and pass its root to bind. bind resolves the five children by id in
 * turn, then either returns the holder or throws naming the first one it could not find. Callers
 * read the public final fields instead of searching the tree again.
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

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.widgets.RiskWarnPieChart;

public final class LayoutRiskHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView riskHandleAll;

  @NonNull
  public final AppCompatImageView riskHandleArrow;

  @NonNull
  public final RiskWarnPieChart riskPieChart;

  @NonNull
  public final AppCompatTextView riskSummary;

  /**
   * A container inside the root, found by id like the other children rather than being the root
   * itself.
   */
  @NonNull
  public final RelativeLayout riskSummaryLayout;

  private LayoutRiskHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView riskHandleAll, @NonNull AppCompatImageView riskHandleArrow,
      @NonNull RiskWarnPieChart riskPieChart, @NonNull AppCompatTextView riskSummary,
      @NonNull RelativeLayout riskSummaryLayout) {
    this.rootView = rootView;
    this.riskHandleAll = riskHandleAll;
    this.riskHandleArrow = riskHandleArrow;
    this.riskPieChart = riskPieChart;
    this.riskSummary = riskSummary;
    this.riskSummaryLayout = riskSummaryLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRiskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRiskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned view is this layout's root. Passing parent still
    // lets the inflater apply layout params suited to it. Attaching requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_risk_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRiskHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.risk_handle_all;
      AppCompatTextView riskHandleAll = rootView.findViewById(id);
      if (riskHandleAll == null) {
        break missingId;
      }

      id = R.id.risk_handle_arrow;
      AppCompatImageView riskHandleArrow = rootView.findViewById(id);
      if (riskHandleArrow == null) {
        break missingId;
      }

      id = R.id.risk_pie_chart;
      // findViewById matches the root or any descendant, and the result is assigned to a
      // RiskWarnPieChart. A view with this id but of another type therefore fails with
      // ClassCastException, not with the missing-view error.
      RiskWarnPieChart riskPieChart = rootView.findViewById(id);
      if (riskPieChart == null) {
        break missingId;
      }

      id = R.id.risk_summary;
      AppCompatTextView riskSummary = rootView.findViewById(id);
      if (riskSummary == null) {
        break missingId;
      }

      id = R.id.risk_summary_layout;
      RelativeLayout riskSummaryLayout = rootView.findViewById(id);
      if (riskSummaryLayout == null) {
        break missingId;
      }

      return new LayoutRiskHeaderBinding((LinearLayout) rootView, riskHandleAll, riskHandleArrow,
          riskPieChart, riskSummary, riskSummaryLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
