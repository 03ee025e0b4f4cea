/*
 * Wraps the marker_second_quadrant_white layout, a single TextView root, in a ViewBinding. Both
 * inflate overloads parse the layout and delegate to bind. bind rejects null, then casts the root
 * and keeps that one object in both fields, so getRoot and tvContent always refer to the same
 * TextView.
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

public final class MarkerSecondQuadrantWhiteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private MarkerSecondQuadrantWhiteBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerSecondQuadrantWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerSecondQuadrantWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while a non-null parent still supplies layout
    // params; addView attaches on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.marker_second_quadrant_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerSecondQuadrantWhiteBinding bind(@NonNull View rootView) {
    // @NonNull has no runtime effect, so null is caught here instead of producing a binding with
    // two null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done; the root itself becomes tvContent, and the cast throws
    // ClassCastException when the view is not a TextView.
    TextView tvContent = (TextView) rootView;

    return new MarkerSecondQuadrantWhiteBinding((TextView) rootView, tvContent);
  }
}
