/*
 * Binds the lay_alarmblock_chart layout: a RelativeLayout root with a top bar of name,
 * latest-value and profit-loss text views, a chart container holding a block chart and a volume
 * chart, a progress bar and a ViewStub. inflate inflates the layout, attaches it only on request
 * and hands it to bind. bind resolves ten children by ID in a fixed order and constructs the
 * binding only when none is missing, so all public fields are non-null on a returned instance. A
 * failed lookup ends in a NullPointerException naming that ID.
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
import com.nortevio.chart.view.AvgVolumeChartView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.view.AlarmBlockChartView;

/**
 * 板块预警图
 */
public final class LayAlarmblockChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AlarmBlockChartView alarmBlockChartView;

  @NonNull
  public final AvgVolumeChartView avgVolumeChartView;

  @NonNull
  public final LinearLayout llChartContainer;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final ProgressBar pbChart;

  /**
   * References the stub object itself; once the stub is inflated its layout takes the stub's place
   * in the hierarchy, and this field still points at the stub, not at the new content.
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
  public final FontTextView tvProfitLossValue;

  private LayAlarmblockChartBinding(@NonNull RelativeLayout rootView,
      @NonNull AlarmBlockChartView alarmBlockChartView,
      @NonNull AvgVolumeChartView avgVolumeChartView, @NonNull LinearLayout llChartContainer,
      @NonNull LinearLayout llTopBar, @NonNull ProgressBar pbChart,
      @NonNull ViewStub stubNetReminder, @NonNull AppCompatTextView tvContractName,
      @NonNull FontTextView tvLatestValue, @NonNull FontTextView tvProfitLossPercentValue,
      @NonNull FontTextView tvProfitLossValue) {
    this.rootView = rootView;
    this.alarmBlockChartView = alarmBlockChartView;
    this.avgVolumeChartView = avgVolumeChartView;
    this.llChartContainer = llChartContainer;
    this.llTopBar = llTopBar;
    this.pbChart = pbChart;
    this.stubNetReminder = stubNetReminder;
    this.tvContractName = tvContractName;
    this.tvLatestValue = tvLatestValue;
    this.tvProfitLossPercentValue = tvProfitLossPercentValue;
    this.tvProfitLossValue = tvProfitLossValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayAlarmblockChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayAlarmblockChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent, if any, only shapes the layout params; the view is
    // added to the parent in the next step when attachToParent is true.
    View root = inflater.inflate(R.layout.lay_alarmblock_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayAlarmblockChartBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it holds the ID that returned null;
    // when several views are absent, the error names the earliest one in this order.
    missingId: {
      id = R.id.alarmBlockChartView;
      AlarmBlockChartView alarmBlockChartView = (AlarmBlockChartView) rootView.findViewById(id);
      if (alarmBlockChartView == null) {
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

      // The last lookup; reaching the constructor below means all ten children were found.
      id = R.id.tv_profit_loss_value;
      FontTextView tvProfitLossValue = (FontTextView) rootView.findViewById(id);
      if (tvProfitLossValue == null) {
        break missingId;
      }

      // The root cast happens after the lookups, so a root that is not a RelativeLayout gives
      // ClassCastException, not the missing-view message.
      return new LayAlarmblockChartBinding((RelativeLayout) rootView, alarmBlockChartView,
          avgVolumeChartView, llChartContainer, llTopBar, pbChart, stubNetReminder, tvContractName,
          tvLatestValue, tvProfitLossPercentValue, tvProfitLossValue);
    }
    // Example: if tv_profit_loss_value is missing, nine lookups succeed, the tenth breaks with id
    // equal to R.id.tv_profit_loss_value, and that full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
