/*
 * ButterKnife binding for PermissionNotifiSettingActivity. The constructor fills three of the
 * activity's view fields from the source view and wires the complete button to onComplete. unbind
 * undoes all of it and may run only once.
 */
package com.dx168.efsmobile.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.nortevio.base.widget.ProgressWidget;

public class PermissionNotifiSettingActivity_ViewBinding implements Unbinder {
  private PermissionNotifiSettingActivity target;

  /**
   * Kept only so that unbind can remove its click listener.
   */
  private View viewTvComplete;

  public PermissionNotifiSettingActivity_ViewBinding(PermissionNotifiSettingActivity target) {
    // Uses the window's decor view, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  public PermissionNotifiSettingActivity_ViewBinding(final PermissionNotifiSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the view is not of the given type, naming the
    // field in the message.
    target.progressWidget = Utils.findRequiredViewAsType(source, R.id.progress_widget, "field 'progressWidget'", ProgressWidget.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerView'", RecyclerView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onComplete'");
    viewTvComplete = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap
    // does not run onComplete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onComplete();
      }
    });
  }

  @Override
  public void unbind() {
    PermissionNotifiSettingActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressWidget = null;
    target.recyclerView = null;
    target.tvTip = null;

    viewTvComplete.setOnClickListener(null);
    viewTvComplete = null;
  }
}
