/*
 * Gives typed access to the views of the about layout: a title bar with left, left-close and right
 * images and a web title, five item rows, the app name, the version text and a plain view named
 * egg. Views come from inflate, which builds the layout and passes it to bind, or from bind on an
 * existing view. bind looks up every id once and fails on the first one absent. getRoot returns
 * the LinearLayout root.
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

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.me.widget.MeItemLayout;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so bind does no cast for it and any view type with that id is accepted.
   */
  @NonNull
  public final View egg;

  @NonNull
  public final ImageView ivTitleLeftCloseImage;

  @NonNull
  public final ImageView ivTitleLeftImage;

  @NonNull
  public final ImageView ivTitleRightImage;

  @NonNull
  public final MeItemLayout rlComplaint;

  @NonNull
  public final MeItemLayout rlDisclaimer;

  @NonNull
  public final MeItemLayout rlPrivacy;

  @NonNull
  public final MeItemLayout rlUpdate;

  @NonNull
  public final MeItemLayout rlUserService;

  @NonNull
  public final RelativeLayout rlWebviewTitle;

  @NonNull
  public final FontTextView tvAboutVersion;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvTitleWeb;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull View egg,
      @NonNull ImageView ivTitleLeftCloseImage, @NonNull ImageView ivTitleLeftImage,
      @NonNull ImageView ivTitleRightImage, @NonNull MeItemLayout rlComplaint,
      @NonNull MeItemLayout rlDisclaimer, @NonNull MeItemLayout rlPrivacy,
      @NonNull MeItemLayout rlUpdate, @NonNull MeItemLayout rlUserService,
      @NonNull RelativeLayout rlWebviewTitle, @NonNull FontTextView tvAboutVersion,
      @NonNull TextView tvAppName, @NonNull TextView tvTitleWeb) {
    this.rootView = rootView;
    this.egg = egg;
    this.ivTitleLeftCloseImage = ivTitleLeftCloseImage;
    this.ivTitleLeftImage = ivTitleLeftImage;
    this.ivTitleRightImage = ivTitleRightImage;
    this.rlComplaint = rlComplaint;
    this.rlDisclaimer = rlDisclaimer;
    this.rlPrivacy = rlPrivacy;
    this.rlUpdate = rlUpdate;
    this.rlUserService = rlUserService;
    this.rlWebviewTitle = rlWebviewTitle;
    this.tvAboutVersion = tvAboutVersion;
    this.tvAppName = tvAppName;
    this.tvTitleWeb = tvTitleWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the root then carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from it without
    // adding the view; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each sets id before searching, so the first missing view ends
    // the block with its id kept. Example: with rl_update absent, egg through rl_privacy are
    // found, id holds R.id.rl_update, and the later views are never looked up.
    missingId: {
      id = R.id.egg;
      View egg = rootView.findViewById(id);
      if (egg == null) {
        break missingId;
      }

      id = R.id.iv_title_left_close_image;
      // Each cast throws ClassCastException if the id names a view of another type.
      ImageView ivTitleLeftCloseImage = (ImageView) rootView.findViewById(id);
      if (ivTitleLeftCloseImage == null) {
        break missingId;
      }

      id = R.id.iv_title_left_image;
      ImageView ivTitleLeftImage = (ImageView) rootView.findViewById(id);
      if (ivTitleLeftImage == null) {
        break missingId;
      }

      id = R.id.iv_title_right_image;
      ImageView ivTitleRightImage = (ImageView) rootView.findViewById(id);
      if (ivTitleRightImage == null) {
        break missingId;
      }

      id = R.id.rl_complaint;
      MeItemLayout rlComplaint = (MeItemLayout) rootView.findViewById(id);
      if (rlComplaint == null) {
        break missingId;
      }

      id = R.id.rl_disclaimer;
      MeItemLayout rlDisclaimer = (MeItemLayout) rootView.findViewById(id);
      if (rlDisclaimer == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      MeItemLayout rlPrivacy = (MeItemLayout) rootView.findViewById(id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_update;
      MeItemLayout rlUpdate = (MeItemLayout) rootView.findViewById(id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.rl_userService;
      MeItemLayout rlUserService = (MeItemLayout) rootView.findViewById(id);
      if (rlUserService == null) {
        break missingId;
      }

      id = R.id.rl_webview_title;
      RelativeLayout rlWebviewTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlWebviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_about_version;
      // FontTextView comes from a separate widget library; the cast requires the layout to use
      // that class or a subclass.
      FontTextView tvAboutVersion = (FontTextView) rootView.findViewById(id);
      if (tvAboutVersion == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = (TextView) rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_title_web;
      TextView tvTitleWeb = (TextView) rootView.findViewById(id);
      if (tvTitleWeb == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so binding a view whose root is another layout fails
      // with ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, egg, ivTitleLeftCloseImage,
          ivTitleLeftImage, ivTitleRightImage, rlComplaint, rlDisclaimer, rlPrivacy, rlUpdate,
          rlUserService, rlWebviewTitle, tvAboutVersion, tvAppName, tvTitleWeb);
    }
    // getResourceName yields the id's full name (package, type and entry), so the message shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
