/*
 * Binds the frag_kcb_chart layout, whose root is a FrameLayout, to typed public fields. These
 * include two chart views, a progress bar, a ViewStub and several text views. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up each required view by id
 * in a fixed order and returns an instance only after all nine are found. The first failed lookup
 * makes it throw with that id's resource name.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.nortevio.chart.view.AvgChartView;
import com.nortevio.chart.view.MainKlineChartView;
import com.dx168.efsmobile.R;

public final class FragKcbChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvgChartView avgChartView;

  @NonNull
  public final MainKlineChartView mainKlineChartView;

  @NonNull
  public final ProgressBar pbChart;

  /**
   * Holds the ViewStub object itself, not the layout it may inflate. After ViewStub.inflate() the
   * stub leaves the hierarchy, so the inflated view must be taken from the value that inflate
   * returns.
   */
  @NonNull
  public final ViewStub stubNetReminder;

  @NonNull
  public final FontTextView tvKcbLatestValue;

  @NonNull
  public final FontTextView tvKcbProfitLossPercentValue;

  @NonNull
  public final FontTextView tvKcbProfitLossValue;

  @NonNull
  public final AppCompatTextView tvSwitchAvg;

  @NonNull
  public final AppCompatTextView tvSwitchKline;

  /**
   * Private and called only by bind once every lookup is non-null, so no public field is ever
   * null.
   */
  private FragKcbChartBinding(@NonNull FrameLayout rootView, @NonNull AvgChartView avgChartView,
      @NonNull MainKlineChartView mainKlineChartView, @NonNull ProgressBar pbChart,
      @NonNull ViewStub stubNetReminder, @NonNull FontTextView tvKcbLatestValue,
      @NonNull FontTextView tvKcbProfitLossPercentValue, @NonNull FontTextView tvKcbProfitLossValue,
      @NonNull AppCompatTextView tvSwitchAvg, @NonNull AppCompatTextView tvSwitchKline) {
    this.rootView = rootView;
    this.avgChartView = avgChartView;
    this.mainKlineChartView = mainKlineChartView;
    this.pbChart = pbChart;
    this.stubNetReminder = stubNetReminder;
    this.tvKcbLatestValue = tvKcbLatestValue;
    this.tvKcbProfitLossPercentValue = tvKcbProfitLossPercentValue;
    this.tvKcbProfitLossValue = tvKcbProfitLossValue;
    this.tvSwitchAvg = tvSwitchAvg;
    this.tvSwitchKline = tvSwitchKline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout root that inflate produced or that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragKcbChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragKcbChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that this call returns the layout root, which bind requires,
    // rather than the parent. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.frag_kcb_chart, parent, false);
    // Attaching requires a non-null parent. addView runs only after inflation has succeeded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragKcbChartBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    // Each id is stored before its lookup, so when a find returns null, the break leaves id
    // pointing at the missing view.
    missingId: {
      id = R.id.avgChartView;
      AvgChartView avgChartView = rootView.findViewById(id);
      if (avgChartView == null) {
        break missingId;
      }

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

      // The stub is required at bind time, so it must still be in the tree when bind runs.
      id = R.id.stub_net_reminder;
      ViewStub stubNetReminder = rootView.findViewById(id);
      if (stubNetReminder == null) {
        break missingId;
      }

      id = R.id.tv_kcb_latest_value;
      FontTextView tvKcbLatestValue = rootView.findViewById(id);
      if (tvKcbLatestValue == null) {
        break missingId;
      }

      id = R.id.tv_kcb_profit_loss_percent_value;
      FontTextView tvKcbProfitLossPercentValue = rootView.findViewById(id);
      if (tvKcbProfitLossPercentValue == null) {
        break missingId;
      }

      id = R.id.tv_kcb_profit_loss_value;
      FontTextView tvKcbProfitLossValue = rootView.findViewById(id);
      if (tvKcbProfitLossValue == null) {
        break missingId;
      }

      id = R.id.tv_switch_avg;
      AppCompatTextView tvSwitchAvg = rootView.findViewById(id);
      if (tvSwitchAvg == null) {
        break missingId;
      }

      id = R.id.tv_switch_kline;
      AppCompatTextView tvSwitchKline = rootView.findViewById(id);
      if (tvSwitchKline == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. Otherwise a ClassCastException is thrown after all
      // nine views have been found.
      return new FragKcbChartBinding((FrameLayout) rootView, avgChartView, mainKlineChartView,
          pbChart, stubNetReminder, tvKcbLatestValue, tvKcbProfitLossPercentValue,
          tvKcbProfitLossValue, tvSwitchAvg, tvSwitchKline);
    }
    // Example: if tv_switch_avg is missing, the first seven lookups succeed, id becomes
    // tv_switch_avg, and that lookup returns null. The break then lands here, and tv_switch_kline
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
