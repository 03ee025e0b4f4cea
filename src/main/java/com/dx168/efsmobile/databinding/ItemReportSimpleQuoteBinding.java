/*
 * Wraps the item_report_simple_quote layout, whose only view is a FontTextView root. inflate
 * creates it, and bind exposes that same view as both the root and sqvTvPrice, without looking up
 * children by ID.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ItemReportSimpleQuoteBinding implements ViewBinding {
  @NonNull
  private final FontTextView rootView;

  /**
   * Alias of the root view, not a child of it.
   */
  @NonNull
  public final FontTextView sqvTvPrice;

  private ItemReportSimpleQuoteBinding(@NonNull FontTextView rootView,
      @NonNull FontTextView sqvTvPrice) {
    this.rootView = rootView;
    this.sqvTvPrice = sqvTvPrice;
  }

  @Override
  @NonNull
  public FontTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportSimpleQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportSimpleQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; with attachToParent true, the later addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_report_simple_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportSimpleQuoteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FontTextView sqvTvPrice = (FontTextView) rootView;

    return new ItemReportSimpleQuoteBinding((FontTextView) rootView, sqvTvPrice);
  }
}
