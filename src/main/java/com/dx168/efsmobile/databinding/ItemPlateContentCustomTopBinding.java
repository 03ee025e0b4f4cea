/*
 * Gives callers typed references to the views of the item_plate_content_custom_top layout, a
 * LinearLayout root with five text views beneath it. Both inflate overloads build the tree and
 * pass it to bind, which finds each child by ID in a fixed order and constructs the holder only
 * when all five exist. bind can also wrap a tree inflated elsewhere, and the final fields then
 * stay tied to that one tree.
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

import me.grantland.widget.AutofitTextView;

public final class ItemPlateContentCustomTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root: bind casts the root itself rather than searching for a child,
   * so this field and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final FontTextView tvCategoryPriceFloat;

  @NonNull
  public final FontTextView tvCategoryPriceFloatPercent;

  @NonNull
  public final AutofitTextView tvGroupName;

  @NonNull
  public final FontTextView tvPlateRange;

  @NonNull
  public final TextView tvStockName;

  private ItemPlateContentCustomTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull FontTextView tvCategoryPriceFloat,
      @NonNull FontTextView tvCategoryPriceFloatPercent, @NonNull AutofitTextView tvGroupName,
      @NonNull FontTextView tvPlateRange, @NonNull TextView tvStockName) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvCategoryPriceFloat = tvCategoryPriceFloat;
    this.tvCategoryPriceFloatPercent = tvCategoryPriceFloatPercent;
    this.tvGroupName = tvGroupName;
    this.tvPlateRange = tvPlateRange;
    this.tvStockName = tvStockName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlateContentCustomTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlateContentCustomTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach forced to false lets parent supply layout params
    // without adding the view; the view is added below only on request, and then parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_plate_content_custom_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlateContentCustomTopBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with id set to that view's ID.
    int id;
    missingId: {
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_category_price_float;
      FontTextView tvCategoryPriceFloat = rootView.findViewById(id);
      if (tvCategoryPriceFloat == null) {
        break missingId;
      }

      id = R.id.tv_category_price_float_percent;
      FontTextView tvCategoryPriceFloatPercent = rootView.findViewById(id);
      if (tvCategoryPriceFloatPercent == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      AutofitTextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_plate_range;
      FontTextView tvPlateRange = rootView.findViewById(id);
      if (tvPlateRange == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      TextView tvStockName = rootView.findViewById(id);
      if (tvStockName == null) {
        break missingId;
      }

      return new ItemPlateContentCustomTopBinding((LinearLayout) rootView, llRoot,
          tvCategoryPriceFloat, tvCategoryPriceFloatPercent, tvGroupName, tvPlateRange,
          tvStockName);
    }
    // Example: if the first two lookups succeed but tv_group_name is absent, id still holds
    // R.id.tv_group_name, so the message names that entry in package:id/entry form and the last
    // two lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
