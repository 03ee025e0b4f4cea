/*
 * Binds a web title bar whose layout is inflated straight into a caller-supplied parent rather
 * than under a root of its own. inflate adds the layout's views to parent and then calls bind on
 * parent, so getRoot returns that parent and every field is a view beneath it. bind resolves six
 * views (three ImageViews, a RelativeLayout and two TextViews) in a fixed order and throws on the
 * first one that is absent.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class TitleCloudPlateWebviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivTitleLeftCloseImage;

  @NonNull
  public final ImageView ivTitleLeftImage;

  @NonNull
  public final ImageView ivTitleRightImage;

  @NonNull
  public final RelativeLayout rlWebviewTitle;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitleWeb;

  private TitleCloudPlateWebviewBinding(@NonNull View rootView,
      @NonNull ImageView ivTitleLeftCloseImage, @NonNull ImageView ivTitleLeftImage,
      @NonNull ImageView ivTitleRightImage, @NonNull RelativeLayout rlWebviewTitle,
      @NonNull TextView tvRight, @NonNull TextView tvTitleWeb) {
    this.rootView = rootView;
    this.ivTitleLeftCloseImage = ivTitleLeftCloseImage;
    this.ivTitleLeftImage = ivTitleLeftImage;
    this.ivTitleRightImage = ivTitleRightImage;
    this.rlWebviewTitle = rlWebviewTitle;
    this.tvRight = tvRight;
    this.tvTitleWeb = tvTitleWeb;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCloudPlateWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // bind searches parent after inflation, so a null parent is rejected up front with a
    // NullPointerException naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, this two-argument inflate attaches to it. The inflated views
    // become parent's children, which is where bind finds them.
    inflater.inflate(R.layout.title_cloud_plate_webview, parent);
    return bind(parent);
  }

  @NonNull
  public static TitleCloudPlateWebviewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. For example, if the three images exist but
    // rl_webview_title does not, the break leaves id at R.id.rl_webview_title and the message
    // names it. findViewById searches the whole of parent, so a matching ID anywhere in parent
    // satisfies a lookup.
    missingId: {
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

      id = R.id.rl_webview_title;
      RelativeLayout rlWebviewTitle = rootView.findViewById(id);
      if (rlWebviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title_web;
      TextView tvTitleWeb = rootView.findViewById(id);
      if (tvTitleWeb == null) {
        break missingId;
      }

      return new TitleCloudPlateWebviewBinding(rootView, ivTitleLeftCloseImage, ivTitleLeftImage,
          ivTitleRightImage, rlWebviewTitle, tvRight, tvTitleWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
