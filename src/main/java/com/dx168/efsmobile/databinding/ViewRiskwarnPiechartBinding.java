/*
 * Wraps an inflated view_riskwarn_piechart tree as a ConstraintLayout root plus seven child views
 * held in final fields, so callers reach them without repeated lookups. Both inflate overloads
 * build the tree and hand it to bind, which looks up each child by id in a fixed order and builds
 * the instance only when every one is found. bind can also be called directly on a tree inflated
 * elsewhere.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.widgets.EntryMarkerPieChat;
import com.dx168.efsmobile.widgets.RiskItemRecyclerView;

public final class ViewRiskwarnPiechartBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns the ConstraintLayout type instead of
   * the plain View the interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consLegend;

  @NonNull
  public final EntryMarkerPieChat entryMarketPieChart;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final RiskItemRecyclerView rlRiskItem;

  @NonNull
  public final TextView tvHighRisk;

  @NonNull
  public final TextView tvLowerRisk;

  @NonNull
  public final TextView tvNoRisk;

  private ViewRiskwarnPiechartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consLegend, @NonNull EntryMarkerPieChat entryMarketPieChart,
      @NonNull ImageView ivHelp, @NonNull RiskItemRecyclerView rlRiskItem,
      @NonNull TextView tvHighRisk, @NonNull TextView tvLowerRisk, @NonNull TextView tvNoRisk) {
    this.rootView = rootView;
    this.consLegend = consLegend;
    this.entryMarketPieChart = entryMarketPieChart;
    this.ivHelp = ivHelp;
    this.rlRiskItem = rlRiskItem;
    this.tvHighRisk = tvHighRisk;
    this.tvLowerRisk = tvLowerRisk;
    this.tvNoRisk = tvNoRisk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRiskwarnPiechartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRiskwarnPiechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater use parent only to build layout
    // params for the root. Attaching is done separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_riskwarn_piechart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRiskwarnPiechartBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported when that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and reaching the
    // return means all seven views were found. The first missing view ends the scan, so later ids
    // are never looked up.
    missingId: {
      id = R.id.cons_legend;
      ConstraintLayout consLegend = (ConstraintLayout) rootView.findViewById(id);
      if (consLegend == null) {
        break missingId;
      }

      id = R.id.entryMarketPieChart;
      EntryMarkerPieChat entryMarketPieChart = (EntryMarkerPieChat) rootView.findViewById(id);
      if (entryMarketPieChart == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = (ImageView) rootView.findViewById(id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.rl_risk_item;
      RiskItemRecyclerView rlRiskItem = (RiskItemRecyclerView) rootView.findViewById(id);
      if (rlRiskItem == null) {
        break missingId;
      }

      id = R.id.tv_high_risk;
      TextView tvHighRisk = (TextView) rootView.findViewById(id);
      if (tvHighRisk == null) {
        break missingId;
      }

      id = R.id.tv_lower_risk;
      TextView tvLowerRisk = (TextView) rootView.findViewById(id);
      if (tvLowerRisk == null) {
        break missingId;
      }

      id = R.id.tv_no_risk;
      TextView tvNoRisk = (TextView) rootView.findViewById(id);
      if (tvNoRisk == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a tree with another root type throws
      // ClassCastException even when every child exists.
      return new ViewRiskwarnPiechartBinding((ConstraintLayout) rootView, consLegend,
          entryMarketPieChart, ivHelp, rlRiskItem, tvHighRisk, tvLowerRisk, tvNoRisk);
    }
    // Example: if iv_help is absent, id still holds R.id.iv_help and the message ends with its
    // full name in the form package:id/iv_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
