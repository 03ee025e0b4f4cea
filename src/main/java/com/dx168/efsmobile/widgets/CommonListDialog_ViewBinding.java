/*
 * Binds CommonListDialog's root view and RecyclerView from a source view and sends debounced
 * root-view clicks to onViewClicked. unbind clears both fields and the listener. It works only
 * once: a second call throws IllegalStateException.
 */
package com.dx168.efsmobile.widgets;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CommonListDialog_ViewBinding implements Unbinder {
  private CommonListDialog target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view7f0a04ea;

  public CommonListDialog_ViewBinding(CommonListDialog target) {
    // Uses the dialog window's decor view as the source to search.
    this(target, target.getWindow().getDecorView());
  }

  public CommonListDialog_ViewBinding(final CommonListDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing. The text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.root_view, "field 'mRootView' and method 'onViewClicked'");
    target.mRootView = view;
    view7f0a04ea = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommonListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRootView = null;
    target.mRecyclerView = null;

    view7f0a04ea.setOnClickListener(null);
    view7f0a04ea = null;
  }
}
