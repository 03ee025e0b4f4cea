/*
 * Gives typed access to the dialog_login layout: a LinearLayout root holding two ImageViews. Both
 * inflate methods feed bind, which finds iv_content and then tv_close and throws on the first one
 * missing. On success the binding keeps both views in its fields.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  /**
   * Typed ImageView, so the tv_close view in the layout must be an ImageView or a subclass; any
   * other type fails with ClassCastException during the lookup in bind.
   */
  @NonNull
  public final ImageView tvClose;

  private DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivContent,
      @NonNull ImageView tvClose) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view comes back detached; the parent, if given, only shapes its LayoutParams until
    // addView attaches it.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // If iv_content is absent the block breaks at once, so tv_close is not looked up and the
    // message names iv_content.
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      ImageView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      return new DialogLoginBinding((LinearLayout) rootView, ivContent, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
