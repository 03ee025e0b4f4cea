/*
 * Fills MyWarningStatusView's introduction and status text fields from the given view, and sets
 * them back to null on unbind. A second unbind throws IllegalStateException.
 */
package com.dx168.efsmobile.warning.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;

public class MyWarningStatusView_ViewBinding implements Unbinder {
  private MyWarningStatusView target;

  public MyWarningStatusView_ViewBinding(final MyWarningStatusView target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or is not a TextView, so the layout must contain
    // both.
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWarningStatusView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntroduce = null;
    target.tvStatus = null;
  }
}
