/*
 * Finds the seven child views of a search-history row under the given root and stores them in the
 * holder's fields. Each lookup uses Utils.findRequiredViewAsType, which fails at bind time if a
 * view is absent or of the wrong type. unbind nulls the same fields. A null target marks a binding
 * that has already been cleared.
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
 * Unlike the search-result binding it has no chosen icon, because the history holder declares no
 * such field.
 */
public class SearchHistoryAdapter$SearchViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryAdapter.SearchViewHolder target;

  public SearchHistoryAdapter$SearchViewHolder_ViewBinding(
      SearchHistoryAdapter.SearchViewHolder target, View source) {
    this.target = target;

    target.productNameTv = Utils.findRequiredViewAsType(source, R.id.tv_productName, "field 'productNameTv'", TextView.class);
    target.idTv = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'idTv'", TextView.class);
    target.typeIv = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'typeIv'", ImageView.class);
    target.collectIv = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'collectIv'", ImageView.class);
    target.collectLayout = Utils.findRequiredViewAsType(source, R.id.ll_collect, "field 'collectLayout'", LinearLayout.class);
    target.tvAdded = Utils.findRequiredViewAsType(source, R.id.tv_added, "field 'tvAdded'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchHistoryAdapter.SearchViewHolder target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields so any repeated call hits the check above.
    this.target = null;

    target.productNameTv = null;
    target.idTv = null;
    target.typeIv = null;
    target.collectIv = null;
    target.collectLayout = null;
    target.tvAdded = null;
    target.ivAdd = null;
  }
}
