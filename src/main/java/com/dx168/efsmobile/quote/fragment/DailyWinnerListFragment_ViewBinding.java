/*
 * Assigns six view fields of DailyWinnerListFragment, including the table, the market selector,
 * the refresh layout and the time picker. The time row's click goes to onClick. unbind nulls every
 * field and removes the one listener, and calling it a second time throws.
 */
package com.dx168.efsmobile.quote.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DailyWinnerListFragment_ViewBinding implements Unbinder {
  private DailyWinnerListFragment target;

  /**
   * Only the time row gets a click listener, so it is the one view kept for unbind.
   */
  private View viewLlTime;

  public DailyWinnerListFragment_ViewBinding(final DailyWinnerListFragment target, View source) {
    this.target = target;

    View view;
    target.excelLayout = Utils.findRequiredViewAsType(source, R.id.exl_custom, "field 'excelLayout'", ExcelLayout.class);
    // The market selector is bound from the rv_time_range id.
    target.rvMarketsSelecter = Utils.findRequiredViewAsType(source, R.id.rv_time_range, "field 'rvMarketsSelecter'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.progressWidget = Utils.findRequiredViewAsType(source, R.id.progress_widget, "field 'progressWidget'", ProgressWidget.class);
    // The time row is both a field and a click source. It is found once, then castView checks that
    // it is a LinearLayout before the assignment.
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    viewLlTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick takes no view, because the time row is its only source.
        target.onClick();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    DailyWinnerListFragment target = this.target;
    // After the first unbind target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.excelLayout = null;
    target.rvMarketsSelecter = null;
    target.smartRefreshLayout = null;
    target.progressWidget = null;
    target.llTime = null;
    target.tvTime = null;

    // Clearing the listener drops the anonymous handler's hold on the fragment.
    viewLlTime.setOnClickListener(null);
    viewLlTime = null;
  }
}
