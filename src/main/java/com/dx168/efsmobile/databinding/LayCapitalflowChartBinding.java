/*
 * Binds the lay_capitalflow_chart layout: a RelativeLayout root holding a flow chart view, top and
 * bottom bars, a progress bar and a ViewStub. inflate inflates the layout, attaches it only on
 * request and passes it to bind. bind finds the five children by ID in order and builds the
 * binding only when all exist; otherwise it throws with the name of the first missing ID.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.view.CapitalFlowChartView;

/**
 * 资金流向图
 */
public final class LayCapitalflowChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CapitalFlowChartView capitalFlowChartView;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final ProgressBar pbChart;

  /**
   * Keeps a reference to the stub object; inflating the stub puts its layout in the stub's place
   * in the hierarchy, and this field still points at the stub.
   */
  @NonNull
  public final ViewStub stubNetReminder;

  private LayCapitalflowChartBinding(@NonNull RelativeLayout rootView,
      @NonNull CapitalFlowChartView capitalFlowChartView, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout llTopBar, @NonNull ProgressBar pbChart,
      @NonNull ViewStub stubNetReminder) {
    this.rootView = rootView;
    this.capitalFlowChartView = capitalFlowChartView;
    this.llBottomBar = llBottomBar;
    this.llTopBar = llTopBar;
    this.pbChart = pbChart;
    this.stubNetReminder = stubNetReminder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayCapitalflowChartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayCapitalflowChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false only supplies layout params; attaching is done in
    // the next step when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_capitalflow_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayCapitalflowChartBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a null result leaves the failing ID in place for the
    // message after the block.
    missingId: {
      id = R.id.capitalFlowChartView;
      CapitalFlowChartView capitalFlowChartView = (CapitalFlowChartView) rootView.findViewById(id);
      if (capitalFlowChartView == null) {
        break missingId;
      }

      id = R.id.ll_bottom_bar;
      LinearLayout llBottomBar = (LinearLayout) rootView.findViewById(id);
      if (llBottomBar == null) {
        break missingId;
      }

      id = R.id.ll_top_bar;
      LinearLayout llTopBar = (LinearLayout) rootView.findViewById(id);
      if (llTopBar == null) {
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

      // Cast happens only after all five lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new LayCapitalflowChartBinding((RelativeLayout) rootView, capitalFlowChartView,
          llBottomBar, llTopBar, pbChart, stubNetReminder);
    }
    // Example: with ll_top_bar absent, the chart and bottom-bar lookups succeed, the third breaks
    // with id equal to R.id.ll_top_bar, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
