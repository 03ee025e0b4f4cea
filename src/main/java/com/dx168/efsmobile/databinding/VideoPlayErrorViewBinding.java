/*
 * Binds the playback error layout to typed fields for the tip text and the retry text; its
 * RelativeLayout root also serves as the error container. Both inflate overloads end in bind. bind
 * looks up each child in a fixed order and throws on the first one absent, so a binding it returns
 * has every field set.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class VideoPlayErrorViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlPlayErrorRootView;

  @NonNull
  public final TextView tvPlayErrorTip;

  @NonNull
  public final TextView tvRetryPlay;

  private VideoPlayErrorViewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlPlayErrorRootView, @NonNull TextView tvPlayErrorTip,
      @NonNull TextView tvRetryPlay) {
    this.rootView = rootView;
    this.rlPlayErrorRootView = rlPlayErrorRootView;
    this.tvPlayErrorTip = tvPlayErrorTip;
    this.tvRetryPlay = tvRetryPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not resolve the root's layout attributes against any
    // container, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; only the addView below does, so a true flag with a null
    // parent fails at that call.
    View root = inflater.inflate(R.layout.video_play_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayErrorViewBinding bind(@NonNull View rootView) {
    // The root view itself is the error root layout.
    RelativeLayout rlPlayErrorRootView = (RelativeLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a RelativeLayout fails with a
    // cast error before any ID is checked.
    int id;
    missingId: {
      id = R.id.tv_play_error_tip;
      TextView tvPlayErrorTip = rootView.findViewById(id);
      if (tvPlayErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_retry_play;
      TextView tvRetryPlay = rootView.findViewById(id);
      if (tvRetryPlay == null) {
        break missingId;
      }

      // rootView and rlPlayErrorRootView are the same object, so either field reaches the root.
      return new VideoPlayErrorViewBinding((RelativeLayout) rootView, rlPlayErrorRootView,
          tvPlayErrorTip, tvRetryPlay);
    }
    // Reached only through a break; getResourceName turns the int ID into its package:type/entry
    // name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
