/*
 * Acts as the chart marker for the intraday average chart. Instead of drawing its own content, it
 * forwards each refreshed entry to the top info bar and the latest-quote view that the chart owns.
 * It fetches each of these from the chart on first use and reuses it afterwards.
 */
package com.nortevio.chart.widget;

import android.view.View;

import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.base.components.MarkerView;
import com.nortevio.chart.base.data.Entry;
import com.nortevio.chart.base.highlight.Highlight;
import com.nortevio.chart.view.AvgChartView;
import com.nortevio.chart.view.LatestQuoteView;

/**
 * @description: 分时层的顶部信息栏
 */
public class AvgInfoView extends MarkerView {
    private final float marginTop;
    private AvgTopInfoView avgTopInfoView;
    private LatestQuoteView latestQuoteView;
    private final AvgChartView avgChartView;

    public AvgInfoView(AvgChartView avgChartView, float marginTop) {
        super(avgChartView.getContext(), R.layout.widget_avg_info);
        this.avgChartView = avgChartView;
        this.marginTop = marginTop;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight, float[] topPixel) {
        // The view is cached only once it is non-null, so a chart that has no info bar yet is
        // asked again on the next refresh.
        if (avgTopInfoView == null) {
            avgTopInfoView = avgChartView.getAvgTopInfoView();
        }
        if (avgTopInfoView != null){
            // The bar is made visible before it is filled, so a bar hidden elsewhere reappears as
            // soon as a point is shown.
            ViewUtils.setVisibility(avgTopInfoView, View.VISIBLE);
            avgTopInfoView.refreshContent(e, avgChartView, null);
        }

        if (latestQuoteView == null) {
            latestQuoteView = avgChartView.getLatestQuoteView();
        }
        if (latestQuoteView != null) {
            latestQuoteView.refreshAvgTop(e, avgChartView);
        }
    }

    @Override
    public int getYOffset() {
        // Fractional margins are truncated, e.g. 12.7f gives 12.
        return (int) marginTop;
    }

    @Override
    public int getXOffset() {
        return 0;
    }
}
