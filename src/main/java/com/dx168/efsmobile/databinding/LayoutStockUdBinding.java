/*
 * Gives typed access to the views of the layout_stock_ud layout under a RelativeLayout root: a
 * QuoteUDDistributionBarChart, a legend LinearLayout and four FontTextViews. bind resolves the
 * children by id in order and throws naming the first absent one. The rlStockUD field is not
 * looked up; it is the root itself, so it and getRoot() return the same object. The inflate
 * overloads build the tree and pass its root to bind.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.pk.view.QuoteUDDistributionBarChart;

public final class LayoutStockUdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QuoteUDDistributionBarChart chart;

  @NonNull
  public final LinearLayout llLegend;

  /**
   * Holds the same view as rootView, not a separate child.
   */
  @NonNull
  public final RelativeLayout rlStockUD;

  @NonNull
  public final FontTextView tvDown;

  @NonNull
  public final FontTextView tvEqual;

  @NonNull
  public final FontTextView tvTitle;

  @NonNull
  public final FontTextView tvUp;

  private LayoutStockUdBinding(@NonNull RelativeLayout rootView,
      @NonNull QuoteUDDistributionBarChart chart, @NonNull LinearLayout llLegend,
      @NonNull RelativeLayout rlStockUD, @NonNull FontTextView tvDown,
      @NonNull FontTextView tvEqual, @NonNull FontTextView tvTitle, @NonNull FontTextView tvUp) {
    this.rootView = rootView;
    this.chart = chart;
    this.llLegend = llLegend;
    this.rlStockUD = rlStockUD;
    this.tvDown = tvDown;
    this.tvEqual = tvEqual;
    this.tvTitle = tvTitle;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockUdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockUdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that this layout's root is returned and bound. The parent is passed
    // only so the inflater can build layout params for it. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_stock_ud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockUdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chart;
      QuoteUDDistributionBarChart chart = rootView.findViewById(id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.ll_legend;
      LinearLayout llLegend = rootView.findViewById(id);
      if (llLegend == null) {
        break missingId;
      }

      // The root itself is taken as rlStockUD without a lookup, so this step never reports a
      // missing view. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlStockUD = (RelativeLayout) rootView;

      // id is reassigned before each lookup, so the exception message names the view whose lookup
      // just failed.
      id = R.id.tv_down;
      FontTextView tvDown = rootView.findViewById(id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_equal;
      FontTextView tvEqual = rootView.findViewById(id);
      if (tvEqual == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_up;
      FontTextView tvUp = rootView.findViewById(id);
      if (tvUp == null) {
        break missingId;
      }

      return new LayoutStockUdBinding((RelativeLayout) rootView, chart, llLegend, rlStockUD, tvDown,
          tvEqual, tvTitle, tvUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
