/*
 * Binds the activity's views by ButterKnife: it locates four views, assigns three of them to the
 * activity's fields, and routes clicks on all four to onViewClicked through debouncing listeners
 * wrapped in networkbench enter and exit calls. unbind reverses this, and it may run only once.
 */
package com.dx168.efsmobile.home;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class CustomSettingActivity_ViewBinding implements Unbinder {
  private CustomSettingActivity target;

  /**
   * The located views are kept so unbind can detach their listeners after the target's fields are
   * cleared.
   */
  private View viewLayoutListEdit;
  private View viewBtnAbnormalPush;
  private View viewBtnNinePush;
  private View viewLayoutRiskDialog;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run;
   * onCreate calls it before ButterKnife.bind.
   */
  public CustomSettingActivity_ViewBinding(CustomSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CustomSettingActivity_ViewBinding(final CustomSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // becomes part of that error message.
    view = Utils.findRequiredView(source, R.id.layout_list_edit, "field 'layoutListEdit' and method 'onViewClicked'");
    target.layoutListEdit = Utils.castView(view, R.id.layout_list_edit, "field 'layoutListEdit'", RelativeLayout.class);
    viewLayoutListEdit = view;
    // ButterKnife's debouncing listener ignores further clicks until it re-enables itself on the
    // next main-loop pass, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The enter and exit calls bracket the handler so the agent can time the click.
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_abnormal_push, "field 'btnPush' and method 'onViewClicked'");
    target.btnPush = Utils.castView(view, R.id.btn_abnormal_push, "field 'btnPush'", Button.class);
    viewBtnAbnormalPush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nine_push, "field 'btnNinePush' and method 'onViewClicked'");
    target.btnNinePush = Utils.castView(view, R.id.btn_nine_push, "field 'btnNinePush'", Button.class);
    viewBtnNinePush = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Only a click handler is attached here; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.layout_risk_dialog, "method 'onViewClicked'");
    viewLayoutRiskDialog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0,this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    CustomSettingActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the rest of the work, so a repeated call is detected.
    this.target = null;

    target.layoutListEdit = null;
    target.btnPush = null;
    target.btnNinePush = null;

    // Each listener is removed so the views no longer hold a reference to the activity through
    // their listeners.
    viewLayoutListEdit.setOnClickListener(null);
    viewLayoutListEdit = null;
    viewBtnAbnormalPush.setOnClickListener(null);
    viewBtnAbnormalPush = null;
    viewBtnNinePush.setOnClickListener(null);
    viewBtnNinePush = null;
    viewLayoutRiskDialog.setOnClickListener(null);
    viewLayoutRiskDialog = null;
  }
}
