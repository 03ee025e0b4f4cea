/*
 * Declares the view and presenter pair for search results. The presenter's getData and setLastTime
 * each take a SearchTypeEnum. The view gets data of type M1 through setArticleData, plus callbacks
 * for empty, error, refresh and load-more list states.
 */
package com.dx168.efsmobile.information.search;

import com.dx168.efsmobile.information.search.presenter.BasePresenter;
import com.dx168.efsmobile.information.search.view.BaseView;

public interface SearchContract {

  interface View<M1> extends BaseView<Presenter> {

    void setArticleData(M1 data, boolean isRefresh);

    void showEmptyView();

    void showErrorView();

    void recycleViewRefreshed();

    void recycleViewLoadMoreFinish();

    void recycleViewLoadMoreError();

    void recycleViewSetNoMoreDataFalse();

    void recycleViewLoadAll();

    boolean isActive();

    void showListView();

    String getEditText();


  }

  interface Presenter extends BasePresenter {

    void getData(boolean isRefresh, SearchTypeEnum searchTypeEnum);

    void setLastTime(long lastTime, SearchTypeEnum searchTypeEnum);

  }
}
