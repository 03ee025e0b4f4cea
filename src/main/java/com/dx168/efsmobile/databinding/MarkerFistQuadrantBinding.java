/*
 * Wraps the marker_fist_quadrant layout, whose root is a single TextView, in a ViewBinding. The
 * inflate overloads parse the layout and pass the root to bind. bind does no ID lookup: it casts
 * the root and uses that one view as both getRoot and tvContent.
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

public final class MarkerFistQuadrantBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private MarkerFistQuadrantBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerFistQuadrantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerFistQuadrantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching is done by addView and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.marker_fist_quadrant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerFistQuadrantBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so without this check a null argument would pass the
    // casts and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent is the root itself, not a child; the cast throws ClassCastException if the view
    // passed in is not a TextView.
    TextView tvContent = (TextView) rootView;

    return new MarkerFistQuadrantBinding((TextView) rootView, tvContent);
  }
}
