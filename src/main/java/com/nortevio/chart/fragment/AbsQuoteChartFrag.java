/*
 * Base chart fragment for one contract: it reads the contract and indicator choices from
 * arguments, keeps quote and instrument-status subscriptions open while visible, and builds the
 * chart's data source once enough quote data has arrived. Each complete quote wrap reaches
 * updateQuoteWrap, which captures static and statistics data once. When both are present,
 * updateTimerAxis builds the time axis and calls subscriberCompleteCallback, which swaps in a data
 * center for the current line type and fetches. Chart responses are moved to the UI thread before
 * updateChart runs. Subclasses draw through the abstract update hooks.
 */
package com.nortevio.chart.fragment;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.nortevio.base.constant.Market;
import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.LogHelper;
import com.nortevio.base.utils.MarketUtil;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.dataCenter.ExtraDataCenterFactory;
import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.dataCenter.QuoteDataCenter;
import com.nortevio.chart.dataCenter.QuoteDataCenterFactory;
import com.nortevio.chart.entity.QuoteTradeData;
import com.nortevio.chart.model.SubscribeStatus;
import com.nortevio.chart.index.IndexFactory;
import com.nortevio.chart.interfaces.IExtraResponseListener;
import com.nortevio.chart.interfaces.IResponseListener;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QueryType;
import com.nortevio.chart.model.SubscribeType;
import com.nortevio.chart.model.TimerAxis;
import com.nortevio.chart.util.IndexConfigUtils;
import com.nortevio.chart.util.PreferencesUtil;
import com.nortevio.data.javabean.QuoteBean;
import com.nortevio.tools.UIHandler;
import com.alvelor.quote.Inststatus;
import com.alvelor.quote.Service;
import com.alvelor.quote.StaticOuterClass;
import com.alvelor.quote.StatisticsOuterClass;
import com.alvelor.quote.Sysalarm;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.service.QuoteWrap;
import com.obnoria.quoteqas.util.ProtoUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.joda.time.DateTime;

/**
 * 合约Frag基类，主要功能负责封装对图表数据源的订阅和对数据响应的处理，对图表样式和控件操作不予处理
 */
