/*
 * Connects TOneTipDialog's confirm button field and its click method to a view tree, and unbind
 * undoes both. The one-argument constructor searches the dialog window's decor view. The
 * two-argument constructor accepts any root that contains R.id.btn_confirm.
 */
package com.dx168.efsmobile.widgets;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TOneTipDialog_ViewBinding implements Unbinder {
  private TOneTipDialog target;

  /**
   * Holds the bound button so unbind can remove its click listener.
   */
  private View view7f0a009e;

  @UiThread
  public TOneTipDialog_ViewBinding(TOneTipDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TOneTipDialog_ViewBinding(final TOneTipDialog target, View source) {
    this.target = target;

    View view;
    // Throws if btn_confirm is missing; the message names the field and method that need it.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'confirmBtn' and method 'onConfirmClick'");
    target.confirmBtn = Utils.castView(view, R.id.btn_confirm, "field 'confirmBtn'", Button.class);
    view7f0a009e = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onConfirmClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p1) {
          NBSActionInstrumentation.onClickEventEnter(p1, this);
        target.onConfirmClick(p1);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    TOneTipDialog target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.confirmBtn = null;

    // Clearing the listener stops the view from calling back into the released dialog.
    view7f0a009e.setOnClickListener(null);
    view7f0a009e = null;
  }
}
