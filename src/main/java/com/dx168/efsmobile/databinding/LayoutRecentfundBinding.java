/*
 * Gives typed access to the views of the layout_recentfund layout: a FundBarChartView and two
 * FontTextViews under a LinearLayout root. Both inflate overloads end in bind. bind finds each
 * child by id once, then either builds the holder or throws an exception that names the first view
 * it could not find.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.widgets.FundBarChartView;

public final class LayoutRecentfundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FundBarChartView barChart;

  @NonNull
  public final FontTextView tvDateEnd;

  @NonNull
  public final FontTextView tvDateStart;

  private LayoutRecentfundBinding(@NonNull LinearLayout rootView,
      @NonNull FundBarChartView barChart, @NonNull FontTextView tvDateEnd,
      @NonNull FontTextView tvDateStart) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.tvDateEnd = tvDateEnd;
    this.tvDateStart = tvDateStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecentfundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the inflater cannot give the root layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecentfundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the inflater returns the new root rather than the
    // parent. The parent is still passed so the root's layout params are built for it. If
    // attachToParent is true, parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.layout_recentfund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecentfundBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.barChart;
      FundBarChartView barChart = rootView.findViewById(id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.tv_dateEnd;
      FontTextView tvDateEnd = rootView.findViewById(id);
      if (tvDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_dateStart;
      FontTextView tvDateStart = rootView.findViewById(id);
      if (tvDateStart == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other view type makes this cast throw
      // ClassCastException.
      return new LayoutRecentfundBinding((LinearLayout) rootView, barChart, tvDateEnd,
          tvDateStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
