/*
 * Binds the views of the item_morphology_date layout, whose root must be a ConstraintLayout, to
 * ten typed fields. inflate inflates the layout without attaching it, optionally adds it to
 * parent, and then calls bind. bind looks up each required ID in order and throws with the
 * resource name of the first one it cannot find.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;

/**
 * Every field is final and non-null once built, and each one references a view inside the tree
 * returned by getRoot.
 */
public final class ItemMorphologyDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are ConstraintLayout helpers that position other views; they are still required
   * here, so a layout without them fails to bind.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final FontTextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FontTextView tvNum;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSelect;

  @NonNull
  public final TextView tvUpdown;

  /**
   * Reached only through bind once every lookup has succeeded; the arguments are stored without
   * further checks.
   */
  private ItemMorphologyDateBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guide1,
      @NonNull Guideline guide2, @NonNull FontTextView tvDate, @NonNull TextView tvName,
      @NonNull FontTextView tvNum, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceSelect, @NonNull TextView tvUpdown) {
    this.rootView = rootView;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvPrice = tvPrice;
    this.tvPriceSelect = tvPriceSelect;
    this.tvUpdown = tvUpdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorphologyDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params for the root. It is attached with addView only when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ItemMorphologyDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_morphology_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all ten IDs; a wrong root type throws
   * ClassCastException when the binding is built.
   */
  @NonNull
  public static ItemMorphologyDateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // When a lookup fails, the break skips construction, leaving id at the failed ID. For example,
    // an absent tv_num leaves id equal to R.id.tv_num.
    missingId: {
      id = R.id.guide1;
      Guideline guide1 = rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      Guideline guide2 = rootView.findViewById(id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      FontTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      FontTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = rootView.findViewById(id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = rootView.findViewById(id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_select;
      TextView tvPriceSelect = rootView.findViewById(id);
      if (tvPriceSelect == null) {
        break missingId;
      }

      id = R.id.tv_updown;
      TextView tvUpdown = rootView.findViewById(id);
      if (tvUpdown == null) {
        break missingId;
      }

      return new ItemMorphologyDateBinding((ConstraintLayout) rootView, guide1, guide2, tvDate,
          tvName, tvNum, tvNum1, tvNum2, tvPrice, tvPriceSelect, tvUpdown);
    }
    // The resource name makes the thrown message identify which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
