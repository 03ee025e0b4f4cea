/*
 * Wraps the layout_authlogin_dialog_jumpother layout, whose binding exposes only its LinearLayout
 * root and no child views; inflate and bind both end in a binding over that root.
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

public final class LayoutAuthloginDialogJumpotherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutAuthloginDialogJumpotherBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthloginDialogJumpotherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthloginDialogJumpotherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_authlogin_dialog_jumpother, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthloginDialogJumpotherBinding bind(@NonNull View rootView) {
    // There are no child lookups here that would fail on a null root, and casting null succeeds.
    // This check is therefore what stops a null root from being stored in the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new LayoutAuthloginDialogJumpotherBinding((LinearLayout) rootView);
  }
}
