/*
 * Shows the article tab of search results as a paged list inside a SmartRefreshLayout.
 * Pull-to-refresh is disabled, so new data arrives only through load-more and full reloads. A full
 * reload runs when the view is created, when the retry view in the progress widget is tapped, and
 * when a SearchEvent arrives; each reload asks the presenter for a first page with getData(true,
 * type). Load-more asks with false. The presenter answers through setArticleData and the
 * recycleView* methods, which end the layout's loading states.
 */
package com.dx168.efsmobile.information.search.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.data.information.InformationCommonBean;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.DensityUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.adapter.RecyclerViewDivider;
import com.dx168.efsmobile.information.search.SearchActivity;
import com.dx168.efsmobile.information.search.SearchArticleAdapter;
import com.dx168.efsmobile.information.search.SearchContract;
import com.dx168.efsmobile.information.search.SearchTypeEnum;
import com.dx168.efsmobile.information.search.presenter.SearchInformationPresenter;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class SearchActicleFragment extends BaseFragment implements SearchContract.View<ArrayList<InformationCommonBean>> {
    /**
     * Argument key for the SearchTypeEnum index; Acticle is the fallback when the key is absent.
     */
    private static final String TYPE = "type";

    @BindView(R.id.swipe_container_view)
    SmartRefreshLayout swipeContainerView;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.tv_empty_view)
    TextView tvEmptyView;

    @BindView(R.id.progress_widget)
    ProgressWidget progressWidget;

    private SearchArticleAdapter searchArticleAdapter;

    SearchTypeEnum searchTypeEnum;

    private int typeValue;

    public static SearchActicleFragment newInstance(int type) {
        SearchActicleFragment searchFragment = new SearchActicleFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        searchFragment.setArguments(bundle);
        return searchFragment;
    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.fragment_search_information;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BusProvider.getInstance().register(this);

        if (getArguments() != null) {
            typeValue = getArguments().getInt(TYPE, SearchTypeEnum.Acticle.getIndex());
        }
        searchTypeEnum = SearchTypeEnum.getSearchEnum(typeValue);
        // Pull-to-refresh is off, so the top of the list only loads through getData(true, ...);
        // load-more at the bottom stays enabled.
        swipeContainerView.setEnableRefresh(false);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) swipeContainerView.getLayoutParams();
        layoutParams.topMargin = (int) DensityUtil.dp2px(Resources.getSystem(), 16);
        layoutParams.bottomMargin = (int) DensityUtil.dp2px(Resources.getSystem(), 16);
        swipeContainerView.setLayoutParams(layoutParams);
        swipeContainerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // false asks the presenter for the page after the rows already shown.
                mPresenter.getData(false, searchTypeEnum);
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(), 0, 1, ContextCompat.getColor(getActivity(), R.color.search_divide_line)));
        // Only Acticle creates an adapter. Any other type leaves searchArticleAdapter null, and
        // setArticleData would then fail.
        switch (searchTypeEnum) {
            case Acticle:
                searchArticleAdapter = new SearchArticleAdapter(getActivity());
                searchArticleAdapter.setSensorFromKey("search_article");
                recyclerView.setAdapter(searchArticleAdapter);
                tvEmptyView.setText("未找到相关文章");
                break;
        }
        // The presenter must exist before the next line, because getData is called on mPresenter
        // right away.
        new SearchInformationPresenter(this);

        mPresenter.getData(true, searchTypeEnum);

        progressWidget.findViewById(R.id.tv_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Retrying from the error view reloads the first page.
                mPresenter.getData(true, searchTypeEnum);
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        swipeContainerView.setEnableNestedScroll(true);
        swipeContainerView.setEnableFooterFollowWhenLoadFinished(true);
    }

    @Override
    public String getEditText() {
        return getActivity() != null && getActivity() instanceof SearchActivity ? ((SearchActivity) getActivity()).getEditTextStr() : "";
    }

    @Override
    public void showEmptyView() {
        progressWidget.showEmpty();
    }

    @Override
    public void showListView() {
        progressWidget.showContent();
    }

    @Override
    public void showErrorView() {
        progressWidget.showError();
    }

    /**
     * The recycleView* methods map presenter outcomes onto SmartRefreshLayout: load-more finished,
     * failed, no more data, refresh finished, and re-enabling load-more.
     */
    @Override
    public void recycleViewLoadMoreFinish() {
        swipeContainerView.finishLoadMore();
    }

    @Override
    public void recycleViewLoadMoreError() {
        swipeContainerView.finishLoadMore(false);
    }

    @Override
    public void recycleViewLoadAll() {
        swipeContainerView.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void recycleViewRefreshed() {
        swipeContainerView.finishRefresh();
    }

    @Override
    public void recycleViewSetNoMoreDataFalse() {
        swipeContainerView.setNoMoreData(false);
    }

    @Override
    public boolean isActive() {
        return isAdded();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The bus registration made in onViewCreated is released here, when the fragment is
        // destroyed.
        BusProvider.getInstance().unregister(this);

        mPresenter.onDestroy();
    }

    private SearchContract.Presenter mPresenter;

    @Override
    public void setPresenter(SearchContract.Presenter presenter) {
        mPresenter = presenter;
    }

    /**
     * A first page replaces the list and later pages are appended. Afterwards the showTime of the
     * last row goes to the presenter through setLastTime. datas must not be empty: for 20 rows the
     * last index is 19, but for 0 rows get(-1) throws.
     */
    @Override
    public void setArticleData(ArrayList<InformationCommonBean> datas, boolean isFirst) {
        searchArticleAdapter.setKey(getEditText());
        if (isFirst) {
            searchArticleAdapter.setItems(datas, true);
        } else {
            searchArticleAdapter.addItems(datas, true, true);
        }
        mPresenter.setLastTime(datas.get(datas.size() - 1).showTime, searchTypeEnum);
    }

    @Subscribe
    public void onSearchWithType(Event.SearchEvent event) {
        if (event != null) {
            // Clears the no-more-data flag before reloading, so a list that reached its end on the
            // previous query can load more again.
            swipeContainerView.setNoMoreData(false);
            mPresenter.getData(true, searchTypeEnum);
        }
    }
}
