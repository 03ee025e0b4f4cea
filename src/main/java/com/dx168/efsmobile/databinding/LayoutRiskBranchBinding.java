/*
 * Gives typed access to the five child views of the layout_risk_branch layout under a
 * RelativeLayout root: two ImageViews, two TextViews and a plain View. The inflate overloads build
 * the tree and pass its root to bind. bind resolves every child by id in a fixed order, then
 * either returns the holder or throws with the resource name of the first child it could not find.
 * All fields are final, so one instance stays tied to the single tree it was bound to.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class LayoutRiskBranchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView riskBranchArrow;

  @NonNull
  public final TextView riskBranchDescription;

  /**
   * Typed only as View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View riskBranchDivider;

  @NonNull
  public final ImageView riskBranchLevel;

  @NonNull
  public final TextView riskBranchName;

  private LayoutRiskBranchBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView riskBranchArrow, @NonNull TextView riskBranchDescription,
      @NonNull View riskBranchDivider, @NonNull ImageView riskBranchLevel,
      @NonNull TextView riskBranchName) {
    this.rootView = rootView;
    this.riskBranchArrow = riskBranchArrow;
    this.riskBranchDescription = riskBranchDescription;
    this.riskBranchDivider = riskBranchDivider;
    this.riskBranchLevel = riskBranchLevel;
    this.riskBranchName = riskBranchName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRiskBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRiskBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so that it can be bound. Adding it by hand afterwards places
    // it in the parent just as attaching during inflation would. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.layout_risk_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRiskBranchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if several ids are absent, only the earliest one in this
      // sequence is named in the exception.
      id = R.id.risk_branch_arrow;
      ImageView riskBranchArrow = rootView.findViewById(id);
      if (riskBranchArrow == null) {
        break missingId;
      }

      id = R.id.risk_branch_description;
      TextView riskBranchDescription = rootView.findViewById(id);
      if (riskBranchDescription == null) {
        break missingId;
      }

      id = R.id.risk_branch_divider;
      View riskBranchDivider = rootView.findViewById(id);
      if (riskBranchDivider == null) {
        break missingId;
      }

      id = R.id.risk_branch_level;
      ImageView riskBranchLevel = rootView.findViewById(id);
      if (riskBranchLevel == null) {
        break missingId;
      }

      id = R.id.risk_branch_name;
      TextView riskBranchName = rootView.findViewById(id);
      if (riskBranchName == null) {
        break missingId;
      }

      return new LayoutRiskBranchBinding((RelativeLayout) rootView, riskBranchArrow,
          riskBranchDescription, riskBranchDivider, riskBranchLevel, riskBranchName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
