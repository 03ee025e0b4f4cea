/*
 * Binds the item_outer_risk_sort layout, a LinearLayout root holding a RecyclerView and a
 * TextView, to typed fields. Both inflate overloads end in bind, which finds both children or
 * throws naming the one it could not find.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class ItemOuterRiskSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The nested list view found under the root; the binding only holds the reference and sets no
   * adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rlInnerRecycler;

  @NonNull
  public final TextView tvName;

  private ItemOuterRiskSortBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlInnerRecycler, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rlInnerRecycler = rlInnerRecycler;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and no attaching.
   */
  @NonNull
  public static ItemOuterRiskSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOuterRiskSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.item_outer_risk_sort, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOuterRiskSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first; if it is missing, tv_name is never looked up and id stays
      // R.id.rl_inner_recycler.
      id = R.id.rl_inner_recycler;
      RecyclerView rlInnerRecycler = rootView.findViewById(id);
      if (rlInnerRecycler == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemOuterRiskSortBinding((LinearLayout) rootView, rlInnerRecycler, tvName);
    }
    // Builds the message from the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
