/*
 * Draws a small intraday price chart with a volume chart beneath it, and fills six text views from
 * the live quote snapshot, for one market and contract code. start stores the market and code and
 * calls subscribeQuote. The quote data the base AbsChartView receives then reaches updateChart,
 * which builds both charts from the same QuoteDataProvider and pre-price, and updateDynaData,
 * which reads quoteWrap.dyna into the text views. Empty data and error responses clear both charts
 * only for NORMAL queries. A click anywhere on the view opens QuoteDetailFrag for the current
 * contract unless a listener consumes the click.
 */
package com.dx168.efsmobile.chart;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.nortevio.base.base.NavHelper;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.LogHelper;
import com.nortevio.base.utils.MarketUtil;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.dataProvider.QuoteDataProvider;
import com.nortevio.chart.dataProvider.QuoteDataProviderFactory;
import com.nortevio.chart.formatter.VolumeYAxisValueFormatter;
import com.nortevio.chart.model.AvgLineChartData;
import com.nortevio.chart.model.AxisX;
import com.nortevio.chart.model.AxisY;
import com.nortevio.chart.model.DataEntry;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QueryType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.model.SubscribeStatus;
import com.nortevio.chart.model.VolumeChartData;
import com.nortevio.chart.util.ChartUtil;
import com.nortevio.chart.view.AbsChartView;
import com.nortevio.chart.view.AvgChartView;
import com.nortevio.chart.view.AvgVolumeChartView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.alvelor.quote.DynaOuterClass;

import java.util.List;

public class MiniAvgVolumeChart extends AbsChartView {

    /**
     * Both chart views are found in stepAllViews and used without null checks, so that method must
     * run before any update or reset.
     */
    private AvgChartView avgChartView;
    private AvgVolumeChartView avgVolumeChartView;
    private AppCompatTextView tvAlertHighValue;
    private AppCompatTextView tvAlertLowValue;
    private AppCompatTextView tvAlertTurnoverValue;
    private AppCompatTextView tvAlertRiseValue;
    private AppCompatTextView tvAlertEqualValue;
    private AppCompatTextView tvAlertFallValue;

    public MiniAvgVolumeChart(Context context) {
        this(context, null);
    }

    public MiniAvgVolumeChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MiniAvgVolumeChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void stepAllViews(View root) {
        progressBar = (ProgressBar) root.findViewById(R.id.pb_chart);
        stubNetReminder = (ViewStub) root.findViewById(R.id.stub_net_reminder);
        avgChartView = (AvgChartView) root.findViewById(R.id.avgChartView);
        avgVolumeChartView = (AvgVolumeChartView) root.findViewById(R.id.avgVolumeChartView);

        // Every one of these six views is written only by updateDynaData.
        tvAlertHighValue = (AppCompatTextView) root.findViewById(R.id.tv_alert_high_value);
        tvAlertLowValue = (AppCompatTextView) root.findViewById(R.id.tv_alert_low_value);
        tvAlertTurnoverValue = (AppCompatTextView) root.findViewById(R.id.tv_alert_turnover_value);
        tvAlertRiseValue = (AppCompatTextView) root.findViewById(R.id.tv_alert_rise_value);
        tvAlertEqualValue = (AppCompatTextView) root.findViewById(R.id.tv_alert_equal_value);
        tvAlertFallValue = (AppCompatTextView) root.findViewById(R.id.tv_alert_fall_value);
    }

