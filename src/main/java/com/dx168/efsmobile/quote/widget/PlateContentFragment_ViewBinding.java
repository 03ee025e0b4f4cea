/*
 * Assigns the sector fragment's recycler view and progress widget from the source view. unbind
 * nulls both, and calling it a second time throws.
 */
package com.dx168.efsmobile.quote.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;

public class PlateContentFragment_ViewBinding implements Unbinder {
  private PlateContentFragment target;

  public PlateContentFragment_ViewBinding(final PlateContentFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressWidget = Utils.findRequiredViewAsType(source, R.id.progress_widget, "field 'progressWidget'", ProgressWidget.class);
  }

  @Override
  public void unbind() {
    PlateContentFragment target = this.target;
    // target is null after the first unbind, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressWidget = null;
  }
}
