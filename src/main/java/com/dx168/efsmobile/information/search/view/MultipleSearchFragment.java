package com.dx168.efsmobile.information.search.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.data.information.InformationCommonBean;
import com.nortevio.data.trade.SearchResult;
import com.nortevio.tools.BusProvider;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.information.search.SearchActivity;
import com.dx168.efsmobile.information.search.SearchMultipelContract;
import com.dx168.efsmobile.information.search.SearchTypeEnum;
import com.dx168.efsmobile.information.search.presenter.SearchMultipelPresenter;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class MultipleSearchFragment extends BaseFragment implements SearchMultipelContract.View {
    /**
     * Bound by MultipleSearchFragment_ViewBinding, which sets this field to null again in unbind.
     */
    @BindView(R.id.tv_empty_view)
    TextView tvEmptyView;

    @BindView(R.id.progress_widget)
    ProgressWidget progressWidget;

    @Override
    protected int getFragLayoutId() {
        return R.layout.fragment_search_multiple;
    }

    /**
     * Reassigned on every onViewCreated, so after a view is recreated these point at the children
     * now in the child fragment manager.
     */
    MultipleSearchSpecificFragment stockSearchSpecificFragment;
    MultipleSearchSpecificFragment plateSearchSpecificFragment;
    MultipleSearchSpecificFragment articleSearchSpecificFragment;

    /**
     * The bus registration made here is released in onDestroyView, so each new view registers again.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BusProvider.getInstance().register(this);
        tvEmptyView.setText("未找到相关内容");
        // Looking up the child by container id first lets a child the fragment manager already
        // restored be reused instead of stacking a second instance in the same container.
        stockSearchSpecificFragment = (MultipleSearchSpecificFragment) getChildFragmentManager().findFragmentById(R.id.stock_fragment);
        if (stockSearchSpecificFragment == null) {
            stockSearchSpecificFragment = MultipleSearchSpecificFragment.newInstance(SearchTypeEnum.Stock);
        }
        plateSearchSpecificFragment = (MultipleSearchSpecificFragment) getChildFragmentManager().findFragmentById(R.id.plate_fragment);
        if (plateSearchSpecificFragment == null) {
            plateSearchSpecificFragment = MultipleSearchSpecificFragment.newInstance(SearchTypeEnum.Plate);
        }
        articleSearchSpecificFragment = (MultipleSearchSpecificFragment) getChildFragmentManager().findFragmentById(R.id.article_fragment);
        if (articleSearchSpecificFragment == null) {
            articleSearchSpecificFragment = MultipleSearchSpecificFragment.newInstance(SearchTypeEnum.Acticle);
        }
        pushFragment(stockSearchSpecificFragment, R.id.stock_fragment);
        pushFragment(plateSearchSpecificFragment, R.id.plate_fragment);
        pushFragment(articleSearchSpecificFragment, R.id.article_fragment);
        // A presenter left over from an earlier view of this fragment is shut down before the new
        // one is created, so old and new do not both feed this view.
        if (presenter != null) {
            presenter.onDestroy();
        }
        new SearchMultipelPresenter(this);
    }

    @Override
    public String getEditText() {
        // Gives the query typed in the host SearchActivity, or an empty string when there is no
        // host or the host is another activity.
        return getActivity() != null && getActivity() instanceof SearchActivity ? ((SearchActivity) getActivity()).getEditTextStr() : "";
    }

    @Override
    public void showEmptyView() {
        progressWidget.showEmpty();
    }

    @Override
    public void showContent() {
        progressWidget.showContent();
    }

    @Override
    public void setStockData(ArrayList<SearchResult> data) {
        stockSearchSpecificFragment.setStockData(data);
    }

    @Override
    public void setPlateData(ArrayList<SearchResult> data) {
        plateSearchSpecificFragment.setPlateData(data);
    }

    @Override
    public void setArticleData(ArrayList<InformationCommonBean> data) {
        articleSearchSpecificFragment.setArticleData(data);
    }

    /**
     * The hide* methods call the child's showEmptyView, which also hides that child fragment. The
     * page-wide widget is not touched.
     */
    @Override
    public void hideStockView() {
        stockSearchSpecificFragment.showEmptyView();
    }

    @Override
    public void hidePlateView() {
        plateSearchSpecificFragment.showEmptyView();

    }

    @Override
    public void hideArticleView() {
        articleSearchSpecificFragment.showEmptyView();

    }

    /**
     * A failed search is shown the same way as an empty one.
     */
    @Override
    public void showErrorView() {
        progressWidget.showEmpty();

    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    SearchMultipelContract.Presenter presenter;

    @Override
    public void setPresenter(SearchMultipelContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Assumes setPresenter has run by now; presenter is dereferenced without a null check.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }


    /**
     * Otto only delivers this while the fragment is registered, which is from onViewCreated until
     * onDestroyView. Every non-null SearchEvent starts a new fetch.
     */
    @Subscribe
    public void onSearchWithType(Event.SearchEvent event) {
        if (event != null) {
            presenter.getData();
        }
    }

}
