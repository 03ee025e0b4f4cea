/*
 * Wraps the item_rate_statistics_header layout and exposes only its LinearLayout root, with no
 * child fields. inflate builds the tree, and bind checks the root for null and casts it, so no
 * child lookup can fail here.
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

public final class ItemRateStatisticsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemRateStatisticsHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRateStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRateStatisticsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_rate_statistics_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRateStatisticsHeaderBinding bind(@NonNull View rootView) {
    // Enforces the @NonNull contract at run time, naming the parameter in the exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException when the root is another view type.
    return new ItemRateStatisticsHeaderBinding((LinearLayout) rootView);
  }
}
