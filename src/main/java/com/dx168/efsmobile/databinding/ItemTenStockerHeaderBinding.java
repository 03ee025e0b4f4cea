/*
 * Binds item_ten_stocker_header, whose root LinearLayout is itself the only named view, so bind
 * does no child lookup. After an explicit null check, the root is cast and stored twice, as
 * rootView and as llF10StockerStock.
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

public final class ItemTenStockerHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as llF10StockerStock.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llF10StockerStock;

  private ItemTenStockerHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llF10StockerStock) {
    this.rootView = rootView;
    this.llF10StockerStock = llF10StockerStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTenStockerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so no LayoutParams are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTenStockerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.item_ten_stocker_header, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTenStockerHeaderBinding bind(@NonNull View rootView) {
    // The null check throws before either cast runs, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    LinearLayout llF10StockerStock = (LinearLayout) rootView;

    return new ItemTenStockerHeaderBinding((LinearLayout) rootView, llF10StockerStock);
  }
}
