/*
 * Wraps the layout_search_stock_multiple_header layout, whose root is a single TextView. That view
 * is held both as the root and as tvSearchStockMultipleHeader. inflate creates it, and bind only
 * rejects null and casts it, with no lookup by id.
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

public final class LayoutSearchStockMultipleHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvSearchStockMultipleHeader;

  private LayoutSearchStockMultipleHeaderBinding(@NonNull TextView rootView,
      @NonNull TextView tvSearchStockMultipleHeader) {
    this.rootView = rootView;
    this.tvSearchStockMultipleHeader = tvSearchStockMultipleHeader;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchStockMultipleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchStockMultipleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_stock_multiple_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchStockMultipleHeaderBinding bind(@NonNull View rootView) {
    // With no lookup to fail, this is the only guard against a null view; casting null would
    // otherwise pass silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Not searched for by id: the root itself is the header view, so this cast throws
    // ClassCastException for any other root type.
    TextView tvSearchStockMultipleHeader = (TextView) rootView;

    return new LayoutSearchStockMultipleHeaderBinding((TextView) rootView,
        tvSearchStockMultipleHeader);
  }
}
