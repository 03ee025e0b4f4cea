/*
 * A chart view that draws an intraday price line for market "sh", code "000001", with alarm
 * markers on it and a volume strip below. parseArgument fixes the instrument and takes the alarm
 * list from the alarm provider. subscribeAlarm asks the alarm data center for alarms after the
 * newest known ID, and each non-empty response is appended and triggers a redraw. updateChart pins
 * each alarm to the quote of the minute it falls in, then builds the line and volume data. Alarm
 * selections in the inner chart view are passed to the listener given to setChartAlarmListener.
 */
package com.dx168.efsmobile.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.LogHelper;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.dataCenter.ExtraDataCenterFactory;
import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.dataProvider.AlarmDataProvider;
import com.nortevio.chart.dataProvider.ExtraDataProviderFactory;
import com.nortevio.chart.dataProvider.QuoteDataProvider;
import com.nortevio.chart.dataProvider.QuoteDataProviderFactory;
import com.nortevio.chart.entity.QuoteTradeData;
import com.nortevio.chart.interfaces.IExtraResponseListener;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QueryType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.model.SubscribeType;
import com.nortevio.chart.model.VolumeChartData;
import com.nortevio.chart.util.ChartUtil;
import com.nortevio.chart.view.AbsChartView;
import com.nortevio.chart.view.AvgVolumeChartView;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.view.AlarmBlockChartView;
import com.alvelor.quote.Inststatus;
import com.alvelor.quote.Service;
import com.alvelor.quote.Sysalarm;

import java.util.List;

public class AlarmBlockChart extends AbsChartView implements IExtraResponseListener {

    private AppCompatTextView tvContractName;
    private AppCompatTextView tvProfitLossValue;
    private AppCompatTextView tvProfitLossPercentValue;
    private AppCompatTextView tvLatestValue;
    private AvgVolumeChartView avgVolumeChartView;
    private AlarmBlockChartView alarmBlockChartView;
    /**
     * Holds the list returned by the alarm provider; processSuccessResponse appends to it, and the
     * ID of its last element sets where the next subscription resumes.
     */
    private List<Sysalarm.SysAlarm> alarmDataList;
    /**
     * Index into the quote list where alarm matching resumes; only a NORMAL query resets it to 0.
     */
    private int startPos;
    private IBlockAlarmSelectListener selectListener;

    public AlarmBlockChart(Context context) {
        this(context, null);
    }

