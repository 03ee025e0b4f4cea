/*
 * Gives typed, non-null access to a layout whose LinearLayout root holds an AlarmIndividualChart,
 * a SlidingTabLayout and a ViewPager. Both inflate overloads run into bind. bind resolves the
 * chart, tab layout and pager by ID in that order, and throws with the first missing ID's resource
 * name instead of returning a partly filled object.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.nortevio.tools.widget.SlidingTabLayout;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.AlarmIndividualChart;

public final class FragmentStockAbnormalIndividualBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlarmIndividualChart alarmIndividualChart;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentStockAbnormalIndividualBinding(@NonNull LinearLayout rootView,
      @NonNull AlarmIndividualChart alarmIndividualChart, @NonNull SlidingTabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.alarmIndividualChart = alarmIndividualChart;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockAbnormalIndividualBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached, and layout_ attributes on the resource's root
    // element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockAbnormalIndividualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stock_abnormal_individual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockAbnormalIndividualBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Example: a layout holding the chart and pager but no tab_layout passes the first lookup,
    // breaks at the second and reports tab_layout; view_pager is never looked up.
    missingId: {
      id = R.id.alarmIndividualChart;
      AlarmIndividualChart alarmIndividualChart = rootView.findViewById(id);
      if (alarmIndividualChart == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the resource's root is some
      // other type, even when all three children were found.
      return new FragmentStockAbnormalIndividualBinding((LinearLayout) rootView, alarmIndividualChart,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
