/*
 * Fetches five F10 datasets for one stock in parallel (company info, equity, dividends and shares,
 * executives, key indicators), merges them into one QuoteF10 and hands it to the IView on the main
 * thread. loadData is the single entry point; the refresh, normal and long-argument load-more
 * methods all route into it with different LoadType values. The disposable field doubles as an
 * in-flight flag: while a request runs, further loads are dropped. onDestroy disposes it and
 * clears view, so callbacks arriving later return without touching the view.
 */
package com.dx168.efsmobile.stock.presenter;

import com.nortevio.base.constant.LoadType;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.interfaces.IPresenter;
import com.nortevio.base.interfaces.IView;
import com.nortevio.data.QuoteInfoResult;
import com.nortevio.data.gp.QuoteF10;
import com.nortevio.data.gp.QuoteF10StockerStock;
import com.nortevio.data.javabean.Parameter;
import com.nortevio.data.javabean.helper.PostParamBuilder;
import com.nortevio.data.quote.ExecutiveInfo;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class QuoteF10Presenter implements IPresenter {

    private IView view;
    private Disposable disposable;
    private final MessageType type;
    private final Parameter.QuoteF10RequestBody requestBody;

    public QuoteF10Presenter(final IView view, final MessageType type, Parameter.QuoteF10RequestBody requestData) {
        this.view = view;
        this.type = type;
        this.requestBody = requestData;
    }

    /**
     * The request depends only on requestBody, so every load type fetches the same data. It
     * returns early while the previous zip is still running. Once RxJava's subscriber terminates,
     * its disposable reports disposed, so the next call goes through.
     */
    public void loadData(final long loadMoreLong, final LoadType loadType) {
        if (view == null || requestBody == null) {
            return;
        }

        if (disposable != null && !disposable.isDisposed()) {
            return;
        }

        // Only a normal load shows the loading state; refresh and load-more do not.
        if (loadType == LoadType.TYPE_LOAD_NORMAL) {
            view.showLoading(type, loadType);
        }
        Observable<QuoteInfoResult<QuoteF10.QuoteF10CompanyInfo>> companyInfoObservable = ApiFactory.getQuoteInfoApi().queryStockCompany(requestBody);
        // The equity call takes a separate body built from the market and contract code, not
        // requestBody itself.
        Observable<QuoteInfoResult<QuoteF10StockerStock>> secondBriefObservable = ApiFactory.getQuoteInfoApi().queryStockEqulity(
                PostParamBuilder.buildStockEqulityRequestBody(requestBody.market, requestBody.contractCode));
        Observable<QuoteInfoResult<List<QuoteF10.QuoteF10Fhsps>>> quoteF10FhspsObservable = ApiFactory.getQuoteInfoApi().queryStockShare(requestBody);
        Observable<QuoteInfoResult<List<ExecutiveInfo>>> resultObservable = ApiFactory.getQuoteInfoApi().queryCompanyExecutives(requestBody);
        // This observable is raw-typed, so its result is cast by hand in the combiner.
        Observable keyIndicateObservable = ApiFactory.getQuoteInfoApi().queryStockKeyIndicate(requestBody);
        // Each source's error is swapped for an empty QuoteInfoResult, so one failing endpoint
        // does not fail the zip. The zip emits once, after all five have emitted, and the matching
        // QuoteF10 field takes whatever data the empty result holds.
        disposable = Observable.zip(companyInfoObservable.onErrorReturn(throwable -> new QuoteInfoResult<>()),
                secondBriefObservable.onErrorReturn(throwable -> new QuoteInfoResult<>()),
                quoteF10FhspsObservable.onErrorReturn(throwable -> new QuoteInfoResult<>()),
                resultObservable.onErrorReturn(throwable -> new QuoteInfoResult<>()),
                keyIndicateObservable.onErrorReturn(throwable -> new QuoteInfoResult<>()),
                (quoteF10CompanyInfoQuoteInfoResult, quoteF10StockerStockQuoteInfoResult, listQuoteInfoResult, listQuoteInfoResult2, keyIndicateQuoteInfoResult) -> {
                    QuoteF10 quoteF10 = new QuoteF10();
                    quoteF10.quoteF10CompanyInfo = quoteF10CompanyInfoQuoteInfoResult.data;
                    quoteF10.quoteF10Fhsps = listQuoteInfoResult.data;
                    quoteF10.quoteF10StockerStock = quoteF10StockerStockQuoteInfoResult.data;
                    quoteF10.executiveInfo = processExecutiveInfo(listQuoteInfoResult2);
                    // Raw casts are needed because keyIndicateObservable has no type parameter.
                    quoteF10.keyIndicate = (List) ((QuoteInfoResult) keyIndicateQuoteInfoResult).data;
                    return quoteF10;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(quoteF10 -> {
                    // view is nulled by onDestroy, so a result delivered after teardown is
                    // ignored.
                    if (view == null) {
                        return;
                    }
                    if (quoteF10 == null) {
                        view.showError(type, loadType);
                    } else {
                        view.showData(type, loadType, quoteF10);
                    }
                }, throwable -> {
                    if (view != null) {
                        view.showError(type, loadType);
                    }
                });
    }

    @Override
    public void onCreated() {
        loadNormal();
    }

    @Override
    public void onDestroy() {
        // Disposing cancels the in-flight zip, and nulling the field lets a later load start.
        // Clearing view makes any callback still queued return early.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        view = null;
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void loadPullToRefresh() {
        loadData(System.currentTimeMillis(), LoadType.TYPE_LOAD_REFRESH);
    }

    @Override
    public void loadNormal() {
        loadData(System.currentTimeMillis(), LoadType.TYPE_LOAD_NORMAL);
    }

    @Override
    public void loadMore(long loadMoreLong) {
        loadData(loadMoreLong, LoadType.TYPE_LOAD_MORE);
    }

    @Override
    public void loadMore(String loadMoreTag) {

    }

    /**
     * 处理高管信息，因为需要将同名的position合并在一条中
     */
    private List<ExecutiveInfo> processExecutiveInfo(QuoteInfoResult<List<ExecutiveInfo>> quoteInfoResult) {
        if (quoteInfoResult.data == null) {
            return null;
        }
        LinkedHashMap<String, ExecutiveInfo> executiveInfoMap = new LinkedHashMap<>();
        for (ExecutiveInfo executiveInfo : quoteInfoResult.data) {
            if (!executiveInfoMap.containsKey(executiveInfo.name)) {
                executiveInfoMap.put(executiveInfo.name, executiveInfo);
            } else {
                ExecutiveInfo tempInfo = executiveInfoMap.get(executiveInfo.name);
                if (tempInfo != null) {
                    tempInfo.position = tempInfo.position + "，" + executiveInfo.position;
                }
            }
        }

        // LinkedHashMap keeps insertion order, so people appear in the order their name first
        // occurred.
        return new ArrayList<>(executiveInfoMap.values());
    }
}
