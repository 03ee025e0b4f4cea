/*
 * Binds the item_bs_point layout: a LinearLayout root containing a ConstraintLayout, two
 * Guidelines, an arrow image, several text views, a MiniGoldBsChart and a plain View. The text
 * views are code, name, price, selected-price, tag and up-down. inflate creates the tree from
 * R.layout.item_bs_point, and bind resolves all twelve children by id one after another. A binding
 * is built only when every child is found.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.MiniGoldBsChart;

public final class ItemBsPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final Guideline guide2;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final FontTextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FontTextView tvPrice;

  @NonNull
  public final FontTextView tvPriceSelect;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final FontTextView tvUpdown;

  /**
   * The generic findViewById infers MiniGoldBsChart here, so a view of another class under
   * view_chart throws ClassCastException in bind instead of taking the missing-id path.
   */
  @NonNull
  public final MiniGoldBsChart viewChart;

  /**
   * Typed as a plain View, so any view class carrying the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemBsPointBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull Guideline guide1, @NonNull Guideline guide2,
      @NonNull ImageView ivArrow2, @NonNull FontTextView tvCode, @NonNull TextView tvName,
      @NonNull FontTextView tvPrice, @NonNull FontTextView tvPriceSelect, @NonNull TextView tvTag,
      @NonNull FontTextView tvUpdown, @NonNull MiniGoldBsChart viewChart, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.guide1 = guide1;
    this.guide2 = guide2;
    this.ivArrow2 = ivArrow2;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceSelect = tvPriceSelect;
    this.tvTag = tvTag;
    this.tvUpdown = tvUpdown;
    this.viewChart = viewChart;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBsPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBsPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout params; the explicit addView below attaches the item
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bs_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBsPointBinding bind(@NonNull View rootView) {
    // Tracks the id currently being resolved; after a break it still names the view that was null.
    int id;
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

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

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      FontTextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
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

      // If, say, tv_tag and view_chart are both absent, the break at tv_tag fires first and
      // view_chart is never queried. Only tv_tag then appears in the message.
      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_updown;
      FontTextView tvUpdown = rootView.findViewById(id);
      if (tvUpdown == null) {
        break missingId;
      }

      id = R.id.view_chart;
      MiniGoldBsChart viewChart = rootView.findViewById(id);
      if (viewChart == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // All twelve lookups succeeded; the root is cast to LinearLayout, so a different root type
      // throws ClassCastException here.
      return new ItemBsPointBinding((LinearLayout) rootView, constraint, guide1, guide2, ivArrow2,
          tvCode, tvName, tvPrice, tvPriceSelect, tvTag, tvUpdown, viewChart, viewLine);
    }
    // Converts the failing numeric id to its full resource name through the root's Resources, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
