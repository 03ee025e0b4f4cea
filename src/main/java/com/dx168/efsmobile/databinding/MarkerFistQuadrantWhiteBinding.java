/*
 * Wraps the marker_fist_quadrant_white layout, whose root is one TextView, in a ViewBinding.
 * inflate parses the layout and calls bind, which looks nothing up by ID. It casts the given view
 * to TextView and stores that same object as both the root and tvContent.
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

public final class MarkerFistQuadrantWhiteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private MarkerFistQuadrantWhiteBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerFistQuadrantWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerFistQuadrantWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only provides layout params;
    // addView does the attach and fails on a null parent.
    View root = inflater.inflate(R.layout.marker_fist_quadrant_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerFistQuadrantWhiteBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime; this test stops a null view from producing a
    // binding whose two fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child is searched for: the root is cast and reused, so a root that is not a TextView
    // throws ClassCastException.
    TextView tvContent = (TextView) rootView;

    return new MarkerFistQuadrantWhiteBinding((TextView) rootView, tvContent);
  }
}
