/*
 * Loads research reports for one contract code. A normal load or refresh fetches the rating, the
 * profit and page 1 of the report list together and merges them into a RateProfileBean. Load-more
 * fetches only the next page of the list. pageNo records the last page actually delivered and
 * moves only on success, so a failed page is requested again with the same number. A new request
 * does not cancel one still running; the old one goes into pendingSubscriptions, and onDestroy
 * disposes both. onCreated does nothing, so the caller must start the first load.
 */
package com.dx168.efsmobile.stock.presenter;

import com.nortevio.base.constant.LoadType;
import com.nortevio.base.constant.MessageType;
import com.nortevio.base.interfaces.IPresenter;
import com.nortevio.base.interfaces.IView;
import com.nortevio.data.CommonResult;
import com.nortevio.data.RateProfileBean;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 行情研报presenter
 */
public class QuoteResearchPresenter implements IPresenter {
    private static final int DEFAULT_START_PAGE = 1;
    /**
     * Number of reports requested per page, for both the first page and later pages.
     */
    public static final int PAGE_SIZE = 20;

    private final IView view;
    private Disposable subscription;
    private final CompositeDisposable pendingSubscriptions = new CompositeDisposable();
    private final String contractCode;
    private final MessageType type = MessageType.TYPE_RESEARCH_REPORT;
    /**
     * The last successfully shown page, starting at 1 because the API pages are 1-based.
     */
    private int pageNo;


    public QuoteResearchPresenter(IView view, String contractCode) {
        this.view = view;
        this.contractCode = contractCode;
        pageNo = DEFAULT_START_PAGE;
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
        if (subscription != null) {
            subscription.dispose();
        }
        // A CompositeDisposable that has been disposed also disposes anything added later, so
        // replaced requests cannot outlive teardown.
        pendingSubscriptions.dispose();
    }

    @Override
    public void loadPullToRefresh() {
        loadData(LoadType.TYPE_LOAD_REFRESH);
    }

    @Override
    public void loadNormal() {
        loadData(LoadType.TYPE_LOAD_NORMAL);
    }

    @Override
    public void loadMore(long loadMoreLong) {
        // Both loadMore overloads ignore their argument and page from pageNo.
        loadData(LoadType.TYPE_LOAD_MORE);
    }

    @Override
    public void loadMore(String loadMoreTag) {
        loadData(LoadType.TYPE_LOAD_MORE);
    }

    private void loadData(LoadType loadType) {
        if (view == null) {
            return;
        }
        if (loadType == LoadType.TYPE_LOAD_NORMAL) {
            this.view.showLoading(type, loadType);
        }
        // The earlier request is not cancelled, so its result can still reach the view. It is only
        // kept here so onDestroy can cancel it.
        if (subscription != null && !subscription.isDisposed()) {
            pendingSubscriptions.add(subscription);
        }
        //接口page从1开始
        int finalPageNo  = loadType == LoadType.TYPE_LOAD_MORE ? 1 + pageNo : DEFAULT_START_PAGE;
        //上拉加载的逻辑
        if (loadType == LoadType.TYPE_LOAD_MORE) {
            subscription = ApiFactory.getHzInfoApi().reportList(contractCode, finalPageNo, PAGE_SIZE)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(commonResult -> {
                        if (view == null) {
                            return;
                        }
                        if (commonResult.isSuccess()) {
                            // An empty page is shown as empty but still counts as loaded. With
                            // pageNo 3 and an empty page 4, pageNo becomes 4.
                            if ((commonResult.data == null) || commonResult.data.isEmpty()) {
                                view.showEmpty(type, loadType);
                            } else {
                                RateProfileBean rateProfileBean = new RateProfileBean();
                                rateProfileBean.newsInfoBeans = commonResult.data;
                                view.showData(type, loadType, rateProfileBean);
                            }
                            //成功之后再讲pageNo加一
                            pageNo = finalPageNo;
                        } else {
                            // A failed result leaves pageNo unchanged, so the next load-more
                            // retries the same page.
                            view.showError(type, loadType);
                        }
                    }, throwable -> {
                        if (view == null) {
                            return;
                        }
                        view.showError(type, loadType);
                    });
        } else {
            //刷新逻辑
            subscription =Single.zip(ApiFactory.getHzInfoApi().reportRate(contractCode).onErrorReturn(throwable -> new CommonResult<>()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()),
            ApiFactory.getHzInfoApi().reportProfit(contractCode).onErrorReturn(throwable -> new CommonResult<>()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()),
            ApiFactory.getHzInfoApi().reportList(contractCode, finalPageNo, PAGE_SIZE).onErrorReturn(throwable -> new CommonResult<>()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()),(commonResultRate,commonResultProfit,commonResultNewsCustomBean)->{
                        RateProfileBean rateProfileBean = new RateProfileBean();
                        rateProfileBean.newsInfoBeans = commonResultNewsCustomBean.data;
                        rateProfileBean.reportProfit = commonResultProfit.data;
                        rateProfileBean.reportRate = commonResultRate.data;
                        return rateProfileBean;
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mergeBean -> {
                        if (view == null) {
                            return;
                        }
                        if (mergeBean == null) {
                            view.showError(type, loadType);
                        } else {
                            // This resets the counter to page 1, so the next load-more requests
                            // page 2.
                            pageNo = finalPageNo;
                            view.showData(type, loadType, mergeBean);
                        }
                    }, throwable -> {
                        if (view != null) {
                            view.showError(type, loadType);
                        }
                    });
        }
    }
}
