/*
 * Binds a login-options layout: a ConstraintLayout root with three ConstraintLayout containers and
 * four ImageViews, one of them under the ID textView9. bind looks up all seven children in a fixed
 * order and throws on the first missing one. Both inflate overloads end in bind, so every field of
 * a returned instance is non-null.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class LayoutOtherLoginOptsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consWx;

  @NonNull
  public final ConstraintLayout consYzm;

  @NonNull
  public final ConstraintLayout consZm;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivYzm;

  @NonNull
  public final ImageView ivZm;

  @NonNull
  public final ImageView textView9;

  private LayoutOtherLoginOptsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consWx, @NonNull ConstraintLayout consYzm,
      @NonNull ConstraintLayout consZm, @NonNull ImageView ivWx, @NonNull ImageView ivYzm,
      @NonNull ImageView ivZm, @NonNull ImageView textView9) {
    this.rootView = rootView;
    this.consWx = consWx;
    this.consYzm = consYzm;
    this.consZm = consZm;
    this.ivWx = ivWx;
    this.ivYzm = ivYzm;
    this.ivZm = ivZm;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherLoginOptsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherLoginOptsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the return value is the layout root; a non-null
    // parent still sets its layout params.
    View root = inflater.inflate(R.layout.layout_other_login_opts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherLoginOptsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order cons_wx, cons_yzm, cons_zm, iv_wx, iv_yzm, iv_zm, textView9. A
      // tree lacking both iv_yzm and textView9 stops at iv_yzm and reports only that ID.
      id = R.id.cons_wx;
      ConstraintLayout consWx = rootView.findViewById(R.id.cons_wx);
      if (consWx == null) {
        break missingId;
      }

      id = R.id.cons_yzm;
      ConstraintLayout consYzm = rootView.findViewById(R.id.cons_yzm);
      if (consYzm == null) {
        break missingId;
      }

      id = R.id.cons_zm;
      ConstraintLayout consZm = rootView.findViewById(R.id.cons_zm);
      if (consZm == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = rootView.findViewById(R.id.iv_wx);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_yzm;
      ImageView ivYzm = rootView.findViewById(R.id.iv_yzm);
      if (ivYzm == null) {
        break missingId;
      }

      id = R.id.iv_zm;
      ImageView ivZm = rootView.findViewById(R.id.iv_zm);
      if (ivZm == null) {
        break missingId;
      }

      // findViewById's generic result is cast to the declared ImageView type at this assignment,
      // so a view with this ID of another type fails with ClassCastException rather than the
      // missing-view message.
      id = R.id.textView9;
      ImageView textView9 = rootView.findViewById(R.id.textView9);
      if (textView9 == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups succeed.
      return new LayoutOtherLoginOptsBinding((ConstraintLayout) rootView, consWx, consYzm, consZm,
          ivWx, ivYzm, ivZm, textView9);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
