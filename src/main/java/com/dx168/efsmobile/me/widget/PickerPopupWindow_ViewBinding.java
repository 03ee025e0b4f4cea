/*
 * Wires a PickerPopupWindow to its inflated layout. The constructor looks up the wheel picker and
 * both buttons, failing if any is missing, and hooks each button's debounced click to confirm or
 * cancel. unbind then clears every reference and listener once.
 */
package com.dx168.efsmobile.me.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aigestudio.wheelpicker.WheelPicker;
import com.dx168.efsmobile.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PickerPopupWindow_ViewBinding implements Unbinder {
  private PickerPopupWindow target;

  private View viewConfirm;

  private View viewCancel;

  public PickerPopupWindow_ViewBinding(final PickerPopupWindow target, View source) {
    this.target = target;

    View view;
    target.wpPicker = Utils.findRequiredViewAsType(source, R.id.wp_picker, "field 'wpPicker'", WheelPicker.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'confirm'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The enter and exit calls wrap the handler so the instrumentation records the click's
        // start and end around it.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.confirm();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'cancel'");
    viewCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.cancel();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    PickerPopupWindow target = this.target;
    // A second unbind throws, because the first call nulls target. That null is the only record
    // that unbinding already happened.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wpPicker = null;

    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
