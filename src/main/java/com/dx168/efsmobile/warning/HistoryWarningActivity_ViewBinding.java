/*
 * Binds the three views of HistoryWarningActivity by resource id, looking them up either in the
 * window's decor view or in a given root, and clears the fields again on unbind.
 */
package com.dx168.efsmobile.warning;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryWarningActivity_ViewBinding implements Unbinder {
  private HistoryWarningActivity target;

  public HistoryWarningActivity_ViewBinding(HistoryWarningActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryWarningActivity_ViewBinding(HistoryWarningActivity target, View source) {
    this.target = target;

    // ButterKnife throws if the view is missing or of the wrong type; the string names the field
    // in that error.
    target.rvList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rvList'", RecyclerView.class);
    target.progressWidget = Utils.findRequiredViewAsType(source, R.id.progress_widget, "field 'progressWidget'", ProgressWidget.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HistoryWarningActivity target = this.target;
    // Bindings can be cleared once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvList = null;
    target.progressWidget = null;
    target.swipeRefreshLayout = null;
  }
}
