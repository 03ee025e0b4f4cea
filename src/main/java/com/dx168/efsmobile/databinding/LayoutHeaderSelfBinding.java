/*
 * Wraps the header layout's RelativeLayout root without exposing any children, so bind only
 * null-checks the root and casts it. Inflating with no parent, or with a parent and optional
 * attachment, both end in bind.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

import java.util.Objects;

public final class LayoutHeaderSelfBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutHeaderSelfBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_header_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderSelfBinding bind(@NonNull View rootView) {
    // Takes the place of per-child lookups; a null root fails here with the message rootView
    // rather than at the cast.
    Objects.requireNonNull(rootView, "rootView");

    return new LayoutHeaderSelfBinding((RelativeLayout) rootView);
  }
}
