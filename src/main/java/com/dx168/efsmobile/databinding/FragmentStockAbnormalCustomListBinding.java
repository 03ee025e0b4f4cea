/*
 * Gives typed, non-null access to a list layout whose root is a SmartRefreshLayout wrapping a
 * progress widget and a RecyclerView. The inflate overloads inflate the resource and pass the root
 * to bind. bind looks up the two children by ID, throwing with the first missing name, and takes
 * the refresh layout from the root itself rather than by lookup.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentStockAbnormalCustomListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ProgressWidget progressWidget;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Same instance as rootView, since bind passes the root for both; getRoot() and this field are
   * interchangeable.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentStockAbnormalCustomListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ProgressWidget progressWidget, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.progressWidget = progressWidget;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockAbnormalCustomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockAbnormalCustomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stock_abnormal_custom_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The root is added after inflation
      // so that bind gets the layout root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockAbnormalCustomListBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.progress_widget;
      ProgressWidget progressWidget = rootView.findViewById(id);
      if (progressWidget == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      // The root is the refresh layout, so there is no ID to check and this step cannot break out
      // of the block; only the two lookups above can.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentStockAbnormalCustomListBinding((SmartRefreshLayout) rootView,
          progressWidget, recycler, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
