/*
 * Binds the activity_plate_rank layout to a progress widget, a RecyclerView, a SmartRefreshLayout
 * and two TextViews under a LinearLayout root. inflate builds the tree and passes its root to
 * bind, which looks up five ids in order and throws a NullPointerException naming the first absent
 * one. Only a full set reaches the private constructor, so every public field of a returned
 * binding is non-null.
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
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityPlateRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressWidget progressWidget;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout swipeContainerView;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvRankName;

  private ActivityPlateRankBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressWidget progressWidget, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout swipeContainerView, @NonNull TextView tvProfit,
      @NonNull TextView tvRankName) {
    this.rootView = rootView;
    this.progressWidget = progressWidget;
    this.recyclerView = recyclerView;
    this.swipeContainerView = swipeContainerView;
    this.tvProfit = tvProfit;
    this.tvRankName = tvRankName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlateRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlateRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_plate_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlateRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progress_widget;
      // This ProgressWidget is the class from the app's trade.holding.view package, not the
      // same-named class used by the permission settings binding. The layout must declare this one
      // under progress_widget.
      ProgressWidget progressWidget = rootView.findViewById(id);
      if (progressWidget == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_container_view;
      // The view under swipe_container_view must be a SmartRefreshLayout, since the generic
      // findViewById result is cast on assignment.
      SmartRefreshLayout swipeContainerView = rootView.findViewById(id);
      if (swipeContainerView == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = rootView.findViewById(id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      TextView tvRankName = rootView.findViewById(id);
      if (tvRankName == null) {
        break missingId;
      }

      // Example: if recycler_view is present but swipe_container_view is not, this constructor is
      // never reached and the message names swipe_container_view.
      return new ActivityPlateRankBinding((LinearLayout) rootView, progressWidget, recyclerView,
          swipeContainerView, tvProfit, tvRankName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
