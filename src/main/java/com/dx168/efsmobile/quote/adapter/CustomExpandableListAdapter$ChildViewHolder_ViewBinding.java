/*
 * Binds the four child-row widgets of a ChildViewHolder: the constructor looks each one up by id
 * in the inflated row and casts it to its declared type, and unbind gives them up again. The
 * constructor has to run before unbind, and unbind may run only once. A second call throws,
 * because the target has already been cleared.
 */
package com.dx168.efsmobile.quote.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.MiniAvgChart;

public class CustomExpandableListAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private CustomExpandableListAdapter.ChildViewHolder target;

  public CustomExpandableListAdapter$ChildViewHolder_ViewBinding(
      CustomExpandableListAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // Each lookup requires its id to exist in source, so the child layout must contain all four
    // ids or binding fails while the holder is being built.
    target.miniAvgChart = Utils.findRequiredViewAsType(source, R.id.miniAvgChartView, "field 'miniAvgChart'", MiniAvgChart.class);
    target.llAiSimilarKline = Utils.findRequiredViewAsType(source, R.id.ll_ai_similar_kline, "field 'llAiSimilarKline'", LinearLayout.class);
    target.tvAiSimilarKline = Utils.findRequiredViewAsType(source, R.id.tv_ai_similar_kline, "field 'tvAiSimilarKline'", TextView.class);
    target.tvAiSimilarKlineDetail = Utils.findRequiredViewAsType(source, R.id.tv_ai_similar_kline_detail, "field 'tvAiSimilarKlineDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomExpandableListAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target before nulling the fields is what makes a repeated unbind reach
    // the exception above.
    this.target = null;

    target.miniAvgChart = null;
    target.llAiSimilarKline = null;
    target.tvAiSimilarKline = null;
    target.tvAiSimilarKlineDetail = null;
  }
}
