/*
 * Runs paged article searches for the view's current text, using lastTime as the paging cursor. A
 * refresh resets the cursor to 0 so the first page is requested, and setLastTime lets the caller
 * move it before loading more. Each getData call cancels the previous request, starts a new one
 * and registers it with the base class. Replies go to refresh or load-more feedback on the view
 * depending on isRefresh.
 */
package com.dx168.efsmobile.information.search.presenter;

import android.text.TextUtils;

import com.dx168.efsmobile.information.search.SearchContract;
import com.dx168.efsmobile.information.search.SearchTypeEnum;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SearchInformationPresenter extends SearchAbstractPresenter<SearchContract.View> implements SearchContract.Presenter {

    private long lastTime;
    public SearchInformationPresenter(SearchContract.View view) {
        super(view);
    }

    @Override
    public synchronized void getData(boolean isRefresh, SearchTypeEnum searchTypeEnum) {
        if (isRefresh)view.recycleViewSetNoMoreDataFalse();
        // Cancelling first keeps a slower earlier reply from overwriting this one; types other
        // than Acticle match no case in either switch, so they start no request.
        cancelLastRequest();
        if (isRefresh){
            switch (searchTypeEnum) {
                case Acticle:
                        // A refresh restarts paging from the first page.
                        lastTime=0;
                    break;
            }
        }
        switch (searchTypeEnum){
            case Acticle:
                searchArticle(isRefresh);
                break;
        }
        subscribe();
    }

    private void searchArticle(final boolean isRefresh) {
        // a lastTime of 0 requests the first page
        subscription = ApiFactory.getInfoApi().queryArticlePage(view.getEditText(), lastTime==0?null:lastTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe((listResult)->{

                    // Drops the reply if the view has gone or the search box was cleared while the
                    // request was in flight.
                    if (!view.isActive())return;
                    if (TextUtils.isEmpty(view.getEditText()))return;

                    if (listResult.data!=null&&!listResult.data.isEmpty()){
                        if (isRefresh)view.recycleViewRefreshed();
                        else view.recycleViewLoadMoreFinish();
                        view.setArticleData(listResult.data, isRefresh);
                        view.showListView();
                    }else {
                        // An empty page means "no results" on a refresh but "end of list" when
                        // loading more.
                        if (isRefresh)view.showEmptyView();
                        else view.recycleViewLoadAll();
                    }
                },(throwable)-> {
                // Errors reach the view only while it is active, split by isRefresh the same way
                // as results.
                if (view.isActive())
                    if (isRefresh) view.showErrorView();
                    else view.recycleViewLoadMoreError();
                });
    }

    @Override
    public void setLastTime(long lastTime, SearchTypeEnum searchTypeEnum) {
        switch (searchTypeEnum){
            case Acticle:
                // Only the Acticle cursor is stored; other types are ignored.
                this.lastTime =lastTime;
                break;
        }
    }
}
