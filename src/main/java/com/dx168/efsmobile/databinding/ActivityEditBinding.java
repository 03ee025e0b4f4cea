/*
 * Binds the activity_edit layout to seventeen typed view fields plus its LinearLayout root. Both
 * inflate overloads inflate that resource and pass the root to bind. bind resolves each ID with
 * findViewById in a fixed order and builds the holder only when all are found. The fields are
 * final and set once in the private constructor, so an instance holds references into one view
 * tree; inflating again yields a new tree and a new holder.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.me.widget.MeItemLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds direct references to the layout's views so callers need not search for them again; every
 * public field is non-null once bind returns.
 */
public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library; bind casts the view found at
   * iv_avatar to it, so that ID must carry that type in the layout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarUpdate;

  @NonNull
  public final ImageView ivTitleLeftCloseImage;

  @NonNull
  public final ImageView ivTitleLeftImage;

  @NonNull
  public final ImageView ivTitleRightImage;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Seven fields are MeItemLayout, and bind casts each lookup to that type, so changing one of
   * those layout tags to another widget class fails at bind time rather than at compile time.
   */
  @NonNull
  public final MeItemLayout rlAddress;

  @NonNull
  public final MeItemLayout rlAvatar;

  @NonNull
  public final MeItemLayout rlNickname;

  @NonNull
  public final MeItemLayout rlPhone;

  @NonNull
  public final MeItemLayout rlResetPwd;

  @NonNull
  public final MeItemLayout rlUnsubscribe;

  @NonNull
  public final RelativeLayout rlWebviewTitle;

  @NonNull
  public final MeItemLayout rlWx;

  @NonNull
  public final TextView tvTitleWeb;

  @NonNull
  public final TextView tvWechatName;

  @NonNull
  public final TextView tvWechatUnbind;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ActivityEditBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivAvatarUpdate, @NonNull ImageView ivTitleLeftCloseImage,
      @NonNull ImageView ivTitleLeftImage, @NonNull ImageView ivTitleRightImage,
      @NonNull ProgressBar pbLoading, @NonNull MeItemLayout rlAddress,
      @NonNull MeItemLayout rlAvatar, @NonNull MeItemLayout rlNickname,
      @NonNull MeItemLayout rlPhone, @NonNull MeItemLayout rlResetPwd,
      @NonNull MeItemLayout rlUnsubscribe, @NonNull RelativeLayout rlWebviewTitle,
      @NonNull MeItemLayout rlWx, @NonNull TextView tvTitleWeb, @NonNull TextView tvWechatName,
      @NonNull TextView tvWechatUnbind) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarUpdate = ivAvatarUpdate;
    this.ivTitleLeftCloseImage = ivTitleLeftCloseImage;
    this.ivTitleLeftImage = ivTitleLeftImage;
    this.ivTitleRightImage = ivTitleRightImage;
    this.pbLoading = pbLoading;
    this.rlAddress = rlAddress;
    this.rlAvatar = rlAvatar;
    this.rlNickname = rlNickname;
    this.rlPhone = rlPhone;
    this.rlResetPwd = rlResetPwd;
    this.rlUnsubscribe = rlUnsubscribe;
    this.rlWebviewTitle = rlWebviewTitle;
    this.rlWx = rlWx;
    this.tvTitleWeb = tvTitleWeb;
    this.tvWechatName = tvWechatName;
    this.tvWechatUnbind = tvWechatUnbind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can use its layout params without
    // adding the view; the addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing, for the error message.
    int id;
    // Each step overwrites id before searching, so a null result leaves id at that view's ID, and
    // later IDs are not checked. Example: if both rl_phone and rl_wx are absent, the exception
    // names rl_phone because it is tried first.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = (CircleImageView) rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_update;
      ImageView ivAvatarUpdate = (ImageView) rootView.findViewById(id);
      if (ivAvatarUpdate == null) {
        break missingId;
      }

      id = R.id.iv_title_left_close_image;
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

      id = R.id.pb_loading;
      ProgressBar pbLoading = (ProgressBar) rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rl_address;
      MeItemLayout rlAddress = (MeItemLayout) rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      MeItemLayout rlAvatar = (MeItemLayout) rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_nickname;
      MeItemLayout rlNickname = (MeItemLayout) rootView.findViewById(id);
      if (rlNickname == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      MeItemLayout rlPhone = (MeItemLayout) rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_reset_pwd;
      MeItemLayout rlResetPwd = (MeItemLayout) rootView.findViewById(id);
      if (rlResetPwd == null) {
        break missingId;
      }

      id = R.id.rl_unsubscribe;
      MeItemLayout rlUnsubscribe = (MeItemLayout) rootView.findViewById(id);
      if (rlUnsubscribe == null) {
        break missingId;
      }

      id = R.id.rl_webview_title;
      RelativeLayout rlWebviewTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlWebviewTitle == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      MeItemLayout rlWx = (MeItemLayout) rootView.findViewById(id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.tv_title_web;
      TextView tvTitleWeb = (TextView) rootView.findViewById(id);
      if (tvTitleWeb == null) {
        break missingId;
      }

      id = R.id.tv_wechat_name;
      TextView tvWechatName = (TextView) rootView.findViewById(id);
      if (tvWechatName == null) {
        break missingId;
      }

      id = R.id.tv_wechat_unbind;
      TextView tvWechatUnbind = (TextView) rootView.findViewById(id);
      if (tvWechatUnbind == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast requires the layout's top
      // element to be a LinearLayout, or ClassCastException is thrown here.
      return new ActivityEditBinding((LinearLayout) rootView, ivAvatar, ivAvatarUpdate,
          ivTitleLeftCloseImage, ivTitleLeftImage, ivTitleRightImage, pbLoading, rlAddress, rlAvatar,
          rlNickname, rlPhone, rlResetPwd, rlUnsubscribe, rlWebviewTitle, rlWx, tvTitleWeb,
          tvWechatName, tvWechatUnbind);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a partly bound holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
