/*
 * Gives typed access to a stock list header: a LinearLayout root containing three AutofitTextView
 * cells. bind checks that all three cells exist in the supplied tree in a fixed order
 * (tv_new_price, tv_profit_range, then tv_quote_name_header) and throws on the first one absent.
 * The inflate methods only build the tree and call bind.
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

import me.grantland.widget.AutofitTextView;

public final class LayoutCustomListHeaderStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutofitTextView tvNewPrice;

  @NonNull
  public final AutofitTextView tvProfitRange;

  @NonNull
  public final AutofitTextView tvQuoteNameHeader;

  private LayoutCustomListHeaderStockBinding(@NonNull LinearLayout rootView,
      @NonNull AutofitTextView tvNewPrice, @NonNull AutofitTextView tvProfitRange,
      @NonNull AutofitTextView tvQuoteNameHeader) {
    this.rootView = rootView;
    this.tvNewPrice = tvNewPrice;
    this.tvProfitRange = tvProfitRange;
    this.tvQuoteNameHeader = tvQuoteNameHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomListHeaderStockBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomListHeaderStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_custom_list_header_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomListHeaderStockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because the checks run in order, only the first missing view is reported, even if several
      // are absent.
      id = R.id.tv_new_price;
      AutofitTextView tvNewPrice = rootView.findViewById(R.id.tv_new_price);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_profit_range;
      AutofitTextView tvProfitRange = rootView.findViewById(R.id.tv_profit_range);
      if (tvProfitRange == null) {
        break missingId;
      }

      id = R.id.tv_quote_name_header;
      AutofitTextView tvQuoteNameHeader = rootView.findViewById(R.id.tv_quote_name_header);
      if (tvQuoteNameHeader == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a LinearLayout but
      // has all three IDs therefore fails here with ClassCastException rather than with the
      // missing-view message.
      return new LayoutCustomListHeaderStockBinding((LinearLayout) rootView, tvNewPrice,
          tvProfitRange, tvQuoteNameHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
