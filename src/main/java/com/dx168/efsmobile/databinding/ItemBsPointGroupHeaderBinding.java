/*
 * Binds the item_bs_point_group_header layout, whose root is a ConstraintLayout holding two
 * Guidelines and eight text views. Of those, tvDate and tvNum are FontTextViews and the rest are
 * plain TextViews. inflate turns R.layout.item_bs_point_group_header into views and hands the root
 * to bind. bind queries each id in declaration order and either returns a binding over all ten
 * children or throws naming the first id not found.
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

public final class ItemBsPointGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ItemBsPointGroupHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guide1, @NonNull Guideline guide2, @NonNull FontTextView tvDate,
      @NonNull TextView tvName, @NonNull FontTextView tvNum, @NonNull TextView tvNum1,
      @NonNull TextView tvNum2, @NonNull TextView tvPrice, @NonNull TextView tvPriceSelect,
      @NonNull TextView tvUpdown) {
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
  public static ItemBsPointGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBsPointGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the addView below is the single point of attachment; attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bs_point_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBsPointGroupHeaderBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when a break leaves the labeled block it holds the id whose
    // findViewById returned null.
    int id;
    missingId: {
      // Guidelines are found by id like any other child, and a missing one fails the bind just as
      // a missing text does.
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

      // tv_num, tv_num1 and tv_num2 are separate ids; only tv_num is read as a FontTextView, the
      // other two as TextView.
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

      // Reached only after all ten lookups succeed; the root cast requires a ConstraintLayout.
      return new ItemBsPointGroupHeaderBinding((ConstraintLayout) rootView, guide1, guide2, tvDate,
          tvName, tvNum, tvNum1, tvNum2, tvPrice, tvPriceSelect, tvUpdown);
    }
    // Example: a layout that lacks tv_num1 but has everything before it breaks at that step, and
    // the message ends with the full resource name of tv_num1. tv_num2 onward are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
