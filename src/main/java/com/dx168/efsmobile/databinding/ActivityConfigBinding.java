/*
 * Binds the activity_config layout's views to final fields: a text view, three image views, twelve
 * MeItemLayout items, a RelativeLayout and a title text view. An instance comes only from bind.
 * The inflate methods reach bind after building the tree, and a caller can also call bind on an
 * existing root. bind checks all eighteen child IDs in a fixed order and throws at the first
 * missing one. Otherwise it passes every view with the root to the private constructor, and
 * nothing changes afterward, so the fields always point at the views of the one root given to
 * bind.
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

public final class ActivityConfigBinding implements ViewBinding {
  /**
   * Set from the root after a cast to LinearLayout; getRoot returns this object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final ImageView ivTitleLeftCloseImage;

  @NonNull
  public final ImageView ivTitleLeftImage;

  @NonNull
  public final ImageView ivTitleRightImage;

  @NonNull
  public final MeItemLayout resetPassword;

  @NonNull
  public final MeItemLayout rlChangeHost;

  @NonNull
  public final MeItemLayout rlChangeQuote;

  @NonNull
  public final MeItemLayout rlCheckUpdate;

  @NonNull
  public final MeItemLayout rlClearCache;

  @NonNull
  public final MeItemLayout rlDisclaimer;

  @NonNull
  public final MeItemLayout rlLogoff;

  @NonNull
  public final MeItemLayout rlPermission;

  @NonNull
  public final MeItemLayout rlPrivacy;

  @NonNull
  public final MeItemLayout rlPrivacyCollectList;

  @NonNull
  public final MeItemLayout rlThirdCollectPrivacyInfo;

  @NonNull
  public final MeItemLayout rlVersion;

  @NonNull
  public final RelativeLayout rlWebviewTitle;

  @NonNull
  public final TextView tvTitleWeb;

  /**
   * Parameters follow the same order as the argument list at the end of bind; since many share the
   * type MeItemLayout, swapping two there would still compile but bind the wrong views.
   */
  private ActivityConfigBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogout,
      @NonNull ImageView ivTitleLeftCloseImage, @NonNull ImageView ivTitleLeftImage,
      @NonNull ImageView ivTitleRightImage, @NonNull MeItemLayout resetPassword,
      @NonNull MeItemLayout rlChangeHost, @NonNull MeItemLayout rlChangeQuote,
      @NonNull MeItemLayout rlCheckUpdate, @NonNull MeItemLayout rlClearCache,
      @NonNull MeItemLayout rlDisclaimer, @NonNull MeItemLayout rlLogoff,
      @NonNull MeItemLayout rlPermission, @NonNull MeItemLayout rlPrivacy,
      @NonNull MeItemLayout rlPrivacyCollectList, @NonNull MeItemLayout rlThirdCollectPrivacyInfo,
      @NonNull MeItemLayout rlVersion, @NonNull RelativeLayout rlWebviewTitle,
      @NonNull TextView tvTitleWeb) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ivTitleLeftCloseImage = ivTitleLeftCloseImage;
    this.ivTitleLeftImage = ivTitleLeftImage;
    this.ivTitleRightImage = ivTitleRightImage;
    this.resetPassword = resetPassword;
    this.rlChangeHost = rlChangeHost;
    this.rlChangeQuote = rlChangeQuote;
    this.rlCheckUpdate = rlCheckUpdate;
    this.rlClearCache = rlClearCache;
    this.rlDisclaimer = rlDisclaimer;
    this.rlLogoff = rlLogoff;
    this.rlPermission = rlPermission;
    this.rlPrivacy = rlPrivacy;
    this.rlPrivacyCollectList = rlPrivacyCollectList;
    this.rlThirdCollectPrivacyInfo = rlThirdCollectPrivacyInfo;
    this.rlVersion = rlVersion;
    this.rlWebviewTitle = rlWebviewTitle;
    this.tvTitleWeb = tvTitleWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root given to bind, not the parent passed to inflate.
    return rootView;
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the root's layout parameters are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflation never attaches; the parent, if given, only
    // informs layout parameters.
    View root = inflater.inflate(R.layout.activity_config, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so when a break leaves the block it still holds the ID
    // that came back null.
    missingId: {
      // Checks run in this order, so if both btn_logout and rl_version are absent, only btn_logout
      // is reported.
      id = R.id.btn_logout;
      // findViewById searches rootView itself and all its descendants, so a matching ID anywhere
      // in the tree satisfies this check.
      TextView btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.iv_title_left_close_image;
      ImageView ivTitleLeftCloseImage = rootView.findViewById(id);
      if (ivTitleLeftCloseImage == null) {
        break missingId;
      }

      id = R.id.iv_title_left_image;
      ImageView ivTitleLeftImage = rootView.findViewById(id);
      if (ivTitleLeftImage == null) {
        break missingId;
      }

      id = R.id.iv_title_right_image;
      ImageView ivTitleRightImage = rootView.findViewById(id);
      if (ivTitleRightImage == null) {
        break missingId;
      }

      id = R.id.reset_password;
      // The result is assigned to MeItemLayout, so the view found under this ID must be of that
      // class or the assignment throws ClassCastException.
      MeItemLayout resetPassword = rootView.findViewById(id);
      if (resetPassword == null) {
        break missingId;
      }

      id = R.id.rl_changeHost;
      MeItemLayout rlChangeHost = rootView.findViewById(id);
      if (rlChangeHost == null) {
        break missingId;
      }

      id = R.id.rl_changeQuote;
      MeItemLayout rlChangeQuote = rootView.findViewById(id);
      if (rlChangeQuote == null) {
        break missingId;
      }

      id = R.id.rl_check_update;
      MeItemLayout rlCheckUpdate = rootView.findViewById(id);
      if (rlCheckUpdate == null) {
        break missingId;
      }

      id = R.id.rl_clearCache;
      MeItemLayout rlClearCache = rootView.findViewById(id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rl_disclaimer;
      MeItemLayout rlDisclaimer = rootView.findViewById(id);
      if (rlDisclaimer == null) {
        break missingId;
      }

      id = R.id.rl_logoff;
      MeItemLayout rlLogoff = rootView.findViewById(id);
      if (rlLogoff == null) {
        break missingId;
      }

      id = R.id.rl_permission;
      MeItemLayout rlPermission = rootView.findViewById(id);
      if (rlPermission == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      MeItemLayout rlPrivacy = rootView.findViewById(id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_privacy_collect_list;
      MeItemLayout rlPrivacyCollectList = rootView.findViewById(id);
      if (rlPrivacyCollectList == null) {
        break missingId;
      }

      id = R.id.rl_third_collect_privacy_info;
      MeItemLayout rlThirdCollectPrivacyInfo = rootView.findViewById(id);
      if (rlThirdCollectPrivacyInfo == null) {
        break missingId;
      }

      id = R.id.rl_version;
      MeItemLayout rlVersion = rootView.findViewById(id);
      if (rlVersion == null) {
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

      // Throws ClassCastException when the root is not a LinearLayout, after all eighteen lookups
      // have already succeeded.
      return new ActivityConfigBinding((LinearLayout) rootView, btnLogout, ivTitleLeftCloseImage,
          ivTitleLeftImage, ivTitleRightImage, resetPassword, rlChangeHost, rlChangeQuote,
          rlCheckUpdate, rlClearCache, rlDisclaimer, rlLogoff, rlPermission, rlPrivacy,
          rlPrivacyCollectList, rlThirdCollectPrivacyInfo, rlVersion, rlWebviewTitle, tvTitleWeb);
    }
    // Resources.getResourceName gives the full package:type/entry name of the missing ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path; any failed lookup ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
