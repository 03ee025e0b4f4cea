/*
 * Fills the four view fields of a CustomExpandViewHolder from its item view and clears them again.
 * The constructor looks up each view by id as a required view of the given type, keeps the holder,
 * and then unbind nulls the holder reference and each field. Calling unbind a second time throws
 * instead of doing nothing.
 */
package com.dx168.efsmobile.quote.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.MiniAvgChart;

public class CustomExcelAdapter$CustomExpandViewHolder_ViewBinding implements Unbinder {
  private CustomExcelAdapter.CustomExpandViewHolder target;

  public CustomExcelAdapter$CustomExpandViewHolder_ViewBinding(
      CustomExcelAdapter.CustomExpandViewHolder target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids fails here when the holder
    // is built, not later when the field is used.
    target.miniAvgChart = Utils.findRequiredViewAsType(source, R.id.miniAvgChartView, "field 'miniAvgChart'", MiniAvgChart.class);
    target.llAiSimilarKline = Utils.findRequiredViewAsType(source, R.id.ll_ai_similar_kline, "field 'llAiSimilarKline'", LinearLayout.class);
    target.tvAiSimilarKline = Utils.findRequiredViewAsType(source, R.id.tv_ai_similar_kline, "field 'tvAiSimilarKline'", TextView.class);
    target.tvAiSimilarKlineDetail = Utils.findRequiredViewAsType(source, R.id.tv_ai_similar_kline_detail, "field 'tvAiSimilarKlineDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomExcelAdapter.CustomExpandViewHolder target = this.target;
    // The holder reference is the guard for the second call: it is cleared before the fields, so
    // an unbind that runs again finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.miniAvgChart = null;
    target.llAiSimilarKline = null;
    target.tvAiSimilarKline = null;
    target.tvAiSimilarKlineDetail = null;
  }
}
