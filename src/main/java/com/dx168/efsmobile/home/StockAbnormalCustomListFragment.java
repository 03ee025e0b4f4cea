/*
 * Shows the movement list for the user's own watchlist stocks only. Once the view exists,
 * parseData reads every watchlist quote under a tag with code ALL and splits the quote ids into sh
 * and sz code lists on the shared request bean. It then asks the list to load, or shows an
 * add-stock panel when the watchlist is empty. A bus event for changed custom categories reruns
 * the same step, and the bus registration lasts from onViewCreated to onDestroyView.
 */
package com.dx168.efsmobile.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.nortevio.base.utils.MarketUtil;
import com.nortevio.data.customequote.QuoteTag;
import com.nortevio.data.quote.Quote;
import com.nortevio.tools.BusProvider;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.information.search.SearchActivity;
import com.dx168.efsmobile.information.search.SearchTypeEnum;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

/**
 * @desc: 自选异动列表
 */
public class StockAbnormalCustomListFragment extends StockAbnormalListFragment {

    public NBSTraceUnit _nbs_trace;
    /**
     * Add-stock panel shown only when the watchlist itself is empty; the progress widget's empty
     * text covers the different case of a watchlist with no sh or sz stock.
     */
    private View emptyView;

    /**
     * Stores the page position under "index"; the host pager creates this fragment with 2.
     */
    public static StockAbnormalCustomListFragment newInstance(int index) {
        StockAbnormalCustomListFragment fragment = new StockAbnormalCustomListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dx168.efsmobile.home.StockAbnormalCustomListFragment", container);
        // The layout id is set before delegating to super.onCreateView, because a value set
        // afterwards would come too late for that call.
        layout = R.layout.fragment_stock_abnormal_custom_list;
        View view = super.onCreateView(inflater, container, savedInstanceState);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.dx168.efsmobile.home.StockAbnormalCustomListFragment");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration is paired with the unregister in onDestroyView, because both parseData and
        // later change events touch views that exist only in this span.
        BusProvider.getInstance().register(this);
        // Load-more is off here; the list is refilled only by parseData.
        refreshLayout.setEnableLoadMore(false);
        emptyView = view.findViewById(R.id.custom_layout);
        progressWidget.setEmptyText("您的自选股暂无异动情况哦~", R.id.tv_empty_view);
        view.findViewById(R.id.tv_add_custom).setOnClickListener(v -> {
            // Opens search on the Multiple tab so the user can add watchlist stocks.
            startActivity(new Intent(v.getContext(), SearchActivity.class).putExtra("tab_index", SearchTypeEnum.Multiple.getIndex()));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        parseData();
    }

    /**
     * Rebuilds the request's code lists from the current watchlist and chooses between three
     * outcomes: the add-stock panel, the empty text, or a refreshing loadData.
     */
    private void parseData() {
        QuoteTag quoteTag = new QuoteTag();
        quoteTag.TagID = 0L;
        quoteTag.TagName = "全部";
        quoteTag.TagCode = "ALL";

        ArrayList<Quote> quotes = QuoteUtil.convertToCustomQuote(requireContext(), quoteTag, false, false);
        // With no watchlist stocks, the adapter is cleared and content is shown, so the user sees
        // the add-stock panel rather than a spinner or the empty text.
        if (quotes.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            viewAdapter.setDatas(new ArrayList<>());
            progressWidget.showContent();
        } else {
            emptyView.setVisibility(View.GONE);
            // Both lists are reset first so that stocks removed from the watchlist do not linger
            // from an earlier run. Each list is created only when its first code arrives, so a
            // market with no stocks stays null.
            bean.InstMap.sh = null;
            bean.InstMap.sz = null;
            for (Quote quote : quotes) {
                if (MarketUtil.isSh(quote.marketId)) {
                    if (bean.InstMap.sh == null)
                        bean.InstMap.sh = new ArrayList<>();
                    // The market prefix is stripped, e.g. sh600000 becomes 600000.
                    bean.InstMap.sh.add(quote.quoteId.replace("sh", ""));
                } else if (MarketUtil.isSz(quote.marketId)) {
                    if (bean.InstMap.sz == null)
                        bean.InstMap.sz = new ArrayList<>();
                    bean.InstMap.sz.add(quote.quoteId.replace("sz", ""));
                }
            }

            // Reached when the watchlist holds only stocks of other markets. AHZSECTOR is not
            // reset here, so any value already on the bean skips this branch and goes on to
            // loadData.
            if (bean.InstMap.sh == null && bean.InstMap.sz == null && bean.InstMap.AHZSECTOR == null) {
                progressWidget.showEmpty();
                viewAdapter.setDatas(new ArrayList<>());
                return;
            }
            loadData(true, null);
        }
    }

    /**
     * Any change to custom categories rebuilds the code lists from scratch; a null event is
     * ignored.
     */
    @Subscribe
    public void onCustomChanged(Event.CustomCategoriesChangeEvent event) {
        if (event == null) {
            return;
        }
        parseData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BusProvider.getInstance().unregister(this);
    }

    /**
     * The NBS calls in this and the following lifecycle methods only trace timing around the super
     * calls and do not change the flow.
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
                "com.dx168.efsmobile.home.StockAbnormalCustomListFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.dx168.efsmobile.home.StockAbnormalCustomListFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(),
                "com.dx168.efsmobile.home.StockAbnormalCustomListFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.dx168.efsmobile.home.StockAbnormalCustomListFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
