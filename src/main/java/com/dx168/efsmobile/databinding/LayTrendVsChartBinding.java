/*
 * Holds typed references to the views of the lay_trend_vs_chart layout: a RelativeLayout root, a
 * LinearLayout, a ProgressBar, a ViewStub, a TrendVsChartView and two FontTextView children. Both
 * inflate methods inflate the layout and end in bind, which can also be given an already inflated
 * view. bind resolves the six children in a fixed order and throws on the first missing one, so a
 * returned binding has no null fields.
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

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.view.TrendVsChartView;

public final class LayTrendVsChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final ProgressBar pbChart;

  /**
   * Found only while uninflated. Inflating the stub removes it from the hierarchy, so binding such
   * a root later throws for stub_net_reminder.
   */
  @NonNull
  public final ViewStub stubNetReminder;

  @NonNull
  public final TrendVsChartView trendVsChartView;

  @NonNull
  public final FontTextView tvMarketValue;

  @NonNull
  public final FontTextView tvStockValue;

  private LayTrendVsChartBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llTopBar,
      @NonNull ProgressBar pbChart, @NonNull ViewStub stubNetReminder,
      @NonNull TrendVsChartView trendVsChartView, @NonNull FontTextView tvMarketValue,
      @NonNull FontTextView tvStockValue) {
    this.rootView = rootView;
    this.llTopBar = llTopBar;
    this.pbChart = pbChart;
    this.stubNetReminder = stubNetReminder;
    this.trendVsChartView = trendVsChartView;
    this.tvMarketValue = tvMarketValue;
    this.tvStockValue = tvStockValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayTrendVsChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachment off, so parent, when given, only supplies layout
   * params. attachToParent then calls addView, which throws NullPointerException for a null
   * parent.
   */
  @NonNull
  public static LayTrendVsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_trend_vs_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayTrendVsChartBinding bind(@NonNull View rootView) {
    // Reassigned before each of the six lookups, so a break leaves it at the id that returned
    // null. For example, if only tv_market_value is absent, id holds that view's id, and the
    // message below resolves it with getResourceName.
    int id;
    missingId: {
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

      id = R.id.trendVsChartView;
      TrendVsChartView trendVsChartView = (TrendVsChartView) rootView.findViewById(id);
      if (trendVsChartView == null) {
        break missingId;
      }

      id = R.id.tv_market_value;
      FontTextView tvMarketValue = (FontTextView) rootView.findViewById(id);
      if (tvMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_stock_value;
      FontTextView tvStockValue = (FontTextView) rootView.findViewById(id);
      if (tvStockValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayTrendVsChartBinding((RelativeLayout) rootView, llTopBar, pbChart,
          stubNetReminder, trendVsChartView, tvMarketValue, tvStockValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
