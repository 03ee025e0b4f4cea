/*
 * Shows one fixed quote: a header with the latest price, the change and the percent change, plus a
 * tab pair that switches between an intraday average-line chart and a daily K-line chart. Setup
 * runs in order: stepAllViews binds the views, then parseArgument builds the arguments and
 * configures both charts and listeners, so it dereferences views that stepAllViews must already
 * have found. A tab tap sets the line type and re-fetches through the inherited data center.
 * Results come back through updateChart, and failures through processErrorResponse; each is routed
 * to an average or K-line method by line type. Both gesture listeners share mHandler, whose
 * message 110 refreshes the header.
 */
package com.dx168.efsmobile.chart;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nortevio.base.base.NavHelper;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.FontCustomUtil;
import com.nortevio.base.utils.LogHelper;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.SwitcherOfQueryHistory;
import com.nortevio.chart.base.components.XAxis;
import com.nortevio.chart.base.components.YAxis;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.dataProvider.QuoteDataProvider;
import com.nortevio.chart.dataProvider.QuoteDataProviderFactory;
import com.nortevio.chart.fragment.AbsQuoteChartFrag;
import com.nortevio.chart.index.IndexFactory;
import com.nortevio.chart.index.IndexLine;
import com.nortevio.chart.interfaces.IPagingListener;
import com.nortevio.chart.listener.KlineChartGestureListener;
import com.nortevio.chart.model.AvgLineChartData;
import com.nortevio.chart.model.DataEntry;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QueryType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.util.ChartUtil;
import com.nortevio.chart.view.AvgChartView;
import com.nortevio.chart.view.MainKlineChartView;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 科创板专属图表
 */
public class KcbChartFrag extends AbsQuoteChartFrag implements IPagingListener, View.OnClickListener {
    /**
     * Shared by both gesture listeners and created with the fragment. Because it holds the
     * fragment only weakly, queued messages do not keep a destroyed fragment alive.
     */
    private final WeakHandler mHandler = new WeakHandler(this);
    /**
     * Used by the K-line chart. It is the only listener given a paging listener, so history paging
     * happens only from the K-line chart.
     */
    private final KlineChartGestureListener klineGestureListener = new KlineChartGestureListener(mHandler, false);
    private final KlineChartGestureListener avgGestureListener = new KlineChartGestureListener(mHandler, true);
    private View rlNetRemind;

    private TextView tvSwitchAvg;
    private TextView tvSwitchKline;

    private TextView tvKcbLatestValue;
    private TextView tvKcbProfitLossValue;
    private TextView tvKcbProfitLossPercentValue;

    private AvgChartView avgChartView;
    private MainKlineChartView mainKlineChartView;

    @Override
    protected int getFragLayoutId() {
        return R.layout.frag_kcb_chart;
    }

    @Override
    protected void stepAllViews(View view, Bundle savedInstanceState) {
        super.stepAllViews(view, savedInstanceState);
        // progressBar is an inherited field; onQueryHistory shows it through processProgressBar
        // before requesting older data.
        progressBar = (ProgressBar) view.findViewById(R.id.pb_chart);

        avgChartView = (AvgChartView) view.findViewById(R.id.avgChartView);
        mainKlineChartView = (MainKlineChartView) view.findViewById(R.id.mainKlineChartView);

        tvSwitchAvg = (TextView) view.findViewById(R.id.tv_switch_avg);
        tvSwitchKline = (TextView) view.findViewById(R.id.tv_switch_kline);

        tvKcbLatestValue = (TextView) view.findViewById(R.id.tv_kcb_latest_value);
        tvKcbProfitLossValue = (TextView) view.findViewById(R.id.tv_kcb_profit_loss_value);
        tvKcbProfitLossPercentValue = (TextView) view.findViewById(R.id.tv_kcb_profit_loss_percent_value);
    }

