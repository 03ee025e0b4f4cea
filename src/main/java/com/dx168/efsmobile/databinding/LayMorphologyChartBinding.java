/*
 * Holds typed references to the views of the lay_morphology_chart layout: a FrameLayout root, a
 * MorphologyKlineChartView and a MorphologyTopInfo. Both inflate methods go through bind, which
 * resolves the two children by id. If either is absent, bind throws with its resource name, so
 * callers never receive a binding with a null field.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.quote.morphology.MorphologyKlineChartView;
import com.dx168.efsmobile.quote.morphology.MorphologyTopInfo;

public final class LayMorphologyChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MorphologyKlineChartView mainKlineChartView;

  @NonNull
  public final MorphologyTopInfo topInfo;

  private LayMorphologyChartBinding(@NonNull FrameLayout rootView,
      @NonNull MorphologyKlineChartView mainKlineChartView, @NonNull MorphologyTopInfo topInfo) {
    this.rootView = rootView;
    this.mainKlineChartView = mainKlineChartView;
    this.topInfo = topInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMorphologyChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only lends layout params. With attachToParent true and a
   * null parent, addView throws NullPointerException.
   */
  @NonNull
  public static LayMorphologyChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_morphology_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMorphologyChartBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the missing view. The
    // kline chart is looked up first, then top_info.
    int id;
    missingId: {
      id = R.id.mainKlineChartView;
      MorphologyKlineChartView mainKlineChartView = (MorphologyKlineChartView) rootView.findViewById(id);
      if (mainKlineChartView == null) {
        break missingId;
      }

      id = R.id.top_info;
      MorphologyTopInfo topInfo = (MorphologyTopInfo) rootView.findViewById(id);
      if (topInfo == null) {
        break missingId;
      }

      // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
      return new LayMorphologyChartBinding((FrameLayout) rootView, mainKlineChartView, topInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
