/*
 * Connects SearchStockFragment's annotated fields to views found by id in its inflated layout, and
 * clears them again on unbind. The constructor fails if any of the three views is missing or has
 * the wrong type.
 */
package com.dx168.efsmobile.information.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;

public class SearchStockFragment_ViewBinding implements Unbinder {
  private SearchStockFragment target;

  public SearchStockFragment_ViewBinding(SearchStockFragment target, View source) {
    this.target = target;

    target.progressWidget = Utils.findRequiredViewAsType(source, R.id.progress_widget, "field 'progressWidget'", ProgressWidget.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'searchRecyclerView'", RecyclerView.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchStockFragment target = this.target;
    // A second unbind throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressWidget = null;
    target.searchRecyclerView = null;
    target.tvEmptyView = null;
  }
}
