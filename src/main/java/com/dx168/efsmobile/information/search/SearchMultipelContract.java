/*
 * Pairs a presenter with its view: getData takes no arguments, and the view supplies the edit
 * text, separate setters and hide calls for stock, plate and article results, and empty, error and
 * content states.
 */
package com.dx168.efsmobile.information.search;

import com.nortevio.data.information.InformationCommonBean;
import com.nortevio.data.trade.SearchResult;
import com.dx168.efsmobile.information.search.presenter.BasePresenter;
import com.dx168.efsmobile.information.search.view.BaseView;

import java.util.ArrayList;

public interface SearchMultipelContract {

    interface Presenter extends BasePresenter {
        void getData();
    }

    interface View extends BaseView<Presenter> {
        String getEditText();

        void showErrorView();

        void showEmptyView();

        /**
         * Stock and plate results share the SearchResult type; articles use InformationCommonBean.
         */
        void setStockData(ArrayList<SearchResult> list);

        void setPlateData(ArrayList<SearchResult> list);

        void setArticleData(ArrayList<InformationCommonBean> list);

        void showContent();

        boolean isActive();

        void hideStockView();

        void hidePlateView();

        void hideArticleView();
    }

}
