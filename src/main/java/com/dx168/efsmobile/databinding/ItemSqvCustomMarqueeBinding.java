/*
 * Holds the item_sqv_custom_marquee layout, a LinearLayout root with one name TextView and three
 * FontTextViews. Callers either inflate a fresh copy or bind a view that already exists. Both
 * paths go through bind, which checks that all four child ids are present before it builds the
 * immutable holder.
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

public final class ItemSqvCustomMarqueeBinding implements ViewBinding {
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

  private ItemSqvCustomMarqueeBinding(@NonNull LinearLayout rootView, @NonNull TextView sqvTvName,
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
  public static ItemSqvCustomMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for when no container is known yet. Without a parent, the root's
    // layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSqvCustomMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. The parent
    // argument only supplies the LayoutParams type.
    View root = inflater.inflate(R.layout.item_sqv_custom_marquee, parent, false);
    // Attaching happens here instead, which is why a null parent combined with true ends in a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSqvCustomMarqueeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.sqv_tv_name;
      // findViewById infers its return type from the assignment. If the view under this id is of
      // another class, the assignment throws ClassCastException instead of taking the null branch.
      TextView sqvTvName = rootView.findViewById(id);
      if (sqvTvName == null) {
        break missingId;
      }

      id = R.id.sqv_tv_price;
      FontTextView sqvTvPrice = rootView.findViewById(id);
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

      // Constructor arguments must stay in the declared parameter order. The three FontTextViews
      // share a type, so swapping them would still compile but bind the wrong views.
      return new ItemSqvCustomMarqueeBinding((LinearLayout) rootView, sqvTvName, sqvTvPrice,
          sqvTvProfit, sqvTvProfitPercent);
    }
    // Throws NullPointerException with a readable resource name rather than returning a partly
    // filled holder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
