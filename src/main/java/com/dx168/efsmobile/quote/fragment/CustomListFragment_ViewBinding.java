/*
 * Butter Knife binding for `CustomListFragment`. It looks up the required views by id, casts them
 * into the target's fields, and wires three debounced click listeners that pass the clicked view
 * to the target's `onViewClicked` inside click instrumentation. The clickable views are kept so
 * `unbind` can detach their listeners. `unbind` nulls the fields and can run only once.
 */
package com.dx168.efsmobile.quote.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CustomListFragment_ViewBinding implements Unbinder {
  private CustomListFragment target;

  /**
   * These views are held only to remove their click listeners in `unbind`.
   */
  private View ivLandToggleView;
  private View ivPortToggleView;
  private View ivCustomEmptyView;

  public CustomListFragment_ViewBinding(final CustomListFragment target, View source) {
    this.target = target;

    View view;
    target.exlCustomList = Utils.findRequiredViewAsType(source, R.id.exl_custom, "field 'exlCustomList'", ExcelLayout.class);
    // Bound as a plain `View`, so no cast happens.
    target.llCustomEmpty = Utils.findRequiredView(source, R.id.empty_layout, "field 'llCustomEmpty'");
    target.rlExlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlExlTitle'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.iv_land_toggle, "field 'ivLandToggle' and method 'onViewClicked'");
    target.ivLandToggle = Utils.castView(view, R.id.iv_land_toggle, "field 'ivLandToggle'", ImageView.class);
    ivLandToggleView = view;
    // All three listeners call the same `onViewClicked`, which receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_port_toggle, "field 'ivPortToggle' and method 'onViewClicked'");
    target.ivPortToggle = Utils.castView(view, R.id.iv_port_toggle, "field 'ivPortToggle'", ImageView.class);
    ivPortToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // This view has a click handler but no field on the target, so `unbind` clears only the
    // listener and the reference held here.
    view = Utils.findRequiredView(source, R.id.iv_custom_empty, "method 'onViewClicked'");
    ivCustomEmptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onViewClicked(v);
          NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    CustomListFragment target = this.target;
    // Calling `unbind` twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.exlCustomList = null;
    target.llCustomEmpty = null;
    target.rlExlTitle = null;
    target.ivLandToggle = null;
    target.ivPortToggle = null;
    target.tvTitle = null;

    // Removing the listeners drops their hold on the target fragment.
    ivLandToggleView.setOnClickListener(null);
    ivLandToggleView = null;
    ivPortToggleView.setOnClickListener(null);
    ivPortToggleView = null;
    ivCustomEmptyView.setOnClickListener(null);
    ivCustomEmptyView = null;
  }
}
