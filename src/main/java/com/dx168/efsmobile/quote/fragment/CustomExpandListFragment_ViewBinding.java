/*
 * Butter Knife binding for `CustomExpandListFragment`. The constructor finds each required view in
 * `source` by id and casts it into a field on the target. It also attaches debounced click
 * listeners that call the target's `onClick` or `onDepositClick` between click-instrumentation
 * enter and exit calls. The three clickable views are kept here so `unbind` can detach their
 * listeners. `unbind` clears everything once, and a second call throws.
 */
package com.dx168.efsmobile.quote.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.widget.AnimatedExpandableListView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import me.grantland.widget.AutofitTextView;

public class CustomExpandListFragment_ViewBinding implements Unbinder {
  private CustomExpandListFragment target;

  /**
   * Kept only so `unbind` can remove the click listeners set in the constructor.
   */
  private View tvNewPriceView;
  private View tvProfitRangeView;
  private View addLayoutView;

  public CustomExpandListFragment_ViewBinding(final CustomExpandListFragment target, View source) {
    this.target = target;

    View view;
    // `findRequiredView` throws if the id is absent from `source`; the text describes the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_new_price, "field 'mTvNewPrice' and method 'onClick'");
    target.mTvNewPrice = Utils.castView(view, R.id.tv_new_price, "field 'mTvNewPrice'", AutofitTextView.class);
    tvNewPriceView = view;
    // The debouncing listener drops rapid repeat clicks, and the instrumentation calls bracket the
    // call into the target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_profit_range, "field 'mTvProfitRange' and method 'onClick'");
    target.mTvProfitRange = Utils.castView(view, R.id.tv_profit_range, "field 'mTvProfitRange'", TextView.class);
    tvProfitRangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onClick(v);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.listView = Utils.findRequiredViewAsType(source, R.id.lv_quote_list, "field 'listView'", AnimatedExpandableListView.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    // This view sends clicks to `onDepositClick`, not `onClick` like the two price headers above.
    view = Utils.findRequiredView(source, R.id.rl_custome_shares_add, "field 'addLayout' and method 'onDepositClick'");
    target.addLayout = Utils.castView(view, R.id.rl_custome_shares_add, "field 'addLayout'", ImageView.class);
    addLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onDepositClick(v);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'listLayout'", LinearLayout.class);
    target.tvQuoteNameHeader = Utils.findRequiredViewAsType(source, R.id.tv_quote_name_header, "field 'tvQuoteNameHeader'", TextView.class);
    // Stored as a plain `View` with no cast.
    target.flMain = Utils.findRequiredView(source, R.id.fl_main, "field 'flMain'");
  }

  @Override
  public void unbind() {
    CustomExpandListFragment target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvNewPrice = null;
    target.mTvProfitRange = null;
    target.listView = null;
    target.emptyLayout = null;
    target.addLayout = null;
    target.listLayout = null;
    target.tvQuoteNameHeader = null;
    target.flMain = null;

    // Detaching the listeners releases the anonymous classes that hold the target.
    tvNewPriceView.setOnClickListener(null);
    tvNewPriceView = null;
    tvProfitRangeView.setOnClickListener(null);
    tvProfitRangeView = null;
    addLayoutView.setOnClickListener(null);
    addLayoutView = null;
  }
}
