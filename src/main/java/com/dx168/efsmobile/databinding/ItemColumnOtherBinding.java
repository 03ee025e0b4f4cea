/*
 * Binds the item_column_other layout: a LinearLayout root holding a skin-aware image view and a
 * skin-aware text view. Both inflate overloads build the view tree from the layout and hand it to
 * bind. bind looks up each child by id and throws if one is absent, so any binding it returns has
 * every field set. getRoot returns the root the binding was built from.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

import skin.support.widget.SkinCompatImageView;
import skin.support.widget.SkinCompatTextView;

final public class ItemColumnOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  final public SkinCompatImageView ivAdd;
  @NonNull
  final public SkinCompatTextView tvName;

  private ItemColumnOtherBinding(@NonNull LinearLayout rootView, @NonNull SkinCompatImageView ivAdd,
      @NonNull SkinCompatTextView tvName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the inflater has no parent to build layout params from, so the root's own
    // layout_* attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Inflates with attachToParent false so the container only supplies layout params; attaching
    // happens below through addView, which needs a non-null container whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_column_other, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnOtherBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path with id still
    // holding the id that was not found.
    missingId: {
      id = R.id.iv_add;
      SkinCompatImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.tv_name;
      SkinCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemColumnOtherBinding((LinearLayout) rootView, ivAdd, tvName);
    }
    // getResourceName turns the int id into its package:type/entry name, so a layout lacking
    // iv_add reports that entry name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
