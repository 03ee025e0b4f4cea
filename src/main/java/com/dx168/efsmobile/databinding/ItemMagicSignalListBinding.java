/*
 * Wraps the item_magic_signal_list layout, whose root is a LinearLayout holding an inner
 * ConstraintLayout. That layout carries two Guidelines, an arrow image, several text views, a
 * MiniMagicTdChart and a plain divider view. Views come either from inflate, which inflates the
 * layout and passes its root to bind, or from a direct bind call on an existing view. bind
 * resolves all twelve children in one pass and keeps them in final fields, so later code never
 * searches the hierarchy again.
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
import com.dx168.efsmobile.chart.MiniMagicTdChart;

public final class ItemMagicSignalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  /**
   * Guidelines are bound like any other child, so removing either one from the layout makes bind
   * throw.
   */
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

  @NonNull
  public final MiniMagicTdChart viewChart;

  /**
   * Typed only as View, so whatever widget carries view_line is accepted without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Receives exactly the twelve children found by bind, in the same order as the lookups.
   */
  private ItemMagicSignalListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull Guideline guide1, @NonNull Guideline guide2,
      @NonNull ImageView ivArrow2, @NonNull FontTextView tvCode, @NonNull TextView tvName,
      @NonNull FontTextView tvPrice, @NonNull FontTextView tvPriceSelect, @NonNull TextView tvTag,
      @NonNull FontTextView tvUpdown, @NonNull MiniMagicTdChart viewChart, @NonNull View viewLine) {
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
  public static ItemMagicSignalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMagicSignalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params during inflation; the addView call below
    // does the attaching.
    View root = inflater.inflate(R.layout.item_magic_signal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twelve lookups run in a fixed order from constraint to view_line. Each one overwrites id
   * before its search, so after a break, id identifies the first missing view. For example, with
   * tv_price present and tv_price_select absent, the message names tv_price_select.
   */
  @NonNull
  public static ItemMagicSignalListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = (ConstraintLayout) rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = (Guideline) rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.guide2;
      Guideline guide2 = (Guideline) rootView.findViewById(id);
      if (guide2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow2;
      ImageView ivArrow2 = (ImageView) rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.tv_code;
      FontTextView tvCode = (FontTextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      FontTextView tvPrice = (FontTextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_select;
      FontTextView tvPriceSelect = (FontTextView) rootView.findViewById(id);
      if (tvPriceSelect == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = (TextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_updown;
      FontTextView tvUpdown = (FontTextView) rootView.findViewById(id);
      if (tvUpdown == null) {
        break missingId;
      }

      id = R.id.view_chart;
      MiniMagicTdChart viewChart = (MiniMagicTdChart) rootView.findViewById(id);
      if (viewChart == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast here, so a view_line of any type passes as long as it exists.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view passed in is not a LinearLayout, even when every
      // child was found.
      return new ItemMagicSignalListBinding((LinearLayout) rootView, constraint, guide1, guide2,
          ivArrow2, tvCode, tvName, tvPrice, tvPriceSelect, tvTag, tvUpdown, viewChart, viewLine);
    }
    // Reached only by a break, never after the return above, so id always holds the id of a view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
