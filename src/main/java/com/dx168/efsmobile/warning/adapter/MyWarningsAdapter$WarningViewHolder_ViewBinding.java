/*
 * Binds the five view fields of a MyWarningsAdapter.WarningViewHolder by looking up their views by
 * id in a source view, and nulls them again on unbind. Each binding object can be unbound only
 * once.
 */
package com.dx168.efsmobile.warning.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.warning.widget.WarningQuoteView;

public class MyWarningsAdapter$WarningViewHolder_ViewBinding implements Unbinder {
  private MyWarningsAdapter.WarningViewHolder target;

  public MyWarningsAdapter$WarningViewHolder_ViewBinding(MyWarningsAdapter.WarningViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found or the view has a different type; the quoted text
    // only names the field in that error.
    target.quoteView = Utils.findRequiredViewAsType(source, R.id.quote_view, "field 'quoteView'", WarningQuoteView.class);
    target.llChildContainer = Utils.findRequiredViewAsType(source, R.id.ll_child_container, "field 'llChildContainer'", LinearLayout.class);
    target.ivExpand = Utils.findRequiredViewAsType(source, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    MyWarningsAdapter.WarningViewHolder target = this.target;
    // Target is cleared before the fields, so a second unbind finds it null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quoteView = null;
    target.llChildContainer = null;
    target.ivExpand = null;
    target.tvDelete = null;
    target.tvEdit = null;
  }
}
