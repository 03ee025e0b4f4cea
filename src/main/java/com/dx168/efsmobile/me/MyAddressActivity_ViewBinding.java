/*
 * Connects MyAddressActivity's annotated fields and its click handler to the views of a layout.
 * The constructor looks up each required view and casts it into the activity field. For the five
 * clickable views, it installs a debouncing listener that forwards to onViewClicked between
 * instrumentation enter and exit calls. Each clickable view is kept in its own field so unbind can
 * detach its listener and clear every reference.
 */
package com.dx168.efsmobile.me;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyAddressActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings are already gone.
   */
  private MyAddressActivity target;

  private View chooseLocationClickView;

  private View deleteClickView;

  private View chooseIconClickView;

  private View submitClickView;

  private View titleLeftClickView;

  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs, as onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is absent or the view
    // has another type. A layout change therefore surfaces here rather than as a later null field.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etDetailLocation = Utils.findRequiredViewAsType(source, R.id.et_detail_position, "field 'etDetailLocation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_location, "field 'tvChooseLocation' and method 'onViewClicked'");
    target.tvChooseLocation = Utils.castView(view, R.id.tv_choose_location, "field 'tvChooseLocation'", TextView.class);
    chooseLocationClickView = view;
    // The debouncing listener ignores a click that follows another before the main thread has
    // moved on, so a quick double tap does not run onViewClicked twice. Enter and exit wrap the
    // forwarded call so the instrumentation sees its duration.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_choose_location, "field 'ivChooseLocation' and method 'onViewClicked'");
    target.ivChooseLocation = Utils.castView(view, R.id.iv_choose_location, "field 'ivChooseLocation'", ImageView.class);
    chooseIconClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The back image has no field in the activity; it is looked up only to attach click
    // forwarding.
    view = Utils.findRequiredView(source, R.id.iv_title_left_image, "method 'onViewClicked'");
    titleLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    MyAddressActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etName = null;
    target.etPhone = null;
    target.etDetailLocation = null;
    target.tvChooseLocation = null;
    target.tvDelete = null;
    target.ivChooseLocation = null;
    target.tvSubmit = null;

    // Listeners are removed so the views stop holding the activity through the anonymous listener
    // classes.
    chooseLocationClickView.setOnClickListener(null);
    chooseLocationClickView = null;
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    chooseIconClickView.setOnClickListener(null);
    chooseIconClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    titleLeftClickView.setOnClickListener(null);
    titleLeftClickView = null;
  }
}
