/*
 * Connects a RiskWarnPieChart.HolderView to views found under a source view, and later releases
 * them. The constructor looks up each required view by id, casts it and stores it on the holder.
 * unbind sets those same fields to null. The holder stays bound from construction until the first
 * unbind call.
 */
package com.dx168.efsmobile.stock.widgets;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dx168.efsmobile.R;

public class RiskWarnPieChart$HolderView_ViewBinding implements Unbinder {
  private RiskWarnPieChart.HolderView target;

  public RiskWarnPieChart$HolderView_ViewBinding(RiskWarnPieChart.HolderView target, View source) {
    this.target = target;

    target.chart = Utils.findRequiredViewAsType(source, R.id.entryMarketPieChart, "field 'chart'", EntryMarkerPieChat.class);
    target.consLegend = Utils.findRequiredViewAsType(source, R.id.cons_legend, "field 'consLegend'", ConstraintLayout.class);
    target.rlRiskItem = Utils.findRequiredViewAsType(source, R.id.rl_risk_item, "field 'rlRiskItem'", RecyclerView.class);
    // The three legend views are listed in high, lower and no-risk order, which setLegendData
    // relies on when it indexes them by label position.
    target.legendTvs = Utils.listFilteringNull(
      Utils.findRequiredViewAsType(source, R.id.tv_high_risk, "field 'legendTvs'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.tv_lower_risk, "field 'legendTvs'", TextView.class), 
      Utils.findRequiredViewAsType(source, R.id.tv_no_risk, "field 'legendTvs'", TextView.class));
  }

  @Override
  public void unbind() {
    RiskWarnPieChart.HolderView target = this.target;
    // Unbinding works only once: target is cleared first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.consLegend = null;
    target.rlRiskItem = null;
    target.legendTvs = null;
  }
}