    @Override
    protected void parseArgument(Bundle bundle) {
        // The incoming bundle is discarded and replaced, so the fragment always shows this one
        // contract, whatever the caller passed.
        bundle = NavHelper.obtainArg("详情", "CONTRACT_MARKET", "AHZSECTOR"
                , "CONTRACT_CODE", "TEC00001"
                , "CONTRACT_NAME", "科创板");
        super.parseArgument(bundle);
        // The average tab starts selected. onClick returns early when the tapped tab is already
        // selected, so a first tap on the average tab only tracks the click.
        ViewUtils.setSelected(tvSwitchAvg, true);
        ViewUtils.setSelected(tvSwitchKline, false);
        initListener();
        initAvgChartView();
        initMainKLineChartView();
    }

    private void initListener() {
        // The fragment registers itself here, which lets K-line paging reach onQueryHistory and
        // onQueryFuture.
        klineGestureListener.setPagingListener(this);

        ViewUtils.setOnClickListener(tvSwitchAvg, this);
        ViewUtils.setOnClickListener(tvSwitchKline, this);
    }

    protected void initAvgChartView() {
        avgChartView.setDrawBottomHighLightLabel(true);
        ThemeConfig.Kline kline = ThemeConfig.themeConfig.kline;
        avgChartView.setBackgroundColor(kline.background);
        avgChartView.setBorderColor(kline.border_color);
        avgChartView.setGridColor(kline.grid_color);
        avgChartView.setHighLightColor(kline.high_light_color);
        avgChartView.setHorizontalLinesNumber(3);
        avgChartView.setDrawBottomLabels(true);
        avgChartView.setDrawCenterDashLine(true);
        avgChartView.setDrawLeftOtherCenterLabel(false);
        avgChartView.setDrawRightCenterLabel(false);
        avgChartView.setDrawRightOtherCenterLabel(false);
        // The bottom offset reserves the bottom-bar dimension so the bottom labels enabled above
        // have room below the plot.
        avgChartView.setViewPortOffsets(0, 0, 0, getResources().getDimension(R.dimen.quote_avg_bottom_bar_height));

        // The view is registered as an observer and also set as the chart gesture listener.
        // onDestroyView undoes the registration, because the listener is a final field that
        // outlives the view.
        avgGestureListener.registerObserver(avgChartView);
        avgChartView.setOnChartGestureListener(avgGestureListener);
    }

    protected void initMainKLineChartView() {
        ThemeConfig.Kline kline = ThemeConfig.themeConfig.kline;
        mainKlineChartView.setDrawBottomLabel(true);
        mainKlineChartView.setDrawIndexLabel(false);
        mainKlineChartView.setMaxVisibleValueCount(0);
        mainKlineChartView.setDrawBorders(true);
        mainKlineChartView.setDescription("");
        mainKlineChartView.setBorderWidth(0.5f);
        mainKlineChartView.setBorderColor(kline.border_color);
        mainKlineChartView.setGridBackgroundColor(kline.background);
        // A 14dp bottom offset leaves space for the bottom labels turned on at the start of this
        // method. Every other side is zero, so the chart fills the width.
        mainKlineChartView.setViewPortOffsets(0, 0, 0, SysUtils.dp2px(mContext, 14));

        // Only the left axis is used, drawn inside the chart with zero X offset, so the price
        // labels sit over the plot instead of narrowing it.
        mainKlineChartView.getAxisRight().setEnabled(false);
        mainKlineChartView.getLegend().setEnabled(false);

        mainKlineChartView.setOnChartGestureListener(klineGestureListener);
        klineGestureListener.registerObserver(mainKlineChartView);

        XAxis xAxis = mainKlineChartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceBetweenLabels(2);
        xAxis.setTextColor(kline.bottom_axis_label_color);
        xAxis.setTextSize(kline.bottom_axis_label_size);
        xAxis.setTypeface(FontCustomUtil.getDinMediumFont(mContext));
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);

