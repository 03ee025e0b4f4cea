/*
 * Holds the view binding for SelectAddressContentAdapter.ViewHolder. The constructor looks up the
 * name text, the letter text and the row layout by id inside the source view and stores them in
 * the holder's fields. unbind nulls those fields and drops the target.
 */
package com.dx168.efsmobile.me.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;

public class SelectAddressContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectAddressContentAdapter.ViewHolder target;

  public SelectAddressContentAdapter$ViewHolder_ViewBinding(
      SelectAddressContentAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_tv_location_name, "field 'tvName'", TextView.class);
    target.tvLetter = Utils.findRequiredViewAsType(source, R.id.item_tv_location_initials, "field 'tvLetter'", TextView.class);
    target.llAddressItem = Utils.findRequiredViewAsType(source, R.id.ll_address_position, "field 'llAddressItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectAddressContentAdapter.ViewHolder target = this.target;
    // A second call finds the target already null and throws, so unbind may run only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvLetter = null;
    target.llAddressItem = null;
  }
}
