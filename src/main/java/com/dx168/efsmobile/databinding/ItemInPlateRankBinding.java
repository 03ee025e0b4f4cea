/*
 * Binds the item_in_plate_rank layout: it finds five required children under a LinearLayout root,
 * one of them an AutofitTextView. Every entry point ends in bind, so callers get either a complete
 * binding or a NullPointerException naming the first id that was not found.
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

import com.dx168.efsmobile.R;

import me.grantland.widget.AutofitTextView;

public final class ItemInPlateRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRate;

  /**
   * The one field whose type comes from the AutofitTextView widget library; the layout must
   * declare that class under tv_stock_id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AutofitTextView tvStockId;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvType;

  /**
   * Instances are created only here, called from bind after five successful lookups.
   */
  private ItemInPlateRankBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrice,
      @NonNull TextView tvRate, @NonNull AutofitTextView tvStockId, @NonNull TextView tvStockName,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvRate = tvRate;
    this.tvStockId = tvStockId;
    this.tvStockName = tvStockName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInPlateRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInPlateRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back to bind; manual attaching needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_in_plate_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves tv_price, tv_rate, tv_stock_id, tv_stock_name and tv_type in that order. The first
   * null breaks out with id still set, so if tv_stock_id is absent the message names tv_stock_id
   * even when later ids are also missing.
   */
  @NonNull
  public static ItemInPlateRankBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_stock_id;
      AutofitTextView tvStockId = rootView.findViewById(id);
      if (tvStockId == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = rootView.findViewById(id);
      if (tvStockName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemInPlateRankBinding((LinearLayout) rootView, tvPrice, tvRate, tvStockId,
          tvStockName, tvType);
    }
    // Converts the failing id into package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
