/*
 * Fetches one contract's finance report (FinanceV2Bean) and hands it to an IView, tagged with the
 * MessageType given at construction. Only loadNormal sends a request; refresh, load-more and every
 * lifecycle hook except onDestroy do nothing. onDestroy cancels the request and detaches the view.
 */
package com.dx168.efsmobile.stock.presenter;

import com.nortevio.base.constant.LoadType;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.interfaces.IPresenter;
import com.nortevio.base.interfaces.IView;
import com.nortevio.data.javabean.Parameter;
import com.nortevio.data.javabean.helper.PostParamBuilder;
import com.nortevio.data.quote.finance.FinanceV2Bean;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * description: 财务报表
 */
public class FinanceReportPresenter implements IPresenter {
    private final String contractMarket;
    private final String contractCode;
    private final MessageType messageType;
    private IView<FinanceV2Bean> view;
    private Disposable disposable;

    public FinanceReportPresenter(IView<FinanceV2Bean> view, MessageType messageType, String contractMarket, String contractCode) {
        this.view = view;
        this.messageType = messageType;
        this.contractMarket = contractMarket;
        this.contractCode = contractCode;

    }

    /**
     * The messageType parameter shadows the field. loadNormal passes the field, but other callers
     * can tag the result with a different type.
     */
    public void loadData(final MessageType messageType, final LoadType loadType) {

        Parameter.FinanceV2 financeV2 = PostParamBuilder.buildFinanceV2RequestBody(contractMarket, contractCode);
        disposable = ApiFactory.getQuoteInfoApi()
                               .queryFinanceV2(financeV2)
                               .subscribeOn(Schedulers.io())
                               .observeOn(AndroidSchedulers.mainThread())
                               .subscribe(lastAssetsResult -> {
                                   // Needed because onDestroy nulls the view while a request may
                                   // still be in flight; a response that arrives after that is
                                   // dropped.
                                   if (view == null) return;
                                   if (lastAssetsResult.isSuccess()) {
                                       view.showData(messageType, loadType, lastAssetsResult.data);
                                   } else {
                                       // An unsuccessful result with no data counts as empty,
                                       // while one that still carries data counts as an error.
                                       if (lastAssetsResult.data == null) {
                                           view.showEmpty(messageType, loadType);
                                       } else {
                                           view.showError(messageType, loadType);
                                       }
                                   }
                               }, throwable -> view.showError(messageType, loadType));
    }

    @Override
    public void loadNormal() {
        loadData(messageType, LoadType.TYPE_LOAD_NORMAL);
    }

    @Override
    public void loadPullToRefresh() {
        // do nothing
    }

    @Override
    public void loadMore(long l) {
        // do nothing
    }

    @Override
    public void loadMore(String tag) {
        //do nothing
    }

    @Override
    public void onCreated() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onDestroy() {
        // Disposing stops the pending request, and clearing the view makes a success callback that
        // is already queued return early.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        view = null;
    }

}
