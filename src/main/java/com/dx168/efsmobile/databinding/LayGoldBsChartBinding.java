/*
 * Gives code typed access to the children of a layout whose root is a LinearLayout: an
 * IndexBannerView, a MainKlineChartView, a ProgressBar, a ViewStub and two AppCompatTextViews. A
 * caller creates the binding through inflate, which builds the view tree and then calls bind, or
 * through bind on a tree that already exists. The binding holds no state beyond the root and these
 * six references, all fixed at construction.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.chart.view.IndexBannerView;
import com.nortevio.chart.view.MainKlineChartView;
import com.dx168.efsmobile.R;

public final class LayGoldBsChartBinding implements ViewBinding {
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
  public final AppCompatTextView tvFreeGetGoldBs;

  @NonNull
  public final AppCompatTextView tvMaxProfitSpace;

  private LayGoldBsChartBinding(@NonNull LinearLayout rootView,
      @NonNull IndexBannerView indexBannerView, @NonNull MainKlineChartView mainKlineChartView,
      @NonNull ProgressBar pbChart, @NonNull ViewStub stubNetReminder,
      @NonNull AppCompatTextView tvFreeGetGoldBs, @NonNull AppCompatTextView tvMaxProfitSpace) {
    this.rootView = rootView;
    this.indexBannerView = indexBannerView;
    this.mainKlineChartView = mainKlineChartView;
    this.pbChart = pbChart;
    this.stubNetReminder = stubNetReminder;
    this.tvFreeGetGoldBs = tvFreeGetGoldBs;
    this.tvMaxProfitSpace = tvMaxProfitSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayGoldBsChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching. The root comes back
    // detached, and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayGoldBsChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent;
    // bind needs that root to cast it and search beneath it.
    View root = inflater.inflate(R.layout.lay_gold_bs_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayGoldBsChartBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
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
      // Binding has to happen before the stub is inflated. An inflated ViewStub takes itself out
      // of the hierarchy, so this lookup would then return null, unless the inflated view carries
      // the same ID, and bind would throw for stub_net_reminder.
      ViewStub stubNetReminder = rootView.findViewById(id);
      if (stubNetReminder == null) {
        break missingId;
      }

      id = R.id.tv_free_get_gold_bs;
      AppCompatTextView tvFreeGetGoldBs = rootView.findViewById(id);
      if (tvFreeGetGoldBs == null) {
        break missingId;
      }

      id = R.id.tv_max_profit_space;
      AppCompatTextView tvMaxProfitSpace = rootView.findViewById(id);
      if (tvMaxProfitSpace == null) {
        break missingId;
      }

      return new LayGoldBsChartBinding((LinearLayout) rootView, indexBannerView, mainKlineChartView,
          pbChart, stubNetReminder, tvFreeGetGoldBs, tvMaxProfitSpace);
    }
    // By this point id is the ID whose lookup just returned null. For example, a layout lacking
    // tv_max_profit_space yields a message ending in id/tv_max_profit_space.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