    public AlarmBlockChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlarmBlockChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.lay_alarmblock_chart;
    }

    @Override
    protected void stepAllViews(View rootView) {
        progressBar = rootView.findViewById(R.id.pb_chart);
        stubNetReminder = rootView.findViewById(R.id.stub_net_reminder);
        tvContractName = rootView.findViewById(R.id.tv_contract_name);
        tvProfitLossValue = rootView.findViewById(R.id.tv_profit_loss_value);
        tvProfitLossPercentValue = rootView.findViewById(R.id.tv_profit_loss_percent_value);
        tvLatestValue = rootView.findViewById(R.id.tv_latest_value);
        alarmBlockChartView = rootView.findViewById(R.id.alarmBlockChartView);
        avgVolumeChartView = rootView.findViewById(R.id.avgVolumeChartView);

        // With no listener set, selections from the inner chart are dropped.
        alarmBlockChartView.setSelectListener(alarms -> {
            if(null != selectListener){
                selectListener.onUpdate(alarms);
            }
        });
    }

    @Override
    protected void parseArgument() {
        // Needs avgVolumeChartView to be non-null, so stepAllViews must already have run.
        initAvgVolumeChartView();
        market = "sh";
        contractCode = "000001";
        alarmDataList = ((AlarmDataProvider) ExtraDataProviderFactory.getDataProvider("AHZSECTOR", "YRSECT", SubscribeType.ALARM_X)).getDatas();
    }

    public void subscribeAlarm() {
        // Resumes after the newest alarm held: an empty list asks from 0, and a last ID of 41 asks
        // from 42.
        ExtraDataCenterFactory.getDataCenter("AHZSECTOR", "YRSECT", SubscribeType.ALARM_X)
                .addExtraResponseListener(this)
                .subscribeQuote(new Object[]{alarmDataList.size()==0 ? 0L : alarmDataList.get(alarmDataList.size() - 1).getID()+1L});
    }

    /**
     * Detaches this view only; the alarm subscription stays active.
     */
    public void removeListener(){
        ExtraDataCenterFactory.getDataCenter("AHZSECTOR", "YRSECT", SubscribeType.ALARM_X)
                .removeExtraResponseListener(this);
    }

    /**
     * Stops the base quote subscription as well as the alarm subscription.
     */
    public void unSubscribeAlarm(){

        unSubscribeQuote();

        ExtraDataCenterFactory.getDataCenter("AHZSECTOR", "YRSECT", SubscribeType.ALARM_X)
                .removeExtraResponseListener(this)
                .unSubscribeQuote();
    }

    protected void initAvgVolumeChartView() {
        avgVolumeChartView.setDrawLineLabel(false);
        avgVolumeChartView.setDrawBottomLabels(false);
        avgVolumeChartView.setDrawCenterDashLine(false);
        avgVolumeChartView.setDrawHorizontalLine(false);
        avgVolumeChartView.setDrawLeftLabel(false);
        avgVolumeChartView.setDrawVerticalLine(false);
        avgVolumeChartView.setViewPortOffsets(0, 0, 0, 0);
    }

    /**
     * Returns null while timerAxis is unset, and that null is what updateChart passes to the
     * volume view.
     */
    protected VolumeChartData buildVolumeChartData(QuoteDataProvider quoteDataProvider) {
        VolumeChartData volumeChartData = ChartUtil.createVolumeLineData(quoteDataProvider.getQuoteDataList());
        if (timerAxis == null) {
            LogHelper.d("AlarmBlockChart timerAxis == null");
            return null;
        }
        volumeChartData.setTimerAxis(timerAxis);
        volumeChartData.setAxisXBottom(ChartUtil.createBottomAxisOfAvg(timerAxis));
        return volumeChartData;
    }

    /**
     * Only a NORMAL query clears the drawing; FUTURE, HISTORY and the null query type used by
     * processSuccessResponse keep what is shown.
     */
    protected void resetAvgChartView(QueryType queryType) {
        if (queryType != QueryType.NORMAL) {
            return;
        }

        alarmBlockChartView.clear();
        avgVolumeChartView.clear();
    }

    /**
     * Synchronized with processSuccessResponse, so appending alarms and matching them to quotes do
     * not interleave.
     */
    @Override
    public synchronized void updateChart(String market, String contractCode, LineType lineType, QueryType queryType) {
        // Ignores updates for any other instrument or line type.
        if (!isCurrentQuoteWithLineType(market, contractCode, lineType)) {
            return;
        }
        QuoteDataProvider quoteDataProvider = QuoteDataProviderFactory.getDataProvider(market, contractCode, lineType, klineServiceType);
        List<QuoteData> quoteDataList = quoteDataProvider.getQuoteDataList();

        if (ArrayUtils.isEmpty(quoteDataList)) {
            resetAvgChartView(queryType);
            return;
        }

        /**
         * 处理 线段图 时间轴 和 黑板报 时间轴 不一样所作处理
         */
        if (queryType == QueryType.NORMAL) {
            // A NORMAL query reloads the quotes, so matching restarts from the first quote.
            startPos = 0;
        }
        if(!alarmDataList.isEmpty()){
            // startPos is a field, so each alarm and each later call resumes where the previous
            // match stopped, until a NORMAL query reloads the quotes. This holds only while alarms
            // and quotes are both in ascending time order.
            for (Sysalarm.SysAlarm sysAlarm : alarmDataList) {
                for (int i=startPos;i<quoteDataList.size();i++){

                    QuoteData independentQuote = quoteDataList.get(i);

                    long quoteDataSecond = independentQuote.getTime().getMillis()/1000;
                    // Rounds the alarm time in seconds up to the next whole minute. For example,
                    // 90 becomes 149 - 29 = 120, while 120 stays 179 - 59 = 120.
                    long alarmSecond = sysAlarm.getAlarmTime()+59 - (sysAlarm.getAlarmTime()+59)%60;

                    // A later quote means this alarm's minute has no bar; the next alarm resumes
                    // from the same index.
                    if(quoteDataSecond>alarmSecond){
                        break;
                    }else if(quoteDataSecond == alarmSecond){
                        // startPos stays on this quote, so another alarm in the same minute lands
                        // on it too.
                        independentQuote.setAlarmData(sysAlarm);
                        break;
                    }else{
                        // Quotes before this alarm's minute are skipped for every later alarm as
                        // well.
                        startPos++;
                    }
                }
            }
        }

        //构建avg 分时视图和 成交量
        alarmBlockChartView.setData(ChartConvertHelper.createAlarmLineData(quoteDataList,prePrice));
        // A hidden volume strip is not rebuilt.
        if (ViewUtils.isGone(avgVolumeChartView)) {
            return;
        }
        // prePrice is stored on the provider before the volume data is built from it.
        quoteDataProvider.setPrePrice(prePrice);
        avgVolumeChartView.setPrePrice(quoteDataProvider.getPrePrice());
        avgVolumeChartView.setData(buildVolumeChartData(quoteDataProvider));//构建avg成交量视图
    }

    @Override
    public void processErrorResponse(Throwable throwable, final String market, final String contractCode) {

    }

    @Override
    public synchronized void processSuccessResponse(List<QuoteTradeData> quoteTradeEntityList, List<Sysalarm.SysAlarm> tAlarmList,
                                       Inststatus.TypeInstStatus instStatus, Service.SubType subType, String market, String contractCode) {

        // Empty alarm batches are ignored, and quote trade data in the response is not used here.
        if (ArrayUtils.isEmpty(tAlarmList)) {
            return;
        }
        alarmDataList.addAll(tAlarmList);
        // Uses the current lineType field and a null query type, so startPos is kept and only new
        // alarms past it are matched.
        updateChart(market, contractCode, lineType, null);
    }

    @Override
    public void processErrorResponse(Throwable throwable, String market, String contractCode, LineType lineType,
                                     QueryType queryType, KlineServiceType klineServiceType) {

        QueryType errorQueryType;
        // A failing non-history query is reported as NORMAL when nothing has loaded yet, and as
        // FUTURE otherwise.
        if (queryType != QueryType.HISTORY) {
            QuoteDataProvider quoteDataProvider = QuoteDataProviderFactory.getDataProvider(market, contractCode, lineType, klineServiceType);
            errorQueryType = quoteDataProvider.isEmpty() ? QueryType.NORMAL : QueryType.FUTURE;
        } else {
            errorQueryType = QueryType.HISTORY;
        }
        super.processErrorResponse(throwable, market, contractCode, lineType, errorQueryType, klineServiceType);
        // Uses the original query type, so the charts clear only when the failing query was
        // NORMAL.
        resetAvgChartView(queryType);
    }

    @Override
    protected void subscriberCompleteCallback() {
        DataHelper.setText(tvContractName, contractName);
        // The NORMAL redraw after subscribing resets startPos and matches every alarm again.
        updateChart(market, contractCode, LineType.avg, QueryType.NORMAL);
        super.subscriberCompleteCallback();
    }

    @Override
    protected void updateDynaData() {
        // Labels are refreshed from latestPrice against prePrice.
        DataHelper.setValueNum(tvLatestValue, Float.valueOf(latestPrice), prePrice, true);
        DataHelper.setProfitLoss(tvProfitLossValue, latestPrice, prePrice, 0, true);
        DataHelper.setProfitLossPercent(tvProfitLossPercentValue, latestPrice, prePrice, 0, true);
    }

    public void updateSelectAlarm(Sysalarm.SysAlarm selectAlarm){
        // The null check covers calls made before stepAllViews has found the view.
        if(null != alarmBlockChartView){
            alarmBlockChartView.updateSelectAlarm(selectAlarm);
        }
    }

    public void setChartAlarmListener(IBlockAlarmSelectListener selectListener){
        this.selectListener = selectListener;
    }

    public void enableAlarmSelect(boolean enable){
        // The null check covers calls made before stepAllViews has found the view.
        if(null != alarmBlockChartView){
            alarmBlockChartView.enableAlarmSelect(enable);
        }
    }

    /**
     * Resets the labels to empty and zero and clears both charts; alarmDataList and startPos are
     * left as they are.
     */
    public void clear(){
        DataHelper.setText(tvContractName, "");
        DataHelper.setValueNum(tvLatestValue, Integer.valueOf(0));
        DataHelper.setProfitLoss(tvProfitLossValue, 0, 0, 0, true);
        DataHelper.setProfitLossPercent(tvProfitLossPercentValue, 0, 0, 0, true);


        if(null != alarmBlockChartView){
            alarmBlockChartView.clear();
        }
        if(null != avgVolumeChartView){
            avgVolumeChartView.clear();
        }
    }
}
