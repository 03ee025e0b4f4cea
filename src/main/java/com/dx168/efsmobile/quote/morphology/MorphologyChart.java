/*
 * Hosts a small daily candle chart for one contract, used to show a morphology match. stepAllViews
 * finds the chart view and the top info view. parseArgument then builds the gesture listener
 * before configuring the chart view, which registers with that listener. start stores the market
 * and code and triggers the quote subscription. Each quote update that matches this contract and
 * line type goes through updateKlineChart, which redraws the window the listener tracks according
 * to the query type. The type given to setDayAndCycle also decides whether a tap opens the quote
 * detail page or is passed on as a plain click, and whether a long press shows the highlight.
 */
package com.dx168.efsmobile.quote.morphology;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.nortevio.base.base.NavHelper;
import com.nortevio.chart.base.components.XAxis;
import com.nortevio.chart.base.components.YAxis;
import com.nortevio.chart.base.renderer.HighlightType;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.dataProvider.QuoteDataProvider;
import com.nortevio.chart.dataProvider.QuoteDataProviderFactory;
import com.nortevio.chart.listener.KlineChartGestureListener;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QueryType;
import com.nortevio.chart.view.AbsChartView;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;

public class MorphologyChart extends AbsChartView {

    /**
     * Found in stepAllViews and set to null by destroy, so updates arriving later are ignored by
     * updateKlineChart.
     */
    private MorphologyKlineChartView mainKlineChartView;
    /**
     * Tracks the visible index window over the loaded entries and handles taps and long presses,
     * so it must exist before initMainKLineChartView registers the chart view.
     */
    private KlineChartGestureListener klineGestureListener;
    private String mainKlineIndex;

    /**
     * Set only through setDayAndCycle; 0 enables the highlight and the jump to the detail page.
     */
    private int type;

    public MorphologyChart(Context context) {
        this(context, null);
    }

