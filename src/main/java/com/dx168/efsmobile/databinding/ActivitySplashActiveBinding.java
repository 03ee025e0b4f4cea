/*
 * Binds the activity_splash_active layout to typed fields. inflate builds the view tree and passes
 * its root to bind, which finds each child by ID and builds the binding through the private
 * constructor. Six of the fields are found by lookup, but rlRoot is the root itself, so the
 * layout's top element must be a RelativeLayout. Any absent ID makes bind throw, so a returned
 * binding always has every field set.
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
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.applive.playerview.EmptyControlVideoPlayer;
import com.dx168.efsmobile.widgets.CommonStatusBar;

public final class ActivitySplashActiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivJumpInto;

  @NonNull
  public final ImageView ivPage;

  @NonNull
  public final ImageView ivVolumn;

  /**
   * Same object as rootView and getRoot(); it is not looked up by ID.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final CommonStatusBar statusBar;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final EmptyControlVideoPlayer videoPlayer;

  private ActivitySplashActiveBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivJumpInto, @NonNull ImageView ivPage, @NonNull ImageView ivVolumn,
      @NonNull RelativeLayout rlRoot, @NonNull CommonStatusBar statusBar,
      @NonNull TextView tvJump, @NonNull EmptyControlVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.ivJumpInto = ivJumpInto;
    this.ivPage = ivPage;
    this.ivVolumn = ivVolumn;
    this.rlRoot = rlRoot;
    this.statusBar = statusBar;
    this.tvJump = tvJump;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root rather than parent, while
    // parent is still used to derive the root's layout params. A true attachToParent requires a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_splash_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashActiveBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_jump_into;
      ImageView ivJumpInto = rootView.findViewById(id);
      if (ivJumpInto == null) {
        break missingId;
      }

      id = R.id.iv_page;
      ImageView ivPage = rootView.findViewById(id);
      if (ivPage == null) {
        break missingId;
      }

      id = R.id.iv_volumn;
      ImageView ivVolumn = rootView.findViewById(id);
      if (ivVolumn == null) {
        break missingId;
      }

      // The root is cast here rather than found by lookup, since the root view fills this role. A
      // root of another type ends in a ClassCastException at this point, before the lookups that
      // follow have run.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.status_bar;
      CommonStatusBar statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.video_player;
      EmptyControlVideoPlayer videoPlayer = rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      return new ActivitySplashActiveBinding((RelativeLayout) rootView, ivJumpInto, ivPage,
          ivVolumn, rlRoot, statusBar, tvJump, videoPlayer);
    }
    // Turns the numeric ID into its resource name for the message. A missing video_player, the
    // last check, is reported only after all the earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
