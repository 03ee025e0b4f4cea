/*
 * Gives typed access to ten required views of the frag_quote_capital_flow layout under a
 * NestedScrollView root. Either inflate overload inflates the layout and hands the root to bind.
 * bind looks up each view by id in a fixed order and stops at the first one absent, throwing an
 * exception that names it. Any binding that is returned therefore has every field non-null. The
 * fields are final and set once in the private constructor, so a binding keeps the same view
 * instances for its whole life.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.CapitalFlowChart;
import com.dx168.efsmobile.stock.widgets.BarChartView;
import com.dx168.efsmobile.stock.widgets.FundView;
import com.dx168.efsmobile.stock.widgets.TodayFundsView;

public final class FragQuoteCapitalFlowBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, whose return type is narrowed to NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Field names are the camel-cased ids looked up in bind; for example, bar_chart_five_day_funds
   * becomes barChartFiveDayFunds.
   */
  @NonNull
  public final BarChartView barChartFiveDayFunds;

  @NonNull
  public final CapitalFlowChart capitalFlowChart;

  /**
   * Fields use concrete widget classes, so findViewById in bind infers those types. A view of
   * another class under the same id fails with ClassCastException at the assignment.
   */
  @NonNull
  public final FrameLayout flDetail1;

  @NonNull
  public final FrameLayout flDetail2;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final LinearLayout llMainContent;

  @NonNull
  public final FundView netFundView;

  @NonNull
  public final TodayFundsView todayFunds;

  @NonNull
  public final FontTextView tvFiveDayNetIn;

  @NonNull
  public final AppCompatTextView tvMore;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragQuoteCapitalFlowBinding(@NonNull NestedScrollView rootView,
      @NonNull BarChartView barChartFiveDayFunds, @NonNull CapitalFlowChart capitalFlowChart,
      @NonNull FrameLayout flDetail1, @NonNull FrameLayout flDetail2, @NonNull ImageView ivShadow,
      @NonNull LinearLayout llMainContent, @NonNull FundView netFundView,
      @NonNull TodayFundsView todayFunds, @NonNull FontTextView tvFiveDayNetIn,
      @NonNull AppCompatTextView tvMore) {
    this.rootView = rootView;
    this.barChartFiveDayFunds = barChartFiveDayFunds;
    this.capitalFlowChart = capitalFlowChart;
    this.flDetail1 = flDetail1;
    this.flDetail2 = flDetail2;
    this.ivShadow = ivShadow;
    this.llMainContent = llMainContent;
    this.netFundView = netFundView;
    this.todayFunds = todayFunds;
    this.tvFiveDayNetIn = tvFiveDayNetIn;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragQuoteCapitalFlowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent LayoutParams, so its layout_
    // attributes are ignored until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragQuoteCapitalFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from it. addView
    // then attaches exactly once, and it throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.frag_quote_capital_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragQuoteCapitalFlowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Order decides the error message. If both fl_detail1 and tv_more are absent, the exception
    // names fl_detail1 because it is checked first.
    missingId: {
      id = R.id.bar_chart_five_day_funds;
      BarChartView barChartFiveDayFunds = rootView.findViewById(id);
      if (barChartFiveDayFunds == null) {
        break missingId;
      }

      id = R.id.capitalFlowChart;
      CapitalFlowChart capitalFlowChart = rootView.findViewById(id);
      if (capitalFlowChart == null) {
        break missingId;
      }

      id = R.id.fl_detail1;
      FrameLayout flDetail1 = rootView.findViewById(id);
      if (flDetail1 == null) {
        break missingId;
      }

      id = R.id.fl_detail2;
      FrameLayout flDetail2 = rootView.findViewById(id);
      if (flDetail2 == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = rootView.findViewById(id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.ll_main_content;
      LinearLayout llMainContent = rootView.findViewById(id);
      if (llMainContent == null) {
        break missingId;
      }

      id = R.id.net_fund_view;
      FundView netFundView = rootView.findViewById(id);
      if (netFundView == null) {
        break missingId;
      }

      id = R.id.today_funds;
      TodayFundsView todayFunds = rootView.findViewById(id);
      if (todayFunds == null) {
        break missingId;
      }

      id = R.id.tv_five_day_net_in;
      FontTextView tvFiveDayNetIn = rootView.findViewById(id);
      if (tvFiveDayNetIn == null) {
        break missingId;
      }

      id = R.id.tv_more;
      AppCompatTextView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      // rootView is cast to NestedScrollView. Any other root type throws ClassCastException here,
      // even when all ten children were found.
      return new FragQuoteCapitalFlowBinding((NestedScrollView) rootView, barChartFiveDayFunds,
          capitalFlowChart, flDetail1, flDetail2, ivShadow, llMainContent, netFundView, todayFunds,
          tvFiveDayNetIn, tvMore);
    }
    // Reached only by a break, so id holds the resource id of the missing view, and
    // getResourceName turns it into its package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
