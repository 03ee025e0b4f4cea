/*
 * Binds the portrait video player layout: a surface container, a cover image, a loading view, a
 * top bar with a collect image, and a video-lines container with its RecyclerView. Compared with
 * the landscape player it has no back or menu image and no nested bottom-bar binding, so bind
 * makes only flat lookups. Each child is looked up in a fixed order, and the first absent one ends
 * binding with a NullPointerException naming its ID.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.VideoLoadingView;

public final class VideoPlayerViewPortraitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivVideoPlayCover;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ConstraintLayout llRootVideoLines;

  /**
   * Assigned by a typed findViewById, so the view with this ID must be a VideoLoadingView or the
   * assignment fails with a cast error.
   */
  @NonNull
  public final VideoLoadingView loading;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final TextView tvVideoLine;

  @NonNull
  public final RecyclerView videoLinesRecyclerview;

  private VideoPlayerViewPortraitBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCollect, @NonNull ImageView ivVideoPlayCover,
      @NonNull RelativeLayout layoutTop, @NonNull ConstraintLayout llRootVideoLines,
      @NonNull VideoLoadingView loading, @NonNull RelativeLayout surfaceContainer,
      @NonNull TextView tvVideoLine, @NonNull RecyclerView videoLinesRecyclerview) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivVideoPlayCover = ivVideoPlayCover;
    this.layoutTop = layoutTop;
    this.llRootVideoLines = llRootVideoLines;
    this.loading = loading;
    this.surfaceContainer = surfaceContainer;
    this.tvVideoLine = tvVideoLine;
    this.videoLinesRecyclerview = videoLinesRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerViewPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the returned root is detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerViewPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent only triggers addView, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.video_player_view_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerViewPortraitBinding bind(@NonNull View rootView) {
    // id is updated before each lookup. If loading is absent, id stays at R.id.loading, and the
    // message names it while the later views go unchecked.
    int id;
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_video_play_cover;
      ImageView ivVideoPlayCover = rootView.findViewById(id);
      if (ivVideoPlayCover == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_root_video_lines;
      ConstraintLayout llRootVideoLines = rootView.findViewById(id);
      if (llRootVideoLines == null) {
        break missingId;
      }

      id = R.id.loading;
      VideoLoadingView loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = rootView.findViewById(id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.tv_video_line;
      TextView tvVideoLine = rootView.findViewById(id);
      if (tvVideoLine == null) {
        break missingId;
      }

      id = R.id.video_lines_recyclerview;
      RecyclerView videoLinesRecyclerview = rootView.findViewById(id);
      if (videoLinesRecyclerview == null) {
        break missingId;
      }

      // The root cast to RelativeLayout runs only after all eight lookups succeed.
      return new VideoPlayerViewPortraitBinding((RelativeLayout) rootView, ivCollect,
          ivVideoPlayCover, layoutTop, llRootVideoLines, loading, surfaceContainer, tvVideoLine,
          videoLinesRecyclerview);
    }
    // Only a break reaches here; getResourceName turns the int ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
