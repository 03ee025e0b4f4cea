/*
 * Base view for quote charts: it inflates a subclass layout, listens for pushed quotes for one
 * market and contract, and turns them into chart data requests. Pushed quotes are posted to the UI
 * thread and filtered to the current contract. The first static and statistics data build the
 * trading-time axis, which then creates a QuoteDataCenter and asks it for normal data. Responses
 * return through the IResponseListener callbacks, which hide the progress bar and hand off to
 * updateChart or a network reminder. Subclasses supply the layout, view binding and argument
 * parsing, plus optional hooks for static, statistics, dynamic and chart updates.
 */
package com.nortevio.chart.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.nortevio.base.utils.LogHelper;
import com.nortevio.base.utils.ViewUtils;
import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.dataCenter.QuoteDataCenter;
import com.nortevio.chart.dataCenter.QuoteDataCenterFactory;
import com.nortevio.chart.interfaces.IResponseListener;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QueryType;
import com.nortevio.chart.model.SubscribeStatus;
import com.nortevio.chart.model.TimerAxis;
import com.nortevio.chart.util.PreferencesUtil;
import com.alvelor.quote.StaticOuterClass;
import com.alvelor.quote.StatisticsOuterClass;
import com.obnoria.quoteqas.service.AbstractQuoteListener;
import com.obnoria.quoteqas.service.IQuoteListener;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.service.QuoteWrap;
import com.obnoria.quoteqas.util.ProtoUtil;

import org.joda.time.DateTime;

public abstract class AbsChartView extends FrameLayout implements IResponseListener {
    /**
     * Uses the runtime class name, so logs name the concrete subclass.
     */
    protected final String TAG = getClass().getSimpleName();
    protected final int decimalDigits = 2;
    public String contractCode, market;
    public SubscribeStatus subscribeStatus = SubscribeStatus.UNSUBSCRIBE;
    public String contractName = null;
    protected Context mContext;
    protected RelativeLayout rlNetRemind;
    protected ProgressBar progressBar;
    protected Runnable showProgressBarRunnable;
    protected Runnable hideProgressBarRunnable;
    protected float latestPrice;
    protected float prePrice;
    protected long tradingDay;
    protected StaticOuterClass.Static staticData;
    protected StatisticsOuterClass.Statistics statistics;
    protected QuoteWrap quoteWrap;
    protected QuoteDataCenter quoteDataCenter;
    protected TimerAxis timerAxis;
    protected LineType lineType = LineType.avg;
    protected KlineServiceType klineServiceType = KlineServiceType.Def_KlineServiceType;
    protected ViewStub stubNetReminder;
    protected boolean clickable;
    protected boolean isCommonStock;
    protected OnChartClickListener listener;
    /**
     * Quotes whose isDataComplete is false are dropped; complete ones are handled on the UI thread
     * through post.
     */
    public IQuoteListener quoteListener = new AbstractQuoteListener() {
        @Override
        public void onReceive(QuoteWrap quoteWrap) {
            if (quoteWrap.isDataComplete())
                post(() -> {
                    updateQuoteWrap(quoteWrap);
                });
        }
    };

    public AbsChartView(Context context) {
        this(context, null);
    }

