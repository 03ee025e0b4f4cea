/*
 * Shows a compact daily K-line chart for one contract, with a fixed main index name and no x-axis
 * labels, inside a layout that the AbsChartView base inflates. The base calls stepAllViews to bind
 * the views and parseArgument to build the gesture listener and style the chart. start then sets
 * the contract and hands control to the inherited subscription callback. Data arrives through
 * updateChart, which delegates to updateKlineChart to redraw, append or extend bars by query type.
 * Paging toward older bars reaches onQueryHistory through the paging listener. Failed queries are
 * remapped in processErrorResponse before the chart is either cleared or left as it is.
 */
package com.dx168.efsmobile.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;

import com.nortevio.base.base.NavHelper;
import com.nortevio.base.utils.FontCustomUtil;
import com.nortevio.chart.SwitcherOfQueryHistory;
import com.nortevio.chart.base.charts.BarLineChartBase;
import com.nortevio.chart.base.components.XAxis;
import com.nortevio.chart.base.components.YAxis;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.dataProvider.QuoteDataProvider;
import com.nortevio.chart.dataProvider.QuoteDataProviderFactory;
import com.nortevio.chart.interfaces.IPagingListener;
import com.nortevio.chart.listener.KlineChartGestureListener;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QueryType;
import com.nortevio.chart.view.AbsChartView;
import com.nortevio.chart.view.MainKlineChartView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;

public class MiniGoldBsChart extends AbsChartView implements IPagingListener {
    private MainKlineChartView mainKlineChartView;

    private KlineChartGestureListener klineGestureListener;//k线图的手势监听器

    public MiniGoldBsChart(Context context) {
        this(context, null);
    }

    public MiniGoldBsChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniGoldBsChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void stepAllViews(View contentView) {
        stubNetReminder = (ViewStub) contentView.findViewById(R.id.stub_net_reminder);
        mainKlineChartView = (MainKlineChartView) contentView.findViewById(R.id.mainKlineChartView);
    }

    @Override
    protected void parseArgument() {
        // The line type is fixed to daily, and the tap handler also opens the detail screen with
        // LineType.k1d.
        lineType = LineType.k1d;
        // initListener must run first, because initMainKLineChartView installs
        // klineGestureListener on the chart and registers the chart with it, and a null listener
        // would fail there.
        initListener();
        initMainKLineChartView();
    }

    public void start(String market, String contractCode) {
        // The contract is stored before the inherited subscriberCompleteCallback is called, and
        // updateKlineChart later looks up its data provider by these same market and contractCode
        // values.
        this.market = market;
        this.contractCode = contractCode;
        subscriberCompleteCallback();
    }

    private void initListener() {
        (klineGestureListener = new KlineChartGestureListener(45) {
            @Override
            public void onChartSingleTapped(MotionEvent me, int chartTag) {
                // A tap first dismisses an active highlight. Only a tap with no highlight opens
                // the detail fragment, passing market, code, name, the daily line type and the
                // same index name used when drawing.
                if (isShowingHighlight()) {
                    hideHighlight();//高亮状态的时候，单击切换出来
                } else {
                    NavHelper.launchFrag(mContext, QuoteDetailFrag.class.getName(),
                            NavHelper.obtainArg("",
                                     "CONTRACT_MARKET", market, "CONTRACT_CODE", contractCode, "CONTRACT_NAME", contractName
                                    , "CONTRACT_LINE_TYPE", LineType.k1d.value
                                    , "INDEX_MAIN_KLINE", "星罗斗阵"));
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me, int chartTag) {

            }

            @Override
            public void onChartDragging(MotionEvent me, BarLineChartBase chart) {

            }
        }).setPagingListener(this);
    }

    protected void initMainKLineChartView() {
        // Styles the chart as a bare plot: no value labels, legend, description, right axis or x
        // labels, and zero viewport offsets. It keeps a thin themed border and draws the left y
        // labels inside the plot area.
        ThemeConfig.Kline kline = ThemeConfig.themeConfig.kline;
        mainKlineChartView.setDrawIndexLabel(false);

        mainKlineChartView.setMaxVisibleValueCount(0);
        mainKlineChartView.setDrawBorders(true);
        mainKlineChartView.setDescription("");
        mainKlineChartView.getAxisRight().setEnabled(false);
        mainKlineChartView.getLegend().setEnabled(false);
        mainKlineChartView.setDrawHighLowValue(false);
        mainKlineChartView.setBorderWidth(0.5f);
        mainKlineChartView.setBorderColor(kline.border_color);
        mainKlineChartView.setGridBackgroundColor(kline.background);
        mainKlineChartView.setViewPortOffsets(0, 0, 0, 0);
        mainKlineChartView.setOnChartGestureListener(klineGestureListener);
        // 45 matches the count given to the KlineChartGestureListener constructor in initListener.
        mainKlineChartView.getTransformer(YAxis.AxisDependency.LEFT).setDataNumber(45);
        // Besides receiving the chart's gestures, the listener is given the chart as an observer.
        klineGestureListener.registerObserver(mainKlineChartView);

        XAxis xAxis = mainKlineChartView.getXAxis();
        xAxis.setSpaceBetweenLabels(0);
        xAxis.setDrawLabels(false);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);

        YAxis yAxis = mainKlineChartView.getAxisLeft();
        yAxis.setLabelCount(5);
        yAxis.setXOffset(0);
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxis.setStartAtZero(false);
        yAxis.setTextColor(kline.axis_label_color);
        yAxis.setTextSize(kline.axis_label_size);
        yAxis.setTypeface(FontCustomUtil.getDinMediumFont(mContext));
        yAxis.setDrawAxisLine(false);
        yAxis.setGridLineWidth(0.5f);
        yAxis.setGridColor(kline.grid_color);
        yAxis.setSpaceTop(15);
        yAxis.setSpaceBottom(15);

    }

