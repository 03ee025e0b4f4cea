/*
 * Finds each of the eight child views of a search-result row under the given root and stores it in
 * the matching field of the holder. Each view comes from Utils.findRequiredViewAsType, which fails
 * at bind time if a view is absent or has the wrong type. unbind later nulls the same fields. A
 * null target marks that unbind has already run.
 */
package com.dx168.efsmobile.quote.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;

/**
 * Holds the holder between construction and unbind so that unbind knows which fields to clear.
 */
public class SearchAdapter$SearchViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.SearchViewHolder target;

  public SearchAdapter$SearchViewHolder_ViewBinding(SearchAdapter.SearchViewHolder target,
      View source) {
    this.target = target;

    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'productNameTv'", TextView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'idTv'", TextView.class);
    target.typeIv = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'typeIv'", ImageView.class);
    target.collectIv = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'collectIv'", ImageView.class);
    target.collectLayout = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'collectLayout'", LinearLayout.class);
    target.tvAdded = Utils.findRequiredViewAsType(source, R.id.tv_added, "field 'tvAdded'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivChosen = Utils.findRequiredViewAsType(source, R.id.iv_chosen, "field 'ivChosen'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.SearchViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, so double cleanup is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind call stops at the check above.
    this.target = null;

    target.productNameTv = null;
    target.idTv = null;
    target.typeIv = null;
    target.collectIv = null;
    target.collectLayout = null;
    target.tvAdded = null;
    target.ivAdd = null;
    target.ivChosen = null;
  }
}
