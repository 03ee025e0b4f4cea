/*
 * Connects MessageActivity's view fields and its notification-settings click handler to views in a
 * layout, and removes those links again in unbind. The one-argument constructor searches the
 * activity window's decor view; the two-argument one searches any root view. Every lookup is
 * required, so a missing id or a view of the wrong type fails at bind time. unbind works once; a
 * second call throws.
 */
package com.dx168.efsmobile.me;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nortevio.base.widget.ProgressWidget;
import com.dx168.efsmobile.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View switchToOpenView;

  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    target.progressWidget = Utils.findRequiredViewAsType(source, R.id.progress_widget, "field 'progressWidget'", ProgressWidget.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SmartRefreshLayout.class);
    target.rcList = Utils.findRequiredViewAsType(source, R.id.rc_list, "field 'rcList'", RecyclerView.class);
    target.closedNotificationView = Utils.findRequiredViewAsType(source, R.id.view_closed_notification, "field 'closedNotificationView'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.switch_to_open, "method 'jumpToAppDetailsSetting'");
    switchToOpenView = view;
    // The debouncing listener ignores rapid repeat taps, and each click is wrapped in tracing
    // enter and exit hooks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.jumpToAppDetailsSetting();
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call hits the exception above.
    this.target = null;

    target.progressWidget = null;
    target.swipeRefreshLayout = null;
    target.rcList = null;
    target.closedNotificationView = null;

    // Removing the listener stops the view from holding the activity through the anonymous
    // listener.
    switchToOpenView.setOnClickListener(null);
    switchToOpenView = null;
  }
}
