/*
 * Loads one financial statement table for a stock and hands it to the detail activity. loadData
 * builds a single request body from the market, instrument code and the three report options, then
 * the type picks one of four query-and-convert pairs. Each query and its conversion run on the io
 * scheduler, and the rows are delivered on the Android main thread to the shared observer, which
 * passes data or an error to the activity.
 */
package com.dx168.efsmobile.stock.finance;

import com.nortevio.data.javabean.Parameter;
import com.nortevio.data.javabean.helper.PostParamBuilder;
import com.belromex.library.provider.ApiFactory;
import com.belromex.library.provider.QuoteInfoApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class HSFinanceDetailPresenter {
    private HSFinanceDetailActivity activity;

    public HSFinanceDetailPresenter(HSFinanceDetailActivity activity) {
        this.activity = activity;
    }

    public void loadData(int type, String market, String instCode, QuoteInfoApi.ReportType reportType,
                         QuoteInfoApi.MergedFlag mergeFlag, QuoteInfoApi.StatisticType statisticsType) {
        Parameter.FinanceV2 request = PostParamBuilder.buildFinanceV2DetailRequestBody(market, instCode, reportType.getValue(),
                mergeFlag.getValue(), statisticsType.getValue());
        // Any type outside 0 to 3 starts no request and leaves the activity as it is.
        switch (type) {
            case 0: {
                // subscribeOn(io) keeps the network call and the map step off the main thread;
                // observeOn(main) comes after map, so only delivery to the activity switches to
                // the UI thread.
                ApiFactory.getQuoteInfoApi().queryAssetsIndi(request)
                        .subscribeOn(Schedulers.io())
                        .map(FinanceDataCenter::convertAssetsIndi)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);

            }
            break;
            case 1: {
                ApiFactory.getQuoteInfoApi().queryAssetsProfit(request)
                        .subscribeOn(Schedulers.io())
                        .map(FinanceDataCenter::convertProfit)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
            }
            break;
            case 2: {
                ApiFactory.getQuoteInfoApi().queryAssetsLiabilitie(request)
                        .subscribeOn(Schedulers.io())
                        .map(FinanceDataCenter::convertLiabilitie)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
            }
            break;
            case 3: {
                ApiFactory.getQuoteInfoApi().queryAssetsCashFlow(request)
                        .subscribeOn(Schedulers.io())
                        .map(FinanceDataCenter::convertCashFlow)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer);
            }
            break;
        }
    }

    /**
     * Holds the subscription of the latest request; it is replaced in onSubscribe.
     */
    private Disposable disposable;

    /**
     * One observer is shared by every load. Each new subscription disposes the previous one, so
     * only the latest request reaches the activity.
     */
    Observer<List<List<FinanceDetailContentItem>>> observer = new Observer<List<List<FinanceDetailContentItem>>>() {
        @Override
        public void onSubscribe(Disposable d) {
            if (disposable != null) {
                disposable.dispose();
            }
            disposable = d;
        }

        @Override
        public void onNext(List<List<FinanceDetailContentItem>> lists) {
            // Runs on the main thread because of observeOn, so the activity can update its views
            // directly.
            activity.showData(lists);
        }

        @Override
        public void onError(Throwable e) {
            // Failures from the query and from the conversion both end here; the Throwable itself
            // is not passed to the activity.
            activity.showError();
        }

        @Override
        public void onComplete() {

        }
    };

}
