/*
 * Binds the portrait bottom control bar. Unlike the landscape bar it carries a fullscreen
 * ImageView and has no selection or speed texts, but it uses the same current, progress, total,
 * play and container IDs. inflate routes through bind. bind resolves the seven children in a fixed
 * order and throws a NullPointerException naming the first absent ID, so callers never receive a
 * partly filled binding.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class VideoPlayerBottomViewPortraitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivBottomPlay;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout llSeekbarContainer;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView total;

  private VideoPlayerBottomViewPortraitBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull ImageView ivBottomPlay,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout llSeekbarContainer,
      @NonNull SeekBar progress, @NonNull TextView total) {
    this.rootView = rootView;
    this.current = current;
    this.fullscreen = fullscreen;
    this.ivBottomPlay = ivBottomPlay;
    this.layoutBottom = layoutBottom;
    this.llSeekbarContainer = llSeekbarContainer;
    this.progress = progress;
    this.total = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBottomViewPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the view comes back detached, and its root layout attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBottomViewPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the flag only drives addView, which fails when parent is
    // null and the flag is true.
    View root = inflater.inflate(R.layout.video_player_bottom_view_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBottomViewPortraitBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. If fullscreen is absent, the break leaves id at
    // R.id.fullscreen, and only that name is reported.
    int id;
    missingId: {
      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.iv_bottom_play;
      ImageView ivBottomPlay = rootView.findViewById(id);
      if (ivBottomPlay == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_seekbar_container;
      LinearLayout llSeekbarContainer = rootView.findViewById(id);
      if (llSeekbarContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = rootView.findViewById(id);
      if (total == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only once all children are found, so a wrong root type
      // surfaces only for an otherwise complete layout.
      return new VideoPlayerBottomViewPortraitBinding((RelativeLayout) rootView, current,
          fullscreen, ivBottomPlay, layoutBottom, llSeekbarContainer, progress, total);
    }
    // Only a break reaches this point; getResourceName yields the readable name of the ID that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
