/*
 * View binding for custom_video_progress, a RelativeLayout with a tip image and current-time and
 * duration text views. inflate always creates the layout detached, adds it to the parent only on
 * request, and hands the root to bind. bind looks the three views up by id in a fixed order and
 * throws on the first one it cannot find, naming that resource, so a returned binding never holds
 * null views.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

/**
 * A view binding for {@link View} instances inflated from the {@code custom_video_progress}
 * layout resource file.
 */
public final class CustomVideoProgressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView durationImageTip;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  private CustomVideoProgressBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView durationImageTip, @NonNull TextView tvCurrent,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.durationImageTip = durationImageTip;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomVideoProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root is returned on its own, and the caller must
    // add it to a layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVideoProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the parent is used only for layout
    // params. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.custom_video_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVideoProgressBinding bind(@NonNull View rootView) {
    // id keeps the last id looked up, so the code after the labelled block can name whichever view
    // was missing.
    int id;
    missingId: {
      id = R.id.duration_image_tip;
      AppCompatImageView durationImageTip = rootView.findViewById(id);
      if (durationImageTip == null) {
        // Breaking out of the labelled block skips the return and falls through to the exception
        // below.
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new CustomVideoProgressBinding((RelativeLayout) rootView, durationImageTip, tvCurrent,
          tvDuration);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if only tv_current is absent, durationImageTip has been found and the message names
    // tv_current.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
