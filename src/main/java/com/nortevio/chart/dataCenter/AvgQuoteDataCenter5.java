/*
 * Loads a five-day average chart, then hands it to the live stream. If the cached provider is
 * empty, earlier minute history is fetched, joined to the cached last point, converted and stored,
 * and the pre-close statistics are fetched after it. Otherwise only the statistics are fetched.
 * The statistics give up to four trading days plus the current one and set the provider's pre
 * price. Listeners are then told of success, and the parent's request subscribes to live pushes.
 * Any failure goes to the listeners' error callback instead, and no subscription is made.
 */
package com.nortevio.chart.dataCenter;

import android.text.format.DateUtils;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.api.QuoteApiFactory;
import com.nortevio.chart.dataProvider.QuoteDataProvider;
import com.nortevio.chart.dataProvider.QuoteDataProviderFactory;
import com.nortevio.chart.interfaces.IResponseListener;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QueryType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.util.ChartHelper;
import com.nortevio.data.quote.HistoryAvgResult;
import com.nortevio.data.quote.HistoryStatisticsResult;
import com.nortevio.data.quote.MinData;
import com.nortevio.data.quote.StatisticsData;
import com.obnoria.quoteqas.util.ProtoUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class AvgQuoteDataCenter5 extends AvgQuoteDataCenter {

    AvgQuoteDataCenter5(String contractMarket, String contractCode, LineType lineType) {
        super(contractMarket, contractCode, lineType);

    }

    @Override
    protected void getRequestObservable(final QueryType queryType) {
        // Filled in doOnNext from the statistics response, kept in ascending day order, then
        // handed to the provider.
        final List<Long> days = new ArrayList<>();
        final QuoteDataProvider dataProvider = QuoteDataProviderFactory.getDataProvider(contractMarket, contractCode, lineType, klineServiceType);
        Observable<HistoryStatisticsResult<List<StatisticsData>>> base;
        // With nothing cached the history must be loaded first; the statistics request is chained
        // after it with flatMap, so the cache is filled before trading days are set.
        if (dataProvider.isEmpty()) {
            base = Observable.create(e -> e.onNext(true))
                    .flatMap(aBoolean -> fetchAvg5dHistoryData(contractMarket, contractCode))
                    .flatMap(new Function<HistoryAvgResult<List<MinData>, List<StatisticsData>>, Observable<HistoryStatisticsResult<List<StatisticsData>>>>() {

                        @Override
                        public Observable<HistoryStatisticsResult<List<StatisticsData>>> apply(HistoryAvgResult<List<MinData>, List<StatisticsData>> listListHistoryAvgResult) throws Exception {
                            // Throwing here ends the chain in onError, so listeners get
                            // processErrorResponse and the live subscription is skipped.
                            if (!listListHistoryAvgResult.isSuccess()) {
                                throw new Exception("历史四日 responseMin.getResult() : " + listListHistoryAvgResult.msg);
                            } else {
                                List<MinData> mindatas = listListHistoryAvgResult.data;

                                QuoteData lastData = dataProvider.getLastData();
                                long totalVolume = 0;
                                long lastTradingDay = 0;
                                float prePrice = 0;
                                MinData firstMinData = ArrayUtils.getFirstData(mindatas);

                                if (lastData != null && lastData.getTime() != null && firstMinData != null) {
                                    // Both sides are compared in seconds. For example, a cached
                                    // last point at 1700000000000 ms gives 1700000000; if the
                                    // first history minute has that time, the two would overlap.
                                    // The history then continues from the point before it.
                                    if (lastData.getTime().getMillis() / DateUtils.SECOND_IN_MILLIS == firstMinData.getTime()) {//相等代表需要合并，取倒数第二个值
                                        lastData = dataProvider.getPreLastData();
                                    }

                                    if (lastData != null) {
                                        totalVolume = lastData.getTotalVolume();
                                        prePrice = lastData.getClose();
                                        lastTradingDay = lastData.getTradingDay().getMillis() / DateUtils.SECOND_IN_MILLIS;
                                    }
                                }

                                // With no usable cached point, prePrice, totalVolume and
                                // lastTradingDay stay 0 and the history is converted from zero.
                                List<QuoteData> datas = ChartHelper.toQuoteDataListByMinData(mindatas, true, prePrice, totalVolume, lastTradingDay, 0);

                                QuoteData endData = ArrayUtils.getLastData(datas);

                                // This is the last converted point's value, or 0 when the history
                                // converts to nothing.
                                totalVolume4 = endData != null ? endData.getTotalVolume4() : 0;

                                updateQuoteDataCache(datas, queryType);

                                return fetchAvg5dPreClose(contractMarket, contractCode);
                            }
                        }
                    });

        } else {
            // The cache already holds the history, so only totalVolume4 is taken from its last
            // point (0 if there is none) and the pre-close is refreshed.
            QuoteData quoteData = dataProvider.getLastData();
            totalVolume4 = quoteData == null ? 0 : quoteData.getTotalVolume4();

            base = Observable.create(e -> e.onNext(true))
                    .flatMap(aBoolean -> fetchAvg5dPreClose(contractMarket, contractCode));
        }
        base.doOnNext(new Consumer<HistoryStatisticsResult<List<StatisticsData>>>() {
            @Override
            public void accept(HistoryStatisticsResult<List<StatisticsData>> responseStatistics) throws Exception {
                if (!responseStatistics.isSuccess()) {
                    throw new Exception("五日昨收价 responseStatistics.getResult() : " + responseStatistics.msg);
                } else {
                    int limitData = 4;
                    // The loop walks from the newest entry backwards and inserts each day at the
                    // front, so days stays ascending. It stops at four days. With six entries,
                    // indices 5, 4, 3 and 2 are visited and days becomes [d2, d3, d4, d5]. The pre
                    // price is set on each nonzero preClose, so the last one set wins: the oldest
                    // visited day that has one.
                    for (int i = responseStatistics.sData.size() - 1; i >= 0; i--) {
                        StatisticsData data = responseStatistics.sData.get(i);

                        float preClose = (float) ProtoUtil.getPreSettlementOrClosePrice(data);

                        days.add(0, Long.valueOf(data.TradingDay));

                        if (preClose != 0) {
                            dataProvider.setPrePrice(preClose);
                        }
                        if (days.size() == limitData) {
                            break;
                        }
                    }
                    // The current trading day is appended only if absent, giving at most five
                    // days. An empty statistics list leaves days holding just tradingDay.
                    if (!days.contains(tradingDay)) {
                        days.add(tradingDay);
                    }
                    dataProvider.setTradingDays(days);
                }

                // Listeners are iterated over a copy, so one that removes itself during the
                // callback does not disturb the loop. After the loop, the parent's request
                // subscribes to live avg data, so pushes start only after history and trading days
                // are in place.
                List<IResponseListener> copy = new ArrayList<>(responseListeners);
                for (IResponseListener listener : copy) {
                    listener.processSuccessResponse(contractMarket, contractCode, lineType, queryType, klineServiceType);
                }

                //注册
                AvgQuoteDataCenter5.super.getRequestObservable(null);
            }
        })
                .subscribe(new Observer<HistoryStatisticsResult<List<StatisticsData>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HistoryStatisticsResult<List<StatisticsData>> responseStatistics) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failed results, exceptions thrown in the flatMap or doOnNext, and
                        // request errors all end up here.
                        e.printStackTrace();
                        List<IResponseListener> copy = new ArrayList<>(responseListeners);
                        for (IResponseListener listener : copy) {
                            listener.processErrorResponse(e, contractMarket, contractCode, lineType, queryType, klineServiceType);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    private Observable<HistoryStatisticsResult<List<StatisticsData>>> fetchAvg5dPreClose(String contractMarket, String contractCode) {
        // Network work runs on the io scheduler and results arrive on computation. So doOnNext,
        // the provider updates and listener callbacks all run on a computation thread.
        return QuoteApiFactory.getQuoteHistoryApi().queryAvg5dPreClose(contractMarket, contractCode, "STATISTICS", 0, tradingDay, -4)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation());
    }

    private Observable<HistoryAvgResult<List<MinData>, List<StatisticsData>>> fetchAvg5dHistoryData(String contractMarket, String contractCode) {
        long endTime;
        // A tradingDay of 0 is treated as unknown. The end time becomes the next local midnight in
        // seconds, so the history request covers today.
        if (tradingDay == 0) {
            endTime = DateTime.now().withTimeAtStartOfDay().plusDays(1).getMillis() / DateUtils.SECOND_IN_MILLIS;
        } else {
            endTime = tradingDay;
        }
        return QuoteApiFactory.getQuoteHistoryApi().queryAvg5dHistoryData(contractMarket, contractCode, "MIN", 0, endTime, -4)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation());
    }

}
