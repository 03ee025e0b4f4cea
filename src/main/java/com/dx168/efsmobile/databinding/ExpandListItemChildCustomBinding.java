/*
 * Binds the expand_list_item_child_custom layout: a LinearLayout root holding a nested
 * LinearLayout, a MiniAvgChart and two text views, one of them an AutofitTextView. Instances come
 * only through inflate or bind. inflate creates the view tree, and bind finds each of the four
 * child IDs in turn, returning a binding with every field set or throwing NullPointerException
 * with the first missing ID's name.
 */
package com.dx168.efsmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.MiniAvgChart;

import me.grantland.widget.AutofitTextView;

public final class ExpandListItemChildCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAiSimilarKline;

  @NonNull
  public final MiniAvgChart miniAvgChartView;

  @NonNull
  public final AutofitTextView tvAiSimilarKline;

  @NonNull
  public final TextView tvAiSimilarKlineDetail;

  private ExpandListItemChildCustomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAiSimilarKline, @NonNull MiniAvgChart miniAvgChartView,
      @NonNull AutofitTextView tvAiSimilarKline, @NonNull TextView tvAiSimilarKlineDetail) {
    this.rootView = rootView;
    this.llAiSimilarKline = llAiSimilarKline;
    this.miniAvgChartView = miniAvgChartView;
    this.tvAiSimilarKline = tvAiSimilarKline;
    this.tvAiSimilarKlineDetail = tvAiSimilarKlineDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandListItemChildCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandListItemChildCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.expand_list_item_child_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandListItemChildCustomBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The search goes in field order. If miniAvgChartView is missing, id holds
    // R.id.miniAvgChartView and the two text lookups are skipped.
    missingId: {
      id = R.id.ll_ai_similar_kline;
      LinearLayout llAiSimilarKline = rootView.findViewById(id);
      if (llAiSimilarKline == null) {
        break missingId;
      }

      id = R.id.miniAvgChartView;
      // findViewById is generic, so the result is typed as MiniAvgChart by this assignment; a view
      // with this ID of another class throws ClassCastException here.
      MiniAvgChart miniAvgChartView = rootView.findViewById(id);
      if (miniAvgChartView == null) {
        break missingId;
      }

      id = R.id.tv_ai_similar_kline;
      AutofitTextView tvAiSimilarKline = rootView.findViewById(id);
      if (tvAiSimilarKline == null) {
        break missingId;
      }

      id = R.id.tv_ai_similar_kline_detail;
      TextView tvAiSimilarKlineDetail = rootView.findViewById(id);
      if (tvAiSimilarKlineDetail == null) {
        break missingId;
      }

      return new ExpandListItemChildCustomBinding((LinearLayout) rootView, llAiSimilarKline,
          miniAvgChartView, tvAiSimilarKline, tvAiSimilarKlineDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
