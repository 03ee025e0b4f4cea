/*
 * Looks up five views by id and stores them in a VideoDetailActivity's fields, then clears them on
 * unbind. The single-argument constructor uses the activity window's decor view as the search
 * root.
 */
package com.dx168.efsmobile.applive.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.applive.playerview.CustomVideoPlayer;
import com.dx168.efsmobile.applive.widget.ExpandableView;

public class VideoDetailActivity_ViewBinding implements Unbinder {
  private VideoDetailActivity target;

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target) {
    // The decor view is the window's root, so every view set by setContentView is found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoDetailActivity_ViewBinding(VideoDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of a different type; the string names
    // the field in that message.
    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", CustomVideoPlayer.class);
    target.mToolBar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'mToolBar'", Toolbar.class);
    target.mExpandableView = Utils.findRequiredViewAsType(source, R.id.expandable_view, "field 'mExpandableView'", ExpandableView.class);
    target.mTvVideoFoldOrExpand = Utils.findRequiredViewAsType(source, R.id.common_toolbar_right_text_action, "field 'mTvVideoFoldOrExpand'", TextView.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means a repeat call fails fast instead of nulling fields again.
    this.target = null;

    target.mVideoPlayer = null;
    target.mToolBar = null;
    target.mExpandableView = null;
    target.mTvVideoFoldOrExpand = null;
    target.mFlContainer = null;
  }
}
