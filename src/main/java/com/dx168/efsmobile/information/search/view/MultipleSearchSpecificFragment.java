/*
 * Shows one section of the combined search page: stocks, plates or articles, chosen by the type
 * index stored in the arguments. The section has a title, a list that does not scroll, and a
 * "more" footer. The parent fragment forwards presenter results to it through the set*Data
 * methods. Each of these first shows this fragment and then fills the matching adapter. The empty
 * and error states hide the whole fragment through its fragment manager. The bus registration and
 * the ButterKnife bindings live from view creation to onDestroyView. The onCreate, onStart,
 * onResume, onPause and setUserVisibleHint overrides wrap the base calls with NBS session tracing.
 */
package com.dx168.efsmobile.information.search.view;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.data.information.InformationCommonBean;
import com.nortevio.data.trade.SearchResult;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.DensityUtil;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.adapter.RecyclerViewDivider;
import com.dx168.efsmobile.information.search.SearchActivity;
import com.dx168.efsmobile.information.search.SearchArticleAdapter;
import com.dx168.efsmobile.information.search.SearchMultipelSpecificContract;
import com.dx168.efsmobile.information.search.SearchTypeEnum;
import com.dx168.efsmobile.information.search.presenter.SearchMultipelSpecificPresenter;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.quote.adapter.SearchAdapter;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

public class MultipleSearchSpecificFragment extends BaseFragment implements SearchMultipelSpecificContract.View<ArrayList<SearchResult>, ArrayList<InformationCommonBean>> {
    /**
     * Argument key that holds the SearchTypeEnum index given to newInstance.
     */
    private static final String TYPE = "type";

    public NBSTraceUnit _nbs_trace;

