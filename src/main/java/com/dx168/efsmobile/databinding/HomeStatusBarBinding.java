/*
 * Wraps the inflated home status bar layout, whose root is itself a CommonStatusBar, so the
 * binding holds the same view twice: once as the root and once as the public commonStatusBar
 * field. Both inflate overloads end in bind, and bind can also be handed an existing view.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.CommonStatusBar;

public final class HomeStatusBarBinding implements ViewBinding {
  @NonNull
  private final CommonStatusBar rootView;

  @NonNull
  public final CommonStatusBar commonStatusBar;

  private HomeStatusBarBinding(@NonNull CommonStatusBar rootView,
      @NonNull CommonStatusBar commonStatusBar) {
    this.rootView = rootView;
    this.commonStatusBar = commonStatusBar;
  }

  @Override
  @NonNull
  public CommonStatusBar getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent supply layout params without attaching the view.
    // Attaching happens only below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeStatusBarBinding bind(@NonNull View rootView) {
    // A null cast succeeds in Java, so without this check a binding with null fields would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the status bar.
    CommonStatusBar commonStatusBar = (CommonStatusBar) rootView;

    return new HomeStatusBarBinding((CommonStatusBar) rootView, commonStatusBar);
  }
}
