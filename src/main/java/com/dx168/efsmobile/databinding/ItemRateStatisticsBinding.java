/*
 * Holds typed references to six FontTextView children of the item_rate_statistics layout under its
 * LinearLayout root. inflate builds the tree and passes it to bind, which resolves tv_buy,
 * tv_neutral, tv_overweight, tv_sell, tv_time and tv_total_number in that order. The holder is
 * built only when all six exist; the first absent one stops binding and is named in the thrown
 * exception.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

public final class ItemRateStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvBuy;

  @NonNull
  public final FontTextView tvNeutral;

  @NonNull
  public final FontTextView tvOverweight;

  @NonNull
  public final FontTextView tvSell;

  @NonNull
  public final FontTextView tvTime;

  @NonNull
  public final FontTextView tvTotalNumber;

  private ItemRateStatisticsBinding(@NonNull LinearLayout rootView, @NonNull FontTextView tvBuy,
      @NonNull FontTextView tvNeutral, @NonNull FontTextView tvOverweight,
      @NonNull FontTextView tvSell, @NonNull FontTextView tvTime,
      @NonNull FontTextView tvTotalNumber) {
    this.rootView = rootView;
    this.tvBuy = tvBuy;
    this.tvNeutral = tvNeutral;
    this.tvOverweight = tvOverweight;
    this.tvSell = tvSell;
    this.tvTime = tvTime;
    this.tvTotalNumber = tvTotalNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRateStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent, so the root gets no layout params from a
    // container and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRateStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params; whether the view joins parent is decided by
    // the addView call below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_rate_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRateStatisticsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to that view's ID.
    int id;
    missingId: {
      id = R.id.tv_buy;
      FontTextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_neutral;
      FontTextView tvNeutral = rootView.findViewById(id);
      if (tvNeutral == null) {
        break missingId;
      }

      id = R.id.tv_overweight;
      FontTextView tvOverweight = rootView.findViewById(id);
      if (tvOverweight == null) {
        break missingId;
      }

      id = R.id.tv_sell;
      FontTextView tvSell = rootView.findViewById(id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_time;
      FontTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_number;
      FontTextView tvTotalNumber = rootView.findViewById(id);
      if (tvTotalNumber == null) {
        break missingId;
      }

      return new ItemRateStatisticsBinding((LinearLayout) rootView, tvBuy, tvNeutral, tvOverweight,
          tvSell, tvTime, tvTotalNumber);
    }
    // Example: if tv_buy through tv_sell are found but tv_time is not, the fifth check breaks with
    // id equal to R.id.tv_time, tv_total_number is never looked up, and the message ends with
    // id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
