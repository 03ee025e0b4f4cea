/*
 * Shows a ranked, sortable table of instruments for the market type supplied by the host
 * IntervalUpdownActivity, loading it in pages of 50 from the quote API and sorting it on the
 * server. The visible rows are tracked by a RecyclerViewQuoteProxy, which reports rows entering
 * and leaving view; each entering row is subscribed to live quotes and base-price pushes, and each
 * leaving row is unsubscribed. Incoming quotes and base prices are matched to rows through
 * indexMap, keyed "code.market", and written into the existing row beans before that row is
 * redrawn. Tapping a header cell changes the sort and reloads from the first page, while tapping a
 * row opens the quote detail screen.
 */
package com.dx168.efsmobile.home;

import android.os.Bundle;
import android.view.View;

import androidx.collection.ArrayMap;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.base.NavHelper;
import com.nortevio.base.utils.RecyclerViewQuoteProxy;
import com.nortevio.data.javabean.QuoteBean;
import com.nortevio.tools.SensorsAnalyticsData;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.adapter.RankIntervalAdapter;
import com.dx168.efsmobile.quote.entity.RankSortBean;
import com.dx168.efsmobile.stock.fragment.QuoteDetailFrag;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.dx168.efsmobile.widgets.excel.ExcelLayout;
import com.google.protobuf.ProtocolStringList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.alvelor.base.protobuf.YryBaseProto;
import com.alvelor.quote.DynaOuterClass;
import com.alvelor.quote.Service;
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

import quote.Baseprice;

public class IntervalChildFragment extends BaseFragment {
    private ExcelLayout excelLayout;

    private ProgressWidget progressWidget;

    private SmartRefreshLayout refreshLayout;

    private RankIntervalAdapter rankAdapter;

    private RecyclerViewQuoteProxy proxy;
    private AbstractQuoteListener quoteListener;
    private QuickQuotePacketListener<Baseprice.BasePrice> packetListener;

    /**
     * Number of the next page to request; it is reset to 0 on refresh and advanced only after a
     * successful response, so a failed load-more asks for the same page again.
     */
    private int index;
    /**
     * Market type read from the host activity on each request; it is sent as the request's
     * industry.
     */
    private String market;
    /**
     * The in-flight list request; it is disposed before a new one starts and when the view is
     * destroyed, so a stale response cannot reach the adapter.
     */
    private Disposable disposable;
    /**
     * Reset in onViewCreated so a recreated view loads again; set by the first getInstrumentList
     * call so loadOnceData issues only one initial request.
     */
    private boolean isLoadedData;

    /**
     * Maps "code.market" to the row's position in the adapter; positions are handed out in arrival
     * order as size() at insert time, which matches the order rows are appended.
     */
    private ArrayMap<String, Integer> indexMap = new ArrayMap<>();

    @Override
    protected int getFragLayoutId() {
        return R.layout.fragment_interval_child;
    }

    /**
     * The sort field chosen by the caller is stored as the "orderType" argument and becomes the
     * initially sorted column.
     */
    public static IntervalChildFragment newInstance(String sortField) {
        IntervalChildFragment fragment = new IntervalChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("orderType", sortField);
        fragment.setArguments(bundle);
        return fragment;
    }

