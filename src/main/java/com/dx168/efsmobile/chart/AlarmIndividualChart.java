/*
 * Shows an intraday price line chart over a volume chart for one instrument, with a top bar for
 * its name, latest price and change percent. start() drops any earlier instrument's requests and
 * subscription, clears both charts and the per-instrument fields, then subscribes only when asked
 * to. Quote data then comes back through the overridden callbacks: updateChart redraws both
 * charts, updateDynaData refreshes the price labels, and subscriberCompleteCallback fills in the
 * name. Tapping the related-plate label fetches related sectors once per instrument, caches them
 * and shows them in a dropdown popup. Tapping the chart opens the detail page, and clear() blanks
 * everything and turns the plate tap off until the next start().
 */
package com.dx168.efsmobile.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.nortevio.base.base.NavHelper;
import com.nortevio.base.utils.DataHelper;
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
import com.nortevio.chart.model.VolumeChartData;
import com.nortevio.chart.util.ChartUtil;
import com.nortevio.chart.view.AbsChartView;
import com.nortevio.chart.view.AvgChartView;
import com.nortevio.chart.view.AvgVolumeChartView;
import com.nortevio.data.quote.RelateBlock;
import com.nortevio.tools.DensityUtil;
import com.nortevio.tools.SensorsAnalyticsData;
import com.nortevio.tools.ToastUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.widgets.AlarmStockPlatePopup;
import com.belromex.library.provider.ApiFactory;