    public MorphologyChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MorphologyChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.lay_morphology_chart;
    }

    @Override
    protected void stepAllViews(View mainView) {
        // The top info view is handed to the chart view, which lets the candle renderer move it
        // when the tag would cover it.
        MorphologyTopInfo topInfo = (MorphologyTopInfo) mainView.findViewById(R.id.top_info);
        mainKlineChartView = (MorphologyKlineChartView) mainView.findViewById(R.id.mainKlineChartView);
        // In the layout editor the chart is left unlinked and unconfigured.
        if (!isInEditMode()) {
            mainKlineChartView.setKlineTopInfoView(topInfo);
        }
    }

    @Override
    protected void parseArgument() {
        // 目前只支持日K
        lineType = LineType.k1d;
        // Passed as the main index name on every updateChartView call below.
        mainKlineIndex = "MA";
        if (!isInEditMode()) {
            // Order matters: initMainKLineChartView registers the chart view with the listener
            // created here.
            initListener();
            initMainKLineChartView();
        }
    }

    @Override
    protected void updateChart(String market, String code, LineType lineType, QueryType queryType) {
        // Ignores updates for any other market, code or line type.
        if (isCurrentQuoteWithLineType(market, code, lineType)) {
            updateKlineChart(queryType);
        }
    }

    @Override
    public boolean isShown() {
        return true;
    }

    @Override
    public void destroy() {
        super.destroy();
        stopRequestQuote();
        rlNetRemind = null;
        if (mainKlineChartView != null) {
            // Unregisters before dropping the chart view reference.
            klineGestureListener.unregisterObserver(mainKlineChartView);
            mainKlineChartView = null;
        }
        klineGestureListener.removePagingListener();
    }

    private void initListener() {
        // A window of 45 candles, matching the count set on the candle renderer's transformer.
        klineGestureListener = new KlineChartGestureListener(45) {

            @Override
            public void onChartSingleTapped(MotionEvent me, int chartseqNo) {
                // A tap first clears a visible highlight; only a tap with no highlight acts.
                if (isShowingHighlight()) {
                    hideHighlight();
                } else {
                    // Type 0 records an analytics click and opens the quote detail page for this
                    // market and code.
                    if (MorphologyChart.this.type == 0) {
                        SensorsAnalyticsData.sensorsCommonClick(MorphologyChart.this.getContext(), "xtxg_home_stocklist");
                        NavHelper.launchFrag(MorphologyChart.this.getContext(), QuoteDetailFrag.class.getName(),
                                NavHelper.obtainArg("",
                                        "CONTRACT_MARKET", MorphologyChart.this.market,
                                        "CONTRACT_CODE", MorphologyChart.this.contractCode));
                    } else {
                        // Other types hand the tap to the view's own click handling.
                        MorphologyChart.this.performClick();
                    }
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me, int chartseqNo) {
                // 仅type为0时长按显示高亮
                if (MorphologyChart.this.type == 0) {
                    // The parent handling shows the highlight.
                    super.onChartLongPressed(me, chartseqNo);
                }
            }
        };
    }

    protected void initMainKLineChartView() {
        ThemeConfig.Kline klineConfig = ThemeConfig.themeConfig.kline;
        mainKlineChartView.setDrawIndexLabel(false);
        mainKlineChartView.setDrawBorders(true);
        mainKlineChartView.getAxisRight().setEnabled(false);
        mainKlineChartView.getLegend().setEnabled(false);
        mainKlineChartView.setHighlightType(HighlightType.VERTICAL_LINE);
        mainKlineChartView.setDrawHighLowValue(false);
        mainKlineChartView.setDescription("");
        mainKlineChartView.setBorderWidth(0.6f);
        mainKlineChartView.setMaxVisibleValueCount(0);
        mainKlineChartView.setBorderColor(klineConfig.border_color);
        mainKlineChartView.setGridBackgroundColor(klineConfig.background);
        // Zero offsets let the candles fill the whole view.
        mainKlineChartView.setViewPortOffsets(0f, 0f, 0f, 0f);
        mainKlineChartView.setOnChartGestureListener(klineGestureListener);
        klineGestureListener.registerObserver(mainKlineChartView);

        XAxis xAxis = mainKlineChartView.getXAxis();
        xAxis.setSpaceBetweenLabels(0);
        xAxis.setDrawLabels(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);

        YAxis yAxis = mainKlineChartView.getAxisLeft();
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // A colour value of 0 is fully transparent, so the left axis labels are not seen.
        yAxis.setTextColor(0);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(false);
        yAxis.setStartAtZero(false);
        yAxis.setLabelCount(0);
        yAxis.setXOffset(0);
    }

    /**
     * Needs mainKlineChartView, so it must be called after stepAllViews has run.
     */
    public MorphologyChart setDayAndCycle(long day, int type, int cycle) {
        this.type = type;
        mainKlineChartView.setDayAndCycle(day, type, cycle);
        return this;
    }

    public void start(String market, String contractCode) {
        this.market = market;
        this.contractCode = contractCode;
        // Market and code are stored first, since the subscription callback and later updates read
        // them.
        super.subscriberCompleteCallback();
    }


    protected void resetKlineChartView(QueryType queryType) {
        // Only a normal query clears the chart; empty future or history results leave the current
        // candles in place.
        if (queryType == QueryType.NORMAL) {
            mainKlineChartView.clear();
        }
    }

    private void updateKlineChart(QueryType queryType) {
        if (mainKlineChartView == null) {
            // 防止在inflate Kline chart的过程中收到一条推送导致的空指针异常
            Log.d(TAG, "updateKlineChart 防止在inflate Kline chart的过程中收到一条推送导致的空指针异常");
            return;
        }
        QuoteDataProvider quoteDataProvider = QuoteDataProviderFactory.getDataProvider(market, contractCode, lineType, klineServiceType);
        // With no data the chart is reset for a normal query, and the listener's data size is left
        // unchanged.
        if (quoteDataProvider.isEmpty()) {
            resetKlineChartView(queryType);
            return;
        }
        int totalCount = quoteDataProvider.getDataSize();
        if (queryType == QueryType.NORMAL) {
            // A normal load resets the listener's window to the full count, then redraws from its
            // start and end indices.
            klineGestureListener.initDataSize(totalCount);
            if (mainKlineChartView != null) {
                mainKlineChartView.resetChartView();
                mainKlineChartView.updateChartView(klineGestureListener.getStartIndex(), klineGestureListener.getEndIndex(), mainKlineIndex, lineType, market, contractCode, 2, klineServiceType);
            }
        } else if (queryType == QueryType.FUTURE) {
            // The previous size is read before fixDataSizeForFuture changes it, so
            // notifyHasLatestData can tell which entries are new.
            int preDataSize = klineGestureListener.getDataSize();
            klineGestureListener.fixDataSizeForFuture(totalCount);
            if (mainKlineChartView != null) {
                mainKlineChartView.notifyHasLatestData(preDataSize, market, contractCode, lineType, klineServiceType);
            }
        } else if (queryType == QueryType.HISTORY) {
            // History loads adjust the window for the new total, then redraw it.
            klineGestureListener.fixDataSizeForHistory(totalCount);
            if (mainKlineChartView != null) {
                mainKlineChartView.updateChartView(klineGestureListener.getStartIndex(), klineGestureListener.getEndIndex(), mainKlineIndex, lineType, market, contractCode, 2, klineServiceType);
            }
        }
    }

}
