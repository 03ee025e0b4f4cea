/*
 * Provides a K-line chart view that draws only the newest 45 quotes through a
 * MorphologyChartRenderer, rejects all index line data and draws no highlight label. The renderer
 * is swapped in during init, and setDayAndCycle casts to it, so that call depends on init having
 * run.
 */
package com.dx168.efsmobile.quote.morphology;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.nortevio.chart.base.data.CandleEntry;
import com.nortevio.chart.base.data.CombinedData;
import com.nortevio.chart.index.IndexLineData;
import com.nortevio.chart.view.MainKlineChartView;

public class MorphologyKlineChartView extends MainKlineChartView {

    public MorphologyKlineChartView(Context context) {
        this(context, null);
    }

    public MorphologyKlineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MorphologyKlineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Forces software rendering for this view.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    public void hideHighlight() {
        super.hideHighlight();
        // Hiding the highlight also hides the top info view, when one is set.
        if (klineTopInfoView != null) {
            klineTopInfoView.setVisibility(GONE);
        }
    }
    @Override
    protected boolean isValidLineData(IndexLineData indexLineData, int positionOffset) {
        // Reports every index line data set as invalid, whatever the offset.
        return false;
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new MorphologyChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    protected CombinedData buildChartData(int leftIndex, int rightIndex) {
        // The requested bounds are ignored. With 100 quotes, the window is 55 to 100; with 30
        // quotes, it is 0 to 30.
        int index = getDataProvider().getQuoteDataList().size();
        return super.buildChartData(Math.max(0, index - 45), index);
    }

    public void setDayAndCycle(long day, int type, int cycle) {
        ((MorphologyChartRenderer) mRenderer).setDayAndCycle(day, type, cycle);
    }

    /**
     * Left empty so that no label is drawn at the highlight point.
     */
    @Override
    public void drawHighlightLabel(Canvas canvas, CandleEntry point, float px, float py, float yOffset, boolean topHighlightLabel) {
    }

}
