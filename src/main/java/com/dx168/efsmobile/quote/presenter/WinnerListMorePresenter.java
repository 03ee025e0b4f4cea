/*
 * Loads one page of either the individual-stock winner list or the institution winner list for a
 * date type, chosen by the type fixed at construction. It passes the data or an error to the view,
 * and each request is registered with the base class so onDestroy cancels it.
 */
package com.dx168.efsmobile.quote.presenter;

import com.nortevio.base.constant.LoadType;
import com.nortevio.base.interfaces.IView;
import com.nortevio.data.CommonResult;
import com.nortevio.data.quote.dragontiger.DragonTigerStockBean;
import com.belromex.library.provider.ApiFactory;
import com.belromex.library.provider.DragonTigerApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class WinnerListMorePresenter extends BaseWinnerlistPresenter {

    private final int mType;
    private final IView<DragonTigerStockBean> mView;

    public WinnerListMorePresenter( IView<DragonTigerStockBean> view, int type) {
        mView = view;
        mType = type;
    }

    /**
     * Each call starts a new request without cancelling earlier ones; all of them stay in the
     * shared composite until onDestroy.
     */
    public void loadData(final LoadType loadType, int currentPage, int limit, int dateType) {
        mView.showLoading(null, loadType);
        DragonTigerApi dragonTigerApi = ApiFactory.getDragonTigerApi();

        // type 1 loads the individual stock list, any other type the institution list
        Observable<CommonResult<List<DragonTigerStockBean>>> observable = mType == 1 ?
                dragonTigerApi.getIndividualStockList(currentPage, limit, dateType) : dragonTigerApi.getInstitutionStockList(currentPage, limit, dateType);

        // Results are delivered on the main thread. An unsuccessful result and a failed request
        // both end in showError, so the view leaves its loading state either way.
        Disposable d = observable.observeOn(AndroidSchedulers.mainThread()).subscribe(listCommonResult -> {
            if (listCommonResult.isSuccess()) {
                mView.showDatas(null, loadType, listCommonResult.data);
            } else {
                mView.showError(null, loadType);
            }
        }, throwable -> {
            mView.showError(null, loadType);
        });
        add(d);
    }
}
