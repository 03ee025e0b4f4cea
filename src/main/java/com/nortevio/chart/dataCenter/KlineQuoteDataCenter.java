/*
 * Loads candlestick bars over the network, merges them into the shared per-contract
 * QuoteDataProvider cache, and then turns on live push updates. getRequestObservable drives each
 * load: fetchHistoryData picks the time window from what the cache already holds, and the
 * inherited updateQuoteDataCache merges the reply. For daily bars, fetchGoldBsData makes a second
 * request, and updateGoldBsDataCache merges its result before listeners are told. For one load,
 * listeners are notified either directly or only after that second request ends, never both. The
 * canFetchHistory flag is cleared while a history load runs and set again when its reply or error
 * arrives.
 */
package com.nortevio.chart.dataCenter;

import android.text.format.DateUtils;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.api.QuoteApiFactory;
import com.nortevio.chart.api.QuoteSubscribeHelper;
import com.nortevio.chart.dataProvider.GoldBsDataProvider;
import com.nortevio.chart.dataProvider.GoldBsProviderFactory;
import com.nortevio.chart.dataProvider.QuoteDataProvider;
import com.nortevio.chart.dataProvider.QuoteDataProviderFactory;
import com.nortevio.chart.interfaces.IResponseListener;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QueryType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.util.ChartHelper;
import com.nortevio.data.javabean.Parameter;
import com.nortevio.data.javabean.helper.PostParamBuilder;
import com.nortevio.data.quote.GoldBsData;
import com.nortevio.data.quote.HistoryKlineResult;
import com.nortevio.data.quote.KlineData;
import com.alvelor.quote.Service;
import com.obnoria.quoteqas.tcpimpl.QuoteProxy;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * data center
 * 负责从服务器获取数据，更新缓存，返回数据给chartView
 */
public class KlineQuoteDataCenter extends QuoteDataCenter {
    /**
     * Passed as the count argument of every history query made by fetchHistoryData.
     */
    private final static int KLINE_DEF_NUM = -300;

     /**
      * Package-private, so callers outside this package go through QuoteDataCenterFactory, which
      * caches one instance per market, code, line type and service type.
      */
     KlineQuoteDataCenter(String contractMarket, String contractCode, LineType lineType, KlineServiceType klineServiceType) {
        super(contractMarket, contractCode, lineType, klineServiceType);
    }

