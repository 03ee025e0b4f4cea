/*
 * Binds a layout whose only view is a TextView, exposing it both as the root and as the text field
 * so callers can set its content without a lookup.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class ItemTimeRangeMorePaddingBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView text;

  private ItemTimeRangeMorePaddingBinding(TextView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not turned into layout params
   * until it is added to a container.
   */
  public static ItemTimeRangeMorePaddingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemTimeRangeMorePaddingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_time_range_more_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemTimeRangeMorePaddingBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root itself is the text view; a root of another type
    // fails this cast with ClassCastException.
    TextView text = (TextView) rootView;

    return new ItemTimeRangeMorePaddingBinding((TextView) rootView, text);
  }
}
