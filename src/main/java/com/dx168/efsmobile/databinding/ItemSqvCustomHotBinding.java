/*
 * Binds the item_sqv_custom_hot layout: a LinearLayout root holding a TextView named as a custom
 * button, a name TextView, a FontAutofitTextView for price, and FontTextView fields for profit and
 * profit percentage. inflate creates the tree, and bind resolves the five children by ID in
 * declaration order, building the holder only when all are present. IDs are shared with the
 * simpler quote holders. A layout whose sqv_tv_price is not a FontAutofitTextView fails bind with
 * ClassCastException.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontAutofitTextView;
import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ItemSqvCustomHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sqvBtnCustom;

  @NonNull
  public final TextView sqvTvName;

  /**
   * Typed FontAutofitTextView here, while the item_report_simple_quote_hot holder types its
   * sqv_tv_price as FontTextView; the lookup below relies on this layout's own view class.
   */
  @NonNull
  public final FontAutofitTextView sqvTvPrice;

  @NonNull
  public final FontTextView sqvTvProfit;

  @NonNull
  public final FontTextView sqvTvProfitPercent;

  private ItemSqvCustomHotBinding(@NonNull LinearLayout rootView, @NonNull TextView sqvBtnCustom,
      @NonNull TextView sqvTvName, @NonNull FontAutofitTextView sqvTvPrice,
      @NonNull FontTextView sqvTvProfit, @NonNull FontTextView sqvTvProfitPercent) {
    this.rootView = rootView;
    this.sqvBtnCustom = sqvBtnCustom;
    this.sqvTvName = sqvTvName;
    this.sqvTvPrice = sqvTvPrice;
    this.sqvTvProfit = sqvTvProfit;
    this.sqvTvProfitPercent = sqvTvProfitPercent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSqvCustomHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSqvCustomHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sqv_custom_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSqvCustomHotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookup order is button, name, price, profit, percent. With the first two present and
      // sqv_tv_price absent, the exception names sqv_tv_price.
      id = R.id.sqv_btn_custom;
      TextView sqvBtnCustom = rootView.findViewById(id);
      if (sqvBtnCustom == null) {
        break missingId;
      }

      id = R.id.sqv_tv_name;
      TextView sqvTvName = rootView.findViewById(id);
      if (sqvTvName == null) {
        break missingId;
      }

      id = R.id.sqv_tv_price;
      FontAutofitTextView sqvTvPrice = rootView.findViewById(id);
      if (sqvTvPrice == null) {
        break missingId;
      }

      id = R.id.sqv_tv_profit;
      FontTextView sqvTvProfit = rootView.findViewById(id);
      if (sqvTvProfit == null) {
        break missingId;
      }

      id = R.id.sqv_tv_profit_percent;
      FontTextView sqvTvProfitPercent = rootView.findViewById(id);
      if (sqvTvProfitPercent == null) {
        break missingId;
      }

      // The cast of rootView happens only after all lookups succeed, so a wrong root type combined
      // with a missing child reports the missing ID first.
      return new ItemSqvCustomHotBinding((LinearLayout) rootView, sqvBtnCustom, sqvTvName,
          sqvTvPrice, sqvTvProfit, sqvTvProfitPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
