/*
 * Gives typed, non-null access to a layout whose LinearLayout root holds an AlarmBlockChart, a
 * progress widget and a RecyclerView. Each inflate overload inflates the resource and hands the
 * root to bind. bind looks the three children up by ID in that order, and either builds the object
 * or throws naming the first ID it could not find.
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
import com.dx168.efsmobile.chart.AlarmBlockChart;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;

public final class FragmentStockAbnormalMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlarmBlockChart alarmBlockChart;

  @NonNull
  public final ProgressWidget progressWidget;

  @NonNull
  public final RecyclerView recycler;

  private FragmentStockAbnormalMarketBinding(@NonNull LinearLayout rootView,
      @NonNull AlarmBlockChart alarmBlockChart, @NonNull ProgressWidget progressWidget,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.alarmBlockChart = alarmBlockChart;
    this.progressWidget = progressWidget;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockAbnormalMarketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so a root inflated here has no layout params until it is added
    // to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockAbnormalMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stock_abnormal_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockAbnormalMarketBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // If alarmBlockChart is missing, the block exits at once with id set to R.id.alarmBlockChart,
    // and the other two lookups are skipped.
    missingId: {
      id = R.id.alarmBlockChart;
      AlarmBlockChart alarmBlockChart = rootView.findViewById(id);
      if (alarmBlockChart == null) {
        break missingId;
      }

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

      return new FragmentStockAbnormalMarketBinding((LinearLayout) rootView, alarmBlockChart,
          progressWidget, recycler);
    }
    // This line is reached only through a break, so id holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
