/*
 * Holds typed references to the views of the lay_mini_upanddowntrack_chart layout: a
 * RelativeLayout root, a LineChart and two text views. Both inflate methods inflate the layout and
 * end in bind, which may also be given a view inflated elsewhere. bind checks the three children
 * in order and throws before building the binding if one is missing.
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

public final class LayMiniUpanddowntrackChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final FontTextView tvUpdownValue;

  private LayMiniUpanddowntrackChartBinding(@NonNull RelativeLayout rootView,
      @NonNull LineChart lineChart, @NonNull AppCompatTextView tvTitle,
      @NonNull FontTextView tvUpdownValue) {
    this.rootView = rootView;
    this.lineChart = lineChart;
    this.tvTitle = tvTitle;
    this.tvUpdownValue = tvUpdownValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMiniUpanddowntrackChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly, so parent only supplies layout params. When attachToParent
   * is true, the root is added afterwards, which throws NullPointerException if parent is null.
   */
  @NonNull
  public static LayMiniUpanddowntrackChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_mini_upanddowntrack_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMiniUpanddowntrackChartBinding bind(@NonNull View rootView) {
    // Updated before each findViewById, so after a break id names the first child not found. The
    // error message resolves that id to its resource name.
    int id;
    missingId: {
      id = R.id.lineChart;
      LineChart lineChart = (LineChart) rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_updown_value;
      FontTextView tvUpdownValue = (FontTextView) rootView.findViewById(id);
      if (tvUpdownValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayMiniUpanddowntrackChartBinding((RelativeLayout) rootView, lineChart, tvTitle,
          tvUpdownValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
