/*
 * Wires PlateRankActivity's annotated fields to views found by id and routes clicks on the profit
 * header to onProfitClicked. The constructor fills the fields from a source view, and unbind
 * clears them along with the click listener. A lookup whose id is missing or has the wrong type
 * fails, with a message naming the field.
 */
package com.dx168.efsmobile.quote.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlateRankActivity_ViewBinding implements Unbinder {
  private PlateRankActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity field has been cleared.
   */
  private View profitView;

  public PlateRankActivity_ViewBinding(PlateRankActivity target) {
    // With only the activity given, views are searched from its window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PlateRankActivity_ViewBinding(final PlateRankActivity target, View source) {
    this.target = target;

    View mTvProfit = Utils.findRequiredView(source, R.id.tv_profit, "field 'mTvProfit' and method 'onProfitClicked'");
    target.mTvProfit = Utils.castView(mTvProfit, R.id.tv_profit, "field 'mTvProfit'", TextView.class);
    profitView = mTvProfit;
    // The debouncing listener ignores rapid repeat taps, so one burst flips the rank order once,
    // not several times.
    mTvProfit.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {

          NBSActionInstrumentation.onClickEventEnter(view,this);
          target.onProfitClicked();
          NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mTvRankName = Utils.findRequiredViewAsType(source, R.id.tv_rank_name, "field 'mTvRankName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayoutEmptyView = Utils.findRequiredViewAsType(source, R.id.swipe_container_empty_view, "field 'mSwipeRefreshLayoutEmptyView'", SmartRefreshLayout.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container_view, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
    target.mProgressWidget = Utils.findRequiredViewAsType(source, R.id.progress_widget, "field 'mProgressWidget'", ProgressWidget.class);
  }

  @Override
  public void unbind() {
    PlateRankActivity target = this.target;
    // A second unbind call fails rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvProfit = null;
    target.mTvRankName = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayoutEmptyView = null;
    target.mSwipeRefreshLayout = null;
    target.mProgressWidget = null;

    profitView.setOnClickListener(null);
    profitView = null;
  }
}
