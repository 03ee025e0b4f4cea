/*
 * Binds the frag_quote_f10_dividend_distribution layout, whose root is itself the only bound view.
 * bind checks the root for null, casts it to NestedScrollView, and stores that one object as both
 * rootView and nestedScrollView.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

public final class FragQuoteF10DividendDistributionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private FragQuoteF10DividendDistributionBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragQuoteF10DividendDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragQuoteF10DividendDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but attached by hand, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_quote_f10_dividend_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragQuoteF10DividendDistributionBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java; without this check a null root would yield a
    // binding whose two fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    NestedScrollView nestedScrollView = (NestedScrollView) rootView;
    return new FragQuoteF10DividendDistributionBinding((NestedScrollView) rootView,
        nestedScrollView);
  }
}