public abstract class AbsQuoteChartFrag extends AbsQuoteFrag
        implements IResponseListener, IExtraResponseListener {

    /**
     * Public gesture codes, numbered 101 to 113; nothing in this class reads them.
     */
    public static final int GESTURE_CODE_DOUBLE_TAP = 101;
    public static final int GESTURE_CODE_KLINE_SINGLE_TAP = 102;
    public static final int GESTURE_CODE_MAIN_AVG_SINGLE_TAP = 103;
    public static final int GESTURE_CODE_SUB_AVG_SINGLE_TAP1 = 104;
    public static final int GESTURE_CODE_SUB_AVG_SINGLE_TAP2 = 105;
    public static final int GESTURE_CODE_MAIN_KLINE_SINGLE_TAP = 106;
    public static final int GESTURE_CODE_SUB_KLINE_SINGLE_TAP1 = 107;
    public static final int GESTURE_CODE_SUB_KLINE_SINGLE_TAP2 = 108;
    public static final int GESTURE_CODE_AVG_DOUBLE_TAP = 109;
    public static final int GESTURE_CODE_AVG_SINGLE_TAP = 110;
    public static final int GESTURE_CODE_AVG_LONG = 111;
    public static final int GESTURE_CODE_KLINE_LONG = 112;
    public static final int GESTURE_CODE_UPDATE_HISTORY_AVG = 113;

    /**
     * Milliseconds after a load starts before the progress bar is hidden, even if no response has
     * come.
     */
    private static final long DELAY = 3 * 1000L;

    /**
     * Chart data source for the current contract and line type; switchQuoteDataCenter unsubscribes
     * and detaches the old one before replacing it.
     */
    protected QuoteDataCenter quoteDataCenter;
    protected QuoteWrap quoteWrap;
    /**
     * Null until the first complete quote wrap, then kept for later wraps; resetParams nulls both
     * fields so the next wrap captures them again.
     */
    protected StaticOuterClass.Static staticData;
    protected StatisticsOuterClass.Statistics statistics;

    public String contractName;
    /**
     * Taken from statistics and multiplied by 1000 in updateTimerAxis, so it is handled as epoch
     * seconds; it is also passed to the data center.
     */
    protected long tradingDay;
    protected float prePrice;//昨收
    protected int pageIndex;
    protected LineType lineType;
    /**
     * Only compared in isCurrentQuote for non-avg line types.
     */
    protected KlineServiceType klineServiceType = KlineServiceType.Def_KlineServiceType; // 服务类型
    /**
     * Set to SUBSCRIBE by subscriberCompleteCallback and not set back anywhere in this class.
     */
    protected SubscribeStatus subscribeStatus = SubscribeStatus.UNSUBSCRIBE;
    protected String subAvgIndex1;//副图均价指标1
    protected String subAvgIndex2;//副图均价指标2
    protected String mainKlineIndex;//主图K线指标
    protected String subKlineIndex1;//副图K线指标1
    protected String subKlineIndex2;//副图K线指标2
    /**
     * When this list has an entry at contractPosition, initBaseData uses that entry instead of the
     * bundle strings.
     */
    protected ArrayList<QuoteBean> contractList;//合约列表
    protected int contractPosition;//当前处于哪个合约
    /**
     * Stays null until both staticData and statistics exist; onFragmentVisible treats non-null as
     * meaning the data center can be set up again right away.
     */
    protected TimerAxis timerAxis;
    protected Inststatus.TypeInstStatus typeInstStatus;//合约暂停，结算等状态
    protected boolean showQuoteGradeView;
    protected boolean showCyqView;
    protected boolean isCommonStock;
    protected boolean isLandscape;//是否横屏
    protected boolean isIndex;//是否是指数合约
    protected ProgressBar progressBar;
    protected boolean vipStrategyMainShowEmpty, vipStrategySubShowEmpty, vipTacticsShowEmpty;
    protected final int priceDecimalBitNum = 2;
    /**
     * Defaults to portrait when the argument is absent; onSaveInstanceState writes it back under
     * the same key.
     */
    protected int screenOrientationIntValue;
    /**
     * Caches the orientation flag and the progress bar that processProgressBar toggles.
     */
    @Override
    protected void stepAllViews(View parentView, Bundle savedInstanceState) {
        isLandscape = isLandscape();
        progressBar = (ProgressBar) parentView.findViewById(R.id.progressBar);
    }

    /**
     * Does not call the base parseArgument; initBaseData resolves market and code itself. The list
     * and position must be read first because initBaseData looks up the entry.
     */
    @Override
    protected void parseArgument(Bundle data) {
        if (data == null) {
            return;
        }
        pageIndex = data.getInt("STOCK_PAGE");
        screenOrientationIntValue = data.getInt("VC_SCREEN_ORIENTATION", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        contractList = data.getParcelableArrayList("CONTRACT_LIST");
        contractPosition = data.getInt("CONTRACT_POSITION");
        // On failure a toast is shown and the activity is asked to finish, but parsing carries on
        // below.
        if(!initBaseData(data)) {
            Toast.makeText(mContext, "参数错误", Toast.LENGTH_SHORT).show();
            finishActivity();
        }
        // An unknown line type value maps to null, which falls back to avg.
        lineType = LineType.getByValue(data.getString("CONTRACT_LINE_TYPE", LineType.avg.value));
        if (lineType == null) {
            lineType = LineType.avg;
        }
        subAvgIndex1 = data.getString("INDEX_SUB_AVG1");
        subAvgIndex2 = data.getString("INDEX_SUB_AVG2");
        mainKlineIndex = data.getString("INDEX_MAIN_KLINE");
        subKlineIndex1 = data.getString("INDEX_SUB_KLINE1");
        subKlineIndex2 = data.getString("INDEX_SUB_KLINE2");
        // The grade view defaults to expanded and the CYQ view to hidden.
        showQuoteGradeView = data.getBoolean("VC_QUOTE_GRADE_VIEW_EXPAND", true);
        showCyqView = data.getBoolean("VC_CYQ_SHOW", false);
        // Needs contractMarket and contractCode from initBaseData.
        initParams();
    }

    /**
     * On a return to visibility, updateQuoteWrap will not rebuild the axis because staticData and
     * statistics are already set. An existing timerAxis therefore triggers the data center switch
     * and fetch here.
     */
    @Override
    protected void onFragmentVisible() {
        subscribeQuote();
        if(timerAxis != null) {
            subscriberCompleteCallback();
        }
    }

    /**
     * Also cancels pending progress-bar tasks and detaches the chart data center.
     */
    @Override
    protected void onFragmentInvisible() {
        unSubscribeQuote();
        stopRequestQuote();
    }

    /**
     * Extends the base subscription with the instrument-status data center, which reports to this
     * fragment as an extra response listener.
     */
    @Override
    protected void subscribeQuote() {
        if (TextUtils.isEmpty(contractMarket) || TextUtils.isEmpty(contractCode))
            return;
        ExtraDataCenterFactory.getDataCenter(contractMarket, contractCode, SubscribeType.INSTSTATUS)
                .addExtraResponseListener(this).subscribeQuote();
        QuoteService.getInstance().subscribe(contractMarket, contractCode, quoteListener);
    }

    @Override
    protected void unSubscribeQuote() {
        if (TextUtils.isEmpty(contractMarket) || TextUtils.isEmpty(contractCode))
            return;
        ExtraDataCenterFactory.getDataCenter(contractMarket, contractCode, SubscribeType.INSTSTATUS)
                .removeExtraResponseListener(this).unSubscribeQuote();
        QuoteService.getInstance().unSubscribe(contractMarket, contractCode, quoteListener);
    }

    /**
     * Saves under the same keys that parseArgument and initBaseData read, so a restored bundle
     * rebuilds the same contract, line type and indicators.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("IS_RESTORE", true);
        outState.putString("CONTRACT_MARKET", contractMarket);
        outState.putString("CONTRACT_CODE", contractCode);
        outState.putString("CONTRACT_LINE_TYPE", lineType.value);
        outState.putString("INDEX_SUB_AVG1", subAvgIndex1);
        outState.putString("INDEX_SUB_AVG2", subAvgIndex2);
        outState.putString("INDEX_MAIN_KLINE", mainKlineIndex);
        outState.putString("INDEX_SUB_KLINE1", subKlineIndex1);
        outState.putString("INDEX_SUB_KLINE2", subKlineIndex2);
        outState.putInt("CONTRACT_POSITION", contractPosition);
        outState.putInt("VC_SCREEN_ORIENTATION", screenOrientationIntValue);
        outState.putBoolean("VC_QUOTE_GRADE_VIEW_EXPAND", showQuoteGradeView);
        outState.putParcelableArrayList("CONTRACT_LIST", contractList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        QuoteDataCenterFactory.clearCache();
    }

    /**
     * 处理参数
     */
    protected boolean initBaseData(Bundle data) {
        QuoteBean entity = ArrayUtils.getItem(contractList, contractPosition);
        boolean isNull = entity == null;
        String code = isNull ? (data == null ? null : data.getString("CONTRACT_CODE")) : entity.code;

        if (code != null && !TextUtils.isEmpty(code)) {
            // Case-insensitive substring match anywhere in the code, not only as a prefix.
            if (code.toLowerCase().contains("sh")) {
                contractMarket = Market.MARKET_SH.marketType;
                contractCode = Pattern.compile("[^0-9]").matcher(code).replaceAll("");
            } else if (code.toLowerCase().contains("sz")) {
                contractMarket = Market.MARKET_SZ.marketType;
                contractCode = Pattern.compile("[^0-9]").matcher(code).replaceAll("");
            } else {
                // For codes without sh/sz, the market comes from the same source as the code.
                String market = isNull ? (data == null ? null : data.getString("CONTRACT_MARKET")) : entity.market;
                contractMarket = market;
                contractCode = code;
            }

            if (TextUtils.isEmpty(contractMarket) || TextUtils.isEmpty(contractCode)) {
                return false;
            }

            contractName = isNull ? (data == null ? null : data.getString("CONTRACT_NAME")) : entity.name;
            LogHelper.d(contractName +" >>> "+ contractMarket + contractCode);
            // The sh/sz branches already assign marketType directly; this lowercases a market that
            // arrived as the uppercased SH or SZ type through the third branch.
            if (Market.MARKET_SH.marketType.toUpperCase().equals(contractMarket)
                    || Market.MARKET_SZ.marketType.toUpperCase().equals(contractMarket)) {
                contractMarket = contractMarket.toLowerCase();
            }
            return true;
        }
        return false;
    }

    /**
     * 处理初始化数据
     */
    protected void initParams() {
        // Stops when initBaseData left no code.
        if (TextUtils.isEmpty(contractCode)) {
            finishActivity();
            return;
        }
        isCommonStock = MarketUtil.isCommonStock(contractMarket, contractCode);// 是否现货
        isIndex = MarketUtil.isIndexStock(contractMarket, contractCode);// 是否是指数合约
        // Runs before the three empty checks below so that they only count VIP indexes this
        // contract can show.
        IndexConfigUtils.removeNonExistVipIndex(contractMarket, contractCode);

        vipStrategyMainShowEmpty = vipStrategyMainShowIsEmpty();
        vipStrategySubShowEmpty = vipStrategySubShowIsEmpty();
        vipTacticsShowEmpty = vipTacticsShowIsEmpty();

        // 1 when the stored number of sub charts is 2 (default 1), else 0. Slot 1 gets the flipped
        // value and slot 2 the value itself: with one sub chart they get 1 and 0, with two they
        // get 0 and 1.
        int isTwoSubAvg = 2 == PreferencesUtil.getInt(mContext, "show_sub_avg_num", 1) ? 1 : 0;
        subAvgIndex1 = IndexFactory.getDefaultIndexName(isTwoSubAvg ^ 1, mContext, subAvgIndex1, false, 2);
        subAvgIndex2 = IndexFactory.getDefaultIndexName(isTwoSubAvg, mContext, subAvgIndex2, false, 3);

        // Same scheme for K-line sub charts, but the default count is 2, so by default slot 1 gets
        // 0 and slot 2 gets 1. The main K-line slot always gets 0.
        int isTwoSubKline = 2 == PreferencesUtil.getInt(mContext, "show_sub_kline_num", 2) ? 1 : 0;
        mainKlineIndex = IndexFactory.getDefaultIndexName(0, mContext, mainKlineIndex, false, 6);
        subKlineIndex1 = IndexFactory.getDefaultIndexName(isTwoSubKline ^ 1, mContext, subKlineIndex1, false, 7);
        subKlineIndex2 = IndexFactory.getDefaultIndexName(isTwoSubKline, mContext, subKlineIndex2, false, 8);
        // Called after the indicator names are resolved so that subclasses see the final names.
        updateBaseInstData();
    }

    /**
     * Wraps for any other contract are dropped, such as those still arriving after a switch. For
     * one wrap carrying both parts, the static branch calls updateTimerAxis, which returns because
     * statistics is still null. The statistics branch then builds the axis.
     */
    @Override
    protected void updateQuoteWrap(QuoteWrap quoteWrap) {
        if (!isCurrentContract(quoteWrap.getExchangeID(), quoteWrap.getInstrumentID())) return;
        this.quoteWrap = quoteWrap;
        //处理静态数据
        if (staticData == null) {
            staticData = quoteWrap.staticData;
            // A name already taken from the arguments wins over the instrument name.
            contractName = TextUtils.isEmpty(contractName) ? staticData.getInstrumentName() : contractName;
            LogHelper.d(contractName+" staticData >>> 2 "+ quoteWrap.getExchangeID()+quoteWrap.getInstrumentID());
            updateStaticData();
            updateTimerAxis();
        }
        //处理统计数据
        if (statistics == null) {
            statistics = quoteWrap.statistics;
            LogHelper.d("statistics >>> "+ quoteWrap.getExchangeID()+quoteWrap.getInstrumentID());
            prePrice = (float) ProtoUtil.getPreSettlementOrClosePrice(statistics);
            tradingDay = statistics.getTradingDay();
            // Persists the trading day before subclasses handle statistics.
            PreferencesUtil.updateTradingDay(mContext, tradingDay);
            updateStatisticsData();
            updateTimerAxis();
        }
        //处理动态数据
        updateDynaData();
    }

    /**
     * 子类实现对其关心的数据更新处理
     */
    protected abstract void updateBaseInstData();

    protected abstract void updateStaticData();

    protected abstract void updateStatisticsData();

    protected abstract void updateDynaData();

    /**
     * Runs only when both static and statistics data exist and a trade time is present. Both days
     * are converted from seconds to milliseconds for Joda DateTime, and the time zone is cast to
     * int.
     */
    private void updateTimerAxis() {
        if (staticData == null || statistics == null) {
            return;
        }

        StaticOuterClass.TradeTime tradeTime = staticData.getTradetime();
        if (tradeTime == null)
            return;

        timerAxis = TimerAxis.buildTimerAxis((int) tradeTime.getTimezone(),
                new DateTime(statistics.getTradingDay() * 1000L),
                new DateTime(statistics.getPreTradingDay() * 1000L),
                tradeTime.getDurationList());

        // Building the axis is what starts the first chart fetch.
        subscriberCompleteCallback();
    }

    /* 图表数据*/
    @Override
    public void processSuccessResponse(String contractMarket, String contractCode, LineType lType, QueryType queryType, KlineServiceType kType) {
        // Responses can come off the UI thread, so hiding the progress bar and updating the chart
        // are both done on it.
        UIHandler.get().runOnUiThread(() -> {
            processProgressBar(false);
            updateChart(contractMarket, contractCode, lType, queryType, kType);
        });
    }

    protected abstract void updateChart(String contractMarket, String contractCode, LineType lType, QueryType queryType, KlineServiceType kType);

    @Override
    public void processErrorResponse(Throwable throwable, String contractMarket, String contractCode, LineType lType, QueryType queryType, KlineServiceType kType) {
        // Reads throwable, lType and queryType, so each is expected to be non-null.
        LogHelper.d("processErrorResponse : " + lType.value + " " + queryType.value + "  >>>  "+contractMarket+contractCode+ " >>> "+throwable.getMessage());
        processProgressBar(false);
    }

    /* 合约状态*/
    @Override
    public void processSuccessResponse(List<QuoteTradeData> list, List<Sysalarm.SysAlarm> systemAlarms, Inststatus.TypeInstStatus typeInstStatus, Service.SubType subType, String contractMarket, String contractCode) {
        // Only a non-null status replaces the stored one; trade lists and alarms are ignored here.
        if (typeInstStatus != null) {
            this.typeInstStatus = typeInstStatus;
            updateTypeInstStatusData();
        }
    }

    @Override
    public void processErrorResponse(Throwable throwable, String contractMarket, String contractCode) {

    }

    protected abstract void updateTypeInstStatusData();

    /**
     * The data center is swapped before fetching, so fetchNormal works on the current contract and
     * line type. The status is marked only afterwards.
     */
    protected void subscriberCompleteCallback() {
        switchQuoteDataCenter();
        fetchNormal();
        subscribeStatus = SubscribeStatus.SUBSCRIBE;
    }

    /**
     * Detaching the old center first stops responses for the previous contract or line type from
     * reaching this fragment. tradingDay, mainKlineIndex and lineType must already hold their new
     * values.
     */
    protected void switchQuoteDataCenter() {
        if (quoteDataCenter != null) {
            quoteDataCenter.unSubscribeQuote();
            quoteDataCenter.removeResponseListener(this);
        }
        quoteDataCenter = QuoteDataCenterFactory.getDataCenter(contractMarket, contractCode, lineType, klineServiceType)
                .withContext(mContext)
                .withTradingDay(tradingDay)
                .withMainKlineIndex(mainKlineIndex)
                .addResponseListener(this);
    }

    /**
     * Keeps the quoteDataCenter reference, so a later switchQuoteDataCenter unsubscribes it again
     * before replacing it.
     */
    public void stopRequestQuote() {
        removeCallbacks(hideProgressBarRunnable);
        removeCallbacks(showProgressBarRunnable);
        if (quoteDataCenter != null) {
            quoteDataCenter.unSubscribeQuote();
            quoteDataCenter.removeResponseListener(this);
        }
    }

    /**
     * Created lazily on first use and reused so that removeCallbacks can cancel the same
     * instances.
     */
    private Runnable showProgressBarRunnable;
    private Runnable hideProgressBarRunnable;

    protected void processProgressBar(boolean isLoadingData) {
        // Showing posts the show task and also queues hideProgressBarRunnable DELAY (3 s) later.
        // Each task is created the first time it is needed and is then reused. stopRequestQuote
        // removes both pending posts.
        if (isLoadingData) {
            if (showProgressBarRunnable == null) {
                showProgressBarRunnable = () -> ViewUtils.setVisibility(progressBar, View.VISIBLE);
            }
            if (hideProgressBarRunnable == null) {
                hideProgressBarRunnable = () -> ViewUtils.setVisibility(progressBar, View.GONE);
            }
            postDelayed(hideProgressBarRunnable, DELAY);
        } else {
            if (hideProgressBarRunnable == null) {
                hideProgressBarRunnable = () -> ViewUtils.setVisibility(progressBar, View.GONE);
            }
        }
        post(isLoadingData ? showProgressBarRunnable : hideProgressBarRunnable);
    }

    /**
     * Skipped while the fragment is not added or before a data center exists. The listener is
     * added again even though switchQuoteDataCenter already added it.
     */
    protected void fetchNormal() {
        if (!isInit()) return;

        if (quoteDataCenter == null) {
            return;
        }
        quoteDataCenter.addResponseListener(this);
        quoteDataCenter.fetchNormal();
        processProgressBar(true);
    }

    /**
     * Clearing staticData and statistics makes the next complete wrap for the new contract run the
     * static, statistics and time-axis steps again.
     */
    protected void resetParams() {
        contractMarket = null;
        contractCode = null;
        contractName = null;
        isIndex = false;
        staticData = null;
        statistics = null;
        quoteWrap = null;
    }

    /**
     * Both arguments must be non-empty and equal to the current market and code.
     */
    protected boolean isCurrentContract(String contractMarket, String contractCode) {
        return !TextUtils.isEmpty(contractMarket)
                && !TextUtils.isEmpty(contractCode)
                && TextUtils.equals(this.contractMarket, contractMarket)
                && TextUtils.equals(this.contractCode, contractCode);
    }

    /**
     * For avg line types the K-line service type is ignored. Every other line type must also match
     * klineServiceType.
     */
    protected boolean isCurrentQuote(String contractMarket, String contractCode, LineType lineType, KlineServiceType klineServiceType) {
        if (TextUtils.isEmpty(contractMarket) || TextUtils.isEmpty(contractCode) || lineType == null) {
            return false;
        }
        if (LineType.isAvg(lineType)) {
            return TextUtils.equals(this.contractMarket, contractMarket) && TextUtils.equals(this.contractCode, contractCode) && this.lineType == lineType;
        }
        return TextUtils.equals(this.contractMarket, contractMarket) && TextUtils.equals(this.contractCode, contractCode) && this.lineType == lineType && this.klineServiceType == klineServiceType;
    }

    /**
     * True when no main VIP index would show: those in the closed list (group 6) are skipped, and
     * "筹码轮盘" is also skipped unless the contract is a common stock. An empty list also gives true.
     * isCommonStock must be set first.
     */
    protected boolean vipStrategyMainShowIsEmpty() {
        List<String> closeKlineIndex = IndexFactory.getCloseKlineIndex(6, mContext);
        int mainVipIndexShowSize = 0;
        if (!ArrayUtils.isEmpty(IndexFactory.LIST_MAIN_VIP_INDEX)) {
            for (String index :
                    IndexFactory.LIST_MAIN_VIP_INDEX) {
                if (!closeKlineIndex.contains(index) && !("筹码轮盘".equals(index) && !isCommonStock))
                    mainVipIndexShowSize++;
            }
        }
        return mainVipIndexShowSize == 0;
    }

    /**
     * Same count for sub-chart VIP indexes against the group 6 closed list, without the stock
     * exception.
     */
    protected boolean vipStrategySubShowIsEmpty() {
        List<String> closeKlineIndex = IndexFactory.getCloseKlineIndex(6, mContext);
        int subVipIndexShowSize = 0;
        if (!ArrayUtils.isEmpty(IndexFactory.LIST_SUB_VIP_INDEX)) {
            for (String index :
                    IndexFactory.LIST_SUB_VIP_INDEX) {
                if (!closeKlineIndex.contains(index))
                    subVipIndexShowSize++;
            }
        }
        return subVipIndexShowSize == 0;
    }

    /**
     * Same count for tactics indexes against the group 9 closed list.
     */
    protected boolean vipTacticsShowIsEmpty() {
        List<String> closeKlineIndex = IndexFactory.getCloseKlineIndex(9, mContext);
        int vipTacticsShowSize = 0;
        if (!ArrayUtils.isEmpty(IndexFactory.LIST_TACTICS_INDEX)) {
            for (String index :
                    IndexFactory.LIST_TACTICS_INDEX) {
                if (!closeKlineIndex.contains(index))
                    vipTacticsShowSize++;
            }
        }
        return vipTacticsShowSize == 0;
    }

    /**
     * The fragment counts as ready only while it is added to an activity.
     */
    protected boolean isInit() {
        return isAdded();
    }
}
