/*
 * Binds the dividend distribution header layout, whose only bound view is its root LinearLayout.
 * bind performs no id lookups, so any LinearLayout is accepted and the two stored references point
 * to the same object.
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

public final class ItemDividendDistributionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as the value getRoot returns.
   */
  @NonNull
  public final LinearLayout llF10DividendDistributionHead;

  private ItemDividendDistributionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llF10DividendDistributionHead) {
    this.rootView = rootView;
    this.llF10DividendDistributionHead = llF10DividendDistributionHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDividendDistributionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDividendDistributionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The header is attached only when attachToParent is true; otherwise the caller must add
    // getRoot() itself.
    View root = inflater.inflate(R.layout.item_dividend_distribution_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDividendDistributionHeaderBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException carrying "rootView" instead of letting it
    // through, since casting null would succeed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout llF10DividendDistributionHead = (LinearLayout) rootView;

    return new ItemDividendDistributionHeaderBinding((LinearLayout) rootView,
        llF10DividendDistributionHead);
  }
}