    /**
     * 获取数据
     * 日K线且已有数据时查询贵金属状态，非历史查询时启动订阅报价
     */
    @Override
    protected void getRequestObservable(final QueryType queryType) {
        // Blocks further history loads until this one answers; the flag is restored in doOnNext or
        // in onError.
        if (queryType == QueryType.HISTORY) {
            setFetchHistory(false);
        }
        final QuoteDataProvider mQuoteDataProvider = QuoteDataProviderFactory.getDataProvider(contractMarket, contractCode, lineType, klineServiceType);
        // Picks the merge mode once, before the reply can change whether the cache is empty: a
        // history query prepends, a normal query on an empty cache fills it, and a normal query on
        // a filled cache is merged as newer data (FUTURE).
        final QueryType realQueryType = queryType == QueryType.HISTORY ? QueryType.HISTORY : (mQuoteDataProvider.isEmpty() ? QueryType.NORMAL : QueryType.FUTURE);

        // fetchHistoryData gets the original queryType, so a normal load on a filled cache asks
        // only for bars from the last cached time onward.
        Observable.create(e -> e.onNext(true))
                .flatMap((o) -> fetchHistoryData(queryType))
                .doOnNext(responseKline -> {
                    if(queryType == QueryType.HISTORY){
                        setFetchHistory(true);
                    }
                    // Throwing here routes a failed reply to onError, where each listener gets
                    // processErrorResponse.
                    if (!responseKline.isSuccess()) {
                        throw new Exception("fetchHistoryData responseKline.getResult() : " + responseKline.msg);
                    }

                    List<QuoteData> responseDataList = ChartHelper.toQuoteDataListByKlineData(responseKline.data);
                    updateQuoteDataCache(responseDataList, realQueryType);
                    // The emptiness check runs after the merge, so a daily line skips the gold
                    // request only when the reply added nothing to an empty cache; otherwise
                    // fetchGoldBsData does the notifying once the gold data is in.
                    if (lineType == LineType.k1d && !mQuoteDataProvider.isEmpty())// if not empty daily k line
                        fetchGoldBsData(mQuoteDataProvider, queryType);
                    else {
                        // Iterating a copy lets a listener add or remove listeners inside its
                        // callback without a ConcurrentModificationException.
                        for (IResponseListener responseListener : new ArrayList<>(responseListeners)) {
                            responseListener.processSuccessResponse(contractMarket, contractCode, lineType, queryType, klineServiceType);
                        }
                    }
                    //subscribe
                    if (realQueryType != QueryType.HISTORY)
                        subscribeQuote();
                })
                .subscribe(new Observer<HistoryKlineResult<List<KlineData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(HistoryKlineResult<List<KlineData>> listHistoryKlineResult) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Re-enables history loads even when the failure came before any reply
                        // arrived. Errors report realQueryType, while successes report the
                        // original queryType.
                        setFetchHistory(true);
                        e.printStackTrace();
                        for (IResponseListener responseListener : new ArrayList<>(responseListeners)) {
                            responseListener.processErrorResponse(e, contractMarket, contractCode, lineType, realQueryType, klineServiceType);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 查询贵金属状态
     */
    private Disposable fetchGoldBsData(final QuoteDataProvider quoteDataProvider, final QueryType queryType) {
        //goldBs data
        final GoldBsDataProvider mGoldBsDataProvider = GoldBsProviderFactory.getDataProvider(contractMarket, contractCode, lineType);
        //data Adjacent time
        int dataAdjacentTimeShort = 60 * lineType.minutesOfAdjacentData;
        //query data start time
        long startTime = quoteDataProvider.getFirstDataTimeShort(lineType) - dataAdjacentTimeShort;
        //query data end time
        long endTime = queryType == QueryType.HISTORY ? mGoldBsDataProvider.getFirstDataTimeShort() : quoteDataProvider.getLastDataTimeShort(lineType) + dataAdjacentTimeShort;
        //build query body
        Parameter.GoldBsRequestBody body = PostParamBuilder.buildGoldBsRequestBody(contractMarket, contractCode, startTime, endTime);
        //query
        return ApiFactory.getValuedInfoApi().queryGoldBsData(body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .map((listValueInfoResult) -> {
                    // The request window runs from one bar interval before the first cached bar
                    // (60 × minutesOfAdjacentData seconds, e.g. 5 minutes gives 300). It ends one
                    // interval after the last cached bar, or for history at the gold cache's first
                    // time. A reply flagged unsuccessful is thrown here so it lands in the error
                    // handler.
                    if (!listValueInfoResult.isSuccess()) {
                        throw new RuntimeException(listValueInfoResult.Msg);
                    }
                    return listValueInfoResult.Data;
                })
                .subscribe(goldBsData -> {
                    // Merged with the original queryType, so NORMAL only fills an empty gold cache
                    // and HISTORY prepends older days.
                    updateGoldBsDataCache(goldBsData, queryType);
                    for (IResponseListener responseListener : new ArrayList<>(responseListeners)) {
                        responseListener.processSuccessResponse(contractMarket, contractCode, lineType, queryType, klineServiceType);
                    }
                }, throwable -> {
                    // A failed gold request still reports success, so the bars already merged get
                    // drawn without the gold data.
                    for (IResponseListener responseListener : new ArrayList<>(responseListeners)) {
                        responseListener.processSuccessResponse(contractMarket, contractCode, lineType, queryType, klineServiceType);
                    }
                });
    }

    /**
     * 查询历史数据
     * @param queryType 类型
     */
    private Observable<HistoryKlineResult<List<KlineData>>> fetchHistoryData(final QueryType queryType) {
        final QuoteDataProvider mQuoteDataProvider = QuoteDataProviderFactory.getDataProvider(contractMarket, contractCode, lineType, klineServiceType);

        long startTime;
        long endTime;
        // History asks for everything from 0 up to the first cached bar's time, bounded by the
        // KLINE_DEF_NUM count.
        if (queryType == QueryType.HISTORY) {
            startTime = 0L;
            endTime = mQuoteDataProvider.getFirstDataTimeShort(lineType);
        } else {
            // Starts at the last cached bar, so that bar comes back again and the FUTURE merge
            // replaces it with the fresh copy.
            startTime = mQuoteDataProvider.getLastDataTimeShort(lineType);
            // The end is the later of start + 60 seconds and a target in seconds. Where
            // LineType.isRZYJN holds, the target is the start of tomorrow. Otherwise it is now
            // plus one minute floored to a whole minute: 10:30:45 becomes 10:31:45, division gives
            // a minute count, and times 60 gives 10:31:00. The max keeps the window at least one
            // minute wide when the cache already reaches past the target.
            endTime = Math.max(startTime + 60L, LineType.isRZYJN(lineType) ?
                    (DateTime.now().withTimeAtStartOfDay().plusDays(1).getMillis() / DateUtils.SECOND_IN_MILLIS) : (60 * (DateTime.now().plusMinutes(1).getMillis() / DateUtils.MINUTE_IN_MILLIS)));
        }
        // The period name is sent with klineServiceType.type to choose which series the query
        // reads.
        Service.PeriodType periodType = LineType.getPeriodType(lineType);
        // The request runs on the io scheduler and its result is delivered on computation, so
        // doOnNext and the cache merge run off the calling thread.
        return QuoteApiFactory .getQuoteHistoryApi().queryNonFutureHistoryKlineData(contractMarket, contractCode, klineServiceType.type, periodType.name(), startTime, endTime, KLINE_DEF_NUM).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation());
    }

    /**
     * 订阅报价
     */
    @Override
    public void subscribeQuote() {
        // The packet listener is registered before SubOn is sent, so the first pushes have a
        // receiver.
        QuoteProxy.getInstance().addListener(quotePacketListener);
        QuoteSubscribeHelper.subscribeKline(Service.SubType.SubOn, contractMarket, contractCode, lineType, klineServiceType);
    }

    /**
     * 取消订阅
     */
    @Override
    public void unSubscribeQuote() {
        // SubOff goes out before the listener is removed; a SubOff reply that still arrives is
        // ignored by processReceiverPacket.
        QuoteSubscribeHelper.subscribeKline(Service.SubType.SubOff, contractMarket, contractCode, lineType, klineServiceType);
        QuoteProxy.getInstance().removeListener(quotePacketListener);
    }

    /**
     * 更新贵金属状态
     * @param quoteDataList 报价数据
     * @param queryType 类型
     */
    private synchronized void updateGoldBsDataCache(List<GoldBsData> quoteDataList, QueryType queryType) {
        if (ArrayUtils.isEmpty(quoteDataList)) {
            return;
        }
        GoldBsDataProvider mGoldBsDataProvider = GoldBsProviderFactory.getDataProvider(contractMarket, contractCode, lineType);


        // FUTURE replies leave the gold cache unchanged.
        switch (queryType) {
            case FUTURE:
                break;
            case HISTORY:
                // Uses the same backwards scan as the HISTORY case of updateQuoteDataCache, keyed
                // on TradeDay. With a cached first day of 20 and reply days [17,18,19,20,21],
                // index 2 is the last day before 20, so [17,18,19] is prepended. An empty gold
                // cache leaves the index at -1 and prepends nothing.
                int insertIndex = -1;
                for (int i = quoteDataList.size() - 1; i >= 0; i--) {
                    GoldBsData firstData = mGoldBsDataProvider.getFirstData();
                    if (firstData == null) {
                        break;
                    }
                    GoldBsData data = quoteDataList.get(i);
                    if (data.TradeDay < firstData.TradeDay) {
                        insertIndex = i;
                        break;
                    }
                }
                mGoldBsDataProvider.preAppend(quoteDataList.subList(0, insertIndex + 1));
                break;
            case NORMAL:
                // NORMAL only seeds an empty gold cache; later normal loads leave it as it is.
                if (mGoldBsDataProvider.isEmpty()) {
                    mGoldBsDataProvider.setQuoteDataList(quoteDataList);
                }
                break;
        }
    }
}
