/*
 * Holds typed references to the views of the lay_mini_makemoneyeffect_chart layout: its
 * RelativeLayout root, a LineChart and two text views. Both inflate methods inflate that layout
 * and hand the result to bind. bind can also be called on a view inflated elsewhere. It checks
 * every child by id, so a returned binding never holds a null view.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.nortevio.base.widget.FontTextView;
import com.dx168.efsmobile.R;
import com.github.mikephil.charting.charts.LineChart;

public final class LayMiniMakemoneyeffectChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final FontTextView tvLimitupValue;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayMiniMakemoneyeffectChartBinding(@NonNull RelativeLayout rootView,
      @NonNull LineChart lineChart, @NonNull FontTextView tvLimitupValue,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.tvLimitupValue = tvLimitupValue;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMiniMakemoneyeffectChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated unattached, so a given parent only supplies layout params. When
   * attachToParent is true, the root is added with addView, which throws NullPointerException if
   * parent is null.
   */
  @NonNull
  public static LayMiniMakemoneyeffectChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_mini_makemoneyeffect_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMiniMakemoneyeffectChartBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it holding the first missing view's id for
    // the error message.
    int id;
    missingId: {
      id = R.id.lineChart;
      LineChart lineChart = (LineChart) rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tv_limitup_value;
      FontTextView tvLimitupValue = (FontTextView) rootView.findViewById(id);
      if (tvLimitupValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException.
      return new LayMiniMakemoneyeffectChartBinding((RelativeLayout) rootView, lineChart,
          tvLimitupValue, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
