/*
 * Binds and releases the fragment's two view fields: the constructor finds each required view by
 * id in the inflated root and assigns it with the expected type, and unbind sets both back to
 * null.
 */
package com.dx168.efsmobile.information.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;

public class SearchEmptyDataFragment_ViewBinding implements Unbinder {
  private SearchEmptyDataFragment target;

  public SearchEmptyDataFragment_ViewBinding(SearchEmptyDataFragment target, View source) {
    this.target = target;

    target.progressWidget = Utils.findRequiredViewAsType(source, R.id.progress_widget, "field 'progressWidget'", ProgressWidget.class);
    target.searchRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'searchRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchEmptyDataFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressWidget = null;
    target.searchRecyclerView = null;
  }
}
