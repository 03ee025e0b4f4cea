/*
 * Binds the item_plate_content_custom layout to typed fields, one of which, llRoot, is the
 * LinearLayout root itself rather than a child. Both inflate overloads end in bind. bind takes the
 * root as llRoot without a lookup, then checks five children in order. It either builds the
 * binding or throws naming the first missing ID.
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

public final class ItemPlateContentCustomBinding implements ViewBinding {
  /**
   * Same object as llRoot; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID: bind assigns the root view here, so llRoot and getRoot() refer to one
   * view.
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

  /**
   * Private; bind passes rootView twice, once as the root and once as llRoot.
   */
  private ItemPlateContentCustomBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static ItemPlateContentCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlateContentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; only the step below attaches.
    View root = inflater.inflate(R.layout.item_plate_content_custom, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlateContentCustomBinding bind(@NonNull View rootView) {
    // Set before each child lookup so the failure path can name the missing ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-ID check; llRoot needs no null check.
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
      // The result is assigned straight to AutofitTextView, so a view of another class under this
      // ID throws ClassCastException at the assignment.
      AutofitTextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_plate_range;
      FontTextView tvPlateRange = rootView.findViewById(id);
      if (tvPlateRange == null) {
        break missingId;
      }

      // Last check; for example, a layout lacking only tv_stock_name passes four lookups and
      // leaves id equal to R.id.tv_stock_name.
      id = R.id.tv_stock_name;
      TextView tvStockName = rootView.findViewById(id);
      if (tvStockName == null) {
        break missingId;
      }

      return new ItemPlateContentCustomBinding((LinearLayout) rootView, llRoot,
          tvCategoryPriceFloat, tvCategoryPriceFloatPercent, tvGroupName, tvPlateRange,
          tvStockName);
    }
    // Reached only after a break; the resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
