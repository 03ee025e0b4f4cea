/*
 * Binds the layout_warning_quote view tree to one object that holds its RelativeLayout root and
 * six text views. Both inflate overloads end in bind, which finds each child by id once, so
 * callers can read the public fields instead of searching the tree again. bind also works on a
 * tree inflated elsewhere, provided the root is a RelativeLayout and every id is present.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class LayoutWarningQuoteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FontTextView tvCategoryId;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final FontTextView tvCategoryPrice;

  @NonNull
  public final FontTextView tvCategoryProfit;

  @NonNull
  public final FontTextView tvCategoryProfitPercent;

  @NonNull
  public final TextView tvSwitch;

  private LayoutWarningQuoteBinding(@NonNull RelativeLayout rootView,
      @NonNull FontTextView tvCategoryId, @NonNull TextView tvCategoryName,
      @NonNull FontTextView tvCategoryPrice, @NonNull FontTextView tvCategoryProfit,
      @NonNull FontTextView tvCategoryProfitPercent, @NonNull TextView tvSwitch) {
    this.rootView = rootView;
    this.tvCategoryId = tvCategoryId;
    this.tvCategoryName = tvCategoryName;
    this.tvCategoryPrice = tvCategoryPrice;
    this.tvCategoryProfit = tvCategoryProfit;
    this.tvCategoryProfitPercent = tvCategoryProfitPercent;
    this.tvSwitch = tvSwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWarningQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, so this form suits
    // views whose params are set later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWarningQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets the root's layout
    // attributes become params for that parent type, and attaching is left to addView below.
    View root = inflater.inflate(R.layout.layout_warning_quote, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWarningQuoteBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.tv_category_id;
      // findViewById matches rootView or any descendant and casts the result to the declared type.
      // A view with this id but another class therefore fails with ClassCastException, not with
      // the missing-view error.
      FontTextView tvCategoryId = rootView.findViewById(id);
      if (tvCategoryId == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = rootView.findViewById(id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_category_price;
      FontTextView tvCategoryPrice = rootView.findViewById(id);
      if (tvCategoryPrice == null) {
        break missingId;
      }

      id = R.id.tv_category_profit;
      FontTextView tvCategoryProfit = rootView.findViewById(id);
      if (tvCategoryProfit == null) {
        break missingId;
      }

      id = R.id.tv_category_profit_percent;
      FontTextView tvCategoryProfitPercent = rootView.findViewById(id);
      if (tvCategoryProfitPercent == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = rootView.findViewById(id);
      if (tvSwitch == null) {
        break missingId;
      }

      // Even with all six children found, this cast throws ClassCastException if the root is not a
      // RelativeLayout.
      return new LayoutWarningQuoteBinding((RelativeLayout) rootView, tvCategoryId, tvCategoryName,
          tvCategoryPrice, tvCategoryProfit, tvCategoryProfitPercent, tvSwitch);
    }
    // Reached only by a break, so id still holds the lookup that failed. For example, if
    // tv_category_price is absent, the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
