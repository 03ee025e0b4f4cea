/*
 * Binds the landscape bottom control bar of the video player. Its RelativeLayout root holds a play
 * image, a seek bar, current and total texts, selection and speed texts, and the containers around
 * them. bind looks the children up one at a time in alphabetical ID order and stops at the first
 * absent one, throwing with that ID's resource name, so a binding it returns has all eight fields
 * non-null. The landscape player binding calls this bind on a sub-view of its own layout, so the
 * class also binds that nested bar.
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

public final class VideoPlayerBottomViewLandscapeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView current;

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

  @NonNull
  public final TextView tvVideoSelection;

  @NonNull
  public final TextView tvVideoSpeed;

  private VideoPlayerBottomViewLandscapeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView current, @NonNull ImageView ivBottomPlay,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout llSeekbarContainer,
      @NonNull SeekBar progress, @NonNull TextView total, @NonNull TextView tvVideoSelection,
      @NonNull TextView tvVideoSpeed) {
    this.rootView = rootView;
    this.current = current;
    this.ivBottomPlay = ivBottomPlay;
    this.layoutBottom = layoutBottom;
    this.llSeekbarContainer = llSeekbarContainer;
    this.progress = progress;
    this.total = total;
    this.tvVideoSelection = tvVideoSelection;
    this.tvVideoSpeed = tvVideoSpeed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayerBottomViewLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root's layout attributes are then not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBottomViewLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is acted on only by the addView below, never by the inflater, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.video_player_bottom_view_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBottomViewLandscapeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the missing ID. For example, if
    // progress is absent, the message names that ID even though total and the later views were
    // never checked.
    int id;
    missingId: {
      id = R.id.current;
      TextView current = rootView.findViewById(id);
      if (current == null) {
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

      id = R.id.tv_video_selection;
      TextView tvVideoSelection = rootView.findViewById(id);
      if (tvVideoSelection == null) {
        break missingId;
      }

      id = R.id.tv_video_speed;
      TextView tvVideoSpeed = rootView.findViewById(id);
      if (tvVideoSpeed == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing child is reported before a
      // root of the wrong type would fail the cast.
      return new VideoPlayerBottomViewLandscapeBinding((RelativeLayout) rootView, current,
          ivBottomPlay, layoutBottom, llSeekbarContainer, progress, total, tvVideoSelection,
          tvVideoSpeed);
    }
    // Reached only by a break; the resource name gives a readable ID in place of the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