    public String getMarket() {
        return market;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isLoadedData = false;
        excelLayout = view.findViewById(R.id.excel_layout);
        rankAdapter = new RankIntervalAdapter(excelLayout);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getInstrumentList(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getInstrumentList(true);
            }
        });

        progressWidget = view.findViewById(R.id.progress_widget);
        progressWidget.showProgress();
        Bundle bundle = getArguments();
        // A blank name with the requested sort field is used only as a lookup key; indexOf finds
        // the matching interval column through RankSortBean's equality.
        String sortField = bundle != null ? bundle.getString("orderType") : null;
        RankSortBean rankSortBean = new RankSortBean("", sortField);

        List<RankSortBean> intervalData = new ArrayList<>(RankSortBean.getIntervalData());
        int index = intervalData.indexOf(rankSortBean);
        // The requested column is moved to header position 1, and sort index 1 plus sortUp false
        // make it the initial descending sort.
        RankSortBean bean = intervalData.remove(index);
        intervalData.add(1, bean);
        rankAdapter.addTopData(intervalData, true);
        rankAdapter.setSortUp(false);
        rankAdapter.setSortIndex(1);

        //点击事件
        rankAdapter.setItemClickListener((rv, position, sortIndex) -> {
            // Position -1 marks a tap on the header row rather than on a data row.
            if (position == -1) {
                //排序控件
                if (sortIndex == rankAdapter.getSortIndex()) {
                    // Tapping the current sort column flips the direction; tapping another column
                    // selects it and starts descending.
                    rankAdapter.setSortUp(!rankAdapter.isSortUp());
                } else {
                    rankAdapter.setSortIndex(sortIndex);
                    rankAdapter.setSortUp(false);
                }
                rankAdapter.notifyChangedTop();
                // Any change in sort discards the loaded pages and reloads from page 0.
                getInstrumentList(true);
            } else {
                SensorsAnalyticsData.sensorsCommonClick(rv.getContext(), "market_stock");
                // The detail screen gets a copy of every loaded row and the tapped position.
                NavHelper.launchFrag(rv.getContext(), QuoteDetailFrag.class.getName(), NavHelper.obtainArg(
                        "",
                        "CONTRACT_POSITION", position,
                        "CONTRACT_LIST", new ArrayList<>(rankAdapter.getData())));
            }
        });

        quoteListener = new AbstractQuoteListener() {
            @Override
            public void onReceive(QuoteWrap quoteWrap) {
                // Work is posted to the table's UI thread because the beans and adapter are
                // changed there.
                excelLayout.post(() -> {
                    // The key follows the same "code.market" format as the instrument strings
                    // stored in indexMap, so a quote for a row not in the table finds no entry and
                    // is dropped.
                    String setKey = quoteWrap.getInstrumentID() + "." + quoteWrap.getExchangeID();

                    Integer integer = indexMap.get(setKey);
                    if (integer == null) {
                        return;
                    }

                    // The existing bean is updated in place, so fields filled by the base-price
                    // listener are kept.
                    QuoteBean item = rankAdapter.getItem(integer);
                    if (item == null) {
                        return;
                    }

                    item.name = quoteWrap.getInstrumentName();
                    DynaOuterClass.Dyna dyna = quoteWrap.dyna;
                    if (dyna != null) {
                        item.lastPrice = dyna.hasLastPrice() ? dyna.getLastPrice() : Double.NaN;
                        item.updown = dyna.hasUpdown() ? dyna.getUpdown() : Double.NaN;

                        item.peRatio = dyna.hasPERatio() ? dyna.getPERatio() : Double.NaN;

                        // The three-minute change from the kinds-updown block is used as the row's
                        // change speed, or NaN when absent.
                        DynaOuterClass.KindsUpdownInfo kindsUpdown = dyna.getKindsUpdown();
                        if (kindsUpdown != null && kindsUpdown.hasThreeMinsUpdown()) {
                            item.updownSpeed = kindsUpdown.getThreeMinsUpdown();
                        } else {
                            item.updownSpeed = Double.NaN;
                        }
                        StatisticsOuterClass.Statistics statistics = quoteWrap.statistics;
                        if (statistics != null) {
                            item.preClosePrice = statistics.hasPreClosePrice() ? statistics.getPreClosePrice() : Double.NaN;
                            // For example, last 20.0 and previous close 21.0 give a change of
                            // -1.0; a missing value on either side gives NaN.
                            if (!Double.isNaN(item.preClosePrice) && !Double.isNaN(item.lastPrice)) {
                                item.updownPrice = item.lastPrice - item.preClosePrice;
                            } else {
                                item.updownPrice = Double.NaN;
                            }
                        } else {
                            item.preClosePrice = Double.NaN;
                            item.updownPrice = Double.NaN;
                        }
                        // Only the changed row is redrawn, and only when dynamic data was present
                        // in the message.
                        rankAdapter.notifyChangedItem(integer);
                    }

                });
            }
        };

        // Listens only for base-price response packets; it is added to QuoteProxy at the end of
        // onViewCreated and removed in onDestroyView.
        packetListener = new QuickQuotePacketListener<Baseprice.BasePrice>(Collections.singletonList(YryMsgIDProto.EnumMsgID.Msg_Quotation_RspBasePrice)) {
            @Override
            public void convertData(String market, String code, Baseprice.BasePrice data) {
                excelLayout.post(() -> {
                    // The key is built as code then market to match the indexMap format.
                    String setKey = code + "." + market;

                    Integer integer = indexMap.get(setKey);
                    if (integer == null) {
                        return;
                    }

                    QuoteBean item = rankAdapter.getItem(integer);
                    if (item == null) {
                        return;
                    }

                    // Each multi-day price is copied only if the message has it, otherwise set to
                    // NaN so stale values are not shown.
                    item.priceDay5 = data.hasPriceDay5() ? data.getPriceDay5() : Double.NaN;
                    item.priceDay10 = data.hasPriceDay10() ? data.getPriceDay10() : Double.NaN;
                    item.priceDay20 = data.hasPriceDay20() ? data.getPriceDay20() : Double.NaN;
                    item.priceDay60 = data.hasPriceDay60() ? data.getPriceDay60() : Double.NaN;
                    item.priceDay120 = data.hasPriceDay120() ? data.getPriceDay120() : Double.NaN;
                    item.priceDay250 = data.hasPriceDay250() ? data.getPriceDay250() : Double.NaN;
                    item.priceYear = data.hasPriceYear() ? data.getPriceYear() : Double.NaN;

                    rankAdapter.notifyChangedItem(integer);

                });
            }
        };

        // The proxy watches the table's content RecyclerView and reports, by adapter position,
        // which rows to subscribe and which to unsubscribe as they scroll.
        proxy = new RecyclerViewQuoteProxy(excelLayout.getContentRecycler());
        // Either index list may be null; each reported row gets both a quote subscription and a
        // base-price SubOn or SubOff request, kept in pairs.
        proxy.setSubscribeCallback((newSubscribeIndex, newUnsubscribeIndex) -> {
            if (newSubscribeIndex != null) {
                for (Integer index1 : newSubscribeIndex) {
                    QuoteBean item = rankAdapter.getItem(index1);
                    if (item != null) {
                        QuoteService.getInstance().subscribe(item.market, item.code, quoteListener);
                        QuoteRequestHelper.sendBasePrice(item.market, item.code, Service.SubType.SubOn);
                    }
                }
            }

            if (newUnsubscribeIndex != null) {
                for (Integer index1 : newUnsubscribeIndex) {
                    QuoteBean item = rankAdapter.getItem(index1);
                    if (item != null) {
                        QuoteService.getInstance().unSubscribe(item.market, item.code, quoteListener);
                        QuoteRequestHelper.sendBasePrice(item.market, item.code, Service.SubType.SubOff);
                    }
                }
            }
        });

        QuoteProxy.getInstance().addListener(packetListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data loads only when the fragment is the visible page, so off-screen pages do not
        // request until shown.
        if (getUserVisibleHint()) {
            loadOnceData();
        }
    }

    public void loadOnceData() {
        if (!isLoadedData) {
            //下拉刷新
            getInstrumentList(true);
        }
    }

    public void getInstrumentList(boolean isRefresh) {
        // Calls made before onViewCreated has built the adapter are ignored.
        if (rankAdapter == null) return;
        isLoadedData = true;
        if (isRefresh) index = 0;
        int sortIndex = rankAdapter.getSortIndex();
        RankSortBean topItem = rankAdapter.getTopItem(sortIndex);
        String corridorType = topItem.sort;
        // The market type is read again on every request, so a change in the host activity applies
        // to the next page.
        market = getActMarket();
        YryBaseProto.BaseHead head = ProtocolBufferUtils.getBaseHead(0L, YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqInstrumentList);
        // The market field holds a fixed value and the actual market goes in industry; page n
        // requests rows n*50 to n*50+49, e.g. page 2 asks for 100 to 149, and orderBy is 0 when
        // sorting up, 1 otherwise.
        Service.RequestInstrumentList instrumentList = Service.RequestInstrumentList.newBuilder()
                .setMarket("OWNSORTMARKET")
                .setIndustry(market)
                .setSub(Service.SubType.SubNone)
                .setLastUpdateTime(System.currentTimeMillis())
                .setStartID(index * 50)
                .setEndID(index * 50 + 49)
                .setSortField(corridorType)
                .setOrderBy(rankAdapter.isSortUp() ? 0L : 1L)
                .build();

        YryBaseProto.BaseMsg baseMsg = ProtocolBufferUtils.getBaseMsg(head, YryBaseProto.BaseBody.newBuilder().setMsgData(instrumentList.toByteString()).build());
        if (disposable != null) {
            disposable.dispose();
            // A load-more cut short by a refresh would leave its footer spinning.
            if (isRefresh) refreshLayout.finishLoadMore(false);
        }
        disposable = ApiFactory.getQuoteAPI().getInstrumentList(baseMsg, market)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseInstrumentList -> {
                    // The page counter advances even when the page is empty.
                    index += 1;
                    ProtocolStringList instrumentDataList = responseInstrumentList.getInstrumentDataList();
                    int size = instrumentDataList.size();

                    if (isRefresh) {
                        refreshLayout.finishRefresh(true);
                        // Positions restart from 0 for a refresh, so the old mapping is cleared
                        // before new rows are numbered.
                        indexMap.clear();
                        // An empty refresh clears the rows and shows the empty state.
                        if (size == 0) {
                            resetData(new ArrayList<>());
                            progressWidget.showEmpty();
                            return;
                        } else {
                            progressWidget.showContent();
                        }
                    } else {
                        refreshLayout.finishLoadMore(true);
                    }

                    List<QuoteBean> beans = new ArrayList<>(size);

                    for (int i = 0; i < size; i++) {
                        String s = instrumentDataList.get(i);
                        // Each entry is split at "." with the code first and the market second,
                        // e.g. "ABC.XY" gives code ABC and market XY.
                        String[] split = s.split("\\.");
                        QuoteBean quoteBean = new QuoteBean();
                        quoteBean.market = split[1];
                        quoteBean.code = split[0];

                        // An instrument already in the table is skipped, so a duplicate in a later
                        // page does not add a second row or shift the positions.
                        if (indexMap.get(s) == null) {
                            beans.add(quoteBean);
                            indexMap.put(s, indexMap.size());
                        }
                    }

                    if (isRefresh) {
                        // A refresh replaces all rows through resetData, which also moves the live
                        // subscriptions; a load-more appends to the existing rows.
                        resetData(beans);
                    } else {
                        rankAdapter.addData(beans, false);
                    }
                }, throwable -> {
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                        // On a failed refresh the empty state is shown only if the progress view
                        // is still up, so rows already on screen stay visible.
                        if (progressWidget.isProgressDisplayed()) {
                            progressWidget.showEmpty();
                        }
                    } else {
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    private void resetData(List<QuoteBean> data) {
        // The old subscriptions must be cancelled before addData replaces the rows, because
        // getItem must still return the old beans at those positions.
        List<Integer> unSubscribeData = proxy.getCurrentSubscribeData(true);
        int size = unSubscribeData.size();
        for (int i = 0; i < size; i++) {
            Integer integer = unSubscribeData.get(i);
            QuoteBean item = rankAdapter.getItem(integer);
            if (item == null) continue;
            QuoteService.getInstance().unSubscribe(item.market, item.code, quoteListener);
            QuoteRequestHelper.sendBasePrice(item.market, item.code, Service.SubType.SubOff);
        }
        // The true flag replaces the adapter's rows instead of appending, and scrolling to the top
        // puts the new rows at positions 0 onward.
        rankAdapter.addData(data, true);
        excelLayout.getContentRecycler().scrollToPosition(0);

        // subscribe as many of the new rows as were subscribed before, bounded by the new list
        for (int i = 0; i < size && i < data.size(); i++) {
            // For example, if 12 rows were subscribed and the new list has 8, rows 0 to 7 are
            // subscribed.
            QuoteBean quoteBean = data.get(i);
            if (quoteBean != null) {
                QuoteService.getInstance().subscribe(quoteBean.market, quoteBean.code, quoteListener);
                QuoteRequestHelper.sendBasePrice(quoteBean.market, quoteBean.code, Service.SubType.SubOn);
            }
        }
    }

    @Override
    public void onDestroyView() {
        QuoteProxy.getInstance().removeListener(packetListener);
        // Every row still subscribed is released with both calls, so no quote or base-price
        // subscription outlives the view.
        List<Integer> newUnsubscribeIndex = proxy.getCurrentSubscribeData(false);
        for (Integer index1 : newUnsubscribeIndex) {
            // Negative positions reported by the proxy are skipped before looking up a row.
            if (index1 > -1) {
                QuoteBean item = rankAdapter.getItem(index1);
                if (item != null) {
                    QuoteService.getInstance().unSubscribe(item.market, item.code, quoteListener);
                    QuoteRequestHelper.sendBasePrice(item.market, item.code, Service.SubType.SubOff);
                }
            }
        }
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }

    private String getActMarket() {
        // The cast requires the host activity to be IntervalUpdownActivity, and requireActivity
        // requires the fragment to be attached.
        return ((IntervalUpdownActivity) requireActivity()).getMarketType();
    }
}
