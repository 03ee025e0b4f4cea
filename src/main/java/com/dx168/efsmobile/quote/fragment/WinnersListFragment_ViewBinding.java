/*
 * Finds the fragment's four bound views in the inflated layout by id, stores them in its fields
 * with their types checked, and clears those fields again on unbind.
 */
package com.dx168.efsmobile.quote.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;

public class WinnersListFragment_ViewBinding implements Unbinder {
  private WinnersListFragment target;

  public WinnersListFragment_ViewBinding(WinnersListFragment target, View source) {
    this.target = target;

    // Each lookup is required: an id missing from the layout, or a view of another class, throws
    // with the quoted field name in the message.
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tv_page_title, "field 'tvPageTitle'", TextView.class);
    target.rvTimeRange = Utils.findRequiredViewAsType(source, R.id.rv_time_range, "field 'rvTimeRange'", RecyclerView.class);
    target.excelLayout = Utils.findRequiredViewAsType(source, R.id.exl_custom, "field 'excelLayout'", ExcelLayout.class);
    target.progressWidget = Utils.findRequiredViewAsType(source, R.id.progress_widget, "field 'progressWidget'", ProgressWidget.class);
  }

  @Override
  public void unbind() {
    WinnersListFragment target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPageTitle = null;
    target.rvTimeRange = null;
    target.excelLayout = null;
    target.progressWidget = null;
  }
}
