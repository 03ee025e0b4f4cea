package com.dx168.efsmobile.information.search.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;

public class MultipleSearchSpecificFragment_ViewBinding implements Unbinder {
  private MultipleSearchSpecificFragment target;

  public MultipleSearchSpecificFragment_ViewBinding(final MultipleSearchSpecificFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.progressWidget = Utils.findRequiredViewAsType(source, R.id.progress_widget, "field 'progressWidget'", ProgressWidget.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'layoutContent'", ViewGroup.class);
    target.bottomMore = Utils.findRequiredViewAsType(source, R.id.bottom_more, "field 'bottomMore'", View.class);
  }

  @Override
  public void unbind() {
    MultipleSearchSpecificFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.progressWidget = null;
    target.title = null;
    target.layoutContent = null;
    target.bottomMore = null;
  }
}
