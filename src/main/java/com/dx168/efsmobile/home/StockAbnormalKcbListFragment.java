/*
 * Shows movements for the stocks of one instrument list that the quote service returns for the
 * industry code SHSZKCB. getInstrumentList asks for that list sorted by UPDOWN and splits each
 * entry into code and market. It fills the sh and sz code lists on the shared bean, then starts a
 * refreshing loadData. Load-more later calls loadData directly without fetching the list again.
 */
package com.dx168.efsmobile.home;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.nortevio.base.utils.MarketUtil;
import com.dx168.efsmobile.R;
import com.google.protobuf.ProtocolStringList;
import com.alvelor.base.protobuf.YryBaseProto;
import com.alvelor.quote.Service;
import com.yrytrade.tradecommon.proto.YryMsgIDProto;
import com.obnoria.quoteqas.api.ApiFactory;
import com.obnoria.quoteqas.tcpimpl.ProtocolBufferUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class StockAbnormalKcbListFragment extends StockAbnormalListFragment {

    /**
     * Stores the page position under "index"; the host pager creates this fragment with 1.
     */
    public static StockAbnormalKcbListFragment newInstance(int index) {
        StockAbnormalKcbListFragment fragment = new StockAbnormalKcbListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView viewById = (TextView) progressWidget.findViewById(R.id.tv_empty_view);
        viewById.setText("暂无异动个股哦~");
        // Load-more reopens paging and clears any earlier no-more-data state before asking
        // loadData for the next page of the same code lists.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            this.refreshLayout.setEnableLoadMore(true);
            this.refreshLayout.setNoMoreData(false);
            loadData(false, null);
        });
        getInstrumentList(true);
    }

    /**
     * isRefresh only decides how an empty list or a failure is shown: as the empty view on a
     * refresh, or as a finished load-more otherwise. A non-empty list always leads to a refreshing
     * loadData.
     */
    public void getInstrumentList(boolean isRefresh) {
        YryBaseProto.BaseHead baseHead = ProtocolBufferUtils.getBaseHead(0L, YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqInstrumentList);
        // Requests IDs 0 through Short.MAX_VALUE (32767) with no subscription and order value 0,
        // passing the current time as the last update time.
        Service.RequestInstrumentList request = Service.RequestInstrumentList.newBuilder()
                .setMarket("OWNSORTMARKET")
                .setIndustry("SHSZKCB")
                .setSub(Service.SubType.SubNone)
                .setLastUpdateTime(System.currentTimeMillis())
                .setStartID(0L)
                .setEndID(Short.MAX_VALUE)
                .setSortField("UPDOWN")
                .setOrderBy(0L)
                .build();
        // The request is serialized into the body of a base message whose head carries the
        // instrument-list message id.
        YryBaseProto.BaseMsg baseMsg = ProtocolBufferUtils.getBaseMsg(baseHead, YryBaseProto.BaseBody.newBuilder().setMsgData(request.toByteString()).build());
        // The request runs on the io scheduler and both callbacks run on the main thread, because
        // they touch views.
        ApiFactory.getQuoteAPI().getInstrumentList(baseMsg, "SHSZKCB")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseInstrumentList -> {
                    ProtocolStringList list = responseInstrumentList.getInstrumentDataList();
                    if (list.size() == 0) {
                        if (isRefresh) {
                            progressWidget.showEmpty();
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                            refreshLayout.setEnableLoadMore(false);
                        }
                    } else {
                        // Both lists are reset and then created lazily, so a market with no
                        // entries stays null.
                        bean.InstMap.sh = null;
                        bean.InstMap.sz = null;
                        for (String s : list) {
                            // Entries are split on a literal dot, which must be escaped in the
                            // regex; e.g. CODE.MKT gives the code CODE and the market MKT. An
                            // entry with no dot, or with a market that is neither sh nor sz, is
                            // dropped.
                            String[] split = s.split("\\.");
                            if (split.length > 1) {
                                if (MarketUtil.isSh(split[1])) {
                                    if (bean.InstMap.sh == null)
                                        bean.InstMap.sh = new ArrayList<>();
                                    bean.InstMap.sh.add(split[0]);
                                } else if (MarketUtil.isSz(split[1])) {
                                    if (bean.InstMap.sz == null)
                                        bean.InstMap.sz = new ArrayList<>();
                                    bean.InstMap.sz.add(split[0]);
                                }
                            }
                        }
                        loadData(true, null);
                    }
                }, throwable -> {
                    // On failure the bean is left as it was, and no loadData is started.
                    if (isRefresh) {
                        progressWidget.showEmpty();
                    } else {
                        refreshLayout.finishLoadMore(false);
                    }
                });
    }
}
