/*
 * Fills every annotated view field of SelectAddressWindow from its content view and sends clicks
 * on the close button and the three breadcrumb labels to OnViewClick. The constructor must finish
 * before the window touches any bound field. Each click goes through DebouncingOnClickListener and
 * is wrapped in instrumentation enter and exit calls. unbind nulls the fields and detaches the
 * listeners, and a second unbind throws.
 */
package com.dx168.efsmobile.me.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SelectAddressWindow_ViewBinding implements Unbinder {
  private SelectAddressWindow target;

  /**
   * These fields keep the four clickable views so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View view7f0a0291;

  private View view7f0a06e4;

  private View view7f0a07e8;

  private View view7f0a0832;

  public SelectAddressWindow_ViewBinding(final SelectAddressWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the message names both
    // the field and the handler method.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'OnViewClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f0a0291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket the handler, so instrumentation records each click that
        // passes debouncing.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.OnViewClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // findRequiredViewAsType also checks that the found view has the expected class before
    // assigning it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.viewDotSecond = Utils.findRequiredView(source, R.id.view_dot_second, "field 'viewDotSecond'");
    target.viewDotThird = Utils.findRequiredView(source, R.id.view_dot_third, "field 'viewDotThird'");
    target.groupThird = Utils.findRequiredViewAsType(source, R.id.group_third, "field 'groupThird'", Group.class);
    view = Utils.findRequiredView(source, R.id.tv_first_location, "field 'tvFirstLocation' and method 'OnViewClick'");
    target.tvFirstLocation = Utils.castView(view, R.id.tv_first_location, "field 'tvFirstLocation'", TextView.class);
    view7f0a06e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.OnViewClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_second_location, "field 'tvSecondLocation' and method 'OnViewClick'");
    target.tvSecondLocation = Utils.castView(view, R.id.tv_second_location, "field 'tvSecondLocation'", TextView.class);
    view7f0a07e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.OnViewClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_third_location, "field 'tvThirdLocation' and method 'OnViewClick'");
    target.tvThirdLocation = Utils.castView(view, R.id.tv_third_location, "field 'tvThirdLocation'", TextView.class);
    view7f0a0832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.OnViewClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.llLevelLocation = Utils.findRequiredViewAsType(source, R.id.ll_level_location, "field 'llLevelLocation'", ConstraintLayout.class);
    target.viewDivider = Utils.findRequiredView(source, R.id.view_divider, "field 'viewDivider'");
  }

  @Override
  public void unbind() {
    SelectAddressWindow target = this.target;
    // Clearing target first makes unbind one-shot, so a repeat call fails here instead of touching
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.recyclerView = null;
    target.viewDotSecond = null;
    target.viewDotThird = null;
    target.groupThird = null;
    target.tvFirstLocation = null;
    target.tvSecondLocation = null;
    target.tvThirdLocation = null;
    target.llLevelLocation = null;
    target.viewDivider = null;

    // Removing the listeners stops these views from calling OnViewClick on a window whose fields
    // are now null.
    view7f0a0291.setOnClickListener(null);
    view7f0a0291 = null;
    view7f0a06e4.setOnClickListener(null);
    view7f0a06e4 = null;
    view7f0a07e8.setOnClickListener(null);
    view7f0a07e8 = null;
    view7f0a0832.setOnClickListener(null);
    view7f0a0832 = null;
  }
}
