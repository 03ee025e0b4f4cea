/*
 * Binds a single-TextView layout whose root doubles as the itemText field.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class ItemVideoSpeedTextBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView itemText;

  private ItemVideoSpeedTextBinding(TextView rootView, TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the caller adds getRoot() to a container itself.
   */
  public static ItemVideoSpeedTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemVideoSpeedTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_speed_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both fields end up referring to the same TextView object, so setting text on itemText changes
   * the root.
   */
  public static ItemVideoSpeedTextBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView itemText = (TextView) rootView;

    return new ItemVideoSpeedTextBinding((TextView) rootView, itemText);
  }
}
