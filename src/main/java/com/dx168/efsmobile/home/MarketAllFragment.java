/*
 * Shows a paged, sortable ranking of instruments for one industry, with live quotes pushed into
 * the rows on screen. onViewCreated builds the adapter and its sort headers, sends header clicks
 * to a re-sort and row clicks to a detail screen, and sets up a scroll proxy that subscribes rows
 * entering view and unsubscribes rows leaving it. getInstrumentList asks the quote API for 50-row
 * pages and either replaces or appends the adapter data. indexMap maps each contract string to its
 * adapter position, so quoteListener can route each push to the right row. The first load starts
 * lazily from onResume once the fragment is visible, and onDestroyView releases the subscriptions
 * and any pending request.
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
import com.dx168.efsmobile.home.adapter.RankAdapter;
import com.dx168.efsmobile.quote.entity.RankSortBean;
import com.dx168.efsmobile.quote.entity.RankTypeBean;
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
import com.obnoria.quoteqas.service.AbstractQuoteListener;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.service.QuoteWrap;
import com.obnoria.quoteqas.tcpimpl.ProtocolBufferUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class MarketAllFragment extends BaseFragment {

    private RecyclerViewQuoteProxy proxy;
    private AbstractQuoteListener quoteListener;
    private ExcelLayout excelLayout;
    private RankAdapter rankAdapter;
    /**
     * Maps a sortType argument to the header that is moved to column 1. A null value, as stored
     * for "UPDOWN", means the default header order is kept.
     */
    private ArrayMap<String, RankSortBean> tabs = new ArrayMap<>();

    private SmartRefreshLayout refreshLayout;
    private ProgressWidget progressWidget;
    private Disposable disposable;
    /**
     * Maps a contract string "code.market" to its adapter position. The position is the map size
     * when the entry is added, so it matches the adapter only while rows are appended in the same
     * order. The map is cleared on each successful refresh.
     */
    private ArrayMap<String, Integer> indexMap = new ArrayMap<>();
    /**
     * Number of the next page to request. It is reset to 0 on refresh and incremented after each
     * successful response, so page n covers rows n*50 to n*50+49.
     */
    private int index;

    /**
     * Set as soon as a request is issued, so loadOnceData starts only one automatic load per
     * created view.
     */
    private boolean isLoadedData;
    private RankTypeBean mRankTypeBean;

    /**
     * isSortUp sets the initial direction, typeBean supplies the industry sent with every request,
     * and sortType picks the header that moves to column 1.
     */
    public static MarketAllFragment newInstance(boolean isSortUp, RankTypeBean typeBean, String sortType){
        MarketAllFragment fragment = new MarketAllFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("order", isSortUp);
        bundle.putSerializable("bean", typeBean);
        bundle.putString("sortType", sortType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The entries stored in tabs are taken by position from this list, so reordering
        // RankSortBean.getData() changes which header each key selects.
        List<RankSortBean> mTopData = RankSortBean.getData();
        isLoadedData = false;
        tabs.put("UPDOWN", null);
        tabs.put("UPDOWN", null);
        tabs.put("TURNRATE", mTopData.get(3));
        tabs.put("UPDOWNSPEED", mTopData.get(8));
        tabs.put("AMPLITUDE", mTopData.get(7));
        tabs.put("VOLUMERATIO", mTopData.get(6));
        excelLayout = view.findViewById(R.id.excel_layout);

        rankAdapter = new RankAdapter(excelLayout);
        refreshLayout = view.findViewById(R.id.refresh_layout);

        boolean fragOrder = false;
        String sortType = "UPDOWN";
        Bundle bundle = getArguments();
        if(bundle != null) {
            fragOrder = bundle.getBoolean("order");
            mRankTypeBean = (RankTypeBean) bundle.getSerializable("bean");
            sortType = bundle.getString("sortType", "UPDOWN");
        }
        // Example: sortType "TURNRATE" gives mTopData.get(3). It is removed from the copy, put
        // back at position 1, and setSortIndex(1) below makes it the active sort column. "UPDOWN"
        // or an unknown key gives null, and the default order stays.
        RankSortBean specialTab = tabs.get(sortType);
        // The reordering works on a new list rather than on the list returned by getData().
        List<RankSortBean> rankSortBeans = new ArrayList<>(mTopData);
        if(specialTab != null) {
            int index = rankSortBeans.indexOf(specialTab);
            rankSortBeans.remove(index);
            rankSortBeans.add(1, specialTab);
        }
        rankAdapter.addTopData(rankSortBeans, true);
        rankAdapter.setSortUp(fragOrder);
        rankAdapter.setSortIndex(1);
        // An index of -1 means a header was clicked. Clicking the active column flips its
        // direction, while clicking another column selects it and sorts descending; both reload
        // from page 0. Any other index is a row position: the full current list and that position
        // go to the detail screen.
        rankAdapter.setItemClickListener((view1, index, sortIndex) -> {
            if (index == -1) {
                if (sortIndex == rankAdapter.getSortIndex()) {
                    rankAdapter.setSortUp(!rankAdapter.isSortUp());
                } else {
                    rankAdapter.setSortIndex(sortIndex);
                    rankAdapter.setSortUp(false);
                }
                rankAdapter.notifyChangedTop();
                getInstrumentList(true);
            } else {
                SensorsAnalyticsData.sensorsCommonClick(view1.getContext(),"market_stock");
                ArrayList<QuoteBean> list = new ArrayList<>(rankAdapter.getData());
                NavHelper.launchFrag(view1.getContext(), QuoteDetailFrag.class.getName(), NavHelper.obtainArg("", "CONTRACT_POSITION", index, "CONTRACT_LIST", list));
            }
        });

        proxy = new RecyclerViewQuoteProxy(excelLayout.getContentRecycler());
        // Both lists hold adapter positions, and positions with no item are skipped. The callback
        // reads the quoteListener field when it runs; that field is assigned further down in this
        // method.
        proxy.setSubscribeCallback((enterList, leaveList) -> {
            if (enterList != null) {
                for (int i : enterList) {
                    QuoteBean quoteBean = rankAdapter.getItem(i);
                    if (quoteBean == null) {
                        continue;
                    }
                    QuoteService.getInstance().subscribe(quoteBean.market, quoteBean.code, quoteListener);
                }
            }

            if (leaveList != null) {
                for (int i : leaveList) {
                    QuoteBean quoteBean = rankAdapter.getItem(i);
                    if (quoteBean == null) {
                        continue;
                    }
                    QuoteService.getInstance().unSubscribe(quoteBean.market, quoteBean.code, quoteListener);
                }
            }
        });

        quoteListener = new AbstractQuoteListener() {
            @Override
            public void onReceive(QuoteWrap quoteWrapper) {
                // Posting to refreshLayout runs the adapter change on the main thread. A push with
                // no static data, or for a contract no longer in indexMap (for example after a
                // refresh cleared it), is dropped.
                refreshLayout.post(() -> {
                    if (quoteWrapper.staticData == null) {
                        return;
                    }
                    Integer index = indexMap.get(quoteWrapper.getInstrumentID() + "." + quoteWrapper.getExchangeID());
                    if (index == null) {
                        return;
                    }
                    QuoteBean quoteBean = rankAdapter.getItem(index);
                    if (quoteBean == null) {
                        return;
                    }
                    quoteBean.name = quoteWrapper.getInstrumentName();

                    DynaOuterClass.Dyna dyna = quoteWrapper.dyna;
                    if (dyna != null) {
                        // Each field a push lacks is overwritten with NaN, or Long.MIN_VALUE for
                        // volume, rather than keeping the value from an earlier push.
                        quoteBean.lastPrice = dyna.hasLastPrice() ? dyna.getLastPrice() : Double.NaN;
                        quoteBean.highestPrice = dyna.hasHighestPrice() ? dyna.getHighestPrice() : Double.NaN;
                        quoteBean.lowestPrice = dyna.hasLowestPrice() ? dyna.getLowestPrice() : Double.NaN;
                        quoteBean.turnoverRate = dyna.hasTurnoverRate() ? dyna.getTurnoverRate() : Double.NaN; //换手率
                        quoteBean.volume = dyna.hasVolume() ? dyna.getVolume() : Long.MIN_VALUE; //总手
                        quoteBean.amount = dyna.hasAmount() ? dyna.getAmount() : Double.NaN; //成交额
                        quoteBean.ratio = dyna.hasRatio() ? dyna.getRatio() : Double.NaN; //量比
                        quoteBean.peRatio = dyna.hasPERatio() ? dyna.getPERatio() : Double.NaN;//市盈率
                        quoteBean.totVal = dyna.hasTotVal() ? dyna.getTotVal() : Double.NaN;//总市值
                        quoteBean.cirVal = dyna.hasCirVal() ? dyna.getCirVal() : Double.NaN;//流通市值
                        quoteBean.updown = dyna.hasUpdown() ? dyna.getUpdown() : Double.NaN; //涨跌幅
                        quoteBean.sa = dyna.hasSA() ? dyna.getSA() : Double.NaN; //震荡

                        // The update speed is the three-minute change, and it falls back to NaN
                        // when that value is absent.
                        DynaOuterClass.KindsUpdownInfo kindsUpdownInfo = dyna.getKindsUpdown();
                        if (kindsUpdownInfo != null && kindsUpdownInfo.hasThreeMinsUpdown()) {
                            quoteBean.updownSpeed = kindsUpdownInfo.getThreeMinsUpdown();
                        } else {
                            quoteBean.updownSpeed = Double.NaN;
                        }
                    }

                    //涨跌额
                    StatisticsOuterClass.Statistics statistics = quoteWrapper.statistics;
                    // Example: last 10.50 and previous close 10.00 give updownPrice 0.50.
                    // lastPrice may come from an earlier push if this one had no dyna. The result
                    // is NaN when either price is missing or no statistics arrived.
                    if (statistics != null) {
                        quoteBean.preClosePrice = statistics.hasPreClosePrice() ? statistics.getPreClosePrice() : Double.NaN;
                        if (!Double.isNaN(quoteBean.preClosePrice) && !Double.isNaN(quoteBean.lastPrice)) {
                            quoteBean.updownPrice = quoteBean.lastPrice - quoteBean.preClosePrice;
                        } else {
                            quoteBean.updownPrice = Double.NaN;
                        }
                    } else {
                        quoteBean.updownPrice = Double.NaN;
                    }

                    rankAdapter.notifyChangedItem(index);
                });
            }
        };
        // Pull-to-refresh reloads page 0, and load-more requests the page at the current index.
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
        // The spinner stays until the first response arrives; that first load is started from
        // onResume, not here.
        progressWidget.showProgress();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a fragment whose user-visible hint is set starts its lazy load here.
        if (getUserVisibleHint()) {
            loadOnceData();
        }
    }

    //懒加载
    public void loadOnceData() {
        // Later loads come only from refresh, load-more or header clicks.
        if (!isLoadedData) {
            getInstrumentList(true);
        }
    }

    public void getInstrumentList(boolean isRefresh) {
        // Before onViewCreated the adapter is null. The method then returns without setting
        // isLoadedData, so the next loadOnceData tries again.
        if (rankAdapter == null) {//界面未初始化完成
            return;
        }
        isLoadedData = true;
        if (isRefresh) {
            index = 0;
        }
        String sortField;
        int sortIndex = rankAdapter.getSortIndex();
        // A sort index of -1 falls back to "AMPLITUDE". A header position with no bean sends an
        // empty sort field.
        if (sortIndex == -1) {
            sortField = "AMPLITUDE";
        } else {
            RankSortBean sortBean = rankAdapter.getTopItem(sortIndex);
            sortField = sortBean == null ? "" : sortBean.sort;
        }

        YryBaseProto.BaseHead baseHead = ProtocolBufferUtils.getBaseHead(0L,
                YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqInstrumentList);
        // Example: index 2 requests rows 100 to 149. orderBy is 0 when the adapter sorts up and 1
        // otherwise.
        Service.RequestInstrumentList requestInstrumentList = Service.RequestInstrumentList.newBuilder()
                .setMarket("OWNSORTMARKET")
                .setIndustry(mRankTypeBean.market)
                .setSub(Service.SubType.SubNone)
                .setLastUpdateTime(System.currentTimeMillis())
                .setStartID(index * 50)
                .setEndID(index * 50 + 49)
                .setSortField(sortField)
                .setOrderBy(rankAdapter.isSortUp() ? 0L : 1L)
                .build();
        YryBaseProto.BaseMsg baseMsg = ProtocolBufferUtils.getBaseMsg(baseHead, YryBaseProto.BaseBody.newBuilder()
                .setMsgData(requestInstrumentList.toByteString())
                .build());
        // Disposing the earlier request stops its callbacks, so only the latest request can change
        // the list or the page index.
        if (disposable != null) {
            disposable.dispose();
            // A load-more cut short by a refresh would leave its footer spinning.
            if (isRefresh) refreshLayout.finishLoadMore(false);
        }
        disposable = ApiFactory.getQuoteAPI()
                .getInstrumentList(baseMsg, mRankTypeBean.market)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseInstrumentList -> {
                    // The index advances before the result is checked, including for an empty
                    // refresh.
                    index++;
                    ProtocolStringList list = responseInstrumentList.getInstrumentDataList();
                    int size = list.size();
                    if (isRefresh) {
                        refreshLayout.finishRefresh(true);
                        indexMap.clear();
                        // An empty refresh goes through resetData with an empty list, which
                        // unsubscribes the visible rows and clears the table, and then shows the
                        // empty state.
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
                    List<QuoteBean> quoteBeanList = new ArrayList<>(size);
                    for (int i = 0; i < size; i++) {
                        String contract = list.get(i);
                        // The contract is split on a literal dot: codes[0] is the code and
                        // codes[1] the market. A contract already in indexMap is skipped, so a row
                        // repeated on a later page is not appended twice. Example: after a first
                        // page of 50 contracts, the next new contract maps to 50.
                        String[] codes = contract.split("\\.");
                        QuoteBean quoteBean = new QuoteBean();
                        quoteBean.market = codes[1];
                        quoteBean.code = codes[0];
                        if (indexMap.get(contract) == null) {
                            quoteBeanList.add(quoteBean);
                            indexMap.put(contract, indexMap.size());
                        }
                    }
                    // A refresh replaces the adapter data, while a load-more appends to it.
                    if (isRefresh) {
                        resetData(quoteBeanList);
                    } else {
                        rankAdapter.addData(quoteBeanList, false);
                    }
                }, throwable -> {
                    // On failure the page index is not advanced, so a retry asks for the same
                    // page. A failed refresh shows the empty state only while the initial spinner
                    // is still up, and keeps any earlier content.
                    if (isRefresh) {
                        refreshLayout.finishRefresh(false);
                        if (progressWidget.isProgressDisplayed()) {
                            progressWidget.showEmpty();
                        }
                    } else {
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }

    /**
     * Positions subscribed so far are read and unsubscribed before the data is swapped, because
     * they index the old rows. After the swap and the scroll to the top, the first size new items
     * are subscribed in place of the old ones.
     */
    private void resetData(List<QuoteBean> quoteBeans) {
        List<Integer> data = proxy.getCurrentSubscribeData(true);
        int size = data.size();
        for (int i = 0; i < size; i++) {
            QuoteBean quoteBean1 = rankAdapter.getItem(data.get(i));
            if (quoteBean1 != null) {
                QuoteService.getInstance().unSubscribe(quoteBean1.market, quoteBean1.code, quoteListener);
            }
        }
        rankAdapter.addData(quoteBeans, true);
        excelLayout.getContentRecycler().scrollToPosition(0);

        // Example: with 12 subscribed rows, a new list of 50 subscribes rows 0 to 11, and a new
        // list of 5 subscribes rows 0 to 4.
        for (int i = 0; i < size && i < quoteBeans.size(); i++) {
            QuoteBean quoteBean = quoteBeans.get(i);
            if (quoteBean != null) {
                QuoteService.getInstance().subscribe(quoteBean.market, quoteBean.code, quoteListener);
            }
        }
    }

    @Override
    protected int getFragLayoutId() {
        return R.layout.fragment_market_all;
    }

    @Override
    public void onDestroyView() {
        // Positions outside the current data are skipped before unsubscribing. Disposing the
        // pending request stops its callbacks from touching views that are being destroyed.
        List<Integer> data = proxy.getCurrentSubscribeData(false);
        for (Integer index : data) {
            if (index <= -1 || index >= rankAdapter.getData().size()) {
                continue;
            }
            QuoteBean qb = rankAdapter.getItem(index);
            if (qb != null) {
                QuoteService.getInstance().unSubscribe(qb.market, qb.code, quoteListener);
            }
        }
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroyView();
    }
}
