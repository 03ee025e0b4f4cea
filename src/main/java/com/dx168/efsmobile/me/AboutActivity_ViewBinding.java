/*
 * Connects AboutActivity's annotated fields and handlers to views under a given root. The
 * constructor looks up each required view, assigns the three fields and attaches one listener per
 * view. unbind later reverses all of this. Each click listener wraps its call into the activity
 * with NBS enter/exit calls, and the egg view gets a long-click listener that passes back the
 * activity's result. The views are kept in fields so that unbind can detach their listeners.
 */
package com.dx168.efsmobile.me;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.me.widget.MeItemLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view2131362992;

  private View view2131363043;

  private View view2131363044;

  private View view2131362562;

  private View view2131362999;

  private View view2131363023;

  private View view2131362118;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // The one-argument form uses the window's decor view as the root, so the lookup searches the
    // activity's whole view tree.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, findRequiredViewAsType throws an error
    // that names the field from the quoted text, so a layout change shows up at bind time.
    target.mTvAboutVersion = Utils.findRequiredViewAsType(source, R.id.tv_about_version, "field 'mTvAboutVersion'", TextView.class);
    target.mTvAppName = Utils.findRequiredViewAsType(source, R.id.tv_app_name, "field 'mTvAppName'", TextView.class);
    // The complaint row backs both a field and the onComplain handler. It is looked up once, then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.rl_complaint, "field 'complaintLayout' and method 'onComplain'");
    target.complaintLayout = Utils.castView(view, R.id.rl_complaint, "field 'complaintLayout'", MeItemLayout.class);
    view2131362992 = view;
    // DebouncingOnClickListener drops further clicks that arrive before the current one has been
    // handled, so a fast double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onComplain();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_update, "method 'onUpdateClicked'");
    view2131363043 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onUpdateClicked();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_userService, "method 'onClick'");
    view2131363044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        // The user-agreement row and the back icon both call onClick with the tapped view, and the
        // activity then chooses what to do by its id.
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_title_left_image, "method 'onClick'");
    view2131362562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_disclaimer, "method 'onDisclaimerClick'");
    view2131362999 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onDisclaimerClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onPrivacyClick'");
    view2131363023 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onPrivacyClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.egg, "method 'onEggClick'");
    view2131362118 = view;
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        NBSActionInstrumentation.onLongClickEventEnter(p0, this);
        // The handler's boolean is returned unchanged, so the activity decides whether the long
        // press counts as consumed.
        boolean res = target.onEggClick();
        NBSActionInstrumentation.onLongClickEventExit();
        return res;
      }
    });
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind throws here, because target is set to null right below on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAboutVersion = null;
    target.mTvAppName = null;
    target.complaintLayout = null;

    // Detaching each listener drops the anonymous classes' references back to the activity held by
    // the views.
    view2131362992.setOnClickListener(null);
    view2131362992 = null;
    view2131363043.setOnClickListener(null);
    view2131363043 = null;
    view2131363044.setOnClickListener(null);
    view2131363044 = null;
    view2131362562.setOnClickListener(null);
    view2131362562 = null;
    view2131362999.setOnClickListener(null);
    view2131362999 = null;
    view2131363023.setOnClickListener(null);
    view2131363023 = null;
    view2131362118.setOnLongClickListener(null);
    view2131362118 = null;
  }
}
