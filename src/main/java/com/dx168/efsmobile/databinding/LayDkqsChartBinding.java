/*
 * Gives typed, final references to the six required children of a layout whose root is a
 * LinearLayout: an IndexBannerView, a MainKlineChartView, a ProgressBar, a ViewStub and two
 * SkinCompatTextViews. Both inflate overloads end in bind, and bind can also take a root that was
 * inflated elsewhere. bind resolves each child by ID in a fixed order. It then either returns the
 * binding or throws, naming the first ID it could not find.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.chart.view.IndexBannerView;
import com.nortevio.chart.view.MainKlineChartView;
import com.dx168.efsmobile.R;

import skin.support.widget.SkinCompatTextView;

public final class LayDkqsChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndexBannerView indexBannerView;

  @NonNull
  public final MainKlineChartView mainKlineChartView;

  @NonNull
  public final ProgressBar pbChart;

  @NonNull
  public final ViewStub stubNetReminder;

  @NonNull
  public final SkinCompatTextView tvMainKlineIndex;

  @NonNull
  public final SkinCompatTextView tvMainKlineIndexBannerTitle;

  private LayDkqsChartBinding(@NonNull LinearLayout rootView,
      @NonNull IndexBannerView indexBannerView, @NonNull MainKlineChartView mainKlineChartView,
      @NonNull ProgressBar pbChart, @NonNull ViewStub stubNetReminder,
      @NonNull SkinCompatTextView tvMainKlineIndex,
      @NonNull SkinCompatTextView tvMainKlineIndexBannerTitle) {
    this.rootView = rootView;
    this.indexBannerView = indexBannerView;
    this.mainKlineChartView = mainKlineChartView;
    this.pbChart = pbChart;
    this.stubNetReminder = stubNetReminder;
    this.tvMainKlineIndex = tvMainKlineIndex;
    this.tvMainKlineIndexBannerTitle = tvMainKlineIndexBannerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayDkqsChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams from the XML root's layout_ attributes,
    // so the container that later adds the root supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayDkqsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching LayoutParams. Attaching is
    // always left to addView below, so bind receives the layout's own root and never the parent. A
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.lay_dkqs_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayDkqsChartBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the
    // throw. Lookups stop at the first null, so if pb_chart and tv_main_kline_index were both
    // absent, only pb_chart would be reported.
    missingId: {
      id = R.id.indexBannerView;
      IndexBannerView indexBannerView = rootView.findViewById(id);
      if (indexBannerView == null) {
        break missingId;
      }

      id = R.id.mainKlineChartView;
      MainKlineChartView mainKlineChartView = rootView.findViewById(id);
      if (mainKlineChartView == null) {
        break missingId;
      }

      id = R.id.pb_chart;
      ProgressBar pbChart = rootView.findViewById(id);
      if (pbChart == null) {
        break missingId;
      }

      id = R.id.stub_net_reminder;
      ViewStub stubNetReminder = rootView.findViewById(id);
      if (stubNetReminder == null) {
        break missingId;
      }

      id = R.id.tv_main_kline_index;
      SkinCompatTextView tvMainKlineIndex = rootView.findViewById(id);
      if (tvMainKlineIndex == null) {
        break missingId;
      }

      id = R.id.tv_main_kline_index_banner_title;
      SkinCompatTextView tvMainKlineIndexBannerTitle = rootView.findViewById(id);
      if (tvMainKlineIndexBannerTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new LayDkqsChartBinding((LinearLayout) rootView, indexBannerView, mainKlineChartView,
          pbChart, stubNetReminder, tvMainKlineIndex, tvMainKlineIndexBannerTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
