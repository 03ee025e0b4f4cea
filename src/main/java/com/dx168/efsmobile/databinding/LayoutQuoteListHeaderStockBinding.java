/*
 * Binds a stock quote list header: a ConstraintLayout root holding two Guidelines and four
 * AutofitTextView cells (tvNewPrice, tvProfitHuanshou, tvProfitRange and tvQuoteNameHeader). bind
 * checks the guidelines first and then the text cells, throwing a NullPointerException named after
 * the first absent ID. The root is also exposed as layoutHeader. The inflate overloads only build
 * the tree and pass it to bind.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;

import me.grantland.widget.AutofitTextView;

public final class LayoutQuoteListHeaderStockBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  /**
   * Same object as the root returned by getRoot, assigned from the cast in bind.
   */
  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final AutofitTextView tvNewPrice;

  @NonNull
  public final AutofitTextView tvProfitHuanshou;

  @NonNull
  public final AutofitTextView tvProfitRange;

  @NonNull
  public final AutofitTextView tvQuoteNameHeader;

  private LayoutQuoteListHeaderStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guide1, @NonNull Guideline guide2,
      @NonNull ConstraintLayout layoutHeader, @NonNull AutofitTextView tvNewPrice,
      @NonNull AutofitTextView tvProfitHuanshou, @NonNull AutofitTextView tvProfitRange,
      @NonNull AutofitTextView tvQuoteNameHeader) {
    this.rootView = rootView;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.layoutHeader = layoutHeader;
    this.tvNewPrice = tvNewPrice;
    this.tvProfitHuanshou = tvProfitHuanshou;
    this.tvProfitRange = tvProfitRange;
    this.tvQuoteNameHeader = tvQuoteNameHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuoteListHeaderStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQuoteListHeaderStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_quote_list_header_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached, so the resulting binding is
    // the same in both cases.
    return bind(root);
  }

  @NonNull
  public static LayoutQuoteListHeaderStockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Guidelines are looked up like any other child, so a layout without guide1 fails binding
      // even if every text cell is present.
      id = R.id.guide1;
      Guideline guide1 = rootView.findViewById(R.id.guide1);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      Guideline guide2 = rootView.findViewById(R.id.guide2);
      if (guide2 == null) {
        break missingId;
      }

      // This cast runs between lookups. A root that is not a ConstraintLayout therefore throws
      // ClassCastException here, once both guidelines have been found and before the text cells
      // are checked.
      ConstraintLayout layoutHeader = (ConstraintLayout) rootView;

      id = R.id.tv_new_price;
      AutofitTextView tvNewPrice = rootView.findViewById(R.id.tv_new_price);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_profit_huanshou;
      AutofitTextView tvProfitHuanshou = rootView.findViewById(R.id.tv_profit_huanshou);
      if (tvProfitHuanshou == null) {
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

      return new LayoutQuoteListHeaderStockBinding((ConstraintLayout) rootView, guide1, guide2,
          layoutHeader, tvNewPrice, tvProfitHuanshou, tvProfitRange, tvQuoteNameHeader);
    }
    // For a tree missing only tv_profit_huanshou, id holds that ID at this point and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
