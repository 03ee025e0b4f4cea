/*
 * Holds the inflated home footer's LinearLayout root and nothing else; bind performs no child
 * lookups, only a null check and a cast.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

import java.util.Objects;

public final class LayoutHomeFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutHomeFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the root receives layout params from it even though attachment is
    // deferred to the addView call below.
    View root = inflater.inflate(R.layout.layout_home_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFooterBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the bound view is not a LinearLayout, for example when bind is
    // given a view from another layout.
    return new LayoutHomeFooterBinding((LinearLayout) rootView);
  }
}
