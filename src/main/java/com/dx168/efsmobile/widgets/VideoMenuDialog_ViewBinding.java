/*
 * Connects VideoMenuDialog's annotated fields and click method to views found under a root view,
 * and undoes that on unbind. The root view is kept in a field so unbind can detach its click
 * listener.
 */
package com.dx168.efsmobile.widgets;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class VideoMenuDialog_ViewBinding implements Unbinder {
  private VideoMenuDialog target;

  private View view2131363049;

  public VideoMenuDialog_ViewBinding(VideoMenuDialog target) {
    // Uses the dialog window's decor view as the root, so the dialog's layout must already be in
    // the window or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public VideoMenuDialog_ViewBinding(final VideoMenuDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; its message names the field and the method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.root_video_menu, "field 'mRlRootVideoMenuView' and method 'onViewClicked'");
    target.mRlRootVideoMenuView = Utils.castView(view, R.id.root_video_menu, "field 'mRlRootVideoMenuView'", RelativeLayout.class);
    view2131363049 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        NBSActionInstrumentation.onClickEventEnter(p0, this);
        target.onViewClicked(p0);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mBrightnessSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_brightness, "field 'mBrightnessSeekBar'", SeekBar.class);
    target.mVolumeSeekBar = Utils.findRequiredViewAsType(source, R.id.seekbar_volume, "field 'mVolumeSeekBar'", SeekBar.class);
  }

  @Override
  public void unbind() {
    VideoMenuDialog target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlRootVideoMenuView = null;
    target.mBrightnessSeekBar = null;
    target.mVolumeSeekBar = null;

    view2131363049.setOnClickListener(null);
    view2131363049 = null;
  }
}