import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AlarmIndividualChart extends AbsChartView{

    //ui
    private AvgChartView avgChartView;
    private AvgVolumeChartView avgVolumeChartView;
    private AppCompatTextView tvContractName, tvLatestValue, tvProfitLossPercentValue;
    private LinearLayout llTopBar, llChartContainer;
    private AppCompatTextView tvRelatedPlate;//关联板块


    public AlarmIndividualChart(Context context) {
        this(context, null);
    }

    public AlarmIndividualChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlarmIndividualChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void stepAllViews(View layView) {
        progressBar = (ProgressBar) layView.findViewById(R.id.pb_chart);
        stubNetReminder = (ViewStub) layView.findViewById(R.id.stub_net_reminder);

        llChartContainer = (LinearLayout) layView.findViewById(R.id.ll_chart_container);
        llTopBar = (LinearLayout) layView.findViewById(R.id.ll_top_bar);
        avgChartView = (AvgChartView) layView.findViewById(R.id.avgChartView);
        tvContractName = (AppCompatTextView) layView.findViewById(R.id.tv_contract_name);
        avgVolumeChartView = (AvgVolumeChartView) layView.findViewById(R.id.avgVolumeChartView);
        tvLatestValue = (AppCompatTextView) layView.findViewById(R.id.tv_latest_value);
        tvProfitLossPercentValue = (AppCompatTextView) layView.findViewById(R.id.tv_profit_loss_percent_value);
        tvRelatedPlate = (AppCompatTextView) layView.findViewById(R.id.tv_related_plate);
    }

    @Override
    protected void parseArgument() {
        initAvgChartView();
        initAvgVolumeChartView();

        ViewUtils.setOnClickListener(tvRelatedPlate, view -> {
            // clear() sets dataClear but leaves market and contractCode as they were, so this flag
            // is what blocks a plate request for a cleared chart; start() resets it to false.
            if (dataClear) {
                return;
            }
            SensorsAnalyticsData.sensorsCommonClick(getContext(), "hqyd_stock_linkplate");
            //处理relatePlate点击事件
            queryRelateBlock(view);
        });
        ViewUtils.setOnClickListener(llChartContainer, view -> {
            SensorsAnalyticsData.sensorsCommonClick(getContext(), "hqyd_stock_tspic");
            // Before the first start() the instrument is unknown, so the tap is ignored instead of
            // opening a detail page with empty arguments.
            if(TextUtils.isEmpty(market) || TextUtils.isEmpty(contractCode))return;
            NavHelper.launchFrag(mContext, QuoteDetailFrag.class.getName(),
                    NavHelper.obtainArg("详情",
                            "CONTRACT_MARKET", market,
                            "CONTRACT_CODE", contractCode,
                            "CONTRACT_NAME", contractName));
        });
    }

    /**
     * Uses the cached list when it holds at least one sector, so a given instrument is requested
     * only once. Otherwise it shows the spinner and sends Depart/Instru/Market. A success with a
     * non-empty DefSectors list is cached and shown; a success with an empty list shows a "no
     * related plate" toast; a failed result or an exception shows a failure toast, adding
     * result.msg when one is present.
     */
    private void queryRelateBlock(View view){
        if(relateBlocks != null && !relateBlocks.isEmpty()){
            popupRelateBlock(view);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            relateBlockSub = ApiFactory.getQuoteBaseApi()
                    .getRelateBlock(new HashMap<String, Object>() {
                        {
                            put("Depart", "YR");
                            put("Instru", contractCode);
                            put("Market", market);
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // The view may have been torn down before the response arrives, so the
                        // spinner is hidden only if it still exists.
                        if(progressBar != null){
                            progressBar.setVisibility(View.GONE);
                        }
                        if(result.isSuccess()){
                            if(result.data != null && result.data.DefSectors != null && !result.data.DefSectors.isEmpty()){
                                relateBlocks = result.data.DefSectors;
                                popupRelateBlock(view);
                            } else {
                                ToastUtil.getInstance().showToast("无关联板块");
                            }
                        } else {
                            ToastUtil.getInstance().showToast(TextUtils.isEmpty(result.msg) ? "请求失败，请稍后再试" : "请求失败："+result.msg);
                        }
                    }, throwable -> {
                        if(progressBar != null){
                            progressBar.setVisibility(View.GONE);
                        }
                        ToastUtil.getInstance().showToast("请求失败，请稍后再试");
                    });
        }
    }

    @Override
    public void destroy() {
        if(relateBlockSub != null){
            relateBlockSub.unsubscribe();
        }
        super.destroy();
    }

    /**
     * Sector cache for the current instrument; resetParam sets it to null, so a new instrument
     * triggers a fresh request.
     */
    private List<RelateBlock.DefSectorsBean> relateBlocks;
    private Subscription relateBlockSub;
    private AlarmStockPlatePopup relateBlockPopup;

    /**
     * Creates a new popup on each call. The label shows the ic_more_up icon while the popup is
     * open, and the dismiss listener puts ic_more_down back. Both icons get a 4dp gap taken from
     * system resources. The popup drops down below the top bar.
     */
    private void popupRelateBlock(View anchor) {
        relateBlockPopup = new AlarmStockPlatePopup(getContext(), relateBlocks);
        relateBlockPopup.setOnDismissListener(() -> {
            Drawable upArrow = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_more_down, null);
            upArrow.setBounds(0, 0, upArrow.getMinimumWidth(), upArrow.getMinimumHeight());
            tvRelatedPlate.setCompoundDrawablePadding((int) DensityUtil.dp2px(Resources.getSystem(), 4));
            tvRelatedPlate.setCompoundDrawables(null, null, upArrow, null);
            relateBlockPopup.onDismiss();
        });

        Drawable downArrow = ResourcesCompat.getDrawable(getResources(), R.drawable.ic_more_up, null);
        downArrow.setBounds(0, 0, downArrow.getMinimumWidth(), downArrow.getMinimumHeight());
        tvRelatedPlate.setCompoundDrawablePadding((int) DensityUtil.dp2px(Resources.getSystem(), 4));
        tvRelatedPlate.setCompoundDrawables(null, null, downArrow, null);
        relateBlockPopup.showAsDropDown(llTopBar);
    }

    protected void initAvgChartView() {
        // Applies the shared k-line theme colours and turns off gestures, the horizontal line and
        // the right labels. The bottom viewport offset keeps a bar of quote_avg_bottom_bar_height
        // below the plot for the bottom labels.
        ThemeConfig.Kline klineTheme = ThemeConfig.themeConfig.kline;
        avgChartView.setDrawBottomLabels(true);
        avgChartView.setDrawCenterDashLine(true);
        avgChartView.setDrawLineLabel(true);
        avgChartView.setDrawRightLabel(false);
        avgChartView.setDrawHorizontalLine(false);
        avgChartView.setHasGestureDetector(false);
        avgChartView.setBackgroundColor(klineTheme.background);
        avgChartView.setGridColor(klineTheme.grid_color);
        avgChartView.setBorderColor(klineTheme.border_color);

        float bottomBarHeight = getResources().getDimension(R.dimen.quote_avg_bottom_bar_height);
        avgChartView.setViewPortOffsets(0, 0, 0, bottomBarHeight);
    }

    protected void initAvgVolumeChartView() {
        // The volume chart draws no labels, dash lines or grid lines and has zero offsets, so it
        // uses its full area directly under the price chart.
        avgVolumeChartView.setDrawBottomLabels(false);
        avgVolumeChartView.setDrawCenterDashLine(false);
        avgVolumeChartView.setDrawHorizontalLine(false);
        avgVolumeChartView.setDrawLineLabel(false);
        avgVolumeChartView.setDrawLeftLabel(false);
        avgVolumeChartView.setDrawVerticalLine(false);
        avgVolumeChartView.setViewPortOffsets(0, 0, 0, 0);
    }


    @Override
    public void processErrorResponse(Throwable e, String market, String contractCode, LineType lineType, QueryType queryType, KlineServiceType klineServiceType) {
        QueryType type = QueryType.HISTORY;
        if (queryType != QueryType.HISTORY) {
            QuoteDataProvider dataProvider = QuoteDataProviderFactory.getDataProvider(market, contractCode, lineType, klineServiceType);
            if (dataProvider.isEmpty()) {
                type = QueryType.NORMAL;
            } else {
                type = QueryType.FUTURE;
            }
        }
        super.processErrorResponse(e, market, contractCode, lineType, type, klineServiceType);

        resetAvgChartView(queryType);
    }

    public void start(String market, String contractCode, boolean isFragVisible) {
        // A missing market or code leaves the current chart and subscription as they are.
        if(TextUtils.isEmpty(market) || TextUtils.isEmpty(contractCode)) {
            return;
        }
        dataClear = false;
        ViewUtils.setVisibility(rlNetRemind, View.GONE);
        // Requests and the subscription are cancelled before resetParam sets the fields they
        // depend on to null, and only then is the new market and code stored.
        stopRequestQuote();
        unSubscribeQuote();//start前需要先销毁前页
        resetChartView();//重置图表View
        resetParam();//初始化数据
        this.market = market;
        this.contractCode = contractCode;
        // Computed once per start and passed to createAvgLineData every time the chart is rebuilt.
        isCommonStock = MarketUtil.isCommonStock(this.market, this.contractCode);
        // When the fragment is not visible, only the reset is done and no subscription is made;
        // the charts stay empty until something subscribes.
        if(isFragVisible) {
            subscribeQuote();
        }
    }

    private void resetChartView(){
        if(avgChartView != null){
            avgChartView.clear();
        }
        if(avgVolumeChartView != null){
            avgVolumeChartView.clear();
        }
    }

    public void stop() {
        stopRequestQuote();
    }

    /**
     * Returns every per-instrument field to its empty state and marks the subscription status
     * UNSUBSCRIBE. It also cancels a pending plate request so that an answer for the old
     * instrument cannot fill relateBlocks.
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

        relateBlocks = null;//reset
        if(relateBlockSub != null){
            relateBlockSub.unsubscribe();
        }
    }

    protected void resetAvgChartView(QueryType queryType) {
        // Only a failed or empty NORMAL load clears the charts; HISTORY and FUTURE cases keep
        // whatever is already drawn.
        if (queryType != QueryType.NORMAL) {
            return;
        }

        avgChartView.clear();
        avgVolumeChartView.clear();
    }


    protected AvgLineChartData<DataEntry> buildAvgChartData(QuoteDataProvider dataProvider) {
        // Builds the price data from the provider's quote list and previous price. It gets the
        // same timerAxis and the same bottom-axis construction as buildVolumeChartData, so the two
        // charts line up on the x axis.
        List<QuoteData> quoteDatas = dataProvider.getQuoteDataList();
        AvgLineChartData<DataEntry> chartData = ChartUtil.createAvgLineData(isCommonStock, false, quoteDatas, 2, dataProvider.getPrePrice());
        chartData.setTimerAxis(timerAxis);
        chartData.setAxisXBottom(createBottomAxis());
        return chartData;
    }


    protected AxisX createBottomAxis() {
        return ChartUtil.createBottomAxisOfAvg(timerAxis);
    }

    protected VolumeChartData buildVolumeChartData(QuoteDataProvider dataProvider) {
        VolumeChartData volumeLineData = ChartUtil.createVolumeLineData(dataProvider.getQuoteDataList());
        volumeLineData.setTimerAxis(timerAxis);
        volumeLineData.setAxisXBottom(createBottomAxis());
        return volumeLineData;
    }

    @Override
    protected void updateChart(String market, String contractCode, LineType lineType, QueryType queryType) {
        if (!isCurrentQuoteWithLineType(market, contractCode, lineType)) {
            return;
        }

        QuoteDataProvider dataProvider = QuoteDataProviderFactory.getDataProvider(market, contractCode, lineType, klineServiceType);
        if (dataProvider.isEmpty()) {
            resetAvgChartView(queryType);
            return;
        }

        dataProvider.setPrePrice(prePrice);
        avgChartView.setPrePrice(dataProvider.getPrePrice());
        AvgLineChartData<DataEntry> op = buildAvgChartData(dataProvider);
        avgChartView.setData(op);

        avgVolumeChartView.setPrePrice(dataProvider.getPrePrice());
        VolumeChartData avgVolumeData = buildVolumeChartData(dataProvider);
        avgVolumeChartView.setData(avgVolumeData);
    }

    @Override
    protected void subscriberCompleteCallback() {
        super.subscriberCompleteCallback();
        DataHelper.setText(tvContractName, contractName);
    }

    @Override
    protected void updateDynaData() {
        DataHelper.setValueNum(tvLatestValue, latestPrice, prePrice, true);
        DataHelper.setProfitLossPercent(tvProfitLossPercentValue, latestPrice, prePrice, 0.0, true);
    }


    @Override
    protected int getFragLayoutId(){
        return R.layout.lay_alarm_individual_chart;
    }

    //clear
    private boolean dataClear;
    /**
     * Stops quoting and blanks the labels and both charts, but keeps market and contractCode;
     * start() must be called to show data again.
     */
    public void clear(){
        dataClear = true;
        unSubscribeQuote();
        stop();

        //statistics
        DataHelper.setText(tvContractName, "");
        DataHelper.setValueNum(tvLatestValue, 0);
        DataHelper.setProfitLossPercent(tvProfitLossPercentValue, 0.0, 0.0, 0.0, true);

        //charts
        if(avgChartView != null){
            avgChartView.clear();
        }
        if(avgVolumeChartView != null){
            avgVolumeChartView.clear();
        }
    }

}
