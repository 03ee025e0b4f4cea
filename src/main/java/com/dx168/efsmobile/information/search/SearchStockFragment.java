/*
 * Shows a stock or sector search screen inside SearchActivity: with an empty query it lists up to
 * 10 saved searches with a clear-history footer, and otherwise it shows remote search results.
 * Fragment arguments pick the result layout and the search mode, and the mode picks the market
 * codes sent with each request. Otto events from the bus run a new search with the activity's
 * current edit text or refresh the visible rows. The list field, the shared header/footer wrapper
 * and the latest Rx subscription are reused across searches, and each new request disposes of the
 * previous one first.
 */
package com.dx168.efsmobile.information.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.data.SearchRequest;
import com.nortevio.data.customequote.SearchHistoryNew;
import com.nortevio.data.trade.SearchResult;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.ToastUtil;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.information.adapter.NewHeaderFooterRecyclerAdapter;
import com.dx168.efsmobile.information.search.db.SearchRepository;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.quote.adapter.SearchAdapter;
import com.dx168.efsmobile.quote.adapter.SearchHistoryAdapter;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.otto.Subscribe;
import com.belromex.library.provider.ApiFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class SearchStockFragment extends BaseFragment {

    /**
     * Log tag for request errors.
     */
    private static final String TAG = "SearchStockFragment";
    /**
     * Argument key for a SearchResultType value; with no value the fragment uses NONE, and only
     * MULTIPLE switches to the header layout with no history.
     */
    public static final String TAG_RESULT = "tag_result";
    /**
     * Argument key for a SearchTypeEnum flag such as 2 for Stock; with no value the fragment uses
     * Stock.
     */
    public static final String TAG_SEARCH_MODE_FLAG = "tag_search_mode_flag";

    private int searchStockResultType;
    /**
     * Single market type sent with every request, whatever the search mode.
     */
    private String[] marketType = {"cn".toUpperCase()};

    /**
     * Comma-separated market codes sent with each request; onViewCreated overwrites it per mode,
     * and Multiple or Acticle flags keep this "sh,sz" value.
     */
    private String marketArray = "sh,sz";
    Unbinder unbinder;
    View footer;
    @BindView(R.id.rv_search)
    RecyclerView searchRecyclerView;
    @BindView(R.id.progress_widget)
    ProgressWidget progressWidget;
    private SearchAdapter adapter;
    /**
     * Backing rows for the result adapter; search() clears and refills it in place rather than
     * replacing it.
     */
    private ArrayList<SearchResult> list;
    @BindView(R.id.tv_empty_view)
    TextView tvEmptyView;
    TextView footerTextView;
    /**
     * Holds a SearchTypeEnum flag value, not an index.
     */
    private int searchModeFlag;

    /**
     * Wraps either the result adapter (with a header) or the history adapter (with a footer),
     * depending on which screen was built last.
     */
    private NewHeaderFooterRecyclerAdapter mHeaderFooterRecyclerViewAdapter;
    private View mHeaderView;
    private SearchHistoryAdapter mSearchHistoryAdapter;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroy, so events can arrive only while a view
        // has been created.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            searchStockResultType = getArguments().getInt(TAG_RESULT, SearchResultType.NONE.getType());
            searchModeFlag = getArguments().getInt(TAG_SEARCH_MODE_FLAG, SearchTypeEnum.Stock.getFlag());
        }
        // Example: StockAndPlate has flag 16, so requests carry "sh,sz,AHZSECTOR".
        if (searchModeFlag == SearchTypeEnum.Stock.getFlag()) {
            marketArray = "sh,sz";
        } else if (searchModeFlag == SearchTypeEnum.Plate.getFlag()) {
            marketArray = "AHZSECTOR";
        } else if (searchModeFlag == SearchTypeEnum.StockAndPlate.getFlag()) {
            marketArray = "sh,sz,AHZSECTOR";
        }
        // Must run after the ButterKnife binding in onCreateView, since initView uses the bound
        // views.
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(), "com.dx168.efsmobile.information.search.SearchStockFragment", container);
        View view = inflater.inflate(R.layout.fragment_search_stock, container, false);
        // Keeps the Unbinder so onDestroy can clear the three bound views.
        unbinder = ButterKnife.bind(this, view);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(), "com.dx168.efsmobile.information.search.SearchStockFragment");
        return view;
    }

    /**
     * Sets the empty-state text for the mode, then shows either the "搜索结果" header wrapper
     * (MULTIPLE) or the search history (any other result type).
     */
    private void initView() {
        if (searchModeFlag == SearchTypeEnum.Plate.getFlag()) {
            tvEmptyView.setText("未找到相关板块");
        } else if (searchModeFlag == SearchTypeEnum.Stock.getFlag()) {
            tvEmptyView.setText("未找到相关股票");
        } else if (searchModeFlag == SearchTypeEnum.StockAndPlate.getFlag()) {
            tvEmptyView.setText("未找到相关股票和板块");
        }
        searchRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        list = new ArrayList<>();
        adapter = new SearchAdapter(getActivity(), searchStockResultType);
        // MULTIPLE mode never shows history, so it starts with an empty result list under its
        // header.
        if (searchStockResultType == SearchResultType.MULTIPLE.getType()) {
            mHeaderFooterRecyclerViewAdapter = new NewHeaderFooterRecyclerAdapter(adapter);
            mHeaderView = ViewGroup.inflate(getActivity(), R.layout.layout_search_stock_multiple_header, null);
            TextView header = mHeaderView.findViewById(R.id.tv_search_stock_multiple_header);
            header.setText("搜索结果");
            mHeaderFooterRecyclerViewAdapter.addHeaderView(mHeaderView);
            searchRecyclerView.setAdapter(mHeaderFooterRecyclerViewAdapter);
        } else {
            doHistory();
        }

        searchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //隐藏键盘
                if (Math.abs(dy) > 10) {
                    if (((SearchActivity) getActivity()).searchEdit.hasFocus()) {
                        ((SearchActivity)getActivity()).searchEdit.clearFocus();
                        try {
                            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm != null) {
                                imm.hideSoftInputFromWindow(getActivity().getWindow().getDecorView().getWindowToken(), 0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        progressWidget.showContent();
        // The retry button repeats the search with whatever text is in the activity's edit box at
        // that moment.
        progressWidget.findViewById(R.id.tv_refresh).setOnClickListener(v -> {
            progressWidget.showProgress();
            search(((SearchActivity) getActivity()).searchEdit.getText().toString());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Puts the current list into the result adapter and attaches it to the RecyclerView,
     * rebuilding the header wrapper in MULTIPLE mode and removing the history footer.
     */
    private void refreshData() {
        if (adapter == null) {
            adapter = new SearchAdapter(getActivity(), searchStockResultType);
            searchRecyclerView.setAdapter(adapter);
        }
        // A new wrapper is made on every refresh, reusing the header view made in initView.
        if (searchStockResultType == SearchResultType.MULTIPLE.getType()) {
            mHeaderFooterRecyclerViewAdapter = new NewHeaderFooterRecyclerAdapter(adapter);
            mHeaderFooterRecyclerViewAdapter.addHeaderView(mHeaderView);
            searchRecyclerView.setAdapter(mHeaderFooterRecyclerViewAdapter);
        } else {
            searchRecyclerView.setAdapter(adapter);
        }
        mHeaderFooterRecyclerViewAdapter.removeFooterView(footer);
        adapter.refreshData(list);
        mHeaderFooterRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * An empty key resets the screen; any other key sends a request for up to 20 matches, and the
     * reply replaces the list on the main thread.
     */
    private void search(final String key) {
        if (TextUtils.isEmpty(key)) {
            list.clear();
            refreshData();
            progressWidget.showContent();
            //点击搜索框出来历史记录
            if (searchStockResultType == SearchResultType.MULTIPLE.getType()) {
                return;
            } else {
                doHistory();
                return;
            }
        }
        // Disposes the request still in flight so a slower earlier reply cannot overwrite newer
        // results.
        cancelLastRequest();
        SearchRequest request = new SearchRequest();
        request.markettype = marketType;
        request.marketcode = marketArray;
        request.key = key;
        request.count = 20;
        subscription = ApiFactory.getSearchApi()
                .searchProduct(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listResult -> {
                    if (listResult != null) {
                        try {
                            // If the user cleared the box while the request was running, the reply
                            // is dropped so the history view stays.
                            if (TextUtils.isEmpty(((SearchActivity) getActivity()).searchEdit.getText().toString())) {
                                return;
                            }
                            // A null or empty Data list clears the rows and shows the empty view
                            // with the mode's "not found" text.
                            if (listResult.Data == null || listResult.Data.isEmpty()) {
                                list.clear();
                                refreshData();
                                progressWidget.showEmpty();
                            } else {
                                list.clear();
                                list.addAll(listResult.Data);
                                // Passes the query to the adapter along with the new rows.
                                adapter.setKey(key);
                                refreshData();
                                progressWidget.showContent();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, throwable -> {
                    Log.e(TAG, "onError: " + throwable.toString());
                    progressWidget.showError();
                });
        // Adds the new subscription to the composite so onDestroy can dispose it.
        subscribe();
    }

    private void doHistory() {
        // Reads at most 10 saved searches from the local repository.
        List<SearchHistoryNew> searchHistoryBeans = SearchRepository.getInstance().querySearchHistories(10);
        doHistoryUI(searchHistoryBeans);
    }

    /**
     * Builds the history adapter and footer once, then on each call wraps the history in a new
     * footer wrapper and sets the footer text by whether any history exists.
     */
    private void doHistoryUI(List<SearchHistoryNew> searchHistoryBeans) {
        if (mSearchHistoryAdapter == null) {
            mSearchHistoryAdapter = new SearchHistoryAdapter(getActivity(), searchStockResultType);
            footer = LayoutInflater.from(getActivity()).inflate(R.layout.footer_history_search_stock, (ViewGroup) getActivity().findViewById(android.R.id.content), false);
            footerTextView = footer.findViewById(R.id.footer);

            footer.findViewById(R.id.footer).setOnClickListener(view -> {
                // The footer acts only when it shows the "clear" text; with "no history" a tap
                // does nothing but get tracked.
                if (footerTextView.getText().toString().equals(getResources().getString(R.string.search_history_clear))) {
                    SearchRepository.getInstance().deleteAllSearchHistories();
                    ToastUtil.getInstance().showToast(getResources().getString(R.string.search_history_clear_success));
                    Log.d("lc", ": 历史搜索清除成功");
                    // Reloads the now-empty history so the footer switches to the "no history"
                    // text.
                    doHistory();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        searchRecyclerView.setAdapter(mSearchHistoryAdapter);
        mHeaderFooterRecyclerViewAdapter = new NewHeaderFooterRecyclerAdapter(mSearchHistoryAdapter);
        mHeaderFooterRecyclerViewAdapter.addFooterView(footer);

        if (searchHistoryBeans != null && !searchHistoryBeans.isEmpty()) {
            footerTextView.setText(getResources().getString(R.string.search_history_clear));

        } else {
            footerTextView.setText(getResources().getString(R.string.search_history_none));

        }
        searchRecyclerView.setAdapter(mHeaderFooterRecyclerViewAdapter);
        mSearchHistoryAdapter.refresh(searchHistoryBeans);
        mHeaderFooterRecyclerViewAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onCustomCategoriesChanged(Event.CustomCategoriesChangeEvent customCategoriesChangeEvent) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (mSearchHistoryAdapter != null) {
            mSearchHistoryAdapter.notifyDataSetChanged();
            mHeaderFooterRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound views, disposes pending requests and leaves the bus, so no callback
        // reaches the fragment after it is destroyed.
        unbinder.unbind();
        this.unsubscribe();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * Latest search request; cancelLastRequest and subscribe work on this field only.
     */
    protected Disposable subscription;
    private CompositeDisposable compositeSubscription = new CompositeDisposable();

    public void cancelLastRequest() {
        if (subscription != null) {
            subscription.dispose();
        }
    }

    public void subscribe() {
        if (subscription != null) {
            compositeSubscription.add(subscription);
        }
    }

    /**
     * Disposes the whole composite, including requests already finished.
     */
    public void unsubscribe() {
        if (subscription != null && !compositeSubscription.isDisposed()) {
            compositeSubscription.dispose();
        }
    }

    @Subscribe
    public void onSearchWithType(Event.SearchEvent searchEvent) {
        if (searchEvent != null) {
            search(((SearchActivity) getActivity()).searchEdit.getText().toString());
        }
    }

    public NBSTraceUnit _nbs_trace;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Tracing calls go around each lifecycle super call, beginning before it and ending after
        // it.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(savedInstanceState);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(), "com.dx168.efsmobile.information.search.SearchStockFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(), "com.dx168.efsmobile.information.search.SearchStockFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(getClass().getName(), "com.dx168.efsmobile.information.search.SearchStockFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dx168.efsmobile.information.search.SearchStockFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
