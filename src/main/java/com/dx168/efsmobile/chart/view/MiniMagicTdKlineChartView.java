/*
 * Compact candlestick view built on MainKlineChartView that always shows the latest 45 quotes,
 * whatever visible range is requested. It renders with a software layer, draws the magic TD marks
 * in mini form, hides the top info view when the highlight goes, draws no highlight axis labels
 * and treats every index line point as invalid.
 */
package com.dx168.efsmobile.chart.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.base.components.YAxis;
import com.nortevio.chart.base.data.CandleEntry;
import com.nortevio.chart.base.data.CombinedData;
import com.nortevio.chart.index.IndexLineData;
import com.nortevio.chart.view.MainKlineChartView;

public class MiniMagicTdKlineChartView extends MainKlineChartView {

    public MiniMagicTdKlineChartView(Context context) {
        this(context, null);
    }

    public MiniMagicTdKlineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniMagicTdKlineChartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A software layer turns off hardware acceleration for this view.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // Sets the left transformer to 45 data points, matching the 45 quotes kept in
        // buildChartData.
        getTransformer(YAxis.AxisDependency.LEFT).setDataNumber(45);
    }

    @Override
    protected void drawVipIndex(Canvas canvas, int minVisibleIndex, int maxVisibleIndex) {
        // Nothing is drawn until data has been set.
        if (mDataNotSet) {
            return;
        }
        magicTdRenderer.drawMiniMagicTdData(canvas, getDataProvider().getQuoteDataList(), minVisibleIndex);
    }

    @Override
    public void hideHighlight() {
        super.hideHighlight();
        ViewUtils.setVisibility(klineTopInfoView, View.GONE);
    }

    @Override
    public void drawHighlightLabel(Canvas c, CandleEntry entry, float y, float originY, float highlightValue, boolean isBottomAxis) {
        //mini K线不绘制高亮对应的坐标刻度
    }

    @Override
    protected CombinedData buildChartData(int minVisibleIndex, int maxVisibleIndex) {
        int total = getDataProvider().getQuoteDataList().size();
        // Ignores the requested range: with 100 quotes it builds 55 to 100; with fewer than 45 it
        // starts at 0.
        return super.buildChartData(Math.max(0, total - 45), total);
    }

    @Override
    protected boolean isValidLineData(IndexLineData line, int index) {
        // Every index line point is reported invalid, whatever the line or index.
        return false;
    }
}
