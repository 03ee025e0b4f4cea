/*
 * Fills the name and code text views of a WarningSearchAdapter.SearchViewHolder from a source view
 * and nulls them on unbind. A missing or mistyped view makes the constructor throw, and a second
 * unbind throws because target is already null.
 */
package com.dx168.efsmobile.warning.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;

public class WarningSearchAdapter$SearchViewHolder_ViewBinding implements Unbinder {
  private WarningSearchAdapter.SearchViewHolder target;

  public WarningSearchAdapter$SearchViewHolder_ViewBinding(WarningSearchAdapter.SearchViewHolder target,
      View source) {
    this.target = target;

    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'productNameTv'", TextView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'idTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WarningSearchAdapter.SearchViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind is caught by the check above.
    this.target = null;

    target.productNameTv = null;
    target.idTv = null;
  }
}
