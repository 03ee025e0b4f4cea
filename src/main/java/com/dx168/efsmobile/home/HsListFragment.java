/*
 * Shows a ranked list of instruments for one market, paged from a quote API and kept live through
 * per-instrument quote pushes. lazyLoad reads the arguments and builds the adapter, the scroll
 * proxy and the quote listener. getInstrumentList then fetches pages of 50 rows, or one fixed-size
 * slice in limit mode, and records each "code.market" key's row position in indexMap. The listener
 * moves pushed quotes onto the UI thread and uses indexMap to update the matching row. Visibility
 * callbacks subscribe the rows on screen and drop every subscription when the page is hidden;
 * until lazyLoad has run, getInstrumentList does nothing, because progressWidget is still null.
 */
package com.dx168.efsmobile.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.base.BaseFragment;
import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.RecyclerViewQuoteProxy;
import com.nortevio.data.javabean.QuoteBean;
import com.nortevio.tools.YsLog;
import com.dx168.efsmobile.R;
import com.dx168.efsmobile.home.listener.QuoteItemClickListener;
import com.dx168.efsmobile.home.listener.QuoteListener;
import com.dx168.efsmobile.pk.adapter.BaseRecyclerViewAdapter;
import com.dx168.efsmobile.pk.adapter.BaseViewHolder;
import com.dx168.efsmobile.quote.entity.RankTypeBean;
import com.dx168.efsmobile.quote.enums.RankType;
import com.dx168.efsmobile.trade.holding.view.ProgressWidget;
import com.google.protobuf.ProtocolStringList;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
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

public class HsListFragment extends BaseFragment implements QuoteListener<RankTypeBean> {
    private static final String TAG = "HsListFragment";
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    /**
     * Sort direction sent as orderBy: true becomes 0 and false becomes 1.
     */
    private boolean order = true;
    private RankTypeBean mRankTypeBean = RankTypeBean.STOCK_SS;
    /**
     * Number of pages received since the last refresh; page n asks for IDs n*50 to n*50+49, and
     * the value 1 right after a response marks the first page.
     */
    private int index;
    /**
     * A value above 0 selects limit mode; the three-argument newInstance stores -1, and lazyLoad
     * defaults a missing value to 0, so both of those mean paged mode.
     */
    private int limitSize;
    private RankType sortType = RankType.UPDOWN;
    private BaseRecyclerViewAdapter<QuoteBean> viewAdapter;
    private RecyclerViewQuoteProxy proxy;
    private AbstractQuoteListener quoteListener;
    private Disposable disposable;
    private ProgressWidget progressWidget;
    /**
     * Maps the server's "code.market" string to its adapter position; each new key gets the map's
     * size at insertion, so positions follow the order rows are appended.
     */
    private ArrayMap<String, Integer> indexMap = new ArrayMap<>();

    public static HsListFragment newInstance(boolean order, RankTypeBean bean, RankType sortType) {
        return newInstance(order, bean, sortType, -1);
    }

    public static HsListFragment newInstance(boolean order, RankTypeBean bean, RankType sortType, int limitSize) {
        HsListFragment fragment = new HsListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("order", order);
        bundle.putSerializable("bean", bean);
        // Stored by enum name and restored with RankType.valueOf in lazyLoad, so the name must
        // still match a RankType constant.
        bundle.putString("sortType", sortType.name());
        bundle.putInt("limitSize", limitSize);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hs_list, container, false);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        View rootView = getView();
        Bundle arguments = getArguments();
        if(arguments != null){
            order = arguments.getBoolean("order", true);
            mRankTypeBean = (RankTypeBean) arguments.getSerializable("bean");
            limitSize = arguments.getInt("limitSize", 0);
            String sort = arguments.getString("sortType");
            sortType = RankType.valueOf(sort);
        }
        refreshLayout = (SmartRefreshLayout) rootView.findViewById(R.id.refresh_layout);
        // In limit mode the whole slice arrives in one request, so the load-more footer is turned
        // off.
        if (isLimitSizeMode()) {
            refreshLayout.setEnableLoadMore(false);
        }

