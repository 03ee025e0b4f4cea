/*
 * Binds the item_mechanism_search layout: a FrameLayout root with an arrow ImageView and a name
 * TextView. inflate builds the views and passes the root to bind, which finds both children and
 * stores them. A missing child makes bind throw a NullPointerException naming it.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class ItemMechanismSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so both fields are set only after bind has found both views.
   */
  private ItemMechanismSearchBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivNext,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMechanismSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only provides layout params while inflating; addView attaches the root afterward,
   * and only if attachToParent is true.
   */
  @NonNull
  public static ItemMechanismSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mechanism_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up iv_next first, then tv_name. If both are missing, only iv_next is named, because the
   * block exits at the first null.
   */
  @NonNull
  public static ItemMechanismSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_next;
      ImageView ivNext = (ImageView) rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The bound view must be a FrameLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemMechanismSearchBinding((FrameLayout) rootView, ivNext, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
