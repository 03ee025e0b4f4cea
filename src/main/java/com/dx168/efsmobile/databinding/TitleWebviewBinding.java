/*
 * Binds a web title bar that is inflated directly into a caller-supplied parent. inflate attaches
 * the layout's views to parent and calls bind on parent, so getRoot returns the parent and each
 * field is a view found beneath it. bind resolves six views (four ImageViews, one RelativeLayout
 * and one TextView) in a fixed order and stops at the first missing one.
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

public final class TitleWebviewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivTextsizeChange;

  @NonNull
  public final ImageView ivTitleLeftCloseImage;

  @NonNull
  public final ImageView ivTitleLeftImage;

  @NonNull
  public final ImageView ivTitleRightImage;

  @NonNull
  public final RelativeLayout rlWebviewTitle;

  @NonNull
  public final TextView tvTitleWeb;

  private TitleWebviewBinding(@NonNull View rootView, @NonNull ImageView ivTextsizeChange,
      @NonNull ImageView ivTitleLeftCloseImage, @NonNull ImageView ivTitleLeftImage,
      @NonNull ImageView ivTitleRightImage, @NonNull RelativeLayout rlWebviewTitle,
      @NonNull TextView tvTitleWeb) {
    this.rootView = rootView;
    this.ivTextsizeChange = ivTextsizeChange;
    this.ivTitleLeftCloseImage = ivTitleLeftCloseImage;
    this.ivTitleLeftImage = ivTitleLeftImage;
    this.ivTitleRightImage = ivTitleRightImage;
    this.rlWebviewTitle = rlWebviewTitle;
    this.tvTitleWeb = tvTitleWeb;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // bind runs against parent after inflation, so a null parent is rejected here, with a
    // NullPointerException naming it, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate overload attaches, so the views become parent's
    // children. The binding then has no separate root of its own.
    inflater.inflate(R.layout.title_webview, parent);
    return bind(parent);
  }

  @NonNull
  public static TitleWebviewBinding bind(@NonNull View rootView) {
    int id;
    // The text-size icon is looked up first, so if it is missing, id stays R.id.iv_textsize_change
    // and no later lookup runs. Otherwise id advances with each lookup, and the exception names
    // whichever ID failed first. findViewById searches all of parent, so a view with the same ID
    // elsewhere in parent would also match.
    missingId: {
      id = R.id.iv_textsize_change;
      ImageView ivTextsizeChange = rootView.findViewById(id);
      if (ivTextsizeChange == null) {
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

      return new TitleWebviewBinding(rootView, ivTextsizeChange, ivTitleLeftCloseImage,
          ivTitleLeftImage, ivTitleRightImage, rlWebviewTitle, tvTitleWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
