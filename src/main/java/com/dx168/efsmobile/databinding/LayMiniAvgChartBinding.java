/*
 * Binds a small layout with a FrameLayout root to three children: an AvgChartView, a ProgressBar
 * and a ViewStub. Creation runs through inflate into bind, or through bind alone for an existing
 * tree. A missing child ends in a NullPointerException that names its ID.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.chart.view.AvgChartView;
import com.dx168.efsmobile.R;

public final class LayMiniAvgChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvgChartView avgChartView;

  @NonNull
  public final ProgressBar pbChart;

  @NonNull
  public final ViewStub stubNetReminder;

  private LayMiniAvgChartBinding(@NonNull FrameLayout rootView, @NonNull AvgChartView avgChartView,
      @NonNull ProgressBar pbChart, @NonNull ViewStub stubNetReminder) {
    this.rootView = rootView;
    this.avgChartView = avgChartView;
    this.pbChart = pbChart;
    this.stubNetReminder = stubNetReminder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMiniAvgChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no LayoutParams taken from the XML root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMiniAvgChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_mini_avg_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMiniAvgChartBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // If avgChartView and pb_chart are present but stub_net_reminder is absent, the first two
    // checks pass and id ends as stub_net_reminder, the name that gets reported.
    missingId: {
      id = R.id.avgChartView;
      AvgChartView avgChartView = rootView.findViewById(id);
      if (avgChartView == null) {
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

      // Requires a FrameLayout root. Another root type throws ClassCastException here after all
      // three lookups have succeeded.
      return new LayMiniAvgChartBinding((FrameLayout) rootView, avgChartView, pbChart,
          stubNetReminder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
