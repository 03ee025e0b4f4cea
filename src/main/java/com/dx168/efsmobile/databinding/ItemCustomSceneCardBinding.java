/*
 * Binds the card layout, whose root is an InterceptTouchRelativeLayout, to typed fields for its
 * quote view and detail text. Both inflate overloads end in bind, and a caller may also pass an
 * already inflated root to bind directly. bind looks up each child by id and either returns a
 * complete binding or throws.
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
import com.dx168.efsmobile.widgets.InterceptTouchRelativeLayout;
import com.dx168.efsmobile.widgets.quote.SimpleQuoteView;

public final class ItemCustomSceneCardBinding implements ViewBinding {
  @NonNull
  private final InterceptTouchRelativeLayout rootView;

  @NonNull
  public final SimpleQuoteView sqvStock;

  @NonNull
  public final TextView tvDetail;

  private ItemCustomSceneCardBinding(@NonNull InterceptTouchRelativeLayout rootView,
      @NonNull SimpleQuoteView sqvStock, @NonNull TextView tvDetail) {
    this.rootView = rootView;
    this.sqvStock = sqvStock;
    this.tvDetail = tvDetail;
  }

  @Override
  @NonNull
  public InterceptTouchRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomSceneCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomSceneCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the parent only supplies layout params and the add
    // happens explicitly below. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_custom_scene_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomSceneCardBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.sqv_stock;
      SimpleQuoteView sqvStock = rootView.findViewById(id);
      if (sqvStock == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not an
      // InterceptTouchRelativeLayout throws ClassCastException here.
      return new ItemCustomSceneCardBinding((InterceptTouchRelativeLayout) rootView, sqvStock,
          tvDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
