/*
 * Loads the future kline list for an instrument id held in requestBody. It reports error, empty or
 * data to the view, tagged with its message type. Only TYPE_FUTURE_KLINE is handled; any other
 * type throws when loading. onCreated triggers a normal load, and onDestroy cancels the request
 * and drops the view so late callbacks are ignored.
 */
package com.dx168.efsmobile.quote.presenter;

import com.nortevio.base.constant.LoadType;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.interfaces.IPresenter;
import com.nortevio.base.interfaces.IView;
import com.belromex.library.provider.ApiFactory;

import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StockAiPresenter implements IPresenter {
    private Subscription subscription;
    private IView view;
    private MessageType type;
    private String requestBody;

    public StockAiPresenter(IView view, MessageType type, String requestBody) {
        this.view = view;
        this.type = type;
        this.requestBody = requestBody;
    }

    public void loadData(long timestamp, final LoadType loadType) {
        // With no view or no instrument id there is nothing to load; the id can be set later with
        // setRequestBody before loading again.
        if (view == null || requestBody == null){
            return;
        }
        // Only a normal load shows the loading indicator; other load types reload without it.
        if (loadType == LoadType.TYPE_LOAD_NORMAL) {
            view.showLoading(type, loadType);
        }
        switch (type) {
            case TYPE_FUTURE_KLINE:
                // A pending request is cancelled so its late result cannot overwrite the newer
                // load.
                if (subscription != null && !subscription.isUnsubscribed()) {
                    subscription.unsubscribe();
                }

                subscription = ApiFactory.getFutureKlineApi().queryFutureKlineByList(new HashMap<String, Object>() {
                    {
                        put("instId", requestBody);
                    }
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(result -> {
                            // An unsuccessful result is turned into an error, which goes to the
                            // error callback below and ends in showError.
                            if (!result.isSuccess()) {
                                throw new RuntimeException(result.errorMsg);
                            }
                            return (List) result.data;
                        })
                        .subscribe(datas -> {
                            // The view is checked again because onDestroy may have cleared it
                            // before the response arrived.
                            if (view == null) {
                                return;
                            }
                            // Successful data that is null counts as an error, and an empty list
                            // counts as empty.
                            if (datas == null) {
                                view.showError(type, loadType);
                            } else if (datas.isEmpty()) {
                                view.showEmpty(type, loadType);
                            } else {
                                view.showDatas(type, loadType, datas);
                            }
                        }, throwable -> {
                            if (view != null) {
                                view.showError(type, loadType);
                            }
                        });
                break;
            default:
                // Any other message type fails with IllegalArgumentException, which reaches
                // whoever called loadData, including onCreated.
                throw new IllegalArgumentException("Unsupported fragment type");
        }
    }

    @Override
    public void onCreated() {
        loadNormal();
    }

    @Override
    public void onDestroy() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            subscription = null;
        }
        view = null;
    }

    @Override
    public void loadMore(long timeEnd) {
    }

    @Override
    public void loadMore(String topicId) {

    }

    @Override
    public void loadPullToRefresh() {
    }

    @Override
    public void loadNormal() {
        loadData(System.currentTimeMillis(), LoadType.TYPE_LOAD_NORMAL);
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {

    }

    /**
     * This only replaces the id used by the next loadData; a request already running keeps the old
     * one.
     */
    public void setRequestBody(String requestBody) {
        this.requestBody = requestBody;
    }

}
