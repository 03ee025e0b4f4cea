/*
 * Binds the lay_alarm_individual_chart layout: a RelativeLayout root containing a top bar of text
 * views, a chart container with a price chart and a volume chart, a progress bar and a ViewStub.
 * inflate inflates the layout and defers to bind. bind looks up the ten child views one by one in
 * a fixed order and returns an instance only when all are present; otherwise it throws, naming the
 * first missing ID. The object holds no state beyond these references, so callers work through the
 * public fields directly.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.nortevio.chart.view.AvgChartView;
import com.nortevio.chart.view.AvgVolumeChartView;
import com.dx168.efsmobile.R;

/**
 * 个股预警图
 */
public final class LayAlarmIndividualChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AvgChartView avgChartView;

  @NonNull
  public final AvgVolumeChartView avgVolumeChartView;

  @NonNull
  public final LinearLayout llChartContainer;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final ProgressBar pbChart;

  /**
   * Holds the ViewStub itself; inflating a stub puts its layout in the stub's place in the
   * hierarchy, so this field keeps pointing at the stub object, not at the inflated content.
   */
  @NonNull
  public final ViewStub stubNetReminder;

  @NonNull
  public final AppCompatTextView tvContractName;

  @NonNull
  public final FontTextView tvLatestValue;

  @NonNull
  public final FontTextView tvProfitLossPercentValue;

  @NonNull
  public final AppCompatTextView tvRelatedPlate;

  private LayAlarmIndividualChartBinding(@NonNull RelativeLayout rootView,
      @NonNull AvgChartView avgChartView, @NonNull AvgVolumeChartView avgVolumeChartView,
      @NonNull LinearLayout llChartContainer, @NonNull LinearLayout llTopBar,
      @NonNull ProgressBar pbChart, @NonNull ViewStub stubNetReminder,
      @NonNull AppCompatTextView tvContractName, @NonNull FontTextView tvLatestValue,
      @NonNull FontTextView tvProfitLossPercentValue, @NonNull AppCompatTextView tvRelatedPlate) {
    this.rootView = rootView;
    this.avgChartView = avgChartView;
    this.avgVolumeChartView = avgVolumeChartView;
    this.llChartContainer = llChartContainer;
    this.llTopBar = llTopBar;
    this.pbChart = pbChart;
    this.stubNetReminder = stubNetReminder;
    this.tvContractName = tvContractName;
    this.tvLatestValue = tvLatestValue;
    this.tvProfitLossPercentValue = tvProfitLossPercentValue;
    this.tvRelatedPlate = tvRelatedPlate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAlarmIndividualChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is built with no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAlarmIndividualChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; adding to the parent is
    // done in the next step when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_alarm_individual_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAlarmIndividualChartBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID first and then looks it up; a null result breaks out with id still
    // set to that ID, so the error names exactly the view that was not found. The order only
    // decides which ID is reported when several are absent.
    missingId: {
      id = R.id.avgChartView;
      AvgChartView avgChartView = (AvgChartView) rootView.findViewById(id);
      if (avgChartView == null) {
        break missingId;
      }

      id = R.id.avgVolumeChartView;
      AvgVolumeChartView avgVolumeChartView = (AvgVolumeChartView) rootView.findViewById(id);
      if (avgVolumeChartView == null) {
        break missingId;
      }

      id = R.id.ll_chart_container;
      LinearLayout llChartContainer = (LinearLayout) rootView.findViewById(id);
      if (llChartContainer == null) {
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

      // After the stub has been inflated, this ID no longer resolves to a ViewStub, so binding a
      // hierarchy in that state fails at this step.
      id = R.id.stub_net_reminder;
      ViewStub stubNetReminder = (ViewStub) rootView.findViewById(id);
      if (stubNetReminder == null) {
        break missingId;
      }

      id = R.id.tv_contract_name;
      AppCompatTextView tvContractName = (AppCompatTextView) rootView.findViewById(id);
      if (tvContractName == null) {
        break missingId;
      }

      id = R.id.tv_latest_value;
      FontTextView tvLatestValue = (FontTextView) rootView.findViewById(id);
      if (tvLatestValue == null) {
        break missingId;
      }

      id = R.id.tv_profit_loss_percent_value;
      FontTextView tvProfitLossPercentValue = (FontTextView) rootView.findViewById(id);
      if (tvProfitLossPercentValue == null) {
        break missingId;
      }

      id = R.id.tv_related_plate;
      AppCompatTextView tvRelatedPlate = (AppCompatTextView) rootView.findViewById(id);
      if (tvRelatedPlate == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a RelativeLayout
      // fails here with ClassCastException, not with the missing-view message.
      return new LayAlarmIndividualChartBinding((RelativeLayout) rootView, avgChartView,
          avgVolumeChartView, llChartContainer, llTopBar, pbChart, stubNetReminder, tvContractName,
          tvLatestValue, tvProfitLossPercentValue, tvRelatedPlate);
    }
    // Example: a layout lacking tv_related_plate passes the first nine lookups, breaks with id
    // equal to R.id.tv_related_plate, and the exception message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
