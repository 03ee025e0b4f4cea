/*
 * Holds typed references to the views of the lay_upanddowntrack_chart layout: a RelativeLayout
 * root, a LinearLayout, a ProgressBar, a ViewStub, four FontTextView values and an
 * UpAndDownTrackChartView. The inflate methods inflate this layout and hand it to bind, which
 * resolves all eight children by id in a fixed order. A missing child makes bind throw with that
 * view's name, so no binding is returned with a null view.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.view.UpAndDownTrackChartView;

public final class LayUpanddowntrackChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final ProgressBar pbChart;

  /**
   * Resolvable only while the stub is still in the hierarchy. Once inflated, the stub replaces
   * itself, and a later bind on the same root throws at this lookup.
   */
  @NonNull
  public final ViewStub stubNetReminder;

  @NonNull
  public final FontTextView tvDownValue;

  @NonNull
  public final FontTextView tvNondailylimitValue;

  @NonNull
  public final FontTextView tvStockfriedValue;

  @NonNull
  public final FontTextView tvUpValue;

  @NonNull
  public final UpAndDownTrackChartView upAndDownTrackChartView;

  /**
   * Parameters follow the order in which bind resolves the children; each is stored once into a
   * final field.
   */
  private LayUpanddowntrackChartBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTopBar, @NonNull ProgressBar pbChart,
      @NonNull ViewStub stubNetReminder, @NonNull FontTextView tvDownValue,
      @NonNull FontTextView tvNondailylimitValue, @NonNull FontTextView tvStockfriedValue,
      @NonNull FontTextView tvUpValue, @NonNull UpAndDownTrackChartView upAndDownTrackChartView) {
    this.rootView = rootView;
    this.llTopBar = llTopBar;
    this.pbChart = pbChart;
    this.stubNetReminder = stubNetReminder;
    this.tvDownValue = tvDownValue;
    this.tvNondailylimitValue = tvNondailylimitValue;
    this.tvStockfriedValue = tvStockfriedValue;
    this.tvUpValue = tvUpValue;
    this.upAndDownTrackChartView = upAndDownTrackChartView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayUpanddowntrackChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so parent only supplies layout params. Attaching is done
   * afterwards with addView, which throws NullPointerException if parent is null while
   * attachToParent is true.
   */
  @NonNull
  public static LayUpanddowntrackChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_upanddowntrack_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayUpanddowntrackChartBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it holds the first missing id. For example,
    // if tv_up_value and the chart view are both absent, the message names tv_up_value, because it
    // is checked first.
    int id;
    missingId: {
      id = R.id.ll_top_bar;
      LinearLayout llTopBar = (LinearLayout) rootView.findViewById(id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.pb_chart;
      ProgressBar pbChart = (ProgressBar) rootView.findViewById(id);
      if (pbChart == null) {
        break missingId;
      }

      id = R.id.stub_net_reminder;
      ViewStub stubNetReminder = (ViewStub) rootView.findViewById(id);
      if (stubNetReminder == null) {
        break missingId;
      }

      id = R.id.tv_down_value;
      FontTextView tvDownValue = (FontTextView) rootView.findViewById(id);
      if (tvDownValue == null) {
        break missingId;
      }

      id = R.id.tv_nondailylimit_value;
      FontTextView tvNondailylimitValue = (FontTextView) rootView.findViewById(id);
      if (tvNondailylimitValue == null) {
        break missingId;
      }

      id = R.id.tv_stockfried_value;
      FontTextView tvStockfriedValue = (FontTextView) rootView.findViewById(id);
      if (tvStockfriedValue == null) {
        break missingId;
      }

      id = R.id.tv_up_value;
      FontTextView tvUpValue = (FontTextView) rootView.findViewById(id);
      if (tvUpValue == null) {
        break missingId;
      }

      id = R.id.upAndDownTrackChartView;
      UpAndDownTrackChartView upAndDownTrackChartView = (UpAndDownTrackChartView) rootView.findViewById(id);
      if (upAndDownTrackChartView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new LayUpanddowntrackChartBinding((RelativeLayout) rootView, llTopBar, pbChart,
          stubNetReminder, tvDownValue, tvNondailylimitValue, tvStockfriedValue, tvUpValue,
          upAndDownTrackChartView);
    }
    // getResourceName turns the numeric id into its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
