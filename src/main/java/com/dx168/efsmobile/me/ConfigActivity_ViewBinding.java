/*
 * Connects ConfigActivity to its layout. The constructor looks up each required view by id,
 * assigns the six annotated fields, and attaches a debouncing click listener to fourteen views:
 * thirteen call onViewClicked and the back image calls onClick. Each listener wraps that call
 * between click-tracing enter and exit hooks. The View references are kept so unbind can remove
 * their listeners; unbind clears the activity fields and listeners once and refuses a second call.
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

public class ConfigActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and the null check there uses it to detect a repeated call.
   */
  private ConfigActivity target;

  /**
   * Each View field keeps a clickable view so unbind can remove its listener; the back image,
   * privacy, permission, disclaimer, logoff and update rows have no activity field and are held
   * only here.
   */
  private View clearCacheView;

  private View rlChangeHostView;

  private View rlChangeQuoteView;

  private View resetPasswordView;

  private View rlVersionView;

  private View tvLogoutView;

  private View titleLeftImageView;

  private View privacyView;

  private View privacyCollectListView;

  private View thirdCollectPrivacyInfoView;

  private View permissionView;

  private View disclaimerView;

  private View logoffView;

  private View checkUpdateView;

  public ConfigActivity_ViewBinding(ConfigActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * For each view the steps are: find it (this fails with the quoted description if the id is
   * absent), cast it where an activity field exists, keep the reference, then set the listener. A
   * missing or wrong-typed view stops binding at that point, leaving later views unbound.
   */
  public ConfigActivity_ViewBinding(final ConfigActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_clearCache, "field 'clearCache' and method 'onViewClicked'");
    target.clearCache = Utils.castView(view, R.id.rl_clearCache, "field 'clearCache'", MeItemLayout.class);
    clearCacheView = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tracing hooks mark the start and end of click handling around the activity's
        // handler.
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_changeHost, "field 'rlChangeHost' and method 'onViewClicked'");
    target.rlChangeHost = Utils.castView(view, R.id.rl_changeHost, "field 'rlChangeHost'", MeItemLayout.class);
    rlChangeHostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_changeQuote, "field 'rlChangeQuote' and method 'onViewClicked'");
    target.rlChangeQuote = Utils.castView(view, R.id.rl_changeQuote, "field 'rlChangeQuote'", MeItemLayout.class);
    rlChangeQuoteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.reset_password, "field 'resetPassword' and method 'onViewClicked'");
    target.resetPassword = Utils.castView(view, R.id.reset_password, "field 'resetPassword'", MeItemLayout.class);
    resetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_version, "field 'rlVersion' and method 'onViewClicked'");
    target.rlVersion = Utils.castView(view, R.id.rl_version, "field 'rlVersion'", MeItemLayout.class);
    rlVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'tvLogout' and method 'onViewClicked'");
    // tvLogout is cast to TextView; it is the only bound field that is not a MeItemLayout.
    target.tvLogout = Utils.castView(view, R.id.btn_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // The back image has no field, only a listener that calls onClick, which finishes the
    // activity.
    view = Utils.findRequiredView(source, R.id.iv_title_left_image, "method 'onClick'");
    titleLeftImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onClick();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // From here on the views are bound for clicks only, and onViewClicked tells them apart by id.
    view = Utils.findRequiredView(source, R.id.rl_privacy, "method 'onViewClicked'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_privacy_collect_list, "method 'onViewClicked'");
    privacyCollectListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_third_collect_privacy_info, "method 'onViewClicked'");
    thirdCollectPrivacyInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_permission, "method 'onViewClicked'");
    permissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_disclaimer, "method 'onViewClicked'");
    disclaimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_logoff, "method 'onViewClicked'");
    logoffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check_update, "method 'onViewClicked'");
    checkUpdateView = view;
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
    // The target is copied to a local before the field is nulled: the field then marks the binding
    // as cleared, while the local is still used to null the activity fields.
    ConfigActivity target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's six view fields are null, so ConfigActivity code must not read
    // them once onDestroy has unbound.
    target.clearCache = null;
    target.rlChangeHost = null;
    target.rlChangeQuote = null;
    target.resetPassword = null;
    target.rlVersion = null;
    target.tvLogout = null;

    // Removing each listener drops the anonymous listener that refers to the activity, so the
    // views no longer hold a reference to it.
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    rlChangeHostView.setOnClickListener(null);
    rlChangeHostView = null;
    rlChangeQuoteView.setOnClickListener(null);
    rlChangeQuoteView = null;
    resetPasswordView.setOnClickListener(null);
    resetPasswordView = null;
    rlVersionView.setOnClickListener(null);
    rlVersionView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    titleLeftImageView.setOnClickListener(null);
    titleLeftImageView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    privacyCollectListView.setOnClickListener(null);
    privacyCollectListView = null;
    thirdCollectPrivacyInfoView.setOnClickListener(null);
    thirdCollectPrivacyInfoView = null;
    permissionView.setOnClickListener(null);
    permissionView = null;
    disclaimerView.setOnClickListener(null);
    disclaimerView = null;
    logoffView.setOnClickListener(null);
    logoffView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
  }
}