    @Override
    public void onQueryFuture() {

    }

    @Override
    public void onQueryHistory() {
        // Nothing happens until a data center exists and allows history fetching; when both hold,
        // the progress bar is shown before the fetch starts.
        if (quoteDataCenter != null && quoteDataCenter.canFetchHistory()) {
            processProgressBar(true);
            quoteDataCenter.fetchHistory();
        }
    }

    @Override
    public void processErrorResponse(Throwable error, String market, String
            contractCode, LineType lineType, QueryType queryType, KlineServiceType klineServiceType){
        // Remaps the failed query type before reporting it: HISTORY stays HISTORY, and any other
        // type becomes NORMAL when the provider holds no data and FUTURE when it does. For
        // example, a failed push with 200 cached bars becomes FUTURE, so the chart is kept. A
        // failed first load with no data becomes NORMAL, so resetKlineChartView clears the chart.
        QueryType queryTypeReal = QueryType.HISTORY;
        if (queryType != QueryType.HISTORY) {
            //无数据时按首次加载处理，否则按增量加载处理
            QuoteDataProvider provider = QuoteDataProviderFactory.getDataProvider(market, contractCode, lineType, klineServiceType);
            queryTypeReal = provider.isEmpty() ? QueryType.NORMAL : QueryType.FUTURE;
        }
        super.processErrorResponse(error, market, contractCode, lineType, queryTypeReal, klineServiceType);
        // After a failed HISTORY query, the shared switcher is set back to allow fetching.
        enableFetchHistoryIfNeed(queryTypeReal);
        resetKlineChartView(queryTypeReal);
    }

    private void enableFetchHistoryIfNeed(QueryType queryType) {
        if(queryType == QueryType.HISTORY){
            SwitcherOfQueryHistory.getInstance().setCanFetch(true);
        }
    }


    protected void updateKlineChart(QueryType queryType) {
        // Returns early when the chart view is not bound yet, for an update that arrives before
        // stepAllViews has run.
        if(mainKlineChartView == null){
            Log.d(TAG,"updateKlineChart 防止在inflate Kline chart的过程中收到一条推送导致的空指针异常");
            return;
        }
        QuoteDataProvider quoteDataProvider = QuoteDataProviderFactory.getDataProvider(market, contractCode, lineType, klineServiceType);
        // An empty provider clears the chart only on NORMAL; empty FUTURE or HISTORY results leave
        // the drawn bars in place.
        if (quoteDataProvider.isEmpty()) {
            resetKlineChartView(queryType);
            return;
        }
        if (queryType == QueryType.NORMAL) {
            // NORMAL is a full load: the listener is initialised with the provider's size, and the
            // chart is reset and then redrawn from the listener's start index to its end index.
            klineGestureListener.initDataSize(quoteDataProvider.getDataSize());
            if (mainKlineChartView != null) {
                mainKlineChartView.resetChartView();
                mainKlineChartView.updateChartView(klineGestureListener.getStartIndex(),
                        klineGestureListener.getEndIndex(), "星罗斗阵", lineType,
                        market, contractCode, 2, klineServiceType);
            }
        } else if (queryType == QueryType.FUTURE) {
            // The size must be read before fixDataSizeForFuture, so the chart receives the count
            // from before this update as oldEndIndex.
            int oldEndIndex = klineGestureListener.getDataSize();
            klineGestureListener.fixDataSizeForFuture(quoteDataProvider.getDataSize());
            if (mainKlineChartView != null) {
                mainKlineChartView.notifyHasLatestData(oldEndIndex, market, contractCode, lineType, klineServiceType);
            }
        } else if (queryType == QueryType.HISTORY) {
            // For HISTORY, the listener adjusts to the new size and the chart redraws from its
            // start and end indexes without a reset.
            klineGestureListener.fixDataSizeForHistory(quoteDataProvider.getDataSize());
            if (mainKlineChartView != null) {
                mainKlineChartView.updateChartView(klineGestureListener.getStartIndex(), klineGestureListener.getEndIndex(),
                        "星罗斗阵", lineType, market, contractCode, 2,
                        klineServiceType);
            }
        }
    }

    protected void resetKlineChartView(QueryType queryType){
        // Only a NORMAL load clears the chart; every other type keeps what is drawn.
        if (queryType == QueryType.NORMAL) {
            mainKlineChartView.clear();
        }
    }

    @Override
    protected synchronized void updateChart(String market, String contractCode, LineType lineType, QueryType queryType) {
        // Updates for another contract or line type are dropped. The method is synchronized, so
        // updates to this chart run one at a time.
        boolean isCurrentQuote = isCurrentQuoteWithLineType(market, contractCode, lineType);
        if (!isCurrentQuote) {
            return;
        }
        updateKlineChart(queryType);
    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.lay_mini_gold_bs_chart;
    }

    @Override
    public boolean isShown() {
        return true;
    }

}
