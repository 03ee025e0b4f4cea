/*
 * Wraps the marker_fourth_quadrant_white layout, a single TextView root, in a ViewBinding. inflate
 * parses the layout and hands the root to bind. bind checks for null, casts the root, and keeps
 * that one object in both rootView and tvContent, so there is no child ID to resolve and no lookup
 * can fail.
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

public final class MarkerFourthQuadrantWhiteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private MarkerFourthQuadrantWhiteBinding(@NonNull TextView rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerFourthQuadrantWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerFourthQuadrantWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a non-null parent supplies layout params, and
    // addView below attaches only on request, needing parent to be non-null.
    View root = inflater.inflate(R.layout.marker_fourth_quadrant_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerFourthQuadrantWhiteBinding bind(@NonNull View rootView) {
    // The annotation does not stop null at runtime, so this check prevents a binding whose fields
    // would both be null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent is the same object as the root; a view that is not a TextView makes this cast
    // throw ClassCastException.
    TextView tvContent = (TextView) rootView;

    return new MarkerFourthQuadrantWhiteBinding((TextView) rootView, tvContent);
  }
}
