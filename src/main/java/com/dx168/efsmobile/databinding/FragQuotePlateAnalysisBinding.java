/*
 * Holds typed references to the views of the frag_quote_plate_analysis layout, whose root is a
 * NestedScrollView. Both inflate methods end in bind, and callers with an already inflated root
 * can call bind directly. bind looks up fourteen child views by id in a fixed order. It stops at
 * the first one it cannot find and throws, naming that id's resource; otherwise it passes all
 * fourteen to the private constructor. Every field is final and set once, so a binding never
 * changes after it is built.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontAutofitTextView;
import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.pk.view.QuoteUDDistributionBarChart;
import com.dx168.efsmobile.widgets.DashboardView;

public final class FragQuotePlateAnalysisBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot, which returns it as the
   * concrete NestedScrollView type rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final DashboardView dashboardView;

  @NonNull
  public final QuoteUDDistributionBarChart quoteUDDistributionBarChart;

  /**
   * Typed as a plain FrameLayout container; bind checks only that a view with this id exists, not
   * what it holds.
   */
  @NonNull
  public final FrameLayout topThreeFragment;

  @NonNull
  public final FontTextView tvDownValue;

  @NonNull
  public final FontTextView tvEqualValue;

  @NonNull
  public final FontTextView tvNearMonth;

  @NonNull
  public final FontTextView tvNearSeason;

  @NonNull
  public final FontTextView tvNearWeek;

  @NonNull
  public final FontTextView tvNearYear;

  @NonNull
  public final FontTextView tvRankBelow;

  /**
   * Unlike most tv fields, this one and tvRankRight are typed FontAutofitTextView, so the layout
   * must declare that class or a subclass for these ids or the assignment in bind fails.
   */
  @NonNull
  public final FontAutofitTextView tvRankLeft;

  @NonNull
  public final FontAutofitTextView tvRankRight;

  @NonNull
  public final FontTextView tvUpValue;

  @NonNull
  public final AppCompatTextView tvUpdownDistributionTitle;

  private FragQuotePlateAnalysisBinding(@NonNull NestedScrollView rootView,
      @NonNull DashboardView dashboardView,
      @NonNull QuoteUDDistributionBarChart quoteUDDistributionBarChart,
      @NonNull FrameLayout topThreeFragment, @NonNull FontTextView tvDownValue,
      @NonNull FontTextView tvEqualValue, @NonNull FontTextView tvNearMonth,
      @NonNull FontTextView tvNearSeason, @NonNull FontTextView tvNearWeek,
      @NonNull FontTextView tvNearYear, @NonNull FontTextView tvRankBelow,
      @NonNull FontAutofitTextView tvRankLeft, @NonNull FontAutofitTextView tvRankRight,
      @NonNull FontTextView tvUpValue, @NonNull AppCompatTextView tvUpdownDistributionTitle) {
    this.rootView = rootView;
    this.dashboardView = dashboardView;
    this.quoteUDDistributionBarChart = quoteUDDistributionBarChart;
    this.topThreeFragment = topThreeFragment;
    this.tvDownValue = tvDownValue;
    this.tvEqualValue = tvEqualValue;
    this.tvNearMonth = tvNearMonth;
    this.tvNearSeason = tvNearSeason;
    this.tvNearWeek = tvNearWeek;
    this.tvNearYear = tvNearYear;
    this.tvRankBelow = tvRankBelow;
    this.tvRankLeft = tvRankLeft;
    this.tvRankRight = tvRankRight;
    this.tvUpValue = tvUpValue;
    this.tvUpdownDistributionTitle = tvUpdownDistributionTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragQuotePlateAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater with attachToRoot always false, so it is used only to
   * build the root's layout params from the XML. Attaching, when asked, is done by the separate
   * addView. parent is dereferenced when attachToParent is true, so it must be non-null in that
   * case.
   */
  @NonNull
  public static FragQuotePlateAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_quote_plate_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy holds the fourteen ids. The root's own class is checked only
   * by the cast at the end, so a root that is not a NestedScrollView passes every lookup and then
   * fails there.
   */
  @NonNull
  public static FragQuotePlateAnalysisBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id of the
    // view that was not found.
    int id;
    // Each step sets id before its lookup and breaks out on null; reaching the return means all
    // fourteen views were found. Example: if tv_near_week is absent, the checks through
    // tv_near_season pass, id becomes R.id.tv_near_week, the break skips the return, and the
    // exception names that id.
    missingId: {
      id = R.id.dashboardView;
      DashboardView dashboardView = rootView.findViewById(id);
      if (dashboardView == null) {
        break missingId;
      }

      id = R.id.quoteUDDistributionBarChart;
      QuoteUDDistributionBarChart quoteUDDistributionBarChart = rootView.findViewById(id);
      if (quoteUDDistributionBarChart == null) {
        break missingId;
      }

      id = R.id.top_three_fragment;
      FrameLayout topThreeFragment = rootView.findViewById(id);
      if (topThreeFragment == null) {
        break missingId;
      }

      id = R.id.tv_down_value;
      FontTextView tvDownValue = rootView.findViewById(id);
      if (tvDownValue == null) {
        break missingId;
      }

      id = R.id.tv_equal_value;
      FontTextView tvEqualValue = rootView.findViewById(id);
      if (tvEqualValue == null) {
        break missingId;
      }

      id = R.id.tv_near_month;
      FontTextView tvNearMonth = rootView.findViewById(id);
      if (tvNearMonth == null) {
        break missingId;
      }

      id = R.id.tv_near_season;
      FontTextView tvNearSeason = rootView.findViewById(id);
      if (tvNearSeason == null) {
        break missingId;
      }

      id = R.id.tv_near_week;
      FontTextView tvNearWeek = rootView.findViewById(id);
      if (tvNearWeek == null) {
        break missingId;
      }

      id = R.id.tv_near_year;
      FontTextView tvNearYear = rootView.findViewById(id);
      if (tvNearYear == null) {
        break missingId;
      }

      id = R.id.tv_rankBelow;
      FontTextView tvRankBelow = rootView.findViewById(id);
      if (tvRankBelow == null) {
        break missingId;
      }

      id = R.id.tv_rank_left;
      FontAutofitTextView tvRankLeft = rootView.findViewById(id);
      if (tvRankLeft == null) {
        break missingId;
      }

      id = R.id.tv_rank_right;
      FontAutofitTextView tvRankRight = rootView.findViewById(id);
      if (tvRankRight == null) {
        break missingId;
      }

      id = R.id.tv_up_value;
      FontTextView tvUpValue = rootView.findViewById(id);
      if (tvUpValue == null) {
        break missingId;
      }

      id = R.id.tv_updown_distribution_title;
      AppCompatTextView tvUpdownDistributionTitle = rootView.findViewById(id);
      if (tvUpdownDistributionTitle == null) {
        break missingId;
      }

      return new FragQuotePlateAnalysisBinding((NestedScrollView) rootView, dashboardView,
          quoteUDDistributionBarChart, topThreeFragment, tvDownValue, tvEqualValue, tvNearMonth,
          tvNearSeason, tvNearWeek, tvNearYear, tvRankBelow, tvRankLeft, tvRankRight, tvUpValue,
          tvUpdownDistributionTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
