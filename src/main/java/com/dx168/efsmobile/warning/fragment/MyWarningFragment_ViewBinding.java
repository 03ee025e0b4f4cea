/*
 * Connects MyWarningFragment's three annotated view fields to views in a layout and clears them
 * again. The constructor finds each id in the given root view and casts it, and
 * Utils.findRequiredViewAsType fails when a view is missing or has the wrong type. unbind sets
 * those fields to null.
 */
package com.dx168.efsmobile.warning.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nortevio.base.widget.ProgressWidget;
import com.dx168.efsmobile.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyWarningFragment_ViewBinding implements Unbinder {
  private MyWarningFragment target;

  public MyWarningFragment_ViewBinding(MyWarningFragment target, View source) {
    this.target = target;

    target.rcWarnings = Utils.findRequiredViewAsType(source, R.id.rc_warnings, "field 'rcWarnings'", RecyclerView.class);
    target.progressWidget = Utils.findRequiredViewAsType(source, R.id.progress_widget, "field 'progressWidget'", ProgressWidget.class);
    target.swipeRefreshLayoutEmptyView = Utils.findRequiredViewAsType(source, R.id.swipe_container_empty_view, "field 'swipeRefreshLayoutEmptyView'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyWarningFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcWarnings = null;
    target.progressWidget = null;
    target.swipeRefreshLayoutEmptyView = null;
  }
}
