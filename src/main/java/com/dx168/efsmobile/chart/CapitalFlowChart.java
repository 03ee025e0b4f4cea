/*
 * Draws a line of main-capital net inflow for one instrument, matched to its intraday quotes.
 * start() stores the instrument, cancels any pending capital-flow request and subscribes to
 * quotes. When the base completion callback fires, this class drops the quote subscription and
 * first fetches capital-flow records. Only after a successful, non-empty result does it run the
 * base completion through fetchQuote, so the quote data is loaded while the flow records are
 * already held. updateChart then keeps only the quotes whose timestamp matches a flow record, sets
 * each one's net inflow and draws the line. Errors from the flow request are ignored.
 */
package com.dx168.efsmobile.chart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewStub;
import android.widget.ProgressBar;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.api.QuoteApiFactory;
import com.nortevio.chart.dataProvider.QuoteDataProviderFactory;
import com.nortevio.chart.model.DataEntry;
import com.nortevio.chart.model.LineChartData;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QueryType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.view.AbsChartView;
import com.nortevio.data.javabean.Result;
import com.nortevio.data.quote.CapitalFlowData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.chart.view.CapitalFlowChartView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CapitalFlowChart extends AbsChartView {
    private CapitalFlowChartView capitalFlowChartView;
    private List<CapitalFlowData> capitalFlowDataList;
    /**
     * Set in onSubscribe of the flow request so that start(), stop() and a new completion callback
     * can cancel it.
     */
    private Disposable capitalFlowDisposable;

    public CapitalFlowChart(Context context) {
        this(context, null);
    }

    public CapitalFlowChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CapitalFlowChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void stepAllViews(View layView) {
        progressBar = (ProgressBar) layView.findViewById(R.id.pb_chart);
        stubNetReminder = (ViewStub) layView.findViewById(R.id.stub_net_reminder);

        capitalFlowChartView = (CapitalFlowChartView) layView.findViewById(R.id.capitalFlowChartView);
    }

    protected void parseArgument() {

    }

    protected int getFragLayoutId() {
        return R.layout.lay_capitalflow_chart;
    }

    /**
     * No empty check is made on market or code, and the quote subscription starts right away.
     */
    public void start(String market, String contractCode) {
        this.market = market;
        this.contractCode = contractCode;
        disposeCapitalFlow();

        subscribeQuote();
    }

    public void stop() {
        stopRequestQuote();
        disposeCapitalFlow();
    }

    @Override
    public void subscriberCompleteCallback() {
        unSubscribeQuote();
        disposeCapitalFlow();

        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                emitter.onNext(true);
            }
        }).flatMap(new Function<Boolean, Observable<Result<List<CapitalFlowData>>>>() {
            @Override
            public Observable<Result<List<CapitalFlowData>>> apply(Boolean aBoolean) throws Exception {
                return fetchCapitalFlow();
            }
        }).map(new Function<Result<List<CapitalFlowData>>, List<CapitalFlowData>>() {
            @Override
            public List<CapitalFlowData> apply(Result<List<CapitalFlowData>> capitalFlowDataResult) throws Exception {
                // A non-success result turns into an error, and the empty onError drops it, so no
                // quote fetch follows.
                if(!capitalFlowDataResult.isSuccess()){
                    throw new RuntimeException(capitalFlowDataResult.errorMsg);
                }
                return capitalFlowDataResult.datas;
            }
        }).subscribe(new Observer<List<CapitalFlowData>>() {

            @Override
            public void onSubscribe(Disposable d) {
                capitalFlowDisposable = d;
            }

            @Override
            public void onNext(List<CapitalFlowData> capitalFlowDatas) {
                // An empty list leaves capitalFlowDataList and the chart as they were and skips
                // the quote fetch.
                if(ArrayUtils.isEmpty(capitalFlowDatas)){
                    return;
                }
                capitalFlowDataList = capitalFlowDatas;
                fetchQuote();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void fetchQuote() {
        // Calls the base completion directly, skipping this class's override. Because the flow
        // request is observed on the computation scheduler, it runs on that thread.
        super.subscriberCompleteCallback();
    }

    private Observable<Result<List<CapitalFlowData>>> fetchCapitalFlow() {
        return QuoteApiFactory.getQuoteValueAddedApi()
                .queryCapitalFlow(market, contractCode)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation());
    }

    private void disposeCapitalFlow() {
        // Disposes only a live request, then clears the reference either way so a later check
        // cannot find a stale handle.
        if (capitalFlowDisposable != null && !capitalFlowDisposable.isDisposed()) {
            capitalFlowDisposable.dispose();
        }
        capitalFlowDisposable = null;
    }

    @Override
    public synchronized void updateChart(String marketCode, String contractCode, LineType lineType, QueryType queryType) {
        stopRequestQuote();

        List<QuoteData> quoteDataList = QuoteDataProviderFactory.getDataProvider(marketCode, contractCode, lineType, klineServiceType).getQuoteDataList();
        if(ArrayUtils.isEmpty(quoteDataList)) {
            return;
        }

        // The list is a shallow copy, so removals do not change the provider's list, but the
        // QuoteData objects inside are shared and get modified below.
        List<QuoteData> newQuoteDataList = new ArrayList<>(quoteDataList);
        List<QuoteData> needRemovedQuoteDatas = new ArrayList<>();

        // If no flow records are held, no filtering happens and every quote is drawn.
        if (!ArrayUtils.isEmpty(capitalFlowDataList)) {

            for (QuoteData quoteData : newQuoteDataList) {
                // A quote with no flow record of the same second is removed. Each quote checks the
                // flow list in turn, so the cost grows with the product of the two sizes.
                boolean isRemoved = true;

                for (CapitalFlowData capitalFlowData : capitalFlowDataList) {
                    // Quote times are in milliseconds and flow times in seconds, so 90500 ms
                    // matches Time 90.
                    if (quoteData.getTime().getMillis() / 1000 == capitalFlowData.Time) {
                        // Main net inflow is the big plus extra-big inflows minus the big plus
                        // extra-big outflows; for example 500 + 300 - 200 - 100 = 500.
                        quoteData.setMainNetInFlow(capitalFlowData.FlowInBigCapital + capitalFlowData.FlowInExtraBigCapital - capitalFlowData.FlowOutBigCapital - capitalFlowData.FlowOutExtraBigCapital);
                        quoteData.setPrePrice(prePrice);
                        isRemoved = false;
                        break;
                    }
                }
                if (isRemoved) {
                    needRemovedQuoteDatas.add(quoteData);
                }
            }
        }

        if (!needRemovedQuoteDatas.isEmpty()) {
            newQuoteDataList.removeAll(needRemovedQuoteDatas);
        }
        // The filtered quotes and prePrice are turned into the line data that is drawn.
        LineChartData<DataEntry> chartData = ChartConvertHelper.createCapitalFlowLineData(newQuoteDataList, prePrice);
        capitalFlowChartView.setData(chartData);
    }
}
