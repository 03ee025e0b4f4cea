/*
 * Binds the financial index row to typed public fields: a LinearLayout holding a Guideline, an
 * order icon and number, a name, an index value and a ratio view. inflate builds the row and
 * passes its root to bind. bind looks up six ids in a fixed sequence and constructs the binding
 * only after every lookup has returned a view. The Guideline is bound like any other child, so
 * removing it from the layout makes bind throw even though it is only a ConstraintLayout
 * positioning helper.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontAutofitTextView;
import com.dx168.efsmobile.R;

public final class ItemFinancialIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView ivOrder;

  @NonNull
  public final FontAutofitTextView tvIndexValue;

  @NonNull
  public final FontAutofitTextView tvName;

  @NonNull
  public final FontAutofitTextView tvOrder;

  /**
   * Typed as plain View, so its layout entry can be any view class with the view_ratio id.
   */
  @NonNull
  public final View viewRatio;

  private ItemFinancialIndexBinding(@NonNull LinearLayout rootView, @NonNull Guideline guideline3,
      @NonNull AppCompatImageView ivOrder, @NonNull FontAutofitTextView tvIndexValue,
      @NonNull FontAutofitTextView tvName, @NonNull FontAutofitTextView tvOrder,
      @NonNull View viewRatio) {
    this.rootView = rootView;
    this.guideline3 = guideline3;
    this.ivOrder = ivOrder;
    this.tvIndexValue = tvIndexValue;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.viewRatio = viewRatio;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinancialIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinancialIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is null, the root's layout_ attributes are ignored, which is always the case for
    // the one-argument overload.
    View root = inflater.inflate(R.layout.item_financial_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinancialIndexBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The six lookups run guideline3, iv_order, tv_index_value, tv_name, tv_order, view_ratio; the
    // first null one ends the block.
    missingId: {
      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.iv_order;
      AppCompatImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.tv_index_value;
      FontAutofitTextView tvIndexValue = rootView.findViewById(id);
      if (tvIndexValue == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontAutofitTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      FontAutofitTextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.view_ratio;
      View viewRatio = rootView.findViewById(id);
      if (viewRatio == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six views have been found.
      return new ItemFinancialIndexBinding((LinearLayout) rootView, guideline3, ivOrder,
          tvIndexValue, tvName, tvOrder, viewRatio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with this prefix means the inflated tree lacks one of the six ids,
    // not that an argument was null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
