/*
 * Loads a contract's capital-flow data, either today's or the five-day series depending on the
 * MessageType fixed at construction, and passes it to an IView. Market and code come from the
 * four-argument constructor or from setMarketAndCode, and loadData does nothing until both are set
 * and a view is attached. onCreated starts a normal load, while refresh and loadMore reuse the
 * same query with a different LoadType. onDestroy cancels the request and detaches the view.
 */
package com.dx168.efsmobile.stock.presenter;

import android.text.TextUtils;

import com.nortevio.base.constant.LoadType;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.interfaces.IPresenter;
import com.nortevio.base.interfaces.IView;
import com.nortevio.chart.api.QuoteApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * description: 资金流向
 */
public class QuoteCapitalFlowPresenter implements IPresenter {

    private IView view;
    private Disposable subscription;
    private final MessageType type;
    private String contractMarket;
    private String contractCode;

    /**
     * Leaves market and code null, so setMarketAndCode must be called before any load has an
     * effect.
     */
    public QuoteCapitalFlowPresenter(IView view, MessageType messageType) {
        this.view = view;
        this.type = messageType;
    }

    public QuoteCapitalFlowPresenter(IView view, MessageType viewType, String contractMarket, String contractCode) {
        this.view = view;
        this.type = viewType;
        this.contractMarket = contractMarket;
        this.contractCode = contractCode;
    }

    public void loadData(long timeStamp, final LoadType loadType) {
        // Returns silently, showing no loading or error state, when the view is detached or either
        // identifier is empty.
        if (view == null || TextUtils.isEmpty(contractMarket) || TextUtils.isEmpty(contractCode)) return;

        // Only a normal load shows the loading state; refresh and load-more skip it.
        if (loadType == LoadType.TYPE_LOAD_NORMAL) {
            view.showLoading(type, loadType);
        }
        // Only TYPE_TODAY and TYPE_FIVE_DAY send a request. Any other type returns with nothing
        // shown beyond the loading state.
        switch (type) {
            case TYPE_TODAY:
                subscription = QuoteApiFactory.getQuoteValueAddedApi()
                        .queryCapitalFlow(contractMarket, contractCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(capitalFlowDataResult -> {
                            if (capitalFlowDataResult.isSuccess()) {
                                return capitalFlowDataResult.datas;
                            } else {
                                throw new RuntimeException(capitalFlowDataResult.errorMsg);
                            }
                        })
                        .subscribe(capitalFlowDataList -> {
                            if (view == null) return;
                            // A successful result with null data counts as an error, and an empty
                            // list counts as empty.
                            if (capitalFlowDataList == null) {
                                view.showError(type, loadType);
                            } else {
                                if (capitalFlowDataList.isEmpty()) {
                                    view.showEmpty(type, loadType);
                                } else {
                                    view.showDatas(type, loadType, capitalFlowDataList);
                                }
                            }
                        }, throwable -> {
                            if (view != null) view.showError(type, loadType);
                        });
                break;
            case TYPE_FIVE_DAY:
                subscription = QuoteApiFactory.getQuoteValueAddedApi().queryFiveDayCapitalFlow(contractMarket, contractCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(dayCapitalFlowDataResult -> {
                            if (dayCapitalFlowDataResult.isSuccess()) {
                                return dayCapitalFlowDataResult.datas;
                            } else {
                                throw new RuntimeException(dayCapitalFlowDataResult.errorMsg);
                            }
                        })
                        .subscribe(dayCapitalFlowDataList -> {
                            if (view == null) return;
                            if (dayCapitalFlowDataList == null) {
                                view.showError(type, loadType);
                            } else {
                                if (dayCapitalFlowDataList.isEmpty()) {
                                    view.showEmpty(type, loadType);
                                } else {
                                    view.showDatas(type, loadType, dayCapitalFlowDataList);
                                }
                            }
                        }, throwable -> {
                            if (view != null) view.showError(type, loadType);
                        });

                break;
            default:
                break;
        }
    }

    @Override
    public void onCreated() {
        // Starting a normal load here means the view shows the loading state first.
        loadNormal();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    /**
     * Changes the target for later loads only; a request already in flight keeps the identifiers
     * it was started with.
     */
    public void setMarketAndCode(String market, String code) {
        this.contractMarket = market;
        this.contractCode = code;
    }

    @Override
    public void onDestroy() {
        // Disposing cancels the current request, and with the view null, a result that is already
        // posted returns early.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
            subscription = null;
        }
        view = null;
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
    public void loadMore(long time) {
        // Repeats the query for the current type, tagged TYPE_LOAD_MORE; the queries in loadData
        // take only market and code.
        loadData(time, LoadType.TYPE_LOAD_MORE);
    }

    @Override
    public void loadMore(String tag) {

    }


}
