/*
 * Binds the item_common_text layout, whose root element is itself a single TextView. bind needs no
 * id lookups: it casts the given view and stores it twice, once as the root and once as itemText.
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

final public class ItemCommonTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;
  @NonNull
  final public TextView itemText;

  private ItemCommonTextBinding(@NonNull TextView rootView, @NonNull TextView itemText) {
    this.rootView = rootView;
    this.itemText = itemText;
  }

  @NonNull
  @Override
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommonTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_common_text, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonTextBinding bind(@NonNull View rootView) {
    // With no findViewById call to fail on, this explicit check is the only thing that stops a
    // null view from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not a TextView, for example when bind is
    // given a view from another layout.
    TextView itemText = (TextView) rootView;

    return new ItemCommonTextBinding((TextView) rootView, itemText);
  }
}
