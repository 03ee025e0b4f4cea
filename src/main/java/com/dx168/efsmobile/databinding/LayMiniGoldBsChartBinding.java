/*
 * Binds a layout with a RelativeLayout root to a MainKlineChartView, a ProgressBar and a ViewStub.
 * The inflate overloads create the tree from lay_mini_gold_bs_chart and call bind. bind either
 * returns the binding or throws with the name of the first missing ID.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.chart.view.MainKlineChartView;
import com.dx168.efsmobile.R;

public final class LayMiniGoldBsChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MainKlineChartView mainKlineChartView;

  @NonNull
  public final ProgressBar pbChart;

  @NonNull
  public final ViewStub stubNetReminder;

  private LayMiniGoldBsChartBinding(@NonNull RelativeLayout rootView,
      @NonNull MainKlineChartView mainKlineChartView, @NonNull ProgressBar pbChart,
      @NonNull ViewStub stubNetReminder) {
    this.rootView = rootView;
    this.mainKlineChartView = mainKlineChartView;
    this.pbChart = pbChart;
    this.stubNetReminder = stubNetReminder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMiniGoldBsChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMiniGoldBsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the RelativeLayout root rather than the parent,
    // even when attachToParent asks for the view to be added.
    View root = inflater.inflate(R.layout.lay_mini_gold_bs_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMiniGoldBsChartBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mainKlineChartView;
      MainKlineChartView mainKlineChartView = rootView.findViewById(id);
      if (mainKlineChartView == null) {
        break missingId;
      }

      id = R.id.pb_chart;
      ProgressBar pbChart = rootView.findViewById(id);
      if (pbChart == null) {
        break missingId;
      }

      id = R.id.stub_net_reminder;
      // This lookup only succeeds while the stub is still in the tree. After ViewStub inflation
      // replaces it, binding the same root would throw for stub_net_reminder unless the inflated
      // view reuses that ID.
      ViewStub stubNetReminder = rootView.findViewById(id);
      if (stubNetReminder == null) {
        break missingId;
      }

      return new LayMiniGoldBsChartBinding((RelativeLayout) rootView, mainKlineChartView, pbChart,
          stubNetReminder);
    }
    // The labeled block is left only through a break, so id is the ID that just came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
