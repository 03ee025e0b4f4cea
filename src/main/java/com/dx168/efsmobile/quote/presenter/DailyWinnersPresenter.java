/*
 * Fetches one page of the daily winner list for a trade date, optionally narrowed to a single
 * market. It reports loading, data or error to the view for the given load type. The request is
 * registered with the base class, so onDestroy cancels it.
 */
package com.dx168.efsmobile.quote.presenter;

import android.text.TextUtils;

import com.nortevio.base.constant.LoadType;
import com.nortevio.base.interfaces.IView;
import com.nortevio.data.quote.dragontiger.DragonTigerStockBean;
import com.belromex.library.provider.ApiFactory;
import com.belromex.library.provider.DragonTigerApi;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.HashMap;

public class DailyWinnersPresenter extends BaseWinnerlistPresenter {

    private final IView<DragonTigerStockBean> mView;
    private final DragonTigerApi dragonTigerApi;

    public DailyWinnersPresenter(IView<DragonTigerStockBean> view) {
        mView = view;
        dragonTigerApi = ApiFactory.getDragonTigerApi();
    }

    public void loadData(final LoadType loadType, int currentPage, int limit, String tradeDate, String market) {

        // Loading is shown before the request starts; each outcome below ends it with either
        // showDatas or showError.
        mView.showLoading(null, loadType);
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNo", currentPage);
        params.put("pageSize", limit);
        params.put("date", tradeDate);
        // A null or empty market is left out of the query map entirely rather than sent as a blank
        // value.
        if (!TextUtils.isEmpty(market)) {
            params.put("market", market);//当需要查找某个市场的每日龙虎榜时有值，否则为 null
        }
        // Results are switched to the main thread. A response whose isSuccess is false and a
        // failed request both end in showError, so the view leaves its loading state either way.
        add(dragonTigerApi.getDailyWinnerList(params).observeOn(AndroidSchedulers.mainThread()).subscribe(listCommonResult -> {
            if (listCommonResult.isSuccess()) {
                mView.showDatas(null, loadType, listCommonResult.data);
            } else {
                mView.showError(null, loadType);
            }
        }, throwable -> {
            mView.showError(null, loadType);
        }));
    }


}
