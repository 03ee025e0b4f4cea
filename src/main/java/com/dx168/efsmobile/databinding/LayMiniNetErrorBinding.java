/*
 * Holds typed references to the views of the lay_mini_net_error layout: the RelativeLayout root
 * and two AppCompatTextView children. The inflate methods inflate that layout and pass the result
 * to bind, which throws if either text view is missing. The root is exposed twice, as getRoot and
 * as rlNetReminder.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class LayMiniNetErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root instead of looking it up by id.
   */
  @NonNull
  public final RelativeLayout rlNetReminder;

  @NonNull
  public final AppCompatTextView tvNetRemind;

  @NonNull
  public final AppCompatTextView tvRefresh;

  private LayMiniNetErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlNetReminder, @NonNull AppCompatTextView tvNetRemind,
      @NonNull AppCompatTextView tvRefresh) {
    this.rootView = rootView;
    this.rlNetReminder = rlNetReminder;
    this.tvNetRemind = tvNetRemind;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMiniNetErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMiniNetErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only lends layout params. With attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lay_mini_net_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMiniNetErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id lookup is needed for this view. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout rlNetReminder = (RelativeLayout) rootView;

      id = R.id.tv_net_remind;
      AppCompatTextView tvNetRemind = (AppCompatTextView) rootView.findViewById(id);
      if (tvNetRemind == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      AppCompatTextView tvRefresh = (AppCompatTextView) rootView.findViewById(id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new LayMiniNetErrorBinding((RelativeLayout) rootView, rlNetReminder, tvNetRemind,
          tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