        viewAdapter = new BaseRecyclerViewAdapter<QuoteBean>(R.layout.item_hs_list) {
            @Override
            protected void convert(BaseViewHolder holder, QuoteBean item) {
                holder.setText(R.id.tv_tag, item.market.toUpperCase());
                holder.setText(R.id.tv_code, item.code);
                holder.setText(R.id.tv_name, item.name);
                TextView tvPrice = (TextView) holder.getView(R.id.tv_price);
                TextView tvText1 = (TextView) holder.getView(R.id.text1);
                TextView tvText2 = (TextView) holder.getView(R.id.text2);
                DataHelper.setNum(tvPrice, item.lastPrice, item.preClosePrice, true);
                switch (sortType){
                    case UPDOWN:
                        // updown arrives as a fraction and is shown as a percent, e.g. 0.0123
                        // becomes 1.23.
                        DataHelper.setRateWithSymbol(tvText1, Double.isNaN(item.updown) ? Double.NaN : item.updown * 100, 0, true);
                        DataHelper.setValueNumWithSymbol(tvText2, item.updownPrice, 0, true);
                        break;
                    case TURNRATE:
                        // Unlike the other cases, the scaled value itself is passed as the second
                        // argument instead of 0.
                        DataHelper.setRate(tvText1, Double.isNaN(item.turnoverRate) ? Double.NaN : item.turnoverRate * 100, item.turnoverRate * 100, true);
                        DataHelper.setRateWithSymbol(tvText2, Double.isNaN(item.updown) ? Double.NaN : item.updown * 100, 0, true);
                        break;
                    case UPDOWNSPEED:
                        if(Double.isNaN(item.updownSpeed)) {
                            DataHelper.setRateWithSymbol(tvText1, Double.NaN, 0, true);
                        } else if (Math.abs(item.updownSpeed) < 0.00005) {
                            DataHelper.setRateWithSymbol(tvText1, 0, 0, true);
                        } else {
                            DataHelper.setRateWithSymbol(tvText1, item.updownSpeed * 100, 0, true);
                        }
                        DataHelper.setRateWithSymbol(tvText2, Double.isNaN(item.updown) ? Double.NaN : item.updown * 100, 0, true);
                        break;
                    case AMPLITUDE:
                        DataHelper.setRate(tvText1, Double.isNaN(item.sa) ? Double.NaN : item.sa * 100, item.sa * 100, true);
                        DataHelper.setRateWithSymbol(tvText2, Double.isNaN(item.updown) ? Double.NaN : item.updown * 100, 0, true);
                        break;
                    case VOLUMERATIO:
                        // The volume ratio is shown as a plain number, not scaled to a percent.
                        DataHelper.setNum(tvText1, item.ratio, item.ratio, true);
                        DataHelper.setRateWithSymbol(tvText2, Double.isNaN(item.updown) ? Double.NaN : item.updown * 100, 0, true);
                        break;
                    // Other sort types leave text1 and text2 as the view holder last set them.
                    default:
                        break;
                }
            }
        };

        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler);
        proxy = new RecyclerViewQuoteProxy(recyclerView);
        // The proxy reports the adapter positions that came into view and that left it; each is
        // subscribed or unsubscribed with quoteListener, which is read when the callback runs,
        // after it is assigned below.
        proxy.setSubscribeCallback((needSubscribeIndexList, needUnSubscribeIndexList) -> {
            if (needSubscribeIndexList != null) {
                for (int index : needSubscribeIndexList) {
                    QuoteBean bean = viewAdapter.getItem(index);
                    QuoteService.getInstance().subscribe(bean.market, bean.code, quoteListener);
                }
            }
            if (needUnSubscribeIndexList != null) {
                for (int index : needUnSubscribeIndexList) {
                    QuoteBean bean = viewAdapter.getItem(index);
                    QuoteService.getInstance().unSubscribe(bean.market, bean.code, quoteListener);
                }
            }
        });

        recyclerView.setAdapter(viewAdapter);
        viewAdapter.setOnItemClickListener(new QuoteItemClickListener<>());

        quoteListener = new AbstractQuoteListener() {
            @Override
            public void onReceive(QuoteWrap quoteWrap) {
                // Pushes without static data are dropped; the rest are turned into a new QuoteBean
                // on the UI thread, because the adapter is touched.
                if (quoteWrap.staticData != null) {
                    recyclerView.post(() -> {
                        QuoteBean quoteBean = new QuoteBean();
                        quoteBean.name = quoteWrap.getInstrumentName();
                        quoteBean.market = quoteWrap.getExchangeID();
                        quoteBean.code = quoteWrap.getInstrumentID();
                        // Without dyna, the numeric fields keep QuoteBean's defaults instead of
                        // NaN, and statistics are not read either.
                        if (quoteWrap.dyna != null) {
                            quoteBean.lastPrice = quoteWrap.dyna.hasLastPrice() ? quoteWrap.dyna.getLastPrice() : Double.NaN;
                            quoteBean.turnoverRate = quoteWrap.dyna.hasTurnoverRate() ? quoteWrap.dyna.getTurnoverRate() : Double.NaN;
                            quoteBean.sa = quoteWrap.dyna.hasSA() ? quoteWrap.dyna.getSA() : Double.NaN;
                            quoteBean.updown = quoteWrap.dyna.hasUpdown() ? quoteWrap.dyna.getUpdown() : Double.NaN;
                            quoteBean.ratio = quoteWrap.dyna.hasRatio() ? quoteWrap.dyna.getRatio() : Double.NaN;
                            DynaOuterClass.KindsUpdownInfo kindsUpdownInfo = quoteWrap.dyna.getKindsUpdown();
                            if (kindsUpdownInfo != null) {
                                // The three-minute change fills updownSpeed, which the UPDOWNSPEED
                                // column shows.
                                quoteBean.updownSpeed = kindsUpdownInfo.hasThreeMinsUpdown() ? kindsUpdownInfo.getThreeMinsUpdown() : Double.NaN;
                            }
                            StatisticsOuterClass.Statistics s = quoteWrap.statistics;
                            if (s != null) {
                                quoteBean.preClosePrice = s.hasPreClosePrice() ? s.getPreClosePrice() : Double.NaN;
                                // updownPrice = last - previous close, e.g. 10.50 - 10.00 = 0.50;
                                // NaN if either is missing.
                                if (!Double.isNaN(quoteBean.preClosePrice) && !Double.isNaN(quoteBean.lastPrice)) {
                                    quoteBean.updownPrice = quoteBean.lastPrice - quoteBean.preClosePrice;
                                } else {
                                    quoteBean.updownPrice = Double.NaN;
                                }
                            }
                        }
                        // The key is rebuilt as code.market, the same shape as the list entries;
                        // quotes for instruments not in the list change nothing.
                        Integer index = indexMap.get(quoteBean.code + "." + quoteBean.market);
                        if (index != null) {
                            viewAdapter.updateData(true, index, quoteBean);
                        }
                    });
                }
            }
        };

        // Pulling up fetches the next page without a reset.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> getInstrumentList(false));
        progressWidget = (ProgressWidget) rootView.findViewById(R.id.progress_widget);
    }

    /**
     * A refresh resets paging, drops all subscriptions and cancels any request still running; a
     * load-more call just asks for the page after index.
     */
    public void getInstrumentList(boolean isRefresh) {
        if (progressWidget == null) {
            return;
        }

        if (isRefresh) {
            if (viewAdapter.getDatas().size() == 0) {
                //只有在第一次刷新之前的空列表状态才显示progress loading控件
                progressWidget.showProgress();
            }
            // Clears any earlier end-of-list state so load-more works again after the reset.
            refreshLayout.setNoMoreData(false);
            index = 0;
            QuoteService.getInstance().unSubscribe(quoteListener);
            // Cancelled so a late response from the old query cannot increment index or append
            // rows to the new list.
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
            }
        }

        YryBaseProto.BaseHead baseHead = ProtocolBufferUtils.getBaseHead(0L, YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqInstrumentList);
        Service.RequestInstrumentList requestInstrumentList = Service.RequestInstrumentList.newBuilder()
                .setMarket("OWNSORTMARKET")
                .setIndustry(mRankTypeBean.market)
                .setSub(Service.SubType.SubNone)
                .setLastUpdateTime(System.currentTimeMillis())
                .setStartID(isLimitSizeMode() ? 0L : index * 50)
                .setEndID(isLimitSizeMode() ? limitSize - 1 : index * 50 + 49)
                .setSortField(sortType.name())
                .setOrderBy(order ? 0L : 1L)
                .build();

        YryBaseProto.BaseMsg baseMsg = ProtocolBufferUtils.getBaseMsg(baseHead, YryBaseProto.BaseBody.newBuilder().setMsgData(requestInstrumentList.toByteString()).build());
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the views are changed.
        disposable = ApiFactory
                .getQuoteAPI()
                .getInstrumentList(baseMsg, mRankTypeBean.market)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseInstrumentList -> {
                    // Incremented first, so the index == 1 checks below hold only for the first
                    // response after a refresh.
                    index++;
                    if (isLimitSizeMode()) {
                        refreshLayout.setNoMoreData(true);
                    }
                    ProtocolStringList instrumentDataList = responseInstrumentList.getInstrumentDataList();
                    int size = instrumentDataList.size();
                    // An empty page ends loading; on a refresh it shows the empty state and logs
                    // the request, while on load-more the rows already shown stay.
                    if (size == 0) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                        if (isRefresh) {
                            progressWidget.showEmpty();
                            refreshLayout.setNoMoreData(true);
                            YsLog.e.inFile().log(TAG,"showEmpty getInstrumentList size=0\n" + baseMsg.toString());
                        } else {
                            progressWidget.showContent();
                        }
                    } else {
                        refreshLayout.finishLoadMore(true);
                        progressWidget.showContent();
                    }
                    List<QuoteBean> list = new ArrayList<>(size);
                    // A new first page restarts positions at 0, so stale keys from the old list
                    // cannot map to rows.
                    if (index == 1) {
                        indexMap.clear();
                    }
                    for (int i = 0; i < size; i++) {
                        // Each entry is split on a literal dot: part 0 is the code and part 1 the
                        // market.
                        String[] split = instrumentDataList.get(i).split("\\.");
                        QuoteBean bean = new QuoteBean();
                        bean.market = split[1];
                        bean.code = split[0];
                        // Price fields start as NaN until a pushed quote fills them in.
                        bean.lastPrice = Double.NaN;
                        bean.updown = Double.NaN;
                        bean.updownPrice = Double.NaN;
                        bean.turnoverRate = Double.NaN;
                        bean.updownSpeed = Double.NaN;
                        bean.sa = Double.NaN;
                        bean.ratio = Double.NaN;
                        // Keys already listed are skipped, so an instrument repeated across pages
                        // keeps its first row; a new key gets the current map size, e.g. 50 when
                        // 50 rows exist, matching its slot after the append.
                        if (indexMap.get(instrumentDataList.get(i)) == null) {
                            list.add(bean);
                            indexMap.put(instrumentDataList.get(i), indexMap.size());
                        }
                    }
                    // The first page replaces the data and subscribes the visible rows at once;
                    // later pages are appended and subscribed by the proxy as they scroll into
                    // view.
                    if (index == 1){
                        viewAdapter.setDatas(list);
                        subscribeCurrentShownItem();
                    } else {
                        viewAdapter.refreshMore(list);
                    }
                }, throwable -> {
                    // On failure the footer stops; only a refresh switches to the empty state and
                    // logs the error.
                    refreshLayout.finishLoadMore(false);
                    if (isRefresh) {
                        progressWidget.showEmpty();
                        YsLog.e.inFile().log(TAG,"showEmpty getInstrumentList error \n" + baseMsg.toString() + "\n" + throwable.getMessage());
                    }
                });
    }

    /**
     * Subscribes every position the proxy currently reports as shown, using the same listener as
     * the scroll callback.
     */
    private void subscribeCurrentShownItem() {
        if(proxy == null || viewAdapter == null){
            return;
        }

        List<Integer> currentSubscribeData = proxy.getCurrentSubscribeData(true);
        // Does nothing when no rows are shown or the adapter has no data.
        if(currentSubscribeData.isEmpty() || ArrayUtils.isEmpty(viewAdapter.getDatas())){
            return;
        }

        for (int index : currentSubscribeData) {
            // The proxy still holds the rows of a longer list before: those setDatas cut detach
            // with no adapter position, so it never drops them. They have no row to subscribe.
            if (index >= viewAdapter.getItemCount()) {
                continue;
            }
            QuoteBean bean = viewAdapter.getItem(index);
            QuoteService.getInstance().subscribe(bean.market, bean.code, quoteListener);
        }
    }

    @Override
    protected void onFragmentVisible() {
        super.onFragmentVisible();
        // Rows on screen are subscribed again after the hide dropped them; the list is reloaded
        // when it is empty, and in limit mode on every showing.
        subscribeCurrentShownItem();
        if (isLimitSizeMode() || viewAdapter.getDatas().size() == 0) {
            getInstrumentList(true);
        }
    }

    @Override
    protected void onFragmentInvisible() {
        super.onFragmentInvisible();
        // Drops every instrument subscribed through this listener while the page is hidden.
        QuoteService.getInstance().unSubscribe(quoteListener);
    }

    private boolean isLimitSizeMode() {
        return limitSize > 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a request still running so its callback does not touch views that are gone.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public void onHandle(int item, RankTypeBean entity, boolean isVisible) {
        // getInstrumentList returns at once while progressWidget is null, so a call made before
        // lazyLoad has run fetches nothing.
        mRankTypeBean = entity;
        // The new market is always stored, also where lazyLoad reads it on the page's first showing.
        if (getArguments() != null) getArguments().putSerializable("bean", entity);
        // The list only reloads when item is 0 or more.
        if (item > -1) {
            getInstrumentList(true);
        }
    }
}
