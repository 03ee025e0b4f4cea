/*
 * Binds the futurek_title_webview layout by inflating it straight into a caller-supplied parent
 * and then searching that parent for six views. Unlike an inflate that returns a detached root, it
 * needs a non-null parent and has no overload without one. The parent itself becomes the binding's
 * root, so getRoot returns the container the caller passed, not a view defined in the layout.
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

import java.util.Objects;

public final class FuturekTitleWebviewBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever parent or view was passed to bind. No cast to a
   * layout class is needed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivTitleLeftCloseImage;

  @NonNull
  public final ImageView ivTitleLeftImage;

  @NonNull
  public final ImageView ivTitleQuestionImage;

  @NonNull
  public final ImageView ivTitleRightImage;

  @NonNull
  public final RelativeLayout rlWebviewTitle;

  @NonNull
  public final TextView tvTitleWeb;

  private FuturekTitleWebviewBinding(@NonNull View rootView,
      @NonNull ImageView ivTitleLeftCloseImage, @NonNull ImageView ivTitleLeftImage,
      @NonNull ImageView ivTitleQuestionImage, @NonNull ImageView ivTitleRightImage,
      @NonNull RelativeLayout rlWebviewTitle, @NonNull TextView tvTitleWeb) {
    this.rootView = rootView;
    this.ivTitleLeftCloseImage = ivTitleLeftCloseImage;
    this.ivTitleLeftImage = ivTitleLeftImage;
    this.ivTitleQuestionImage = ivTitleQuestionImage;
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
  public static FuturekTitleWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is "parent", before any inflation
    // happens.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent.
    inflater.inflate(R.layout.futurek_title_webview, parent);
    // Binds the parent, not the inflated view, so the lookups search the parent's whole tree. That
    // tree includes any children the parent held before this call.
    return bind(parent);
  }

  @NonNull
  public static FuturekTitleWebviewBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Six lookups in field order. For example, if rl_webview_title is missing, the four image
    // views resolve first and id stays at rl_webview_title for the message.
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

      id = R.id.iv_title_question_image;
      ImageView ivTitleQuestionImage = rootView.findViewById(id);
      if (ivTitleQuestionImage == null) {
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

      // No cast is applied, so bind accepts a root of any view class.
      return new FuturekTitleWebviewBinding(rootView, ivTitleLeftCloseImage, ivTitleLeftImage,
          ivTitleQuestionImage, ivTitleRightImage, rlWebviewTitle, tvTitleWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
