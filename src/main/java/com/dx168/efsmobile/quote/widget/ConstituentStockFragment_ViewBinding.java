/*
 * Binds a ConstituentStockFragment's fields to views in its inflated layout and routes clicks back
 * to it. The constructor looks up each view by id, assigns it to the fragment, and attaches
 * debounced click listeners that call target.onViewClicked between instrumentation enter and exit
 * calls. unbind later nulls those fields and detaches the listeners. It may run only once, because
 * a second call throws IllegalStateException.
 */
package com.dx168.efsmobile.quote.widget;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ConstituentStockFragment_ViewBinding implements Unbinder {
  private ConstituentStockFragment target;

  /**
   * Held only so unbind can detach the listener; tvNewPriceView and tvProfitRangeView stay null
   * when their ids are absent from the layout.
   */
  private View tvProfitHuanshouView;

  private View tvNewPriceView;

  private View tvProfitRangeView;

  public ConstituentStockFragment_ViewBinding(final ConstituentStockFragment target,
      View source) {
    this.target = target;

    // Required lookups throw an exception naming the field if an id is missing or has the wrong
    // type, so the layout must contain layout_header, tv_profit_huanshou, recycler_view,
    // progress_widget and smart_refresh_layout.
    target.layoutHeader = Utils.findRequiredViewAsType(source, R.id.layout_header, "field 'layoutHeader'", ConstraintLayout.class);
    View view;
    // One lookup of tv_profit_huanshou serves both the textViewThree field and the click listener.
    view = Utils.findRequiredView(source, R.id.tv_profit_huanshou, "field 'textViewThree'");
    target.textViewThree = Utils.castView(view, R.id.tv_profit_huanshou, "field 'textViewThree'", TextView.class);
    tvProfitHuanshouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
      NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
      NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressWidget = Utils.findRequiredViewAsType(source, R.id.progress_widget, "field 'progressWidget'", ProgressWidget.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // tv_new_price and tv_profit_range are optional: plain findViewById returns null for a layout
    // without them, and the listener is then skipped instead of failing.
    view = source.findViewById(R.id.tv_new_price);
    if (view != null) {
      tvNewPriceView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
    view = source.findViewById(R.id.tv_profit_range);
    if (view != null) {
      tvProfitRangeView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
          target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
        }
      });
    }
  }

  @Override
  public void unbind() {
    ConstituentStockFragment target = this.target;
    // Clearing target before anything else makes a repeat call fail here rather than null the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutHeader = null;
    target.textViewThree = null;
    target.recyclerView = null;
    target.progressWidget = null;
    target.smartRefreshLayout = null;

    // The huanshou view is always set by the constructor, so it needs no null check; the two
    // optional views may never have been bound.
    tvProfitHuanshouView.setOnClickListener(null);
    tvProfitHuanshouView = null;
    if (tvNewPriceView != null) {
      tvNewPriceView.setOnClickListener(null);
      tvNewPriceView = null;
    }
    if (tvProfitRangeView != null) {
      tvProfitRangeView.setOnClickListener(null);
      tvProfitRangeView = null;
    }
  }
}
