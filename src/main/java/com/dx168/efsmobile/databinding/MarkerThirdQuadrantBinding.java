/*
 * Wraps the marker_third_quadrant layout, whose root is one TextView, in a ViewBinding. inflate
 * parses the layout and hands the root to bind. bind checks it for null, casts it, and stores that
 * single view as both the root and tvContent.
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

public final class MarkerThirdQuadrantBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private MarkerThirdQuadrantBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerThirdQuadrantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerThirdQuadrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a non-null parent provides layout params, and addView attaches
    // only on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.marker_third_quadrant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerThirdQuadrantBinding bind(@NonNull View rootView) {
    // Null passes the annotation at runtime, so it is rejected here rather than yielding a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent is the root view itself; the cast throws ClassCastException unless the passed view
    // is a TextView.
    TextView tvContent = (TextView) rootView;

    return new MarkerThirdQuadrantBinding((TextView) rootView, tvContent);
  }
}
