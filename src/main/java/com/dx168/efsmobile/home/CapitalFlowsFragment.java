/*
 * Shows a sortable table of instruments with quote and fund-flow columns, either as a
 * server-ranked, paged list for one market or, when the "market" argument is empty, as the user's
 * custom list. onViewCreated wires together the adapter, a visible-row proxy, a quote listener and
 * a fund-flow packet listener. Rows scrolling into view are subscribed to quote and fund-flow
 * pushes, and rows leaving view are unsubscribed. Pushed data is posted to the UI thread, matched
 * to a row by market and code, and that row is redrawn. getInstrumentList fetches pages of 50 with
 * RxJava, and an event-bus handler keeps the custom list in step with favourite changes.
 */
package com.dx168.efsmobile.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.base.NavHelper;
import com.nortevio.base.utils.MarketUtil;
import com.nortevio.base.utils.RecyclerViewQuoteProxy;
import com.nortevio.data.customequote.QuoteTag;
import com.nortevio.data.javabean.QuoteBean;
import com.nortevio.data.quote.Quote;
import com.nortevio.tools.BusProvider;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.adapter.CapitalPanelAdapter;
import com.dx168.efsmobile.home.listener.LoadingListener;
import com.dx168.efsmobile.information.search.SearchActivity;
import com.dx168.efsmobile.information.search.SearchTypeEnum;
import com.dx168.efsmobile.quote.Event;
import com.dx168.efsmobile.quote.QuoteUtil;
import com.dx168.efsmobile.quote.entity.QuoteExtraBean;
import com.dx168.efsmobile.quote.entity.RankSortBean;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;
import com.google.protobuf.ProtocolStringList;
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.otto.Subscribe;
import com.alvelor.base.protobuf.YryBaseProto;
import com.alvelor.quote.DynaOuterClass;
import com.alvelor.quote.Service;
import com.alvelor.quote.StaticOuterClass;
import com.alvelor.quote.StatisticsOuterClass;
import com.yrytrade.tradecommon.proto.YryMsgIDProto;
import com.obnoria.quoteqas.api.ApiFactory;
import com.obnoria.quoteqas.api.QuoteRequestHelper;
import com.obnoria.quoteqas.service.AbstractQuoteListener;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.service.QuoteWrap;
import com.obnoria.quoteqas.tcpimpl.ProtocolBufferUtils;
import com.obnoria.quoteqas.tcpimpl.QuickQuotePacketListener;
import com.obnoria.quoteqas.tcpimpl.QuoteProxy;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import quote.Fundflow;

/**
 * describe 资金流向
 */

public class CapitalFlowsFragment extends BaseFragment implements LoadingListener.StartListener {
    public NBSTraceUnit _nbs_trace;
    /**
     * Zero-based number of the next page to request. It is reset to 0 on refresh and advanced only
     * after a non-empty response, so page n covers IDs n*50 to n*50+49.
     */
    private int index;
    /**
     * Sent as the industry of the list request. When it is null or empty the fragment runs in
     * custom-list mode, where load-more is off and sorting is done locally.
     */
    private String market;

    private SmartRefreshLayout refreshLayout;
    private LinearLayout layout;
    private ExcelLayout excelLayout;
    private CapitalPanelAdapter panelAdapter;
    /**
     * Reports which adapter positions of the content RecyclerView enter or leave view, so only
     * visible rows hold live subscriptions.
     */
    private RecyclerViewQuoteProxy proxy;
    private AbstractQuoteListener quoteListener;
    private QuickQuotePacketListener<Fundflow.FundFlow> fundPacketListener;
    /**
     * The in-flight list request. It is disposed before a new request starts and in onDestroyView,
     * so an older response cannot land after a newer one.
     */
    private Disposable disposable;
    /**
     * The "market" key is read back in onViewCreated; passing null or an empty string selects
     * custom-list mode.
     */
    public static CapitalFlowsFragment newInstance(String market) {
        Bundle args = new Bundle();
        args.putString("market", market);
        CapitalFlowsFragment fragment = new CapitalFlowsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NBSFragmentSession.fragmentOnCreateViewBegin(getClass().getName(),
                "com.dx168.efsmobile.home.CapitalFlowsFragment", container);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_capital_flows, container, false);
        NBSFragmentSession.fragmentOnCreateViewEnd(getClass().getName(),
                "com.dx168.efsmobile.home.CapitalFlowsFragment");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration lets onCustomChanged receive bus events; it is undone first thing in
        // onDestroyView.
        BusProvider.getInstance().register(this);

        refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.refresh_layout);
        layout = (LinearLayout) view.findViewById(R.id.custom_layout);
        excelLayout = (ExcelLayout) view.findViewById(R.id.excel_layout);

        panelAdapter = new CapitalPanelAdapter(excelLayout);
        // The header columns come from RankSortBean.getFlowData(), and their positions are the
        // sort indexes later passed to getTopItem.
        panelAdapter.addTopData(RankSortBean.getFlowData(), true);
        Bundle arguments = getArguments();
        if (arguments != null) {
            market = arguments.getString("market");
        }
        // Position -1 means the header row was clicked, and sort is the index of the clicked
        // column; any other position is a data row.
        panelAdapter.setItemClickListener((view1, position, sort) -> {
            if (panelAdapter.getData().isEmpty()) return;
            if (position == -1) {// 第一行点击事件
                // Clicking the active column flips the direction, while a new column always starts
                // descending. sortUp false becomes orderBy 1 in the request.
                if (panelAdapter.getSortIndex() == sort) {
                    // 点击了相同的列
                    panelAdapter.setSortUp(!panelAdapter.isSortUp());
                } else {
                    panelAdapter.setSortUp(false);
                    panelAdapter.setSortIndex(sort);
                }
                // Custom rows are sorted locally by the adapter, but ranked rows are ordered by
                // the server, so the list is fetched again from page 0.
                if (TextUtils.isEmpty(market)) {
                    // 自选
                    panelAdapter.sortData();
                } else {
                    panelAdapter.notifyChangedTop();
                    getInstrumentList(true, null);
                }
            } else {// 列表点击事件
                SensorsAnalyticsData.sensorsCommonClick(view1.getContext(), "fundsflows_stock");
                // The detail screen receives the clicked position and a snapshot copy of the rows,
                // so later adapter changes do not alter the list that was passed.
                NavHelper.launchFrag(view1.getContext(), QuoteDetailFrag.class.getName(),
                        NavHelper.obtainArg("", "CONTRACT_POSITION", position,
                                "CONTRACT_LIST", new ArrayList<>(panelAdapter.getData())));
            }
        });
        proxy = new RecyclerViewQuoteProxy(excelLayout.getContentRecycler());
        // Both lists hold adapter positions. Each position that became visible gets a quote
        // subscription plus a fund-flow SubOn, and each position that left view gets the matching
        // unsubscribe and SubOff. The lambda reads the quoteListener field when it runs, so the
        // assignment below is in place by then.
        proxy.setSubscribeCallback((subscribeData, unSubscribeData) -> {
            if (subscribeData != null) {
                for (Integer item : subscribeData) {
                    QuoteBean quote = panelAdapter.getItem(item);
                    if (quote != null) {
                        QuoteService.getInstance().subscribe(quote.market, quote.code, quoteListener);
                        QuoteRequestHelper.sendStockFundFlowRequest(quote.market, quote.code, Service.SubType.SubOn);
                    }
                }
            }
            if (unSubscribeData != null) {
                for (Integer item : unSubscribeData) {
                    QuoteBean quote = panelAdapter.getItem(item);
                    if (quote != null) {
                        QuoteService.getInstance().unSubscribe(quote.market, quote.code, quoteListener);
                        QuoteRequestHelper.sendStockFundFlowRequest(quote.market, quote.code, Service.SubType.SubOff);
                    }
                }
            }
        });
        quoteListener = new AbstractQuoteListener() {
            @Override
            public void onReceive(QuoteWrap quoteWrap) {
                // The static part carries the exchange and instrument IDs, which are needed to
                // find the row. Without it the update cannot be matched and is dropped.
                final StaticOuterClass.Static staticData = quoteWrap.staticData;
                if (staticData == null) return;
                // Posted to the table's UI thread, so the adapter list is read and changed only
                // there. indexOf relies on QuoteExtraBean equality, which is why a fresh bean
                // built from the two IDs serves as the lookup key.
                excelLayout.post(() -> {
                    QuoteExtraBean data = new QuoteExtraBean(staticData.getExchangeID(), staticData.getInstrumentID());
                    List<QuoteExtraBean<Fundflow.FundFlow>> contracts = panelAdapter.getData();
                    int index = contracts.indexOf(data);
                    if (index > -1) {
                        QuoteExtraBean<Fundflow.FundFlow> temp = contracts.get(index);
                        // A missing field is stored as NaN (or Long.MIN_VALUE for the long volume)
                        // rather than 0, and a missing name becomes "--".
                        temp.name = staticData.hasInstrumentName() ? staticData.getInstrumentName() : "--";
                        final DynaOuterClass.Dyna dyna = quoteWrap.dyna;
                        final StatisticsOuterClass.Statistics statistics = quoteWrap.statistics;
                        if (statistics != null) {
                            temp.preClosePrice = statistics.hasPreClosePrice() ? statistics.getPreClosePrice() : Double.NaN;
                        }
                        if (dyna != null) {
                            temp.lastPrice = dyna.hasLastPrice() ? dyna.getLastPrice() : Double.NaN;
                            temp.updown = dyna.hasUpdown() ? dyna.getUpdown() : Double.NaN;
                            temp.volume = dyna.hasVolume() ? dyna.getVolume() : Long.MIN_VALUE;
                            temp.amount = dyna.hasAmount() ? dyna.getAmount() : Double.NaN;
                            temp.turnoverRate = dyna.hasTurnoverRate() ? dyna.getTurnoverRate() : Double.NaN;
                            temp.sa = dyna.hasSA() ? dyna.getSA() : Double.NaN;
                            temp.ratio = dyna.hasRatio() ? dyna.getRatio() : Double.NaN;
                            temp.peRatio = dyna.hasPERatio() ? dyna.getPERatio() : Double.NaN;
                            temp.cirVal = dyna.hasCirVal() ? dyna.getCirVal() : Double.NaN;
                            temp.totVal = dyna.hasTotVal() ? dyna.getTotVal() : Double.NaN;
                            // Speed comes from the three-minute up/down figure. It becomes NaN
                            // when the kinds info is null or lacks that field.
                            final DynaOuterClass.KindsUpdownInfo kindsUpdown = dyna.getKindsUpdown();
                            if (kindsUpdown != null && kindsUpdown.hasThreeMinsUpdown()) {
                                temp.updownSpeed = kindsUpdown.getThreeMinsUpdown();
                            } else {
                                temp.updownSpeed = Double.NaN;
                            }
                        }
                        panelAdapter.notifyChangedItem(index);
                    }
                });
            }
        };
        // Only fund-flow response messages reach this listener. It is registered just below and
        // removed in onDestroyView.
        fundPacketListener = new QuickQuotePacketListener<Fundflow.FundFlow>(Collections.singletonList(YryMsgIDProto.EnumMsgID.Msg_Quotation_RspFundFlow)) {
            @Override
            public void convertData(String market, String code, Fundflow.FundFlow data) {
                excelLayout.post(() -> {
                    QuoteExtraBean fundBean = new QuoteExtraBean(market, code);
                    List<QuoteExtraBean<Fundflow.FundFlow>> contracts = panelAdapter.getData();
                    int index = contracts.indexOf(fundBean);
                    if (index > -1) {
                        // The whole FundFlow message is kept as the row's extra; the row is found
                        // with the same market-and-code lookup as quote pushes.
                        contracts.get(index).extra = data;
                        panelAdapter.notifyChangedItem(index);
                    }
                });
            }
        };
        QuoteProxy.getInstance().addListener(fundPacketListener);
        // Load-more always asks for the next page (isRefresh false) and passes no end listener.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> getInstrumentList(false, null));
        if (TextUtils.isEmpty(market)) {
            // 自选
            refreshLayout.setEnableLoadMore(false);
            // With sort index -1, the first header click never equals the current index, so it
            // always takes the new-column branch and starts descending.
            panelAdapter.setSortIndex(-1);
            initCustom();
        } else {
            getInstrumentList(true, null);
        }
        view.findViewById(R.id.tv_add_custom).setOnClickListener(v -> {
            startActivity(new Intent(v.getContext(), SearchActivity.class)
                    .putExtra("tab_index", SearchTypeEnum.Multiple.getIndex()));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initCustom() {
        // Tag 0 / "ALL" asks QuoteUtil for the whole custom list rather than one category.
        QuoteTag tag = new QuoteTag();
        tag.TagID = 0;
        tag.TagName = "全部";
        tag.TagCode = "ALL";
        ArrayList<Quote> quotes = QuoteUtil.convertToCustomQuote(refreshLayout.getContext(), tag, false, false);
        List<QuoteExtraBean<Fundflow.FundFlow>> beans = new ArrayList<>();
        for (Quote item : quotes) {
            // Plate entries are skipped. If quoteId already starts with marketId
            // (case-insensitive), that prefix is cut off: marketId "SH" with quoteId "sh600000"
            // gives market "sh" and code "600000", while quoteId "600000" stays as is.
            if (!MarketUtil.isPlateStock(item.marketId)) {
                boolean isUnique = item.quoteId.toLowerCase().startsWith(item.marketId.toLowerCase());
                QuoteExtraBean<Fundflow.FundFlow> bean = new QuoteExtraBean<>(item.marketId.toLowerCase(),
                        item.quoteId.substring(isUnique ? item.marketId.length() : 0));
                bean.name = item.quoteName;
                beans.add(bean);
            }
        }
        // An empty list shows the add-favourites prompt and leaves the adapter data untouched;
        // otherwise the prompt is hidden and the rows replace the old data.
        if (beans.isEmpty()) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
            panelAdapter.addData(beans, true);
        }
    }

    /**
     * 获取合约列表
     */
    public void getInstrumentList(boolean isRefresh, LoadingListener.EndListener endListener) {
        // A refresh starts again from the first page; load-more keeps the current page counter.
        if (isRefresh) {
            index = 0;
        }
        YryBaseProto.BaseHead head = ProtocolBufferUtils.getBaseHead(0, YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqInstrumentList);
        RankSortBean rankSortBean = panelAdapter.getTopItem(panelAdapter.getSortIndex());
        // If the current sort index has no header item, the method returns before sending
        // anything, and endListener is not called.
        if (rankSortBean == null) return;
        // The market field is the fixed value "OWNSORTMARKET", and this fragment's market goes in
        // as the industry. For index 2 the range is IDs 100 to 149; orderBy is 0 when sorting up
        // and 1 otherwise.
        Service.RequestInstrumentList request = Service.RequestInstrumentList.newBuilder()
                .setMarket("OWNSORTMARKET")
                .setIndustry(market)
                .setSub(Service.SubType.SubNone)
                .setStartID(index * 50).setEndID(index * 50 + 49)
                .setSortField(rankSortBean.sort)
                .setOrderBy(panelAdapter.isSortUp() ? 0 : 1)
                .build();

        YryBaseProto.BaseMsg baseMsg = ProtocolBufferUtils.getBaseMsg(head, YryBaseProto.BaseBody.newBuilder().setMsgData(request.toByteString()).build());
        // Disposing the previous request keeps its result from being applied after this one.
        if (disposable != null) {
            disposable.dispose();
            // A load-more cut short by a refresh would leave its footer spinning.
            if (isRefresh) refreshLayout.finishLoadMore(false);
        }
        disposable = ApiFactory.getQuoteAPI()
                .getInstrumentList(baseMsg, market)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseInstrumentList -> {
                    // Each entry is split on "." with the code first and the market second, and
                    // the market is lowercased. An entry with no dot has no strings[1] and would
                    // throw.
                    final ProtocolStringList datas = responseInstrumentList.getInstrumentDataList();
                    final int size = datas.size();
                    // An empty page leaves the current data and index unchanged: a refresh only
                    // notifies endListener, and a load-more finishes successfully.
                    if (size == 0) {
                        if (isRefresh) {
                            if (endListener != null) {
                                endListener.endLoading();
                            }
                        } else {
                            refreshLayout.finishLoadMore(true);
                        }
                        return;
                    }
                    // The counter advances only here, after a page actually returned rows.
                    index++;
                    List<QuoteExtraBean<Fundflow.FundFlow>> newData = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        QuoteExtraBean<Fundflow.FundFlow> quoteBean = new QuoteExtraBean<>();
                        String[] strings = datas.get(i).split("\\.");
                        quoteBean.market = strings[1].toLowerCase();
                        quoteBean.code = strings[0];
                        newData.add(quoteBean);
                    }
                    if (isRefresh) {
                        if (endListener != null) {
                            endListener.endLoading();
                        }
                        // Visible rows are unsubscribed before addData, using the old items,
                        // because afterwards the same positions point at the new rows.
                        List<Integer> subscribeData = proxy.getCurrentSubscribeData(true);
                        // 取消当前可见的所有合约
                        int len = subscribeData.size();
                        for (int i = 0; i < len; i++) {
                            QuoteBean item = panelAdapter.getItem(subscribeData.get(i));
                            if (item != null) {
                                QuoteService.getInstance().unSubscribe(item.market, item.code, quoteListener);
                                QuoteRequestHelper.sendStockFundFlowRequest(item.market, item.code, Service.SubType.SubOff);
                            }
                        }
                        panelAdapter.addData(newData, true);
                        // Scrolling to the top makes the first rows visible. The code assumes the
                        // same number of rows are visible as before, so the first min(len, size)
                        // new rows are subscribed: 12 visible rows and 50 new rows subscribe rows
                        // 0 to 11, while 5 new rows subscribe rows 0 to 4.
                        excelLayout.getContentRecycler().scrollToPosition(0);
                        // 订阅新数据中可见的合约
                        for (int i = 0; i < Math.min(len, size); i++) {
                            QuoteBean item = newData.get(i);
                            QuoteService.getInstance().subscribe(item.market, item.code, quoteListener);
                            QuoteRequestHelper.sendStockFundFlowRequest(item.market, item.code, Service.SubType.SubOn);
                        }
                    } else {
                        panelAdapter.addData(newData, false);
                        refreshLayout.finishLoadMore(true);
                    }
                }, throwable -> {
                    if (isRefresh) {
                        if (endListener != null) {
                            endListener.endLoading();
                        }
                    } else {
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * Handled only in custom-list mode. An event carrying a quote with checked false removes that
     * one row; otherwise any type except 3 rebuilds the list.
     */
    @Subscribe
    public void onCustomChanged(Event.CustomCategoriesChangeEvent event) {
        // 更新自选发生变化
        if (event == null || !TextUtils.isEmpty(market)) return;
        if (event.mCustomeQuote != null && !event.checked) {
            refreshCustomDatas(true, event);
        } else if (event.type != 3) {
            refreshCustomDatas(false, event);
        }
    }

    private void refreshCustomDatas(boolean isRemove, Event.CustomCategoriesChangeEvent event) {
        // 移除单个合约
        if (isRemove) {
            List<QuoteExtraBean<Fundflow.FundFlow>> contracts = panelAdapter.getData();
            // The size is checked before removal, so removing the last remaining row shows the
            // empty prompt.
            if (contracts.size() == 1) {
                layout.setVisibility(View.VISIBLE);
            }
            // The row is matched by the event's marketId and stockId as given, through
            // QuoteExtraBean equality, and nothing happens when no row matches.
            int index = contracts.indexOf(new QuoteExtraBean(event.mCustomeQuote.marketId, event.mCustomeQuote.stockId));
            if (index > -1) {
                panelAdapter.notifyRemoveItem(index);
            }
        } else {
            initCustom();
        }
    }

    @Override
    public void onDestroyView() {
        // Listeners are detached and every still-visible row is unsubscribed from quotes and fund
        // flow, so no pushes arrive for a destroyed view.
        BusProvider.getInstance().unregister(this);
        QuoteProxy.getInstance().removeListener(fundPacketListener);
        for (Integer item : proxy.getCurrentSubscribeData(false)) {
            QuoteBean quote = panelAdapter.getItem(item);
            if (quote != null) {
                QuoteService.getInstance().unSubscribe(quote.market, quote.code, quoteListener);
                QuoteRequestHelper.sendStockFundFlowRequest(quote.market, quote.code, Service.SubType.SubOff);
            }
        }
        super.onDestroyView();
        // Cancelling any pending list request keeps its callback from touching refreshLayout or
        // the adapter after the view is gone.
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public void startLoading(LoadingListener.EndListener endListener) {
        // An external loader triggers a fresh first-page load. endListener is called on data, on
        // an empty page or on error, but not when no sort column resolves.
        getInstrumentList(true, endListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This and the lifecycle overrides below wrap each super call in tracing-session start and
        // end calls, and add no behaviour of their own.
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
        NBSFragmentSession.fragmentSessionResumeBegin(getClass().getName(),
                "com.dx168.efsmobile.home.CapitalFlowsFragment");
        super.onResume();
        NBSFragmentSession.fragmentSessionResumeEnd(getClass().getName(),
                "com.dx168.efsmobile.home.CapitalFlowsFragment");
    }

    @Override
    public void onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(getClass().getName(), "com.dx168.efsmobile.home.CapitalFlowsFragment");
        super.onStart();
        NBSFragmentSession.fragmentStartEnd(getClass().getName(), "com.dx168.efsmobile.home.CapitalFlowsFragment");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, getClass().getName());
        super.setUserVisibleHint(isVisibleToUser);
    }
}
