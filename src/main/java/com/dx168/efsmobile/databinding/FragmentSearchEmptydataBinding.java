/*
 * Binds the fragment_search_emptydata layout, a LinearLayout holding a progress widget and a
 * RecyclerView. Both views are found by ID in bind, and either inflate overload ends there, so a
 * holder exists only when both are present.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;

public final class FragmentSearchEmptydataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This ProgressWidget comes from the trade holding view package. It is a different class from
   * the root type of the risk tree binding, and the view with ID progress_widget must be an
   * instance of this one.
   */
  @NonNull
  public final ProgressWidget progressWidget;

  @NonNull
  public final RecyclerView rvSearch;

  private FragmentSearchEmptydataBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressWidget progressWidget, @NonNull RecyclerView rvSearch) {
    this.rootView = rootView;
    this.progressWidget = progressWidget;
    this.rvSearch = rvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchEmptydataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchEmptydataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens by hand below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_emptydata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchEmptydataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.progress_widget;
      // If progress_widget resolves to a view of another class, the assignment throws
      // ClassCastException instead of reaching the missing-ID error.
      ProgressWidget progressWidget = rootView.findViewById(id);
      if (progressWidget == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = rootView.findViewById(id);
      if (rvSearch == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentSearchEmptydataBinding((LinearLayout) rootView, progressWidget, rvSearch);
    }
    // The message names progress_widget or rv_search, whichever lookup failed first in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
