/*
 * Connects the two view fields of MultipleSearchFragment to views in the layout, and clears them
 * again on unbind.
 */
package com.dx168.efsmobile.information.search.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;

public class MultipleSearchFragment_ViewBinding implements Unbinder {
  private MultipleSearchFragment target;

  public MultipleSearchFragment_ViewBinding(MultipleSearchFragment target, View source) {
    this.target = target;

    target.progressWidget = Utils.findRequiredViewAsType(source, R.id.progress_widget, "field 'progressWidget'", ProgressWidget.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    MultipleSearchFragment target = this.target;
    // unbind may run only once. A second call throws because target was already set to null by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressWidget = null;
    target.tvEmptyView = null;
  }
}
