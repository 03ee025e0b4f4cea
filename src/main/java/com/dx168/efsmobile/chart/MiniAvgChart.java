/*
 * Draws a compact intraday price chart (an AvgChartView) for one market and contract code, fed by
 * the quote data that the base AbsChartView subscribes to. start records the market and code,
 * clears old state and calls subscribeQuote. updateChart then looks up the matching
 * QuoteDataProvider, sets its pre-price and gives the chart a line series and a bottom time axis
 * built from it. Empty data and error responses clear the chart only for NORMAL queries. A click
 * opens QuoteDetailFrag for the current contract unless the view is not clickable or a listener
 * consumes the click.
 */
package com.dx168.efsmobile.chart;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import com.nortevio.base.base.NavHelper;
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
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.model.SubscribeStatus;
import com.nortevio.chart.util.ChartUtil;
import com.nortevio.chart.view.AbsChartView;
import com.nortevio.chart.view.AvgChartView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 走势图
 */
public class MiniAvgChart extends AbsChartView {

    /**
     * Null until stepAllViews has run; parseArgument, updateChart and the reset methods all use it
     * without a null check.
     */
    private AvgChartView avgChartView;

    public MiniAvgChart(Context context) {
        this(context, null);
    }

    public MiniAvgChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniAvgChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void stepAllViews(View root) {
        progressBar = (ProgressBar) root.findViewById(R.id.pb_chart);
        avgChartView = (AvgChartView) root.findViewById(R.id.avgChartView);
        stubNetReminder = (ViewStub) root.findViewById(R.id.stub_net_reminder);
    }

    @Override
    protected void parseArgument() {
        initAvgChartView();
        // Each exit path calls trackViewOnClick, so every click is tracked whether or not
        // navigation happens.
        ViewUtils.setOnClickListener(avgChartView, v -> {
            // When clickable is false the click is only tracked: the listener is not asked and no
            // page opens.
            if(!clickable){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (listener != null) {
                // A listener returning true takes over the click and stops the default navigation
                // below.
                final boolean consume = listener.onClick(v);
                if (consume) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }
            // Passes the current market, contractCode and contractName, so these must be set by
            // the time the user clicks.
            NavHelper.launchFrag(mContext, QuoteDetailFrag.class.getName(), NavHelper.obtainArg(
                    "详情",
                    "CONTRACT_MARKET", market,
                    "CONTRACT_CODE", contractCode,
                    "CONTRACT_NAME", contractName
            ));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    protected void initAvgChartView() {
        // Colors come from the shared theme, while gestures, grid lines and the right center label
        // are turned off for the small view.
        ThemeConfig.Kline kline = ThemeConfig.themeConfig.kline;
        avgChartView.setDrawRightCenterLabel(false);
        avgChartView.setHasGestureDetector(false);
        avgChartView.setDrawCenterDashLine(true);
        avgChartView.setDrawVerticalLine(false);
        avgChartView.setDrawHorizontalLine(false);
        avgChartView.setBackgroundColor(kline.background);
        avgChartView.setGridColor(kline.grid_color);
        avgChartView.setBorderColor(kline.border_color);
    }


    @Override
    public void processErrorResponse(Throwable e, String market, String contractCode, LineType lineType, QueryType queryType, KlineServiceType klineServiceType) {
        // HISTORY stays HISTORY; any other type becomes NORMAL if the provider has no data, else
        // FUTURE. For example, a NORMAL request that fails while cached data exists reaches super
        // as FUTURE.
        QueryType type = queryType == QueryType.HISTORY ? QueryType.HISTORY :
                QuoteDataProviderFactory.getDataProvider(market, contractCode, lineType, klineServiceType).isEmpty() ? QueryType.NORMAL : QueryType.FUTURE;
        super.processErrorResponse(e, market, contractCode, lineType, type, klineServiceType);
        // Uses the original queryType, not the mapped one, so a failed NORMAL request clears the
        // chart even when super was told FUTURE.
        resetAvgChartView(queryType);
    }

    protected void resetAvgChartView(QueryType queryType) {
        // HISTORY and FUTURE results leave the current drawing in place; only NORMAL clears it.
        if (queryType != QueryType.NORMAL) return;
        avgChartView.clear();
    }

    protected AvgLineChartData<DataEntry> buildAvgChartData(QuoteDataProvider quoteDataProvider) {
        List<QuoteData> quoteDataList = quoteDataProvider.getQuoteDataList();
        AvgLineChartData<DataEntry> lineData = ChartUtil.createAvgLineData(isCommonStock, false, quoteDataList, 2, quoteDataProvider.getPrePrice());
        lineData.setTimerAxis(timerAxis);
        lineData.setAxisXBottom(createBottomAxis());
        return lineData;
    }

    protected AxisX createBottomAxis() {
        return ChartUtil.createBottomAxisOfAvg(timerAxis);
    }

    @Override
    protected void updateChart(String market, String contractCode, LineType lineType, QueryType queryType) {
        // Drops callbacks for a market, code or line type other than the one now shown.
        if (!isCurrentQuoteWithLineType(market, contractCode, lineType)) {
            return;
        }

        QuoteDataProvider dataProvider = QuoteDataProviderFactory.getDataProvider(market, contractCode, lineType, klineServiceType);

        if (dataProvider.isEmpty()) {
            resetAvgChartView(queryType);
            return;
        }

        // The pre-price is stored on the provider first because buildAvgChartData reads it back
        // from the provider.
        dataProvider.setPrePrice(prePrice);
        avgChartView.setPrePrice(dataProvider.getPrePrice());
        avgChartView.setData(buildAvgChartData(dataProvider));

    }

    /**
     * 设置支持订阅的行情
     */
    public void start(String market, String contractCode) {
        // Only runs from the UNSUBSCRIBE state; a second call while subscribed does nothing.
        if (subscribeStatus != SubscribeStatus.UNSUBSCRIBE) return;
        subscribeStatus = SubscribeStatus.SUBSCRIBING;
        ViewUtils.setVisibility(rlNetRemind, View.GONE);
        stopRequestQuote();
        unSubscribeQuote();
        // resetParam also puts subscribeStatus back to UNSUBSCRIBE and nulls market and
        // contractCode, so the new values must be assigned after it.
        resetParam();
        resetAllView();
        this.market = market;
        this.contractCode = contractCode;
        isCommonStock = MarketUtil.isCommonStock(this.market, this.contractCode);
        // Empty input is only logged; subscribeQuote still runs.
        if (TextUtils.isEmpty(market) || TextUtils.isEmpty(contractCode)) {
            LogHelper.e("market or contractCode empty, MiniAvgChartView finish !!!");
        }
        subscribeQuote();
    }

    @Override
    public void destroy() {
        super.destroy();
        resetParam();
        resetAllView();
    }

    protected void resetAllView() {
        resetAvgChartView(QueryType.NORMAL);
    }

    private void resetParam() {
        market = null;
        contractCode = null;
        contractName = null;
        staticData = null;
        quoteWrap = null;
        statistics = null;
        tradingDay = 0L;
        subscribeStatus = SubscribeStatus.UNSUBSCRIBE;
    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.lay_mini_avg_chart;
    }
}
