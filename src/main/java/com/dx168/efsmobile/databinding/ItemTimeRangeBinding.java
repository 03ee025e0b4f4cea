/*
 * Binds item_time_range, a layout made of a single TextView. bind null-checks the root, casts it,
 * and stores that same view as both rootView and text.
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

public final class ItemTimeRangeBinding implements ViewBinding {
  /**
   * The same object as text; getRoot and text refer to one view.
   */
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ItemTimeRangeBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimeRangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so inflate returns the TextView itself rather than the parent.
    View root = inflater.inflate(R.layout.item_time_range, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimeRangeBinding bind(@NonNull View rootView) {
    // Throws before the cast below, so a null root gives "rootView" rather than a later failure.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with ClassCastException.
    TextView text = (TextView) rootView;

    return new ItemTimeRangeBinding((TextView) rootView, text);
  }
}
