/*
 * Wraps a layout whose root is a LinearLayout and which holds an AvgChartView, an
 * AvgVolumeChartView, an inner LinearLayout, a ProgressBar and a ViewStub. The inflate overloads
 * create the view tree and delegate to bind. bind resolves the five children in declaration order
 * and builds the binding, or throws on the first one missing. All references are final, so a
 * binding always describes the single tree it was built from.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.chart.view.AvgChartView;
import com.nortevio.chart.view.AvgVolumeChartView;
import com.dx168.efsmobile.R;

public final class LayMiniAvgVolumeChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvgChartView avgChartView;

  @NonNull
  public final AvgVolumeChartView avgVolumeChartView;

  @NonNull
  public final LinearLayout llChartContainer;

  @NonNull
  public final ProgressBar pbChart;

  @NonNull
  public final ViewStub stubNetReminder;

  private LayMiniAvgVolumeChartBinding(@NonNull LinearLayout rootView,
      @NonNull AvgChartView avgChartView, @NonNull AvgVolumeChartView avgVolumeChartView,
      @NonNull LinearLayout llChartContainer, @NonNull ProgressBar pbChart,
      @NonNull ViewStub stubNetReminder) {
    this.rootView = rootView;
    this.avgChartView = avgChartView;
    this.avgVolumeChartView = avgVolumeChartView;
    this.llChartContainer = llChartContainer;
    this.pbChart = pbChart;
    this.stubNetReminder = stubNetReminder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMiniAvgVolumeChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMiniAvgVolumeChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that parent
    // while still returning the root itself, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.lay_mini_avg_volume_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMiniAvgVolumeChartBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.avgChartView;
      AvgChartView avgChartView = rootView.findViewById(id);
      if (avgChartView == null) {
        break missingId;
      }

      id = R.id.avgVolumeChartView;
      AvgVolumeChartView avgVolumeChartView = rootView.findViewById(id);
      if (avgVolumeChartView == null) {
        break missingId;
      }

      // findViewById searches rootView and all its descendants, so llChartContainer need not be a
      // direct child. If the ID repeats in the tree, the first match found in the search is used.
      id = R.id.ll_chart_container;
      LinearLayout llChartContainer = rootView.findViewById(id);
      if (llChartContainer == null) {
        break missingId;
      }

      id = R.id.pb_chart;
      ProgressBar pbChart = rootView.findViewById(id);
      if (pbChart == null) {
        break missingId;
      }

      id = R.id.stub_net_reminder;
      ViewStub stubNetReminder = rootView.findViewById(id);
      if (stubNetReminder == null) {
        break missingId;
      }

      return new LayMiniAvgVolumeChartBinding((LinearLayout) rootView, avgChartView,
          avgVolumeChartView, llChartContainer, pbChart, stubNetReminder);
    }
    // id now holds the ID of the view that was not found. getResourceName converts it to its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
