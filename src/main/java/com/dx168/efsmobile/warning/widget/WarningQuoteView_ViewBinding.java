/*
 * Connects a WarningQuoteView's six TextView fields to views found in a source view, and routes
 * clicks on the switch view to onSwitchClicked through a debouncing listener wrapped in
 * instrumentation enter and exit calls. unbind nulls the fields and removes that click listener;
 * it works once, and a second call throws.
 */
package com.dx168.efsmobile.warning.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class WarningQuoteView_ViewBinding implements Unbinder {
  private WarningQuoteView target;

  /**
   * Kept so unbind can still remove the click listener after the target's tvSwitch field is
   * nulled.
   */
  private View tvSwitchView;

  public WarningQuoteView_ViewBinding(WarningQuoteView target) {
    // Uses the view itself as the root to search.
    this(target, target);
  }

  public WarningQuoteView_ViewBinding(final WarningQuoteView target, View source) {
    this.target = target;

    // Fails when the id is missing or the view has another type; the string names the field in
    // that error.
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tvCategoryName'", TextView.class);
    target.tvCategoryId = Utils.findRequiredViewAsType(source, R.id.tv_category_id, "field 'tvCategoryId'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_switch, "field 'tvSwitch' and method 'onSwitchClicked'");
    target.tvSwitch = Utils.castView(view, R.id.tv_switch, "field 'tvSwitch'", TextView.class);
    tvSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket the click for tracking; exit runs only if
        // onSwitchClicked returns normally.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onSwitchClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvCategoryPrice = Utils.findRequiredViewAsType(source, R.id.tv_category_price, "field 'tvCategoryPrice'", TextView.class);
    target.tvCategoryProfitPercent = Utils.findRequiredViewAsType(source, R.id.tv_category_profit_percent, "field 'tvCategoryProfitPercent'", TextView.class);
    target.tvCategoryProfit = Utils.findRequiredViewAsType(source, R.id.tv_category_profit, "field 'tvCategoryProfit'", TextView.class);
  }

  @Override
  public void unbind() {
    WarningQuoteView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the exception above.
    this.target = null;

    target.tvCategoryName = null;
    target.tvCategoryId = null;
    target.tvSwitch = null;
    target.tvCategoryPrice = null;
    target.tvCategoryProfitPercent = null;
    target.tvCategoryProfit = null;

    tvSwitchView.setOnClickListener(null);
    tvSwitchView = null;
  }
}
