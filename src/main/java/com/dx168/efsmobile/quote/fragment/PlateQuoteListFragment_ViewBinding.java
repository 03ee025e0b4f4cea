/*
 * Copies PlateQuoteListFragment's ExcelLayout and refresh layout from the inflated view into its
 * fields, and nulls them again on unbind.
 */
package com.dx168.efsmobile.quote.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PlateQuoteListFragment_ViewBinding implements Unbinder {
  private PlateQuoteListFragment target;

  public PlateQuoteListFragment_ViewBinding(PlateQuoteListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or of another type, naming the field in
    // the message.
    target.mCustomLinkageScrollView = Utils.findRequiredViewAsType(source, R.id.quote_list_linkageScrollView, "field 'mCustomLinkageScrollView'", ExcelLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PlateQuoteListFragment target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCustomLinkageScrollView = null;
    target.smartRefreshLayout = null;
  }
}
