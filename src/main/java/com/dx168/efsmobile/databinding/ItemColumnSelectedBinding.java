/*
 * Binds the item_column_selected layout, whose RelativeLayout root holds a skin-aware remove icon
 * and a skin-aware name label. Callers either inflate, which creates the views from the layout and
 * binds them, or call bind on a tree they already have. bind resolves iv_remove and then tv_name,
 * and throws naming the first id it cannot find. Every field is final and set once in the private
 * constructor.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

import skin.support.widget.SkinCompatImageView;
import skin.support.widget.SkinCompatTextView;

final public class ItemColumnSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  final public SkinCompatImageView ivRemove;
  @NonNull
  final public SkinCompatTextView tvName;

  private ItemColumnSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull SkinCompatImageView ivRemove, @NonNull SkinCompatTextView tvName) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemColumnSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColumnSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; the container is still used for layout
    // params, and addView below does the attach only when asked.
    View root = inflater.inflate(R.layout.item_column_selected, container, false);
    if (attachToParent) {
      container.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColumnSelectedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, so if both ids are missing the error names iv_remove, the first one
    // checked.
    missingId: {
      id = R.id.iv_remove;
      SkinCompatImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tv_name;
      SkinCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here rather than the missing-id error.
      return new ItemColumnSelectedBinding((RelativeLayout) rootView, ivRemove, tvName);
    }
    // Reached only through a break, when id holds the id whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
