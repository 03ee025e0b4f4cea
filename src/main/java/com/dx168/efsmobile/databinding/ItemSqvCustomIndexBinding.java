/*
 * Wraps the item_sqv_custom_index layout, whose root is a RelativeLayout, and keeps direct
 * references to its toggle image and four text views so callers need not call findViewById again.
 * Both inflate overloads end in bind, which resolves each child by id and either builds the holder
 * or throws, naming the first id it could not find. The fields point at views inside the inflated
 * hierarchy, so the holder lives only as long as that hierarchy is in use.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontAutofitTextView;
import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ItemSqvCustomIndexBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivToggle;

  @NonNull
  public final TextView sqvTvName;

  @NonNull
  public final FontAutofitTextView sqvTvPrice;

  @NonNull
  public final FontTextView sqvTvProfitPercent;

  @NonNull
  public final TextView sqvTvTradeStatus;

  private ItemSqvCustomIndexBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivToggle,
      @NonNull TextView sqvTvName, @NonNull FontAutofitTextView sqvTvPrice,
      @NonNull FontTextView sqvTvProfitPercent, @NonNull TextView sqvTvTradeStatus) {
    this.rootView = rootView;
    this.ivToggle = ivToggle;
    this.sqvTvName = sqvTvName;
    this.sqvTvPrice = sqvTvPrice;
    this.sqvTvProfitPercent = sqvTvProfitPercent;
    this.sqvTvTradeStatus = sqvTvTradeStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSqvCustomIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not turned into LayoutParams; use
    // the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSqvCustomIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here because with true LayoutInflater.inflate returns the parent
    // instead of the inflated root, and bind needs the root. The parent is still passed so the
    // root's layout_ attributes become LayoutParams of the parent's type.
    View root = inflater.inflate(R.layout.item_sqv_custom_index, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSqvCustomIndexBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_toggle;
      ImageView ivToggle = rootView.findViewById(id);
      if (ivToggle == null) {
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

      id = R.id.sqv_tv_profit_percent;
      FontTextView sqvTvProfitPercent = rootView.findViewById(id);
      if (sqvTvProfitPercent == null) {
        break missingId;
      }

      id = R.id.sqv_tv_trade_status;
      TextView sqvTvTradeStatus = rootView.findViewById(id);
      if (sqvTvTradeStatus == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other root type fails
      // here with ClassCastException.
      return new ItemSqvCustomIndexBinding((RelativeLayout) rootView, ivToggle, sqvTvName, sqvTvPrice,
          sqvTvProfitPercent, sqvTvTradeStatus);
    }
    // Turns the numeric id into its resource name for the message, so a missing iv_toggle is
    // reported by name rather than as an integer. The lookup order is fixed, so when several views
    // are missing only the first one in that order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
