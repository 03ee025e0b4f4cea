/*
 * Butter Knife-style binder that fills CustomVideoPlayer's view fields by resource id from a
 * source view and nulls them again on unbind. The optional lookups for speed, menu and selection
 * may leave a field null. The required lookups throw when their view is missing from the layout.
 */
package com.dx168.efsmobile.applive.playerview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;

public class CustomVideoPlayer_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  private CustomVideoPlayer target;

  public CustomVideoPlayer_ViewBinding(CustomVideoPlayer target) {
    // The player view itself is searched for its child views.
    this(target, target);
  }

  public CustomVideoPlayer_ViewBinding(CustomVideoPlayer target, View source) {
    this.target = target;

    // Optional: the layout may omit this view, leaving the field null.
    target.mTvVideoSpeed = Utils.findOptionalViewAsType(source, R.id.tv_video_speed, "field 'mTvVideoSpeed'", TextView.class);
    // Required: Butter Knife throws when this id is missing, naming the field in the message.
    target.mBottomStartButton = Utils.findRequiredViewAsType(source, R.id.iv_bottom_play, "field 'mBottomStartButton'", ImageView.class);
    target.mLlSeekbarContainer = Utils.findRequiredViewAsType(source, R.id.ll_seekbar_container, "field 'mLlSeekbarContainer'", LinearLayout.class);
    target.mIvVideoMenu = Utils.findOptionalViewAsType(source, R.id.iv_video_menu, "field 'mIvVideoMenu'", ImageView.class);
    target.mTvVideoLine = Utils.findRequiredViewAsType(source, R.id.tv_video_line, "field 'mTvVideoLine'", TextView.class);
    target.mVideoLinesRecyclerView = Utils.findRequiredViewAsType(source, R.id.video_lines_recyclerview, "field 'mVideoLinesRecyclerView'", RecyclerView.class);
    // Bound as a plain View with no type cast.
    target.mLlRootVideoLines = Utils.findRequiredView(source, R.id.ll_root_video_lines, "field 'mLlRootVideoLines'");
    target.mVideoCompleteView = Utils.findRequiredView(source, R.id.rl_video_complete_view, "field 'mVideoCompleteView'");
    target.mIvVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'mIvVideoCover'", AppCompatImageView.class);
    target.mTvVideoCompleteTip = Utils.findRequiredViewAsType(source, R.id.tv_video_complete_tip, "field 'mTvVideoCompleteTip'", TextView.class);
    target.mLlNext = Utils.findRequiredView(source, R.id.ll_next, "field 'mLlNext'");
    target.mIVReplay = Utils.findRequiredView(source, R.id.iv_replay, "field 'mIVReplay'");
    target.mLlReplay = Utils.findRequiredView(source, R.id.ll_replay, "field 'mLlReplay'");
    target.mMaskView = Utils.findRequiredView(source, R.id.mask_view, "field 'mMaskView'");
    target.mIvVideoPlayCover = Utils.findRequiredViewAsType(source, R.id.iv_video_play_cover, "field 'mIvVideoPlayCover'", ImageView.class);
    target.mPlayErrorView = Utils.findRequiredView(source, R.id.rl_play_error_root_view, "field 'mPlayErrorView'");
    target.mTvRetryPlay = Utils.findRequiredViewAsType(source, R.id.tv_retry_play, "field 'mTvRetryPlay'", TextView.class);
    target.mIvCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'mIvCollect'", ImageView.class);
    // Optional, like the speed text and the menu icon.
    target.mTvVideoSelection = Utils.findOptionalViewAsType(source, R.id.tv_video_selection, "field 'mTvVideoSelection'", TextView.class);
    target.mBackWhenComplete = Utils.findRequiredView(source, R.id.back_when_complete, "field 'mBackWhenComplete'");
  }

  @Override
  public void unbind() {
    CustomVideoPlayer target = this.target;
    // A second unbind call fails here instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeat call always hits the check above.
    this.target = null;

    target.mTvVideoSpeed = null;
    target.mBottomStartButton = null;
    target.mLlSeekbarContainer = null;
    target.mIvVideoMenu = null;
    target.mTvVideoLine = null;
    target.mVideoLinesRecyclerView = null;
    target.mLlRootVideoLines = null;
    target.mVideoCompleteView = null;
    target.mIvVideoCover = null;
    target.mTvVideoCompleteTip = null;
    target.mLlNext = null;
    target.mIVReplay = null;
    target.mLlReplay = null;
    target.mMaskView = null;
    target.mIvVideoPlayCover = null;
    target.mPlayErrorView = null;
    target.mTvRetryPlay = null;
    target.mIvCollect = null;
    target.mTvVideoSelection = null;
    target.mBackWhenComplete = null;
  }
}
