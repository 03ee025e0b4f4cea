/*
 * Binds SetWarningFragment's quote view, settings view and save button from the inflated layout.
 * Clicks on tv_save reach onViewClicked through a debouncing listener, and unbind reverses every
 * binding.
 */
package com.dx168.efsmobile.warning.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.warning.widget.WarningQuoteView;
import com.dx168.efsmobile.warning.widget.WarningSettingView;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SetWarningFragment_ViewBinding implements Unbinder {
  private SetWarningFragment target;

  /**
   * Kept so unbind can remove the click listener from the save view.
   */
  private View view7f0a07e4;

  public SetWarningFragment_ViewBinding(final SetWarningFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired calls fail if the id is missing from the layout. The string names the field
    // for that error.
    target.quoteView = Utils.findRequiredViewAsType(source, R.id.quote_view, "field 'quoteView'", WarningQuoteView.class);
    target.setWarningView = Utils.findRequiredViewAsType(source, R.id.v_warnings, "field 'setWarningView'", WarningSettingView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f0a07e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The NBSActionInstrumentation calls bracket the forwarded click.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    SetWarningFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quoteView = null;
    target.setWarningView = null;
    target.tvSave = null;

    view7f0a07e4.setOnClickListener(null);
    view7f0a07e4 = null;
  }
}
