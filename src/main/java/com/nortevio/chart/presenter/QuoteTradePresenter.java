/*
 * Loads trade statistics for one market and contract code and reports the outcome to an IView as
 * loading, data, empty or error states. onCreated starts a normal load. onDestroy disposes the
 * subscription and drops the view, and the callbacks check for a null view so responses arriving
 * later are ignored.
 */
package com.nortevio.chart.presenter;

import com.nortevio.base.constant.LoadType;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.interfaces.IPresenter;
import com.nortevio.base.interfaces.IView;
import com.nortevio.chart.api.QuoteApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class QuoteTradePresenter implements IPresenter {
    private IView view;

    private MessageType type;
    private String market;
    private String contractCode;

    private Disposable disposable;

    public QuoteTradePresenter(IView view, MessageType type, String market, String contractCode) {
        this.view = view;
        this.type = type;
        this.market = market;
        this.contractCode = contractCode;
    }

    @Override
    public void onCreated() {
        loadNormal();
    }

    @Override
    public void onResume() {
    }


    @Override
    public void loadPullToRefresh() {
    }

    @Override
    public void loadNormal() {
        loadData(System.currentTimeMillis(), LoadType.TYPE_LOAD_NORMAL);
    }

    @Override
    public void loadMore(String time) {
    }

    @Override
    public void loadMore(long time) {
    }

    /**
     * Only the two trade statistics types are handled; any other MessageType throws
     * IllegalArgumentException after showLoading has been called.
     */
    public void loadData(long time, final LoadType loadType) {
        if (view == null) {
            return;
        }
        view.showLoading(type, loadType);
        switch (type) {
            case TYPE_QUOTE_TRADE_STATISTICS_A:
            case TYPE_QUOTE_TRADE_STATISTICS_B:
                disposable = QuoteApiFactory
                        .getQuoteValueAddedApi().queryTradeStatistics(market, contractCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(result -> {
                            if (!result.isSuccess()) {
                                throw new RuntimeException(result.errorMsg);
                            }
                            return result.datas;
                        })
                        .subscribe(data -> {
                            if (view == null) {
                                return;
                            }
                            if (data == null) {
                                view.showEmpty(type, loadType);
                            } else {
                                view.showData(type, loadType, data);
                            }
                        }, throwable -> {
                            if (view == null) {
                                return;
                            }
                            view.showError(type, loadType);
                        });
                break;
            default:
                throw new IllegalArgumentException("Unsupported fragment type");
        }
    }


    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Disposing stops a pending response from being delivered; clearing view also makes
        // callbacks already queued return early.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        view = null;
    }
}