    @Override
    protected void parseArgument() {
        initAvgChartView();
        initAvgVolumeChartView();

        // Set on the whole view rather than on the chart, and unlike the price-only variant it has
        // no clickable check.
        ViewUtils.setOnClickListener(this, v -> {
            if (listener != null) {
                // A listener returning true takes over the click and stops the navigation below;
                // the click is tracked either way.
                final boolean consume = listener.onClick(v);
                if (consume) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }
            // Sends the current market, contractCode and contractName to the detail page.
            NavHelper.launchFrag(mContext, QuoteDetailFrag.class.getName(), NavHelper.obtainArg(
                    "详情",
                    "CONTRACT_MARKET", market,
                    "CONTRACT_CODE", contractCode,
                    "CONTRACT_NAME", contractName
            ));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void updateDynaData() {
        // Either guard returns before any view is touched, so the text views keep their last
        // values until a snapshot with a Dyna arrives.
        if (quoteWrap == null) {
            return;
        }

        DynaOuterClass.Dyna dyna = quoteWrap.dyna;
        if (dyna == null) {
            return;
        }

        // High and low are passed prePrice alongside the value, while turnover goes through
        // setAmount.
        DataHelper.setValueNum(tvAlertHighValue, Double.valueOf(dyna.getHighestPrice()), prePrice, true);
        DataHelper.setValueNum(tvAlertLowValue, Double.valueOf(dyna.getLowestPrice()), prePrice, true);
        DataHelper.setAmount(tvAlertTurnoverValue, dyna.getAmount());

        // The values from getZ, getP and getD are written with the same fixed arguments: 0, 0.0
        // and false.
        DataHelper.setNum(tvAlertRiseValue, Double.valueOf(dyna.getZ()), 0, 0.0, false);
        DataHelper.setNum(tvAlertEqualValue, Double.valueOf(dyna.getP()), 0, 0.0, false);
        DataHelper.setNum(tvAlertFallValue, Double.valueOf(dyna.getD()), 0, 0.0, false);
    }

    protected void initAvgChartView() {
        ThemeConfig.Kline kline = ThemeConfig.themeConfig.kline;
        avgChartView.setBackgroundColor(kline.background);
        avgChartView.setBorderColor(kline.border_color);
        avgChartView.setGridColor(kline.grid_color);
        // Unlike the volume chart, this chart draws the bottom labels, so the shared time axis is
        // labelled only once.
        avgChartView.setDrawBottomLabels(true);
        avgChartView.setDrawRightCenterLabel(false);
        avgChartView.setDrawCenterDashLine(true);
        avgChartView.setDrawVerticalLine(false);
        avgChartView.setDrawHorizontalLine(false);
        avgChartView.setHasGestureDetector(false);
    }

    protected void initAvgVolumeChartView() {
        avgVolumeChartView.setDrawLineLabel(false);
        avgVolumeChartView.setDrawBottomLabels(false);
        avgVolumeChartView.setDrawLeftCenterLabel(false);
        avgVolumeChartView.setDrawVerticalLine(false);
        avgVolumeChartView.setDrawHorizontalLine(false);
        // Zero offsets let the volume bars fill the whole view with no margin for axis labels.
        avgVolumeChartView.setViewPortOffsets(0, 0, 0, 0);
    }

    @Override
    public void processErrorResponse(Throwable e, String market, String contractCode, LineType lineType, QueryType queryType, KlineServiceType klineServiceType) {
        // HISTORY stays HISTORY; any other type becomes NORMAL if the provider is empty, else
        // FUTURE. So a NORMAL request that fails while data is cached reaches super as FUTURE.
        QueryType type = queryType == QueryType.HISTORY ? QueryType.HISTORY :
                QuoteDataProviderFactory.getDataProvider(market, contractCode, lineType, klineServiceType).isEmpty() ? QueryType.NORMAL : QueryType.FUTURE;
        super.processErrorResponse(e, market, contractCode, lineType, type, klineServiceType);
        // Uses the original queryType, so a failed NORMAL request still clears both charts.
        resetAvgChartView(queryType);
    }

    /**
     * 设置支持订阅的行情
     */
    public void start(String market, String contractCode) {
        // Only runs from UNSUBSCRIBE; a call while a subscription is active is ignored.
        if (subscribeStatus != SubscribeStatus.UNSUBSCRIBE) return;
        subscribeStatus = SubscribeStatus.SUBSCRIBING;
        // Unlike the price-only variant, old requests and subscriptions are not stopped and the
        // views are not reset here, so this relies on the state left by destroy.
        this.market = market;
        this.contractCode = contractCode;
        isCommonStock = MarketUtil.isCommonStock(this.market, this.contractCode);
        // Empty input is only logged; subscribeQuote still runs.
        if (TextUtils.isEmpty(market) || TextUtils.isEmpty(contractCode)) {
            LogHelper.e("market or contractCode empty, MiniAvgVolumeChartView finish !!!");
        }

        ViewUtils.setVisibility(rlNetRemind, View.GONE);
        subscribeQuote();
    }

    @Override
    public void destroy() {
        super.destroy();
        // Parameters are reset but the chart views are not cleared, so they keep their last
        // drawing until new data or a NORMAL reset.
        resetParam();
    }

    private void resetParam() {
        market = null;
        contractCode = null;
        contractName = null;
        tradingDay = 0L;
        quoteWrap = null;
        staticData = null;
        statistics = null;
        // Returning to UNSUBSCRIBE is what lets a later start call pass its guard.
        subscribeStatus = SubscribeStatus.UNSUBSCRIBE;
    }

    protected void resetAvgChartView(QueryType queryType) {
        // HISTORY and FUTURE leave both charts as drawn; NORMAL clears them together so they stay
        // in step.
        if (queryType != QueryType.NORMAL) return;
        avgChartView.clear();
        avgVolumeChartView.clear();
    }

    protected AvgLineChartData<DataEntry> buildAvgChartData(QuoteDataProvider quoteDataProvider) {
        List<QuoteData> quoteDataList = quoteDataProvider.getQuoteDataList();
        AvgLineChartData<DataEntry> lineData = ChartUtil.createAvgLineData(isCommonStock, false, quoteDataList, 2, quoteDataProvider.getPrePrice());
        lineData.setTimerAxis(timerAxis);
        // The bottom axis is built from the same timerAxis as the volume chart, so both share one
        // time scale.
        lineData.setAxisXBottom(createBottomAxis());
        return lineData;
    }

    protected AxisX createBottomAxis() {
        return ChartUtil.createBottomAxisOfAvg(timerAxis);
    }

    protected VolumeChartData buildVolumeChartData(QuoteDataProvider quoteDataProvider) {
        VolumeChartData volumeLineData = ChartUtil.createVolumeLineData(quoteDataProvider.getQuoteDataList());
        volumeLineData.setTimerAxis(timerAxis);
        volumeLineData.setAxisXBottom(createBottomAxis());
        // Only the left axis is styled: its label color comes from the theme and its values use
        // the default volume formatter.
        AxisY axisYLeft = volumeLineData.getAxisYLeft();
        axisYLeft.setLabelColor(ThemeConfig.themeConfig.kline.axis_label_color);
        axisYLeft.setFormatter(VolumeYAxisValueFormatter.DEFAULT_FORMATTER);
        return volumeLineData;
    }

    @Override
    protected void updateChart(String market, String contractCode, LineType lineType, QueryType queryType) {
        // Results for any contract or line type other than the one now shown are ignored.
        if (!isCurrentQuoteWithLineType(market, contractCode, lineType)) {
            return;
        }

        QuoteDataProvider dataProvider = QuoteDataProviderFactory.getDataProvider(market, contractCode, lineType, klineServiceType);

        // An empty provider draws nothing and clears only for NORMAL queries.
        if (dataProvider.isEmpty()) {
            resetAvgChartView(queryType);
            return;
        }

        // The pre-price is stored on the provider before either chart is built, so both charts
        // read the same value from it.
        dataProvider.setPrePrice(prePrice);
        avgChartView.setPrePrice(dataProvider.getPrePrice());
        avgChartView.setData(buildAvgChartData(dataProvider));

        avgVolumeChartView.setPrePrice(dataProvider.getPrePrice());
        avgVolumeChartView.setData(buildVolumeChartData(dataProvider));
    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.lay_mini_avg_volume_chart;
    }
}
