/*
 * Binds the activity_course_helper layout's title image, MeItemLayout item, title bar
 * RelativeLayout and title text to final fields. bind looks up these four IDs in order and throws
 * on the first one that is absent. The inflate methods build the tree and then call bind, so each
 * path yields a fully populated object that does not change.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.me.widget.MeItemLayout;

public final class ActivityCourseHelperBinding implements ViewBinding {
  /**
   * Cast to LinearLayout in bind and returned as is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleLeftImage;

  @NonNull
  public final MeItemLayout rlCourseNotice;

  @NonNull
  public final RelativeLayout rlWebviewTitle;

  @NonNull
  public final TextView tvTitleWeb;

  private ActivityCourseHelperBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleLeftImage, @NonNull MeItemLayout rlCourseNotice,
      @NonNull RelativeLayout rlWebviewTitle, @NonNull TextView tvTitleWeb) {
    this.rootView = rootView;
    this.ivTitleLeftImage = ivTitleLeftImage;
    this.rlCourseNotice = rlCourseNotice;
    this.rlWebviewTitle = rlWebviewTitle;
    this.tvTitleWeb = tvTitleWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the root is built standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the view is added at most once, by the addView below; that call
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseHelperBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // On a break, id still holds the ID just looked up, for example R.id.rl_webview_title if only
    // that view is missing.
    missingId: {
      id = R.id.iv_title_left_image;
      ImageView ivTitleLeftImage = rootView.findViewById(id);
      if (ivTitleLeftImage == null) {
        break missingId;
      }

      id = R.id.rl_course_notice;
      MeItemLayout rlCourseNotice = rootView.findViewById(id);
      if (rlCourseNotice == null) {
        break missingId;
      }

      id = R.id.rl_webview_title;
      RelativeLayout rlWebviewTitle = rootView.findViewById(id);
      if (rlWebviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_web;
      TextView tvTitleWeb = rootView.findViewById(id);
      if (tvTitleWeb == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityCourseHelperBinding((LinearLayout) rootView, ivTitleLeftImage,
          rlCourseNotice, rlWebviewTitle, tvTitleWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
