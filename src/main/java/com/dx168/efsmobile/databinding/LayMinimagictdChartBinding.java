/*
 * Holds typed references to the views of the lay_minimagictd_chart layout: a RelativeLayout root,
 * a MiniMagicTdKlineChartView and a MiniMagicTdInfoView. The inflate methods inflate that layout
 * and delegate to bind. bind looks up both views by id and, if either is absent, throws with that
 * view's resource name instead of returning a binding with a null field.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.highlightinfo.MiniMagicTdInfoView;
import com.dx168.efsmobile.chart.view.MiniMagicTdKlineChartView;

public final class LayMinimagictdChartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MiniMagicTdKlineChartView mainKlineChartView;

  @NonNull
  public final MiniMagicTdInfoView miniMagicTdInfoView;

  private LayMinimagictdChartBinding(@NonNull RelativeLayout rootView,
      @NonNull MiniMagicTdKlineChartView mainKlineChartView,
      @NonNull MiniMagicTdInfoView miniMagicTdInfoView) {
    this.rootView = rootView;
    this.mainKlineChartView = mainKlineChartView;
    this.miniMagicTdInfoView = miniMagicTdInfoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayMinimagictdChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated with attachment off, so that parent, if given, only supplies
   * layout params. addView then attaches it when asked, which needs a non-null parent.
   */
  @NonNull
  public static LayMinimagictdChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lay_minimagictd_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayMinimagictdChartBinding bind(@NonNull View rootView) {
    // Assigned ahead of each lookup, so the exception below reports whichever of the two views was
    // found missing first.
    int id;
    missingId: {
      id = R.id.mainKlineChartView;
      MiniMagicTdKlineChartView mainKlineChartView = (MiniMagicTdKlineChartView) rootView.findViewById(id);
      if (mainKlineChartView == null) {
        break missingId;
      }

      id = R.id.miniMagicTdInfoView;
      MiniMagicTdInfoView miniMagicTdInfoView = (MiniMagicTdInfoView) rootView.findViewById(id);
      if (miniMagicTdInfoView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new LayMinimagictdChartBinding((RelativeLayout) rootView, mainKlineChartView,
          miniMagicTdInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
