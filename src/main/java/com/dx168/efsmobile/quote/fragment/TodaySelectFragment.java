/*
 * Shows a three-column grid of hot stocks and turns a tap into either a search result or a quote
 * detail screen. When the view is created, `initView` finds the grid, attaches an adapter that
 * shows each stock's name, and asks `DataCenter` for the hot-stock list, which fills the adapter
 * when it arrives. A tap posts a `SearchResultEvent` when the host `SearchActivity` asks for a
 * result; otherwise it opens `QuoteDetailFrag` with the whole list converted by
 * `convertToQuoteData`. The lifecycle overrides bracket each `super` call with NBS session calls
 * so the instrumentation can time each phase.
 */
package com.dx168.efsmobile.quote.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.base.NavHelper;
import com.nortevio.data.BriefStockBean;
import com.nortevio.data.javabean.QuoteBean;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.information.search.SearchActivity;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.utils.DataCenter;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;

import java.util.ArrayList;
import java.util.List;

public class TodaySelectFragment extends BaseFragment {
    public static final String TAG = "TodaySelectFragment";
    public NBSTraceUnit _nbs_trace;
    protected RecyclerView rcStockList;

    protected List<BriefStockBean> datas;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The begin and end calls wrap only the inflate, so the measured span is the view
        // construction alone.
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.TodaySelectFragment", container);
        // The last argument is false because the fragment machinery attaches the returned view to
        // the container itself.
        View view = inflater.inflate(R.layout.fragment_today_select_in_search, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.TodaySelectFragment");
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // `initView` must run after the view exists, because it looks up `rc_select_list` inside
        // that view.
        initView(view);
    }

    protected void initView(View view) {
        rcStockList = view.findViewById(R.id.rc_select_list);
        // Three columns, so for example nine hot stocks fill three rows.
        rcStockList.setLayoutManager(new GridLayoutManager(activity, 3));
        BaseRecyclerViewAdapter adapter = new BaseRecyclerViewAdapter<BriefStockBean>(R.layout.item_search_hot_stock) {
            @Override
            protected void convert(BaseViewHolder holder, BriefStockBean item) {
                holder.setText(R.id.tv_name, item.stockName);
            }
        };
        // `adapter1` is the clicked adapter, and `position` indexes its current data list.
        adapter.setOnItemClickListener((adapter1, v, position) -> {
            SensorsAnalyticsData.sensorsCommonClick(activity, "Ss_hotsearch");
            // When the host is a `SearchActivity` that wants a result, the chosen stock's name,
            // code and market go out on the bus, and the early return skips navigation.
            if (getActivity() instanceof SearchActivity && ((SearchActivity) getActivity()).isNeedResult()) {
                BriefStockBean data = (BriefStockBean) adapter1.getDatas().get(position);
                BusProvider.getInstance().post(new Event.SearchResultEvent(data.stockName, data.stockCode, data.marketType));
                return;
            }
            // The whole list goes to the detail screen, not just the tapped item, together with
            // the tapped index under "CONTRACT_POSITION", so the detail screen opens on that
            // stock.
            NavHelper.launchFrag(activity, QuoteDetailFrag.class.getName(),
                    NavHelper.obtainArg("详情", "CONTRACT_LIST", convertToQuoteData(adapter1.getDatas()),
                            "CONTRACT_POSITION", position));
        });
        rcStockList.setAdapter(adapter);
        // The fetch reports back through a callback. A null or empty result leaves the adapter as
        // it was, and a failure does nothing, so the grid keeps whatever it showed before.
        DataCenter.getInstance().fetchHotStockData(new DataCenter.HotStockCallBack() {
            @Override
            public void onSuccess(List<BriefStockBean> datas) {
                if (datas != null && datas.size() > 0) {
                    adapter.setDatas(datas);
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Builds one `QuoteBean` per stock, in the same order, so the click position still points at
     * the same stock after conversion.
     */
    private ArrayList<QuoteBean> convertToQuoteData(List<BriefStockBean> datas) {
        ArrayList<QuoteBean> result = new ArrayList<>();
        for (BriefStockBean data : datas) {
            QuoteBean quote = new QuoteBean();
            quote.code = data.stockCode;
            quote.name = data.stockName;
            quote.market = data.marketType;
            result.add(quote);
        }
        return result;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Tracing starts before `super.onCreate` and is closed after it, so the whole creation
        // step is measured.
        NBSTraceEngine.startTracingInFragment(getClass().getName());
        super.onCreate(bundle);
        NBSFragmentSession.fragmentOnCreateEnd(getClass().getName());
    }

    @Override
    public void onPause() {
        // The pause is reported with the current visibility before `super.onPause` runs.
        NBSFragmentSession.getInstance().fragmentSessionPause(getClass().getName(), isVisible());
        super.onPause();
    }

    @Override
    public void onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.TodaySelectFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.TodaySelectFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.dx168.efsmobile.quote.fragment.TodaySelectFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(),
                "com.dx168.efsmobile.quote.fragment.TodaySelectFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility change is reported to the instrumentation before the base class handles
        // it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
