/*
 * Wraps the marker_second_quadrant layout, whose root is one TextView, in a ViewBinding. inflate
 * parses the layout and calls bind. bind needs no ID lookup: it casts the root and stores the same
 * view as rootView and tvContent.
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

public final class MarkerSecondQuadrantBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private MarkerSecondQuadrantBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerSecondQuadrantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerSecondQuadrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent gives the root its layout params without attaching; attaching happens only
    // through addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.marker_second_quadrant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerSecondQuadrantBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime; without this test a null view would yield a
    // binding with both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as tvContent; the cast throws ClassCastException if the given view is not a
    // TextView.
    TextView tvContent = (TextView) rootView;

    return new MarkerSecondQuadrantBinding((TextView) rootView, tvContent);
  }
}
