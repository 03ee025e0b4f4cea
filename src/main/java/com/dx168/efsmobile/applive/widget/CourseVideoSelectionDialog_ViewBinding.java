/*
 * Fills the dialog's title view and two lists by looking up their ids, under the window's decor
 * view unless another root is given, and nulls those fields again on unbind.
 */
package com.dx168.efsmobile.applive.widget;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;

public class CourseVideoSelectionDialog_ViewBinding implements Unbinder {
  private CourseVideoSelectionDialog target;

  public CourseVideoSelectionDialog_ViewBinding(CourseVideoSelectionDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public CourseVideoSelectionDialog_ViewBinding(CourseVideoSelectionDialog target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view is of another type.
    target.mTvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_title, "field 'mTvVideoTitle'", TextView.class);
    target.mRvVideoUnits = Utils.findRequiredViewAsType(source, R.id.rv_video_units, "field 'mRvVideoUnits'", RecyclerView.class);
    target.mRvVideoChapters = Utils.findRequiredViewAsType(source, R.id.rv_video_chapters, "field 'mRvVideoChapters'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseVideoSelectionDialog target = this.target;
    // The target is dropped on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvVideoTitle = null;
    target.mRvVideoUnits = null;
    target.mRvVideoChapters = null;
  }
}
