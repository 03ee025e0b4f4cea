/*
 * Wraps the marker_fourth_quadrant layout, a lone TextView root, in a ViewBinding. Both inflate
 * overloads parse the layout and call bind. bind rejects null and then casts the root, so
 * tvContent and getRoot return the same TextView object.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class MarkerFourthQuadrantBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private MarkerFourthQuadrantBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerFourthQuadrantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerFourthQuadrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets a non-null parent set the root's layout params without
    // attaching; the attach, if requested, is the addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.marker_fourth_quadrant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerFourthQuadrantBinding bind(@NonNull View rootView) {
    // Null gets past the annotation at runtime, so it is rejected here with the parameter name in
    // the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view is reused as tvContent; the cast throws ClassCastException when the passed
    // view is not a TextView.
    TextView tvContent = (TextView) rootView;

    return new MarkerFourthQuadrantBinding((TextView) rootView, tvContent);
  }
}