        YAxis axisLeft = mainKlineChartView.getAxisLeft();
        axisLeft.setLabelCount(5);
        axisLeft.setXOffset(0f);
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        // Without this the Y range would be stretched down to zero, and price bars would be
        // flattened near the top.
        axisLeft.setStartAtZero(false);
        axisLeft.setTextColor(kline.axis_label_color);
        axisLeft.setTextSize(kline.axis_label_size);
        axisLeft.setTypeface(FontCustomUtil.getDinMediumFont(mContext));
        axisLeft.setDrawAxisLine(false);
        axisLeft.setGridLineWidth(0.5f);
        axisLeft.setGridColor(kline.grid_color);
    }

    /**
     * lineType is assigned before switchQuoteDataCenter, so the data center is switched for the
     * new type. Exceptions are printed and swallowed, which leaves the new tab selected with no
     * fresh fetch.
     */
    protected void onChangeLineType(LineType lineType) {
        ViewUtils.setVisibility(rlNetRemind, View.GONE);
        this.lineType = lineType;
        try {
            switchQuoteDataCenter();
            fetchNormal();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyView() {
        // The listeners are fields that survive the view, so each chart is unregistered before its
        // reference is dropped. The nulled fields make later pushes hit the null checks in
        // updateKlineChart and updateDynaData.
        super.onDestroyView();
        rlNetRemind = null;
        if (avgChartView != null) {
            avgGestureListener.unregisterObserver(avgChartView);
            avgChartView = null;
        }
        if (mainKlineChartView != null) {
            klineGestureListener.unregisterObserver(mainKlineChartView);
            mainKlineChartView = null;
        }
        klineGestureListener.removePagingListener();
    }

    // 获取历史数据
    @Override
    public void onQueryHistory() {
        // canFetchHistory keeps a second history request from starting while one is pending or
        // when none is available.
        if (quoteDataCenter != null && quoteDataCenter.canFetchHistory()) {
            processProgressBar(true);
            quoteDataCenter.fetchHistory();
        }
    }

    /**
     * Paging toward newer data does nothing here; new bars arrive as FUTURE updates instead.
     */
    @Override
    public void onQueryFuture() {
    }

    @Override
    public void processErrorResponse(Throwable t, String market, String contractCode, LineType lineType, QueryType queryType, KlineServiceType klineServiceType) {
        // A failed non-history request is reclassified by whether cached data exists. With an
        // empty provider it counts as NORMAL, which is a failed first load, and the chart is
        // cleared. With data present it counts as FUTURE, and the drawn bars stay.
        if (queryType != QueryType.HISTORY) {
            //确定数据拉取失败的时间需要区分历史数据还是最新数据导致的
            QuoteDataProvider dataProvider = QuoteDataProviderFactory.getDataProvider(market, contractCode, lineType, klineServiceType);
            queryType = dataProvider.isEmpty() ? QueryType.NORMAL : QueryType.FUTURE;
        }
        super.processErrorResponse(t, market, contractCode, lineType, queryType, klineServiceType);
        // After a failed history query, the shared switch is reopened so paging can try again.
        enableFetchHistoryIfNeed(queryType);
        if (LineType.isAvg(lineType)) {
            resetAvgChartView(queryType);
        } else {
            resetKlineChartView(queryType);
        }
    }

    private void resetAvgChartView(QueryType queryType) {
        // Only a failed or empty NORMAL load clears the chart; FUTURE and HISTORY cases keep what
        // is already drawn.
        if (queryType == QueryType.NORMAL) {
            avgChartView.clear();
        }
    }

    private void enableFetchHistoryIfNeed(QueryType queryType) {
        if (queryType == QueryType.HISTORY) {
            SwitcherOfQueryHistory.getInstance().setCanFetch(true);
        }
    }

    private void updateAvgChart(QueryType queryType) {
        // The provider is looked up by the current market, code, line type and service type, the
        // same key that updateChart checked.
        QuoteDataProvider q = QuoteDataProviderFactory.getDataProvider(contractMarket, contractCode, lineType, klineServiceType);
        if (q.isEmpty()) {
            resetAvgChartView(queryType);
            return;
        }
        // Without a trading-time axis the data cannot be laid out, so the method returns and
        // leaves the previous drawing as it is.
        if (timerAxis == null) {
            LogHelper.d("KcbChartFrag updateAvgChart timerAxis == null ");
            return;
        }
        // prePrice is pushed to the provider before buildAvgChartData, because that method reads
        // it back through q.getPrePrice().
        q.setPrePrice(prePrice);
        avgChartView.setPrePrice(prePrice);
        AvgLineChartData data = buildAvgChartData(q);
        avgChartView.setData(data);
    }

    //K线图数据设置
    protected void updateKlineChart(QueryType queryType) {
        if (mainKlineChartView == null) {
            Log.d(TAG, "updateKlineChart 防止在inflate Kline chart的过程中收到一条推送导致的空指针异常");
            return;
        }
        // This guards against being called while the average type is active, since K-line indices
        // would not fit average data.
        if (LineType.isAvg(lineType)) {
            Log.d(TAG, "wrong LineType!");
            return;
        }

        QuoteDataProvider q = QuoteDataProviderFactory.getDataProvider(contractMarket, contractCode, lineType, klineServiceType);
        if (q.isEmpty()) {
            resetKlineChartView(queryType);
            return;
        }
        // NORMAL is a full load. The listener recomputes its visible window from the total size,
        // and the chart is reset and then redrawn for that start and end range.
        if (queryType == QueryType.NORMAL) {
            klineGestureListener.initDataSize(q.getDataSize());
            if (mainKlineChartView != null) {
                mainKlineChartView.resetChartView();
                mainKlineChartView.updateChartView(klineGestureListener.getStartIndex(),
                        klineGestureListener.getEndIndex(),
                        mainKlineIndex,
                        lineType,
                        contractMarket,
                        contractCode,
                        2,
                        klineServiceType);
            }
        } else if (queryType == QueryType.FUTURE) {
            // The old size is read before fixDataSizeForFuture receives the new one, so the chart
            // can tell which bars were appended.
            int oldSize = klineGestureListener.getDataSize();
            klineGestureListener.fixDataSizeForFuture(q.getDataSize());
            if (mainKlineChartView != null) {
                mainKlineChartView.notifyHasLatestData(oldSize, contractMarket, contractCode, lineType, klineServiceType);
            }
        } else if (queryType == QueryType.HISTORY) {
            // The listener adapts its window to the larger size, and the chart is redrawn with the
            // resulting start and end indices.
            klineGestureListener.fixDataSizeForHistory(q.getDataSize());
            if (mainKlineChartView != null) {
                mainKlineChartView.updateChartView(klineGestureListener.getStartIndex(),
                        klineGestureListener.getEndIndex(),
                        mainKlineIndex,
                        lineType,
                        contractMarket,
                        contractCode,
                        2,
                        klineServiceType);
            }
        }
    }

    protected void resetKlineChartView(QueryType queryType) {
        // Only on NORMAL are the chart and the cached index-line values cleared, so indicators
        // never keep values from data that is gone.
        if (queryType == QueryType.NORMAL) {
            mainKlineChartView.clear();
            clearIndexLineData();
        }
    }

    protected void clearIndexLineData() {
        // Every registered line index for the current line type is cleared; a name that has no
        // line for this type is skipped.
        for (String indexName : IndexFactory.getLineIndexNames()) {
            IndexLine indexLine = IndexFactory.getIndexLine(indexName, lineType);
            if (indexLine != null) indexLine.clear();
        }
    }

    protected AvgLineChartData buildAvgChartData(QuoteDataProvider q) {
        List<QuoteData> quoteDataList = q.getQuoteDataList();
        AvgLineChartData<DataEntry> data = ChartUtil.createAvgLineData(isCommonStock, false, quoteDataList, 2, q.getPrePrice());
        // The same timerAxis drives both the time layout and the bottom axis labels.
        data.setTimerAxis(timerAxis);
        data.setAxisXBottom(ChartUtil.createBottomAxisOfAvg(timerAxis));
        return data;
    }

    /**
     * This hook and the three after it are empty: the header is refreshed only in updateDynaData.
     */
    @Override
    protected void updateBaseInstData() {
    }

    @Override
    protected void updateStatisticsData() {
    }

    @Override
    protected void updateStaticData() {
    }

    @Override
    protected void updateTypeInstStatusData() {
    }

    @Override
    protected void updateDynaData() {
        // If no quote has arrived, the method does nothing.
        if (quoteWrap == null) return;
        double lastPrice = quoteWrap.getLastPrice();
        // The average chart's pre-close price is kept in step with each dynamic update, and the
        // view is skipped once it has been released.
        if (avgChartView != null) {
            avgChartView.setPrePrice(prePrice);
        }
        // All three header values are set from lastPrice against prePrice, so they move together
        // on each update.
        DataHelper.setValueNum(tvKcbLatestValue, Double.valueOf(lastPrice), 2, prePrice, true);
        DataHelper.setProfitLoss(tvKcbProfitLossValue, lastPrice, prePrice, 0d, true);
        DataHelper.setProfitLossPercent(tvKcbProfitLossPercentValue, lastPrice, prePrice,0d, true);
    }

    /**
     * synchronized serializes updates on the fragment. The key check drops results for another
     * quote or line type, for example a late daily result arriving after a switch back to the
     * average tab.
     */
    @Override
    protected synchronized void updateChart(String market, String code, LineType lineType, QueryType queryType, KlineServiceType klineServiceType) {
        if (!isCurrentQuote(market, code, lineType, klineServiceType)) {
            return;//异常的数据
        }
        if (LineType.isAvg(lineType)) {
            updateAvgChart(queryType);
        } else {
            updateKlineChart(queryType);
        }
    }

    @Override
    public void onClick(View v) {
        // The click-instrumentation enter and exit calls must pair, so each early return also
        // calls exit and click tracking before it leaves.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        switch (v.getId()) {
            case R.id.tv_switch_avg:
                SensorsAnalyticsData.sensorsCommonClick(getActivity(),"mket_kc_fs");
                if (ViewUtils.isSelected(tvSwitchAvg)) {
                    NBSActionInstrumentation.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                ViewUtils.setSelected(tvSwitchAvg, true);
                ViewUtils.setSelected(tvSwitchKline, false);
                // The visibility swap happens before onChangeLineType, so the newly shown chart
                // receives the fetch that follows.
                ViewUtils.setVisibility(avgChartView, View.VISIBLE);
                ViewUtils.setVisibility(mainKlineChartView, View.GONE);
                // The average tab maps to LineType.avg and the K-line tab to LineType.k1d.
                onChangeLineType(LineType.avg);
                break;
            case R.id.tv_switch_kline:
                SensorsAnalyticsData.sensorsCommonClick(getActivity(),"mket_kc_kl");
                if (ViewUtils.isSelected(tvSwitchKline)) {
                    NBSActionInstrumentation.onClickEventExit();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                ViewUtils.setSelected(tvSwitchAvg, false);
                ViewUtils.setSelected(tvSwitchKline, true);
                ViewUtils.setVisibility(avgChartView, View.GONE);
                ViewUtils.setVisibility(mainKlineChartView, View.VISIBLE);
                onChangeLineType(LineType.k1d);
                break;
        }
        NBSActionInstrumentation.onClickEventExit();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The handler is static and holds a weak reference, so it has no implicit link to the outer
     * fragment.
     */
    static class WeakHandler extends Handler {
        WeakReference<KcbChartFrag> weakReference;

        WeakHandler(KcbChartFrag frag) {
            weakReference = new WeakReference<>(frag);
        }

        @Override
        public void handleMessage(Message msg) {
            KcbChartFrag frag = weakReference.get();
            // Messages that arrive after the fragment is collected, detached or without a context
            // are dropped.
            if (frag == null || !frag.isAdded() || frag.getContext() == null) return;
            // 110: dynamic quote data update
            if (msg.what == 110) {
                frag.updateDynaData();
            }
        }
    }
}
