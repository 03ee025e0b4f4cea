/*
 * Holds typed references to the views of the lay_simple_mini_chart layout: a FrameLayout root, an
 * AvgChartView, a ProgressBar and a ViewStub. The inflate methods inflate the layout and delegate
 * to bind. bind requires all three children by id and throws on the first one it cannot find, so a
 * returned binding has no null fields.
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

public final class LaySimpleMiniChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvgChartView avgChartView;

  @NonNull
  public final ProgressBar pbChart;

  /**
   * A ViewStub replaces itself in the hierarchy when inflated. This reference therefore serves
   * that single inflate, and bind on a root whose stub was already inflated cannot find it and
   * throws.
   */
  @NonNull
  public final ViewStub stubNetReminder;

  private LaySimpleMiniChartBinding(@NonNull FrameLayout rootView,
      @NonNull AvgChartView avgChartView, @NonNull ProgressBar pbChart,
      @NonNull ViewStub stubNetReminder) {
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
  public static LaySimpleMiniChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflated unattached, so parent only lends layout params. addView then attaches the root
   * when asked and needs a non-null parent.
   */
  @NonNull
  public static LaySimpleMiniChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_simple_mini_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaySimpleMiniChartBinding bind(@NonNull View rootView) {
    // Set before each lookup, so the error below names the first of the three views that was not
    // found.
    int id;
    missingId: {
      id = R.id.avgChartView;
      AvgChartView avgChartView = (AvgChartView) rootView.findViewById(id);
      if (avgChartView == null) {
        break missingId;
      }

      id = R.id.pb_chart;
      ProgressBar pbChart = (ProgressBar) rootView.findViewById(id);
      if (pbChart == null) {
        break missingId;
      }

      id = R.id.stub_net_reminder;
      ViewStub stubNetReminder = (ViewStub) rootView.findViewById(id);
      if (stubNetReminder == null) {
        break missingId;
      }

      return new LaySimpleMiniChartBinding((FrameLayout) rootView, avgChartView, pbChart,
          stubNetReminder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
