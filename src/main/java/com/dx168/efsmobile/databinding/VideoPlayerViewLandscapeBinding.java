/*
 * Binds the full landscape video player layout: a top bar with back, collect and menu images, a
 * surface container, a cover image, a loading view, a video-lines container with its RecyclerView,
 * and the bottom bar. The bottom bar is not kept as a raw view. bind hands its sub-view to
 * VideoPlayerBottomViewLandscapeBinding.bind and stores the resulting binding, so its controls are
 * reached through landscapeBottomView's own fields. Lookups run in a fixed order and stop at the
 * first failure, whether at this level or inside the nested bar.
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

public final class VideoPlayerViewLandscapeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivVideoMenu;

  @NonNull
  public final ImageView ivVideoPlayCover;

  /**
   * Nested binding built from the view with ID landscape_bottom_view; that view is its root.
   */
  @NonNull
  public final VideoPlayerBottomViewLandscapeBinding landscapeBottomView;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final ConstraintLayout llRootVideoLines;

  /**
   * The typed assignment casts whatever view has this ID, so a view of another class here fails
   * with a cast error, not the missing-ID exception.
   */
  @NonNull
  public final VideoLoadingView loading;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final TextView tvVideoLine;

  @NonNull
  public final RecyclerView videoLinesRecyclerview;

  private VideoPlayerViewLandscapeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivCollect, @NonNull ImageView ivVideoMenu,
      @NonNull ImageView ivVideoPlayCover,
      @NonNull VideoPlayerBottomViewLandscapeBinding landscapeBottomView,
      @NonNull RelativeLayout layoutTop, @NonNull ConstraintLayout llRootVideoLines,
      @NonNull VideoLoadingView loading, @NonNull RelativeLayout surfaceContainer,
      @NonNull TextView tvVideoLine, @NonNull RecyclerView videoLinesRecyclerview) {
    this.rootView = rootView;
    this.back = back;
    this.ivCollect = ivCollect;
    this.ivVideoMenu = ivVideoMenu;
    this.ivVideoPlayCover = ivVideoPlayCover;
    this.landscapeBottomView = landscapeBottomView;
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
  public static VideoPlayerViewLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerViewLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.video_player_view_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerViewLandscapeBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so a break leaves it naming the view that was absent at
    // this level.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = rootView.findViewById(id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_video_menu;
      ImageView ivVideoMenu = rootView.findViewById(id);
      if (ivVideoMenu == null) {
        break missingId;
      }

      id = R.id.iv_video_play_cover;
      ImageView ivVideoPlayCover = rootView.findViewById(id);
      if (ivVideoPlayCover == null) {
        break missingId;
      }

      id = R.id.landscape_bottom_view;
      // Found as a plain View because only its presence is checked here; its typed children are
      // resolved by the nested bind.
      View landscapeBottomView = rootView.findViewById(id);
      if (landscapeBottomView == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming a child missing inside the bar,
      // before layout_top and the later IDs are checked. It also casts the bar's root to
      // RelativeLayout.
      VideoPlayerBottomViewLandscapeBinding binding_landscapeBottomView = VideoPlayerBottomViewLandscapeBinding.bind(landscapeBottomView);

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

      // The root cast comes last, after every child and the nested binding exist.
      return new VideoPlayerViewLandscapeBinding((RelativeLayout) rootView, back, ivCollect,
          ivVideoMenu, ivVideoPlayCover, binding_landscapeBottomView, layoutTop, llRootVideoLines,
          loading, surfaceContainer, tvVideoLine, videoLinesRecyclerview);
    }
    // Reached only by a break at this level; failures inside the bottom bar throw from the nested
    // bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
