package com.dx168.efsmobile.information.search.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchActicleFragment_ViewBinding implements Unbinder {
  private SearchActicleFragment target;

  public SearchActicleFragment_ViewBinding(final SearchActicleFragment target, View source) {
    this.target = target;

    target.swipeContainerView = Utils.findRequiredViewAsType(source, R.id.swipe_container_view, "field 'swipeContainerView'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
    target.progressWidget = Utils.findRequiredViewAsType(source, R.id.progress_widget, "field 'progressWidget'", ProgressWidget.class);
  }

  @Override
  public void unbind() {
    SearchActicleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeContainerView = null;
    target.recyclerView = null;
    target.tvEmptyView = null;
    target.progressWidget = null;
  }
}
