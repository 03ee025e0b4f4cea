/*
 * Binds the custom empty-state layout: a LinearLayout root with two ImageViews and a TextView,
 * exposed as final fields. The inflate overloads build the view tree and delegate to bind, which
 * finds each child by ID and fails fast with a NullPointerException naming the first missing ID.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class LayoutCustomEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final ImageView ivCustomEmpty;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final TextView tvTitle;

  private LayoutCustomEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyLayout, @NonNull ImageView ivCustomEmpty,
      @NonNull ImageView ivToggle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivCustomEmpty = ivCustomEmpty;
    this.ivToggle = ivToggle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root also serves as emptyLayout. This cast throws ClassCastException if the view
      // passed to bind is not a LinearLayout, before any child lookup runs.
      LinearLayout emptyLayout = (LinearLayout) rootView;

      // id is set before each lookup so that a break leaves it holding the ID that failed. For
      // example, a tree that contains iv_custom_empty but not iv_toggle exits at the second check,
      // and the message names iv_toggle.
      id = R.id.iv_custom_empty;
      ImageView ivCustomEmpty = rootView.findViewById(R.id.iv_custom_empty);
      if (ivCustomEmpty == null) {
        break missingId;
      }

      id = R.id.iv_toggle;
      ImageView ivToggle = rootView.findViewById(R.id.iv_toggle);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutCustomEmptyBinding((LinearLayout) rootView, emptyLayout, ivCustomEmpty,
          ivToggle, tvTitle);
    }
    // Turns the numeric ID into its resource name for the message; this line is reached only
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
