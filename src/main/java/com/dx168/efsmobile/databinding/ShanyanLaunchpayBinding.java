/*
 * Wraps the shanyan_launchpay layout. Its root RelativeLayout is the only view this binding
 * exposes, and bind looks up no child ids.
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

public final class ShanyanLaunchpayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ShanyanLaunchpayBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShanyanLaunchpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShanyanLaunchpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths here, parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.shanyan_launchpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShanyanLaunchpayBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not a RelativeLayout fails this cast with ClassCastException.
    return new ShanyanLaunchpayBinding((RelativeLayout) rootView);
  }
}
