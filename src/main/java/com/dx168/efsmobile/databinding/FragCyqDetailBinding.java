/*
 * Binds the views of the frag_cyq_detail layout to typed public fields so callers need no lookups
 * or casts. Both inflate overloads inflate the layout and hand its root to bind. bind finds each
 * required child by id in a fixed order, casts the root to ProgressWidget, and only builds an
 * instance once every lookup has succeeded. A missing view ends binding with an exception that
 * names its id. The root is exposed twice: through getRoot and through progressWidget.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.github.mikephil.charting.charts.HorizontalBarChart;

public final class FragCyqDetailBinding implements ViewBinding {
  /**
   * Holds the same object as progressWidget, since bind fills both from the one root view.
   */
  @NonNull
  private final ProgressWidget rootView;

  @NonNull
  public final FontTextView chartCycle;

  @NonNull
  public final FontTextView chartDate;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final HorizontalBarChart horizontalBarChart;

  @NonNull
  public final AppCompatImageButton ibPlay;

  /**
   * Not found by id: bind casts the root to fill this field, so it is the layout root itself.
   */
  @NonNull
  public final ProgressWidget progressWidget;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final FontTextView tvCoincide;

  @NonNull
  public final FontTextView tvCyqLeftJzd;

  @NonNull
  public final FontTextView tvCyqLeftPrice;

  @NonNull
  public final FontTextView tvCyqRightJzd;

  @NonNull
  public final FontTextView tvCyqRightPrice;

  @NonNull
  public final FontTextView tvDateEnd;

  @NonNull
  public final FontTextView tvDateStart;

  @NonNull
  public final FontTextView tvEnd;

  @NonNull
  public final FontTextView tvPrice1;

  @NonNull
  public final FontTextView tvPrice2;

  @NonNull
  public final FontTextView tvPrice3;

  @NonNull
  public final FontTextView tvPrice4;

  @NonNull
  public final FontTextView tvPrice5;

  @NonNull
  public final FontTextView tvPriceHigh;

  @NonNull
  public final FontTextView tvPriceLow;

  @NonNull
  public final AppCompatTextView tvProfitType;

  @NonNull
  public final FontTextView tvStart;

  @NonNull
  public final View viewCenter;

  /**
   * Private, so bind is the only caller, and it runs only after every lookup has returned
   * non-null. Because of that, no public field is ever null.
   */
  private FragCyqDetailBinding(@NonNull ProgressWidget rootView, @NonNull FontTextView chartCycle,
      @NonNull FontTextView chartDate, @NonNull ConstraintLayout constraint,
      @NonNull HorizontalBarChart horizontalBarChart, @NonNull AppCompatImageButton ibPlay,
      @NonNull ProgressWidget progressWidget, @NonNull NestedScrollView scrollView,
      @NonNull SeekBar seekBar, @NonNull AppCompatTextView text1, @NonNull FontTextView tvCoincide,
      @NonNull FontTextView tvCyqLeftJzd, @NonNull FontTextView tvCyqLeftPrice,
      @NonNull FontTextView tvCyqRightJzd, @NonNull FontTextView tvCyqRightPrice,
      @NonNull FontTextView tvDateEnd, @NonNull FontTextView tvDateStart,
      @NonNull FontTextView tvEnd, @NonNull FontTextView tvPrice1, @NonNull FontTextView tvPrice2,
      @NonNull FontTextView tvPrice3, @NonNull FontTextView tvPrice4,
      @NonNull FontTextView tvPrice5, @NonNull FontTextView tvPriceHigh,
      @NonNull FontTextView tvPriceLow, @NonNull AppCompatTextView tvProfitType,
      @NonNull FontTextView tvStart, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.chartCycle = chartCycle;
    this.chartDate = chartDate;
    this.constraint = constraint;
    this.horizontalBarChart = horizontalBarChart;
    this.ibPlay = ibPlay;
    this.progressWidget = progressWidget;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.text1 = text1;
    this.tvCoincide = tvCoincide;
    this.tvCyqLeftJzd = tvCyqLeftJzd;
    this.tvCyqLeftPrice = tvCyqLeftPrice;
    this.tvCyqRightJzd = tvCyqRightJzd;
    this.tvCyqRightPrice = tvCyqRightPrice;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
    this.tvEnd = tvEnd;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvPrice3 = tvPrice3;
    this.tvPrice4 = tvPrice4;
    this.tvPrice5 = tvPrice5;
    this.tvPriceHigh = tvPriceHigh;
    this.tvPriceLow = tvPriceLow;
    this.tvProfitType = tvProfitType;
    this.tvStart = tvStart;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public ProgressWidget getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCyqDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attachment. The root's layout attributes then have no parent to
    // build layout params from, so the caller's container decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCyqDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is this layout's root and not
    // the parent, which bind needs. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.frag_cyq_detail, parent, false);
    // When attachToParent is true the parent must be non-null. The root is added by hand only
    // after inflation has succeeded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCyqDetailBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its id.
    int id;
    // Each step stores the id first and then looks it up. When a lookup returns null, the break
    // leaves id naming that view. Lookups run in a fixed order, so only the first missing view is
    // reported, even if later ones are missing too.
    missingId: {
      id = R.id.chart_cycle;
      FontTextView chartCycle = rootView.findViewById(id);
      if (chartCycle == null) {
        break missingId;
      }

      id = R.id.chart_date;
      FontTextView chartDate = rootView.findViewById(id);
      if (chartDate == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.horizontalBarChart;
      HorizontalBarChart horizontalBarChart = rootView.findViewById(id);
      if (horizontalBarChart == null) {
        break missingId;
      }

      id = R.id.ib_play;
      AppCompatImageButton ibPlay = rootView.findViewById(id);
      if (ibPlay == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the root is not a ProgressWidget, a
      // ClassCastException is thrown here, before scroll_view and the later ids are checked.
      ProgressWidget progressWidget = (ProgressWidget) rootView;

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv_coincide;
      FontTextView tvCoincide = rootView.findViewById(id);
      if (tvCoincide == null) {
        break missingId;
      }

      id = R.id.tv_cyq_left_jzd;
      FontTextView tvCyqLeftJzd = rootView.findViewById(id);
      if (tvCyqLeftJzd == null) {
        break missingId;
      }

      id = R.id.tv_cyq_left_price;
      FontTextView tvCyqLeftPrice = rootView.findViewById(id);
      if (tvCyqLeftPrice == null) {
        break missingId;
      }

      id = R.id.tv_cyq_right_jzd;
      FontTextView tvCyqRightJzd = rootView.findViewById(id);
      if (tvCyqRightJzd == null) {
        break missingId;
      }

      id = R.id.tv_cyq_right_price;
      FontTextView tvCyqRightPrice = rootView.findViewById(id);
      if (tvCyqRightPrice == null) {
        break missingId;
      }

      id = R.id.tv_date_end;
      FontTextView tvDateEnd = rootView.findViewById(id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_date_start;
      FontTextView tvDateStart = rootView.findViewById(id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tv_end;
      FontTextView tvEnd = rootView.findViewById(id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_price_1;
      FontTextView tvPrice1 = rootView.findViewById(id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price_2;
      FontTextView tvPrice2 = rootView.findViewById(id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price_3;
      FontTextView tvPrice3 = rootView.findViewById(id);
      if (tvPrice3 == null) {
        break missingId;
      }

      id = R.id.tv_price_4;
      FontTextView tvPrice4 = rootView.findViewById(id);
      if (tvPrice4 == null) {
        break missingId;
      }

      id = R.id.tv_price_5;
      FontTextView tvPrice5 = rootView.findViewById(id);
      if (tvPrice5 == null) {
        break missingId;
      }

      id = R.id.tv_price_high;
      FontTextView tvPriceHigh = rootView.findViewById(id);
      if (tvPriceHigh == null) {
        break missingId;
      }

      id = R.id.tv_price_low;
      FontTextView tvPriceLow = rootView.findViewById(id);
      if (tvPriceLow == null) {
        break missingId;
      }

      id = R.id.tv_profit_type;
      AppCompatTextView tvProfitType = rootView.findViewById(id);
      if (tvProfitType == null) {
        break missingId;
      }

      id = R.id.tv_start;
      FontTextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      // Typed as a plain View, so any view class with this id passes the lookup.
      id = R.id.view_center;
      View viewCenter = rootView.findViewById(id);
      if (viewCenter == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, and progressWidget holds the
      // same object. The constructor's argument order must match its parameter list exactly.
      return new FragCyqDetailBinding((ProgressWidget) rootView, chartCycle, chartDate, constraint,
          horizontalBarChart, ibPlay, progressWidget, scrollView, seekBar, text1, tvCoincide,
          tvCyqLeftJzd, tvCyqLeftPrice, tvCyqRightJzd, tvCyqRightPrice, tvDateEnd, tvDateStart,
          tvEnd, tvPrice1, tvPrice2, tvPrice3, tvPrice4, tvPrice5, tvPriceHigh, tvPriceLow,
          tvProfitType, tvStart, viewCenter);
    }
    // Example: if tv_price_3 is missing, every lookup up to tv_price_2 succeeds. id is then set to
    // tv_price_3, its lookup returns null, and the break jumps here. The message then carries the
    // resource name of tv_price_3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller can never receive a binding with some fields
    // left empty.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