    @Override
    protected int getFragLayoutId() {
        return R.layout.fragment_search_multiple_specific;
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.progress_widget)
    ProgressWidget progressWidget;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.layout_content)
    ViewGroup layoutContent;

    @BindView(R.id.bottom_more)
    View bottomMore;

    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private SearchAdapter searchStockAdapter;
    private SearchAdapter searchPlateAdapter;
    private SearchArticleAdapter searchArticleAdapter;

    SearchTypeEnum searchTypeEnum;

    private int typeValue;

    /**
     * Stores only the enum's index, so the fragment can be rebuilt from its arguments.
     * onViewCreated turns the index back into the enum.
     */
    public static MultipleSearchSpecificFragment newInstance(SearchTypeEnum stockIndex) {
        MultipleSearchSpecificFragment searchSpecificFragment = new MultipleSearchSpecificFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, stockIndex.getIndex());
        searchSpecificFragment.setArguments(bundle);
        return searchSpecificFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BusProvider.getInstance().register(this);

        if (getArguments() != null) {
            // Stock is the fallback when the arguments lack the key. If the arguments are null,
            // typeValue keeps its previous value.
            typeValue = getArguments().getInt(TYPE, SearchTypeEnum.Stock.getIndex());
        }
        searchTypeEnum = SearchTypeEnum.getSearchEnum(typeValue);
        // Articles get a fixed title. Stock and plate sections use the enum's own tip text.
        title.setText(searchTypeEnum == SearchTypeEnum.Acticle ? "相关文章" : searchTypeEnum.getTip());
        bottomMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Posts this section's type index so bus listeners can switch to the matching tab.
                // Only stock and article clicks are tracked in analytics; plate clicks post the
                // event but are not tracked.
                BusProvider.getInstance().post(new Event.SearchTabChangeEvent(typeValue));
                switch (searchTypeEnum) {
                    case Stock:
                        SensorsAnalyticsData.track(getActivity(), "home_search_stock_more");
                        break;
                    case Acticle:
                        SensorsAnalyticsData.track(getActivity(), "home_search_article_more");
                        break;
                }
                NBSActionInstrumentation.onClickEventExit();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // Vertical scrolling is turned off, so this list never scrolls on its own.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(layoutManager);
        // Only the adapter for this fragment's type is created; the other two stay null. Each
        // instance must therefore receive data for its own type only, or the setter will
        // dereference null.
        switch (searchTypeEnum) {
            case Stock:
                searchStockAdapter = new SearchAdapter(getActivity());
                searchStockAdapter.setShowFooter(false);
                recyclerView.setAdapter(searchStockAdapter);
                break;
            case Acticle:
                searchArticleAdapter = new SearchArticleAdapter(getActivity());
                searchArticleAdapter.setSensorFromKey("search_mulitpel_article");
                // The cast requires layoutContent's parent to be a FrameLayout. The sizes are
                // converted with the system density: 16dp side margins and 12dp side padding.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutContent.getLayoutParams();
                layoutParams.leftMargin = (int) DensityUtil.dp2px(Resources.getSystem(), 16);
                layoutParams.rightMargin = (int) DensityUtil.dp2px(Resources.getSystem(), 16);
                int padding = (int) DensityUtil.dp2px(Resources.getSystem(), 12);
                recyclerView.setPadding(padding, 0, padding, 0);
                layoutContent.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_search_article, null));
                layoutContent.setLayoutParams(layoutParams);
                recyclerView.addItemDecoration(new RecyclerViewDivider(getActivity(), 0, 1, ContextCompat.getColor(getActivity(), R.color.search_divide_line)));
                recyclerView.setAdapter(searchArticleAdapter);
                break;
            case Plate:
                searchPlateAdapter = new SearchAdapter(getActivity());
                searchPlateAdapter.setShowFooter(false);
                recyclerView.setAdapter(searchPlateAdapter);
                break;
        }
        new SearchMultipelSpecificPresenter(this);
    }

    /**
     * Assumes the presenter was set during onViewCreated. A fragment destroyed before its view was
     * created would reach this with a null presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public String getEditText() {
        return getActivity() != null && getActivity() instanceof SearchActivity ? ((SearchActivity) getActivity()).getEditTextStr() : "";
    }

    /**
     * Hides the whole section, not just its list. commitAllowingStateLoss avoids an exception when
     * this runs after the host saved its state, but the hide may then be lost on restore.
     * getFragmentManager is null when the fragment is not attached, so the hide is skipped.
     */
    @Override
    public void showEmptyView() {
        progressWidget.showEmpty();
        if (getFragmentManager() != null) {
            getFragmentManager()
                    .beginTransaction()
                    .hide(this)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * The fragment is shown again before the widget switches to content, because showEmptyView and
     * showErrorView may have hidden it.
     */
    @Override
    public void showListView() {
        if (getFragmentManager() != null) {
            getFragmentManager()
                    .beginTransaction()
                    .show(this)
                    .commitAllowingStateLoss();
        }
        progressWidget.showContent();
    }

    @Override
    public void showErrorView() {
        progressWidget.showError();
        if (getFragmentManager() != null) {
            getFragmentManager()
                    .beginTransaction()
                    .hide(this)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public boolean isActive() {
        // Also requires a view, because the callbacks touch bound views that only exist between
        // onCreateView and onDestroyView.
        return isAdded() && getView() != null;
    }

    /**
     * The current query text goes to the adapter before the rows are replaced. The same order is
     * used in setPlateData and setArticleData.
     */
    @Override
    public void setStockData(ArrayList<SearchResult> datas) {
        showListView();
        searchStockAdapter.setKey(getEditText());
        searchStockAdapter.refreshData(datas);
    }

    @Override
    public void setPlateData(ArrayList<SearchResult> datas) {
        showListView();
        searchPlateAdapter.setKey(getEditText());
        searchPlateAdapter.refreshData(datas);
    }

    @Override
    public void setArticleData(ArrayList<InformationCommonBean> datas) {
        showListView();
        searchArticleAdapter.setKey(getEditText());
        searchArticleAdapter.setItems(datas, true);
    }

    private SearchMultipelSpecificContract.Presenter presenter;

    @Override
    public void setPresenter(SearchMultipelSpecificContract.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // NBS begin and end calls bracket the base inflation and the ButterKnife bind.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dx168.efsmobile.information.search.view.MultipleSearchSpecificFragment", container);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding here, before onViewCreated runs, is what makes the @BindView fields usable
        // there.
        unbinder = ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dx168.efsmobile.information.search.view.MultipleSearchSpecificFragment");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
        // Unregistering here matches the register in onViewCreated, so a recreated view registers
        // exactly once.
        unbinder.unbind();
    }


    /**
     * Redraws the rows already shown in the stock or plate list; article sections ignore the
     * event. The null checks cover a list whose adapter was never created.
     */
    @Subscribe
    public void onCustomCategoriesChanged(Event.CustomCategoriesChangeEvent event) {
        switch (searchTypeEnum) {
            case Stock:
                if (searchStockAdapter != null) {
                    searchStockAdapter.notifyDataSetChanged();
                }
                break;
            case Plate:
                if (searchPlateAdapter != null) {
                    searchPlateAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so the whole creation is measured.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dx168.efsmobile.information.search.view.MultipleSearchSpecificFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.dx168.efsmobile.information.search.view.MultipleSearchSpecificFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.dx168.efsmobile.information.search.view.MultipleSearchSpecificFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dx168.efsmobile.information.search.view.MultipleSearchSpecificFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
