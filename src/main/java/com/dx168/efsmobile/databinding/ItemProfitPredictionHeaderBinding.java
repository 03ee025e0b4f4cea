/*
 * Wraps the item_profit_prediction_header layout, whose LinearLayout root is the only view held,
 * so callers get no child references. inflate builds the tree, and bind just checks the root for
 * null and casts it, so there is no missing-view path.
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

public final class ItemProfitPredictionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemProfitPredictionHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfitPredictionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfitPredictionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profit_prediction_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfitPredictionHeaderBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument, passed despite @NonNull, into a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new ItemProfitPredictionHeaderBinding((LinearLayout) rootView);
  }
}
