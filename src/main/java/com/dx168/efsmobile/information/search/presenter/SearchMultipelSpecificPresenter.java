/*
 * Loads the result list for one kind of search chosen by SearchTypeEnum: a product search for
 * Stock, or the multi-type query for Acticle, keeping only its article list. Each getData call
 * cancels the previous request, starts one for the chosen type and registers it with the base
 * class. isRefresh is accepted but not read, so there is no paging. Replies are dropped if the
 * view is inactive or the search text is empty, and lists are trimmed to five stocks or three
 * articles.
 */
package com.dx168.efsmobile.information.search.presenter;

import android.text.TextUtils;

import com.nortevio.data.SearchRequest;
import com.nortevio.data.information.InformationCommonBean;
import com.nortevio.data.trade.SearchResult;
import com.dx168.efsmobile.information.search.SearchMultipelSpecificContract;
import com.dx168.efsmobile.information.search.SearchTypeEnum;
import com.dx168.efsmobile.utils.Server;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class SearchMultipelSpecificPresenter extends SearchAbstractPresenter<SearchMultipelSpecificContract.View<ArrayList<SearchResult>,ArrayList<InformationCommonBean>>> implements SearchMultipelSpecificContract.Presenter {

    public SearchMultipelSpecificPresenter(SearchMultipelSpecificContract.View view) {
        super(view);
    }

    @Override
    public void getData(final boolean isRefresh, SearchTypeEnum searchTypeEnum) {
        // Types other than Stock and Acticle start no request.
        cancelLastRequest();
        switch (searchTypeEnum) {
            case Stock:
                searchStock();
                break;
            case Acticle:
                searchArticle();
                break;
        }
        subscribe();
    }

    private void searchStock() {
        SearchRequest request = new SearchRequest();
        // Same request as the stock section of the combined search: ten results are requested and
        // five are shown.
        request.markettype = new String[]{"cn".toUpperCase()};
        request.marketcode = "sh,sz";
        request.key = view.getEditText();
        request.count = 10;
        subscription = ApiFactory.getSearchApi().searchProduct(request) .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe((listResult)-> {
                            if (!view.isActive()) return;
                            // Skips stale replies where the view closed or the search text was
                            // cleared after the request was sent.
                            if (TextUtils.isEmpty(view.getEditText())) return;

                            if (listResult.Data != null && !listResult.Data.isEmpty()) {
                                view.setStockData(getDataSub(listResult.Data,5));
                                view.showListView();
                            } else {
                                // Missing or empty data shows the empty view; this presenter has
                                // no load-more state.
                                view.showEmptyView();
                            }
                        },(throwable) -> {
                                // Errors are shown only while the view is active.
                                if (view.isActive()) {
                                    view.showErrorView();
                                }
                });
    }

    // the first cont items, or the list itself when it is not longer than that
    private <T> ArrayList<T> getDataSub(ArrayList<T> listResult ,int cont){
        // For example, 10 items with cont 5 give a new list of the first 5, while 3 items return
        // the same list object.
        if (listResult.size()>cont){
           return new ArrayList(listResult.subList(0,cont));
        }
        return listResult;
    }

    private void searchArticle() {
        // Sends Server.VARIANT.serverId with the search text; only the article list of the reply
        // is used.
        subscription = ApiFactory.getInfoApi().queryMultipel(Server.VARIANT.serverId, view.getEditText()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((listResult)->{
                            if (!view.isActive()) return;
                            if (TextUtils.isEmpty(view.getEditText())) return;
                            // Missing data, a missing article list and an empty list all lead to
                            // the empty view.
                            if (listResult.data != null &&listResult.data .getArticleVoList()!=null&& !listResult.data .getArticleVoList().isEmpty()) {
                                view.setArticleData(getDataSub(listResult.data .getArticleVoList(),3));
                                view.showListView();
                            } else {
                                view.showEmptyView();
                            }
                },(throwable)-> {
                     if (view.isActive())  view.showErrorView();
                });
    }
}
