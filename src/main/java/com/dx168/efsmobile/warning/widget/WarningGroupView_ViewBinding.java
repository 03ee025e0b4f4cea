/*
 * Looks up WarningGroupView's group row, name, status, handle icon and child container in the
 * given view and assigns them to the target's fields. unbind sets the five fields back to null.
 */
package com.dx168.efsmobile.warning.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;

public class WarningGroupView_ViewBinding implements Unbinder {
  private WarningGroupView target;

  public WarningGroupView_ViewBinding(final WarningGroupView target, View source) {
    this.target = target;

    // Each required lookup throws, with the quoted field name, if the id is missing or the view
    // has the wrong type.
    target.rlGroup = Utils.findRequiredViewAsType(source, R.id.rl_group, "field 'rlGroup'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.ivHandle = Utils.findRequiredViewAsType(source, R.id.iv_handle, "field 'ivHandle'", ImageView.class);
    target.llChild = Utils.findRequiredViewAsType(source, R.id.ll_child, "field 'llChild'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    WarningGroupView target = this.target;
    // target is cleared before the fields, so a repeated unbind fails at the null check above
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlGroup = null;
    target.tvName = null;
    target.tvStatus = null;
    target.ivHandle = null;
    target.llChild = null;
  }
}
