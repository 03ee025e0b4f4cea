/*
 * Binds the views of the item_morphology_data layout to typed final fields so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, which searches the view tree
 * for twenty-five required IDs in a fixed order. It then either builds the binding or throws,
 * naming the first ID it could not find. The layout root must be a LinearLayout, and getRoot
 * returns it. Because every field is final, a binding stays tied to the one view tree it was built
 * from.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.morphology.MorphologyChart;

/**
 * Each public field is set from a lookup that was checked for null, so callers can use the fields
 * without null checks.
 */
public final class ItemMorphologyDataBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Barrier is a layout helper rather than a drawn widget, but it has an ID and
   * is looked up and required like the others.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final MorphologyChart chartBig;

  @NonNull
  public final MorphologyChart chartSmall;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final FrameLayout flExpand;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llExpand;

  @NonNull
  public final FontTextView tvCycle;

  @NonNull
  public final TextView tvCycleName;

  @NonNull
  public final TextView tvExpanded;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceSelect;

  @NonNull
  public final TextView tvPriceSelectName;

  @NonNull
  public final FontTextView tvSelectDate;

  @NonNull
  public final FontTextView tvTag;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final FontTextView tvUpdown;

  @NonNull
  public final FontTextView tvUpdownSelect;

  @NonNull
  public final TextView tvUpdownSelectName;

  /**
   * Private, so in this class a binding is built only by bind, after every lookup has succeeded;
   * the arguments are stored as given.
   */
  private ItemMorphologyDataBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier1,
      @NonNull MorphologyChart chartBig, @NonNull MorphologyChart chartSmall,
      @NonNull ConstraintLayout constraint, @NonNull FrameLayout flExpand, @NonNull ImageView ivAdd,
      @NonNull ImageView ivArrow, @NonNull ImageView ivMore, @NonNull ImageView ivType,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llDetail,
      @NonNull LinearLayout llExpand, @NonNull FontTextView tvCycle, @NonNull TextView tvCycleName,
      @NonNull TextView tvExpanded, @NonNull TextView tvName, @NonNull FontTextView tvPrice,
      @NonNull FontTextView tvPriceSelect, @NonNull TextView tvPriceSelectName,
      @NonNull FontTextView tvSelectDate, @NonNull FontTextView tvTag, @NonNull TextView tvType1,
      @NonNull FontTextView tvUpdown, @NonNull FontTextView tvUpdownSelect,
      @NonNull TextView tvUpdownSelectName) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.chartBig = chartBig;
    this.chartSmall = chartSmall;
    this.constraint = constraint;
    this.flExpand = flExpand;
    this.ivAdd = ivAdd;
    this.ivArrow = ivArrow;
    this.ivMore = ivMore;
    this.ivType = ivType;
    this.llBottom = llBottom;
    this.llDetail = llDetail;
    this.llExpand = llExpand;
    this.tvCycle = tvCycle;
    this.tvCycleName = tvCycleName;
    this.tvExpanded = tvExpanded;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceSelect = tvPriceSelect;
    this.tvPriceSelectName = tvPriceSelectName;
    this.tvSelectDate = tvSelectDate;
    this.tvTag = tvTag;
    this.tvType1 = tvType1;
    this.tvUpdown = tvUpdown;
    this.tvUpdownSelect = tvUpdownSelect;
    this.tvUpdownSelectName = tvUpdownSelectName;
  }

  /**
   * Returns the same view that was passed to bind; a caller shows the item by adding this root to
   * a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root gets no layout params from a
   * container; the caller must add getRoot somewhere itself.
   */
  @NonNull
  public static ItemMorphologyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params of the parent's type for the root,
   * even though attaching happens separately. Passing attachToParent true with a null parent fails
   * at addView with a NullPointerException.
   */
  @NonNull
  public static ItemMorphologyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so inflate returns the layout root itself rather
    // than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.item_morphology_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required ID is absent the exception comes after the view
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required IDs. rootView itself must be a
   * LinearLayout, or the cast when the binding is built throws ClassCastException.
   */
  @NonNull
  public static ItemMorphologyDataBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Any failed lookup breaks out of the labeled block to the error path, and id still holds the
    // ID tried last. For example, if barrier1 and chart_big resolve but chart_small does not, id
    // equals R.id.chart_small when the block exits.
    missingId: {
      id = R.id.barrier1;
      // findViewById checks rootView and its descendants and returns the first view with a
      // matching ID, or null.
      Barrier barrier1 = rootView.findViewById(id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.chart_big;
      MorphologyChart chartBig = rootView.findViewById(id);
      if (chartBig == null) {
        break missingId;
      }

      id = R.id.chart_small;
      MorphologyChart chartSmall = rootView.findViewById(id);
      if (chartSmall == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.fl_expand;
      FrameLayout flExpand = rootView.findViewById(id);
      if (flExpand == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_type;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = rootView.findViewById(id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_expand;
      LinearLayout llExpand = rootView.findViewById(id);
      if (llExpand == null) {
        break missingId;
      }

      id = R.id.tv_cycle;
      FontTextView tvCycle = rootView.findViewById(id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tv_cycle_name;
      TextView tvCycleName = rootView.findViewById(id);
      if (tvCycleName == null) {
        break missingId;
      }

      id = R.id.tv_expanded;
      TextView tvExpanded = rootView.findViewById(id);
      if (tvExpanded == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_select;
      FontTextView tvPriceSelect = rootView.findViewById(id);
      if (tvPriceSelect == null) {
        break missingId;
      }

      id = R.id.tv_price_select_name;
      TextView tvPriceSelectName = rootView.findViewById(id);
      if (tvPriceSelectName == null) {
        break missingId;
      }

      id = R.id.tv_select_date;
      FontTextView tvSelectDate = rootView.findViewById(id);
      if (tvSelectDate == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      FontTextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = rootView.findViewById(id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_updown;
      FontTextView tvUpdown = rootView.findViewById(id);
      if (tvUpdown == null) {
        break missingId;
      }

      id = R.id.tv_updown_select;
      FontTextView tvUpdownSelect = rootView.findViewById(id);
      if (tvUpdownSelect == null) {
        break missingId;
      }

      id = R.id.tv_updown_select_name;
      TextView tvUpdownSelectName = rootView.findViewById(id);
      if (tvUpdownSelectName == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null views.
      return new ItemMorphologyDataBinding((LinearLayout) rootView, barrier1, chartBig, chartSmall,
          constraint, flExpand, ivAdd, ivArrow, ivMore, ivType, llBottom, llDetail, llExpand,
          tvCycle, tvCycleName, tvExpanded, tvName, tvPrice, tvPriceSelect, tvPriceSelectName,
          tvSelectDate, tvTag, tvType1, tvUpdown, tvUpdownSelect, tvUpdownSelectName);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever gets a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
