/*
 * Serves as the marker for the main K-line chart. On each refreshContent it shows the chart's top
 * info bar and passes the entry both to that bar and to the chart's latest-quote view. It looks
 * each view up from the chart until one is found, then keeps it.
 */
package com.nortevio.chart.widget;

import android.view.View;

import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.base.components.MarkerView;
import com.nortevio.chart.base.data.Entry;
import com.nortevio.chart.base.highlight.Highlight;
import com.nortevio.chart.view.LatestQuoteView;
import com.nortevio.chart.view.MainKlineChartView;

public class KlineInfoView extends MarkerView {
    private final MainKlineChartView mainKlineChartView;
    private final float marginTop;
    private KlineTopInfoView klineTopInfoView;
    private LatestQuoteView latestQuoteView;

    public KlineInfoView(MainKlineChartView mainKlineChartView, float marginTop) {
        super(mainKlineChartView.getContext(), R.layout.widget_kline_info);
        this.mainKlineChartView = mainKlineChartView;
        this.marginTop = marginTop;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight, float[] topPixel) {
        if (klineTopInfoView == null) {
            klineTopInfoView = mainKlineChartView.getKlineTopInfoView();
        }
        // The null check stays after the lookup because the chart may still return null, in which
        // case this step is skipped and retried on the next refresh.
        if (klineTopInfoView != null){
            ViewUtils.setVisibility(klineTopInfoView, View.VISIBLE);
            klineTopInfoView.refreshContent(e, mainKlineChartView, null);
        }

        if (latestQuoteView == null) {
            latestQuoteView = mainKlineChartView.getLatestQuoteView();
        }
        if (latestQuoteView != null) {
            latestQuoteView.refreshKlineTop(e, mainKlineChartView);
        }
    }

    @Override
    public int getYOffset() {
        // marginTop is cast to int, dropping any fraction, e.g. 8.9f gives 8.
        return (int) marginTop;
    }

    @Override
    public int getXOffset() {
        return 0;
    }
}