    public AbsChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbsChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // init runs inside the constructor, so the subclass overrides it calls execute before the
        // subclass's own field initializers have run.
        init();
    }


    private void init() {
        // Attaches the inflated layout as children of this FrameLayout, then lets the subclass
        // bind views before reading its arguments.
        View rootView = LayoutInflater.from(mContext).inflate(getFragLayoutId(), this);
        stepAllViews(rootView);
        parseArgument();
    }

    protected abstract int getFragLayoutId();

    protected abstract void parseArgument();

    protected abstract void stepAllViews(View rootView);

    /**
     * Setting any listener, even null, marks the chart clickable.
     */
    public void setListener(OnChartClickListener listener) {
        this.clickable = true;
        this.listener = listener;
    }

    public interface OnChartClickListener {
        boolean onClick(View view);
    }

    protected void updateStaticData() {
    }

    protected void updateQuoteWrap(QuoteWrap quoteWrap) {
        // Drops quotes for other contracts, including ones with an empty market or code.
        if (!isCurrentContract(quoteWrap.getExchangeID(), quoteWrap.getInstrumentID()))
            return;
        this.quoteWrap = quoteWrap;
        // Static data is captured from the first matching quote only; a contract name set
        // beforehand is kept over the instrument name.
        if (staticData == null) {
            this.staticData = quoteWrap.staticData;
            this.contractName = TextUtils.isEmpty(contractName) ? staticData.getInstrumentName() : contractName;
            updateStaticData();
            updateTimerAxis();
        }
        // tradingDay is assigned before updateTimerAxis because switchQuoteDataCenter passes it to
        // the new data center.
        if (statistics == null) {
            statistics = quoteWrap.statistics;
            prePrice = (float) ProtoUtil.getPreSettlementOrClosePrice(statistics);
            tradingDay = statistics.getTradingDay();
            PreferencesUtil.updateTradingDay(mContext, tradingDay);
            updateStatisticsData();
            updateTimerAxis();
        }
        latestPrice = quoteWrap.getLastPrice().floatValue();
        updateDynaData();
    }


    protected void updateStatisticsData() {

    }

    protected void updateDynaData() {

    }

    /**
     * Does nothing until both staticData and statistics are present, so the axis and data center
     * are set up in the call that supplies the second of them; trading days are in seconds and are
     * scaled to milliseconds for DateTime.
     */
    private void updateTimerAxis() {
        if (staticData == null || statistics == null) {
            return;
        }
        StaticOuterClass.TradeTime tradetime = staticData.getTradetime();
        if (tradetime == null) {
            return;
        }
        timerAxis = TimerAxis.buildTimerAxis((int) tradetime.getTimezone(),
                new DateTime(statistics.getTradingDay() * 1000L),
                new DateTime(statistics.getPreTradingDay() * 1000L),
                tradetime.getDurationList());

        subscriberCompleteCallback();
    }

    /**
     * Replaces the data center before fetching, then marks the view subscribed even when
     * fetchNormal skipped the request because the view is hidden.
     */
    protected void subscriberCompleteCallback() {
        switchQuoteDataCenter();
        fetchNormal();
        subscribeStatus = SubscribeStatus.SUBSCRIBE;
    }

    protected void fetchNormal() {
        // Requests are made only while the view is shown; the progress bar is posted visible
        // before the fetch starts.
        if (isShown() && quoteDataCenter != null) {
            processProgressBar(true);
            if (quoteDataCenter != null) {
                quoteDataCenter.addResponseListener(this);
                quoteDataCenter.fetchNormal();
            }
        }
    }

    protected void switchQuoteDataCenter() {
        // Detaches the previous center first so its subscription and this listener do not outlive
        // the switch.
        if (quoteDataCenter != null) {
            quoteDataCenter.unSubscribeQuote();
            quoteDataCenter.removeResponseListener(this);
        }
        // The new center is built from the current market, contract, line type and kline service
        // type.
        this.quoteDataCenter = QuoteDataCenterFactory
                .getDataCenter(market, contractCode, lineType, klineServiceType)
                .withContext(mContext)
                .withTradingDay(tradingDay)
                .addResponseListener(this);
    }

    protected void processProgressBar(boolean isShow) {
        // Each runnable is created once and reused, which lets stopRequestQuote cancel a pending
        // show with removeCallbacks on the same instance.
        if (isShow) {
            if (showProgressBarRunnable == null) {
                showProgressBarRunnable = () ->
                        ViewUtils.setVisibility(progressBar, VISIBLE);
            }
        } else {
            if (hideProgressBarRunnable == null) {
                hideProgressBarRunnable = () ->
                        ViewUtils.setVisibility(progressBar, GONE);
            }
        }
        post(isShow ? showProgressBarRunnable : hideProgressBarRunnable);
    }

    public void pause() {

    }

    public void resume() {

    }

    public void subscribeQuote() {
        // Without both market and contractCode nothing is registered with QuoteService.
        if (!TextUtils.isEmpty(contractCode) && !TextUtils.isEmpty(market)) {
            QuoteService.getInstance().subscribe(market, contractCode, quoteListener);
        }
    }

    public void unSubscribeQuote() {
        if (!TextUtils.isEmpty(contractCode) && !TextUtils.isEmpty(market)) {
            QuoteService.getInstance().unSubscribe(market, contractCode, quoteListener);
        }

    }

    /**
     * Cancels only a pending show of the progress bar and detaches from the data center, but keeps
     * the reference, unlike destroy.
     */
    protected void stopRequestQuote() {
        if (showProgressBarRunnable != null) {
            removeCallbacks(showProgressBarRunnable);
        }
        if (quoteDataCenter != null) {
            quoteDataCenter.unSubscribeQuote();
            quoteDataCenter.removeResponseListener(this);
        }
    }

    /**
     * Stops pushed quotes and releases the data center; afterwards fetchNormal does nothing until
     * a new center is created.
     */
    public void destroy() {
        unSubscribeQuote();
        if (quoteDataCenter != null) {
            quoteDataCenter.unSubscribeQuote();
            quoteDataCenter.removeResponseListener(this);
            quoteDataCenter = null;
        }
    }

    protected boolean isNetworkException(Throwable throwable) {
        // Compares the simple class name, so subclasses such as SocketTimeoutException still count
        // as network exceptions; only an exact InterruptedIOException is excluded.
        return (!throwable.getClass().getSimpleName().equals("InterruptedIOException"));
    }

    @Override
    public void processSuccessResponse(String contractMarket, String contractCode, LineType lineType, QueryType queryType, KlineServiceType klineServiceType) {
        // Hides the progress bar before the subclass redraws in updateChart.
        processProgressBar(false);
        updateChart(contractMarket, contractCode, lineType, queryType);
    }

    @Override
    public void processErrorResponse(Throwable throwable, String contractMarket, String contractCode, LineType lineType, QueryType queryType, KlineServiceType klineServiceType) {
        LogHelper.d(TAG + " processErrorResponse : " + lineType.value + " " + queryType.value + " >>> " + throwable.getMessage());
        processProgressBar(false);
        showNetRemindIfNeed(queryType, throwable);
    }

    protected void updateChart(String contractMarket, String contractCode, LineType lineType, QueryType queryType) {
    }


    protected void showNetRemindIfNeed(QueryType queryType, Throwable throwable) {
        if (queryType == QueryType.NORMAL) {
            post(() -> {
                if (!isShown()) return;
            });
        } else {
            // For non-normal queries a toast is shown only while the view is visible and the error
            // counts as a network exception.
            if (!isShown() || !isNetworkException(throwable)) return;
            post(() -> {
                if (mContext == null) return;
                Toast.makeText(mContext, "网络较慢，请稍候...", Toast.LENGTH_SHORT).show();
            });
        }
    }

    /**
     * Empty arguments never match, even if this view's own market and code are empty too.
     */
    protected boolean isCurrentContract(String market, String contractCode) {
        return !TextUtils.isEmpty(market) && !TextUtils.isEmpty(contractCode)
                && TextUtils.equals(this.market, market)
                && TextUtils.equals(this.contractCode, contractCode);
    }

    /**
     * Like isCurrentContract but also requires a non-null line type equal to the view's current
     * one.
     */
    protected boolean isCurrentQuoteWithLineType(String contractMarket, String contractCode, LineType lineType) {
        return !TextUtils.isEmpty(contractMarket) && !TextUtils.isEmpty(contractCode)
                && lineType != null && TextUtils.equals(this.market, contractMarket)
                && TextUtils.equals(this.contractCode, contractCode)
                && this.lineType == lineType;
    }
}
