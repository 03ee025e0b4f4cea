/*
 * Binds the item_marquee_today1 layout: a LinearLayout root holding a name TextView and three
 * FontTextViews for price, profit and profit percent. inflate produces the view tree and bind maps
 * each child to a final field. Binding stops with a NullPointerException at the first id it cannot
 * find.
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

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ItemMarqueeToday1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sqvTvName;

  @NonNull
  public final FontTextView sqvTvPrice;

  @NonNull
  public final FontTextView sqvTvProfit;

  @NonNull
  public final FontTextView sqvTvProfitPercent;

  /**
   * Private, so the four view fields are only set from bind, after every lookup has succeeded.
   */
  private ItemMarqueeToday1Binding(@NonNull LinearLayout rootView, @NonNull TextView sqvTvName,
      @NonNull FontTextView sqvTvPrice, @NonNull FontTextView sqvTvProfit,
      @NonNull FontTextView sqvTvProfitPercent) {
    this.rootView = rootView;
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
  public static ItemMarqueeToday1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent controls only the manual addView call; the inflater itself never attaches.
   */
  @NonNull
  public static ItemMarqueeToday1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_marquee_today1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run sqv_tv_name, sqv_tv_price, sqv_tv_profit, then sqv_tv_profit_percent. Everything
   * but the name must be a FontTextView, or the matching cast throws ClassCastException.
   */
  @NonNull
  public static ItemMarqueeToday1Binding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.sqv_tv_name;
      TextView sqvTvName = (TextView) rootView.findViewById(id);
      if (sqvTvName == null) {
        break missingId;
      }

      id = R.id.sqv_tv_price;
      FontTextView sqvTvPrice = (FontTextView) rootView.findViewById(id);
      if (sqvTvPrice == null) {
        break missingId;
      }

      id = R.id.sqv_tv_profit;
      FontTextView sqvTvProfit = (FontTextView) rootView.findViewById(id);
      if (sqvTvProfit == null) {
        break missingId;
      }

      // Checked last, so a layout without this view still costs the three earlier searches before
      // the NullPointerException names sqv_tv_profit_percent.
      id = R.id.sqv_tv_profit_percent;
      FontTextView sqvTvProfitPercent = (FontTextView) rootView.findViewById(id);
      if (sqvTvProfitPercent == null) {
        break missingId;
      }

      // The bound view must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemMarqueeToday1Binding((LinearLayout) rootView, sqvTvName, sqvTvPrice,
          sqvTvProfit, sqvTvProfitPercent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
