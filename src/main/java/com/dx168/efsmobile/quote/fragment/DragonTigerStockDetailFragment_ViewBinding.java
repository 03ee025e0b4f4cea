/*
 * Binds the fragment's annotated view fields from the inflated root and wires the date row's click
 * to the fragment's onClick through a debouncing listener that also reports the click to tracing
 * hooks. unbind nulls those fields and detaches the listener, and it may run only once.
 */
package com.dx168.efsmobile.quote.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DragonTigerStockDetailFragment_ViewBinding implements Unbinder {
  private DragonTigerStockDetailFragment target;

  /**
   * Kept so unbind can remove the click listener from the date row.
   */
  private View llTimeView;

  @UiThread
  public DragonTigerStockDetailFragment_ViewBinding(final DragonTigerStockDetailFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws with a message naming the field when the id is missing or the view has
    // another type.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container_view, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.progressWidget = Utils.findRequiredViewAsType(source, R.id.progress_widget, "field 'progressWidget'", ProgressWidget.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'recyclerView'", RecyclerView.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
    target.tvTimeView = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTimeView'", TextView.class);
    // One view serves both the llTime field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    llTimeView = view;
    // The debouncing listener ignores further taps until the main thread re-enables clicks after
    // this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.sh_title, "field 'titleView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DragonTigerStockDetailFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.progressWidget = null;
    target.recyclerView = null;
    target.tvEmptyView = null;
    target.tvTimeView = null;
    target.llTime = null;
    target.titleView = null;

    // Removing the listener drops its reference to the fragment.
    llTimeView.setOnClickListener(null);
    llTimeView = null;
  }
}
