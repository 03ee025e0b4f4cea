/*
 * Binds a layout with a LinearLayout root to six FontTextViews, one each for equal, fall, high,
 * low, rise and turnover values. Unlike most of the chart bindings here, it has no ProgressBar or
 * ViewStub. inflate builds the tree from lay_mini_avg_volume_chart_right and hands its root to
 * bind. bind checks all six IDs before constructing anything.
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

public final class LayMiniAvgVolumeChartRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvAlertEqualValue;

  @NonNull
  public final FontTextView tvAlertFallValue;

  @NonNull
  public final FontTextView tvAlertHighValue;

  @NonNull
  public final FontTextView tvAlertLowValue;

  @NonNull
  public final FontTextView tvAlertRiseValue;

  @NonNull
  public final FontTextView tvAlertTurnoverValue;

  /**
   * Only bind calls this constructor, and by then each argument has been found non-null. Every
   * field is set once and never reassigned.
   */
  private LayMiniAvgVolumeChartRightBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvAlertEqualValue, @NonNull FontTextView tvAlertFallValue,
      @NonNull FontTextView tvAlertHighValue, @NonNull FontTextView tvAlertLowValue,
      @NonNull FontTextView tvAlertRiseValue, @NonNull FontTextView tvAlertTurnoverValue) {
    this.rootView = rootView;
    this.tvAlertEqualValue = tvAlertEqualValue;
    this.tvAlertFallValue = tvAlertFallValue;
    this.tvAlertHighValue = tvAlertHighValue;
    this.tvAlertLowValue = tvAlertLowValue;
    this.tvAlertRiseValue = tvAlertRiseValue;
    this.tvAlertTurnoverValue = tvAlertTurnoverValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMiniAvgVolumeChartRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayMiniAvgVolumeChartRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. When attachToParent is true, the root is added with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.lay_mini_avg_volume_chart_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMiniAvgVolumeChartRightBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be reported by name.
    int id;
    // With all six IDs present, the checks pass in the order equal, fall, high, low, rise,
    // turnover, and the return runs. If tv_alert_low_value is missing, id ends as that ID and the
    // rise and turnover lookups never run.
    missingId: {
      id = R.id.tv_alert_equal_value;
      FontTextView tvAlertEqualValue = rootView.findViewById(id);
      if (tvAlertEqualValue == null) {
        break missingId;
      }

      id = R.id.tv_alert_fall_value;
      FontTextView tvAlertFallValue = rootView.findViewById(id);
      if (tvAlertFallValue == null) {
        break missingId;
      }

      id = R.id.tv_alert_high_value;
      FontTextView tvAlertHighValue = rootView.findViewById(id);
      if (tvAlertHighValue == null) {
        break missingId;
      }

      id = R.id.tv_alert_low_value;
      FontTextView tvAlertLowValue = rootView.findViewById(id);
      if (tvAlertLowValue == null) {
        break missingId;
      }

      id = R.id.tv_alert_rise_value;
      FontTextView tvAlertRiseValue = rootView.findViewById(id);
      if (tvAlertRiseValue == null) {
        break missingId;
      }

      id = R.id.tv_alert_turnover_value;
      FontTextView tvAlertTurnoverValue = rootView.findViewById(id);
      if (tvAlertTurnoverValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise it throws
      // ClassCastException.
      return new LayMiniAvgVolumeChartRightBinding((LinearLayout) rootView, tvAlertEqualValue,
          tvAlertFallValue, tvAlertHighValue, tvAlertLowValue, tvAlertRiseValue,
          tvAlertTurnoverValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
