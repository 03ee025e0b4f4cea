/*
 * Binds the item_custom_list_top layout, whose single element is a plain TextView. bind casts the
 * given view and stores it as both rootView and txt, so the two fields are the same object.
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

final public class ItemCustomListTopBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;
  /**
   * Same TextView as rootView; exposed under this name for callers setting the text.
   */
  @NonNull
  final public TextView txt;

  private ItemCustomListTopBinding(@NonNull TextView rootView, @NonNull TextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomListTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomListTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_list_top, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomListTopBinding bind(@NonNull View rootView) {
    // Without this check a null view would be cast without error and stored as both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a TextView throws ClassCastException here.
    TextView txt = (TextView) rootView;

    return new ItemCustomListTopBinding((TextView) rootView, txt);
  }
}
