/*
 * Variant contract where the presenter loads one section per call with a refresh flag, and the
 * view is generic: T1 types the stock and plate lists, T2 the article list.
 */
package com.dx168.efsmobile.information.search;

import com.dx168.efsmobile.information.search.presenter.BasePresenter;
import com.dx168.efsmobile.information.search.view.BaseView;

public interface SearchMultipelSpecificContract {

    interface Presenter extends BasePresenter {
        /**
         * Loads one section, selected by searchType, with a refresh flag.
         */
        void getData(boolean isRefresh, SearchTypeEnum searchType);
    }

    interface View<T1, T2> extends BaseView<Presenter> {
        String getEditText();

        void showErrorView();

        void showEmptyView();

        void setStockData(T1 list);

        void setPlateData(T1 list);

        void setArticleData(T2 list);

        void showListView();

        boolean isActive();


    }

}
