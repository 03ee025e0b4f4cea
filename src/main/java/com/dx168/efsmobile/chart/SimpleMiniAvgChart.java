/*
 * Minimal intraday price chart built on AbsChartView. It binds an AvgChartView plus progress and
 * network-reminder views, then styles the chart with no gestures, labels or grid lines except a
 * center dash line, and requests nothing itself. start clears all prior quote state, records the
 * market and contract, and subscribes. updateChart then reads the shared QuoteDataProvider for
 * that quote and line type and pushes the built line data into the chart. Error handling rewrites
 * the query type for the base class and clears the chart only for NORMAL queries.
 */
package com.dx168.efsmobile.chart;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import com.nortevio.base.utils.LogHelper;
import com.nortevio.base.utils.MarketUtil;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.dataProvider.QuoteDataProvider;
import com.nortevio.chart.dataProvider.QuoteDataProviderFactory;
import com.nortevio.chart.model.AvgLineChartData;
import com.nortevio.chart.model.AxisX;
import com.nortevio.chart.model.DataEntry;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QueryType;
import com.nortevio.chart.model.SubscribeStatus;
import com.nortevio.chart.util.ChartUtil;
import com.nortevio.chart.view.AbsChartView;
import com.nortevio.chart.view.AvgChartView;
import com.dx168.efsmobile.R;

/**
 * 简化的迷你分时图
 */
public class SimpleMiniAvgChart extends AbsChartView {
    private AvgChartView avgChartView;

    public SimpleMiniAvgChart(Context context) {
        this(context, null);
    }

    public SimpleMiniAvgChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleMiniAvgChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void stepAllViews(View root) {
        avgChartView = (AvgChartView) root.findViewById(R.id.avgChartView);
        progressBar = (ProgressBar) root.findViewById(R.id.pb_chart);
        stubNetReminder = (ViewStub) root.findViewById(R.id.stub_net_reminder);
    }

    @Override
    protected void parseArgument() {
        // Only styles the chart here; no data is requested until start is called.
        initAvgChartView();
    }

    protected void initAvgChartView() {
        // Grid and border colors are taken from the global kline theme config.
        ThemeConfig.Kline theme = ThemeConfig.themeConfig.kline;
        avgChartView.setUseDefaultDashColor(false);//不使用默认的分时图表格虚线颜色
        avgChartView.setDrawRightCenterLabel(false);
        avgChartView.setHasGestureDetector(false);//禁用图表手势监听

        avgChartView.setDrawCenterDashLine(true);//画中间的网格线
        avgChartView.setDrawVerticalLine(false);//分时图不用画竖着的表格线
        avgChartView.setDrawHorizontalLine(false);//不画横着的表格线
        avgChartView.setDrawBottomLabels(false);

        avgChartView.setBackgroundColor(Color.TRANSPARENT);
        avgChartView.setGridColor(theme.grid_color);
        avgChartView.setBorderColor(theme.border_color);

        // Zero side and bottom offsets, with 1 at the top, let the line fill the view without
        // label margins.
        avgChartView.setViewPortOffsets(0, 1, 0, 0);
    }

    @Override
    public void processErrorResponse(Throwable e, String market, String contractCode, LineType lineType, QueryType queryType, KlineServiceType klineServiceType) {
        // For non-HISTORY queries the type forwarded to the base class depends on cached data: an
        // empty provider gives NORMAL, otherwise FUTURE, while HISTORY passes through unchanged.
        // Example: a FUTURE query fails with cached data present, so the base class sees FUTURE.
        QueryType type = queryType;
        if (queryType != QueryType.HISTORY) {
            type = QuoteDataProviderFactory.getDataProvider(market, contractCode, lineType, klineServiceType).isEmpty() ?
                    QueryType.NORMAL : QueryType.FUTURE;
        }

        super.processErrorResponse(e, market, contractCode, lineType, type, klineServiceType);
        // Uses the original queryType, not the rewritten one: a failed FUTURE query on an empty
        // provider is forwarded as NORMAL, but the chart is not cleared.
        resetAvgChartView(queryType);
    }

    /**
     * 仅在 NORMAL 查询时清空分时图
     */
    protected void resetAvgChartView(QueryType queryType) {
        if (queryType != QueryType.NORMAL) {
            return;
        }

        avgChartView.clear();
    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.lay_simple_mini_chart;
    }

    protected AvgLineChartData<DataEntry> buildAvgChartData(QuoteDataProvider dataProvider) {
        // Builds line data from the provider's quote list, latestPrice and getPrePrice, with the
        // literal 2 passed through as is; the shared timerAxis sets the time scale, and the bottom
        // axis is derived from it.
        AvgLineChartData<DataEntry> lineChartData = ChartUtil.createSimpleAvgLineData(dataProvider.getQuoteDataList(), 2, latestPrice, dataProvider.getPrePrice());
        lineChartData.setTimerAxis(timerAxis);
        lineChartData.setAxisXBottom(createBottomAxis());
        return lineChartData;
    }

    /**
     * Protected hook so a subclass can supply a different bottom axis; by default it is built from
     * timerAxis.
     */
    protected AxisX createBottomAxis() {
        return ChartUtil.createBottomAxisOfAvg(timerAxis);
    }

    @Override
    public boolean isShown() {
        return true;
    }

    public void start(String market, String contractCode) {
        this.subscribeStatus = SubscribeStatus.SUBSCRIBING;
        ViewUtils.setVisibility(rlNetRemind, GONE);
        // Stops requests and the quote subscription for the previous instrument before resetParam
        // clears the fields.
        stopRequestQuote();
        unSubscribeQuote();
        resetParam();
        resetAllView();
        // Assigned after resetParam, which nulls market and contractCode; reversing the order
        // would wipe the new values.
        this.market = market;
        this.contractCode = contractCode;
        // Computed before the empty check, so it is set even when start returns early.
        isCommonStock = MarketUtil.isCommonStock(this.market, this.contractCode);

        // An empty market or contract code is logged, and no quote is subscribed.
        if (TextUtils.isEmpty(market) || TextUtils.isEmpty(contractCode)) {
            LogHelper.e("market or contractCode empty, SimpleAvgChartView finish !!!");
            return;
        }

        subscribeQuote();
    }

    protected void resetAllView() {
        resetAvgChartView(QueryType.NORMAL);
    }

    /**
     * Clears per-quote state; subscribeStatus is set back to UNSUBSCRIBE here, after start set it
     * to SUBSCRIBING.
     */
    private void resetParam() {
        market = null;
        contractCode = null;
        contractName = null;
        staticData = null;
        statistics = null;
        quoteWrap = null;
        tradingDay = 0;
        subscribeStatus = SubscribeStatus.UNSUBSCRIBE;
    }

    @Override
    protected void updateChart(String market, String contractCode, LineType lineType, QueryType queryType) {
        // Updates for any other market, contract or line type are dropped, so late responses for
        // an earlier start do not draw.
        if (!isCurrentQuoteWithLineType(market, contractCode, lineType)) {
            return;
        }

        QuoteDataProvider dataProvider = QuoteDataProviderFactory.getDataProvider(market, contractCode, lineType, klineServiceType);
        // With no cached data the chart is cleared only for NORMAL queries; other query types keep
        // the current drawing.
        if (dataProvider.isEmpty()) {
            resetAvgChartView(queryType);
            return;
        }

        // The prePrice field is written into the provider first and then read back, so setPrePrice
        // and buildAvgChartData use the same value.
        dataProvider.setPrePrice(prePrice);
        avgChartView.setPrePrice(dataProvider.getPrePrice());
        avgChartView.setData(buildAvgChartData(dataProvider));
    }
}
