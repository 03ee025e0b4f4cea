/*
 * Shows the search screen's content before any results exist, in one of two modes set by the int
 * argument under TAG_RESULT. In MULTIPLE mode it lists the user's custom quotes as SearchResult
 * rows under a header. In every other mode it lists search history from SearchRepository, with a
 * header from layout_stock_hot and a footer whose tap clears the history. Views are bound in
 * onCreateView, and onViewCreated reads the mode before initView builds the list. Bus events
 * re-render the adapters or reload the history, and scrolling the list hides the soft keyboard of
 * SearchActivity.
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
import com.nortevio.data.customequote.CustomQuoteNew;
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
import com.dx168.efsmobile.quote.db.QuoteRepository;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class SearchEmptyDataFragment extends BaseFragment {
    private static final String TAG = "SearchStockFragment";
    public static final String RESULT_AI_CODE = "resultAiCode";
    public static final String RESULT_AI_MARKET = "resultAiMarket";
    public static final String RESULT_AI_NAME = "resultAiName";
    /**
     * Bundle key for the int mode read in onViewCreated. With no arguments at all, the mode keeps
     * Java's default 0; with arguments but no key, it takes SearchResultType.NONE's type.
     */
    public static final String TAG_RESULT = "tag_result";
    public NBSTraceUnit _nbs_trace;
    @BindView(R.id.progress_widget)
    ProgressWidget progressWidget;
    @BindView(R.id.rv_search)
    RecyclerView searchRecyclerView;
    /**
     * The header/footer wrapper the RecyclerView shows; doHistoryUI replaces it with a new wrapper
     * on every call.
     */
    private NewHeaderFooterRecyclerAdapter mHeaderFooterRecyclerViewAdapter;
    /**
     * Created only outside MULTIPLE mode; onCustomCategoriesChanged takes a non-null value here to
     * mean the history wrapper exists as well.
     */
    private SearchHistoryAdapter mSearchHistoryAdapter;
    Unbinder unbinder;
    /**
     * Set once in onViewCreated; MULTIPLE versus any other value picks the initView branch and
     * whether SearchEmptyEvent reloads history.
     */
    private int searchStockResultType;
    private SearchAdapter adapter;
    private View mHeaderView;
    private ArrayList<SearchResult> list;
    private String[] marketArray = {"cn"};

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroy, so the @Subscribe methods only run on a
        // fragment whose views are bound.
        BusProvider.getInstance().register(this);
        if (getArguments() != null) {
            searchStockResultType = getArguments().getInt(TAG_RESULT, SearchResultType.NONE.getType());
        }
        initView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dx168.efsmobile.information.search.SearchEmptyDataFragment", container);
        View rootView = inflater.inflate(R.layout.fragment_search_emptydata, container, false);
        // Binding has to happen here because onViewCreated runs next and initView uses
        // progressWidget and searchRecyclerView; the Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this, rootView);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.dx168.efsmobile.information.search.SearchEmptyDataFragment");
        return rootView;
    }

    /**
     * footer and footerTextView are only assigned outside MULTIPLE mode, so code that reads them
     * must not run in MULTIPLE mode.
     */
    View footer;
    TextView footerTextView;


    /**
     * Builds the list for the current mode, then adds a scroll listener that closes the keyboard;
     * both branches end by switching the progress widget to its content state.
     */
    private void initView() {
        if (searchStockResultType == SearchResultType.MULTIPLE.getType()) {
            mHeaderView = ViewGroup.inflate(getActivity(), R.layout.layout_search_stock_multiple_header, null);
            TextView textView = mHeaderView.findViewById(R.id.tv_search_stock_multiple_header);
            textView.setText("我的自选");
            adapter = new SearchAdapter(getActivity(), searchStockResultType);
            List<CustomQuoteNew> customQuotes = QuoteRepository.getInstance().queryCustomShares();
            ArrayList<SearchResult> listFinal = new ArrayList<SearchResult>(customQuotes.size());
            for (CustomQuoteNew customQuote : customQuotes) {
                SearchResult result = new SearchResult();
                result.securityName = customQuote.quoteName;
                // The security code is the stock id with its market prefix stripped
                if (TextUtils.equals("AHZSECTOR", customQuote.marketId)) {
                    result.exchangeId = customQuote.marketId;
                    result.securityCode = customQuote.stockId.replace("AHZSECTOR", "");
                } else {
                    // For marketId "SH" and stockId "sh600000", exchangeId becomes "sh" and
                    // securityCode "600000"; the AHZSECTOR branch keeps the market id's case
                    // instead.
                    result.exchangeId = customQuote.marketId.toLowerCase();
                    result.securityCode = customQuote.stockId.replace(result.exchangeId, "");
                }
                listFinal.add(result);
            }
            mHeaderFooterRecyclerViewAdapter = new NewHeaderFooterRecyclerAdapter(adapter);
            mHeaderFooterRecyclerViewAdapter.addHeaderView(mHeaderView);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            searchRecyclerView.setLayoutManager(layoutManager);
            searchRecyclerView.setAdapter(mHeaderFooterRecyclerViewAdapter);
            // Rows go into the inner SearchAdapter, but the RecyclerView shows the wrapper, so the
            // wrapper is notified as well.
            adapter.refreshData(listFinal);
            mHeaderFooterRecyclerViewAdapter.notifyDataSetChanged();
        } else {
            mHeaderView = ViewGroup.inflate(getActivity(), R.layout.layout_stock_hot, null);
            list = new ArrayList<>();
            // The activity's content view is passed only so the footer's layout params resolve;
            // attachToRoot false leaves it detached until a wrapper adds it as a footer.
            footer = LayoutInflater.from(getActivity()).inflate(R.layout.footer_history_search_stock, (ViewGroup) getActivity().findViewById(android.R.id.content), false);
            footerTextView = footer.findViewById(R.id.footer);
            adapter = new SearchAdapter(getActivity(), searchStockResultType);
            mSearchHistoryAdapter = new SearchHistoryAdapter(getActivity(), searchStockResultType);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            searchRecyclerView.setLayoutManager(layoutManager);
            mHeaderFooterRecyclerViewAdapter = new NewHeaderFooterRecyclerAdapter(adapter);
            searchRecyclerView.setAdapter(mHeaderFooterRecyclerViewAdapter);
            searchRecyclerView.setAdapter(adapter);
            // doHistory sets this mode's final adapter, a wrapper around mSearchHistoryAdapter
            // with the header and footer.
            doHistory();
            footer.findViewById(R.id.footer).setOnClickListener(v -> {
                // The footer label doubles as state: it reads the clear text only when doHistoryUI
                // last got a non-empty history, so a tap on the empty-history label only gets
                // tracked. After a clear, doHistory reloads and the label changes.
                if (footerTextView.getText().toString().equals(getResources().getString(R.string.search_history_clear))) {
                    SearchRepository.getInstance().deleteAllSearchHistories();
                    ToastUtil.getInstance().showToast(getResources().getString(R.string.search_history_clear_success));
                    Log.d("lc", ": 历史搜索清除成功");
                    doHistory();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        searchRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a scroll of more than 10 pixels in one callback closes the keyboard. The
                // cast requires the host activity to be SearchActivity, or it throws
                // ClassCastException.
                if (Math.abs(dy) > 10) {
                    // Hide the soft keyboard once the list is scrolled noticeably
                    if (((SearchActivity) getActivity()).searchEdit.hasFocus()) {
                        ((SearchActivity) getActivity()).searchEdit.clearFocus();
                        // A failure while hiding the keyboard is printed and ignored; the focus
                        // has already been cleared.
                        try {
                            InputMethodManager manager = ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE));
                            if (manager != null) {
                                manager.hideSoftInputFromWindow(getActivity().getWindow().getDecorView()
                                        .getWindowToken(), 0);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        progressWidget.showContent();
    }

    private void doHistory() {
        // Passes 10 to the repository query and hands the result straight to doHistoryUI; it runs
        // at setup, after a clear, and on each SearchEmptyEvent outside MULTIPLE mode.
        doHistoryUI(SearchRepository.getInstance().querySearchHistories(10));
    }

    /**
     * Each call wraps the single, lazily created history adapter in a new wrapper with the footer
     * and header. A null or empty list gives the empty-history label; any other list gives the
     * clear label, which turns on the footer's click action.
     */
    private void doHistoryUI(List<SearchHistoryNew> searchHistoryBeans) {
        if (mSearchHistoryAdapter == null) {
            mSearchHistoryAdapter = new SearchHistoryAdapter(getActivity(), searchStockResultType);
        }
        searchRecyclerView.setAdapter(mSearchHistoryAdapter);
        mHeaderFooterRecyclerViewAdapter = new NewHeaderFooterRecyclerAdapter(mSearchHistoryAdapter);
        mHeaderFooterRecyclerViewAdapter.addFooterView(footer);
        mHeaderFooterRecyclerViewAdapter.addHeaderView(mHeaderView);
        if (searchHistoryBeans != null && !searchHistoryBeans.isEmpty()) {
            footerTextView.setText(getResources().getString(R.string.search_history_clear));
        } else {
            footerTextView.setText(getResources().getString(R.string.search_history_none));
        }
        searchRecyclerView.setAdapter(mHeaderFooterRecyclerViewAdapter);
        // The rows go into the inner adapter; notifying the wrapper makes the RecyclerView redraw
        // through it.
        mSearchHistoryAdapter.refresh(searchHistoryBeans);
        mHeaderFooterRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Redraws rows when custom categories change. In MULTIPLE mode only the search adapter exists;
     * otherwise the history adapter and its wrapper are notified too, and the wrapper is non-null
     * because initView's doHistory created it.
     */
    @Subscribe
    public void onCustomCategoriesChanged(Event.CustomCategoriesChangeEvent event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (mSearchHistoryAdapter != null) {
            mSearchHistoryAdapter.notifyDataSetChanged();
            mHeaderFooterRecyclerViewAdapter.notifyDataSetChanged();
        }
    }

    @Subscribe
    public void onSearchEmptyEvent(Event.SearchEmptyEvent event) {
        // MULTIPLE mode has no footer or history adapter, and doHistoryUI writes to
        // footerTextView, which is null in that mode.
        if (searchStockResultType == SearchResultType.MULTIPLE.getType()) {
            return;
        }
        doHistory();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the bound views and throws if it is done twice; the bus registration
        // from onViewCreated is dropped here too.
        unbinder.unbind();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * This override and the lifecycle overrides after it wrap the super call in networkbench
     * session hooks keyed by the class name and add no other behavior.
     */
    @Override
    public void onCreate(Bundle bundle) {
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
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.dx168.efsmobile.information.search.SearchEmptyDataFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.dx168.efsmobile.information.search.SearchEmptyDataFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.dx168.efsmobile.information.search.SearchEmptyDataFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.dx168.efsmobile.information.search.SearchEmptyDataFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }

}
