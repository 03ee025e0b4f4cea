/*
 * Shows the live tick-by-tick trade list for one contract. The list is seeded from the tick data
 * provider's cached ticks, extended with live ticks from the TICK data center, and extended with
 * history when the user scrolls to the bottom. Data-center callbacks are filtered by contract and
 * moved onto the fragment through post into updateTicks. Live ticks are buffered in detailList and
 * flushed by WeakHandler at most once per DELAY_REFRESH_DATA. History is appended to the adapter
 * at once. parseArgument must run after stepAllViews, because it uses the RecyclerView, and it is
 * the only place the adapter is created.
 */
package com.nortevio.chart.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nortevio.base.constant.MessageType;
import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.adapter.QuoteTradeAdp;
import com.nortevio.chart.dataCenter.ExtraDataCenterFactory;
import com.nortevio.chart.dataProvider.ExtraDataProviderFactory;
import com.nortevio.chart.dataProvider.TickDataProvider;
import com.nortevio.chart.entity.QuoteTradeData;
import com.nortevio.chart.interfaces.IExtraResponseListener;
import com.nortevio.chart.model.SubscribeType;
import com.alvelor.quote.Inststatus;
import com.alvelor.quote.Service;
import com.alvelor.quote.StaticOuterClass;
import com.alvelor.quote.StatisticsOuterClass;
import com.alvelor.quote.Sysalarm;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.util.ProtoUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 盘口>明细
 */
public class QuoteTradeDetailFrag extends AbsQuoteFrag implements IExtraResponseListener {
    /**
     * Batching window for live ticks, in milliseconds: ticks arriving at 0, 100 and 300 ms all
     * reach the adapter together in one flush at about 500 ms.
     */
    private static final long DELAY_REFRESH_DATA = 500;

    /**
     * Live ticks waiting for the next flush. updateTicks appends to it, and WeakHandler empties
     * it.
     */
    private final List<QuoteTradeData> detailList = new ArrayList<>();
    /**
     * Built in a field initializer with Handler's no-argument constructor, so it runs on the
     * looper of the thread that constructs the fragment.
     */
    private final WeakHandler handler = new WeakHandler(this);

    private RecyclerView rvQuoteTradeDetail;
    private QuoteTradeAdp quoteTradeDetailAdp = null;

    private LinearLayoutManager linearLayoutManager;

    private StaticOuterClass.Static aStatic;
    private StatisticsOuterClass.Statistics statistics;

    @Override
    protected int getFragLayoutId() {
        return R.layout.frag_quote_trade_detail;
    }

    @Override
    protected void stepAllViews(View view, Bundle savedInstanceState) {
        rvQuoteTradeDetail = (RecyclerView) view.findViewById(R.id.rv_quote_trade_detail);
    }


    @Override
    protected void parseArgument(Bundle bundle) {
        super.parseArgument(bundle);
        // The adapter and listeners are created only for a complete contract; with an empty market
        // or code the adapter stays null.
        if (!TextUtils.isEmpty(contractMarket) && !TextUtils.isEmpty(contractCode) ) {
            linearLayoutManager=(LinearLayoutManager)rvQuoteTradeDetail.getLayoutManager();
            quoteTradeDetailAdp =
                new QuoteTradeAdp(mContext,
                    MessageType.TYPE_QUOTE_TRADE_DETAIL_B);
            rvQuoteTradeDetail.setAdapter(quoteTradeDetailAdp);

            rvQuoteTradeDetail.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // Loads history only when scrolling has stopped and the last item is visible;
                    // with 50 items, last visible index 49 >= 49 triggers it.
                    if(newState==RecyclerView.SCROLL_STATE_IDLE&&linearLayoutManager.findLastVisibleItemPosition()>=linearLayoutManager.getItemCount()-1){
                        //滑到底部时加载历史数据
                        ExtraDataCenterFactory.getDataCenter(contractMarket, contractCode,SubscribeType.TICK)
                                .addExtraResponseListener(QuoteTradeDetailFrag.this)
                                .queryHistoryTick();
                    }
                }
            });

            //从tickDataProvider初始化Tick数据
            TickDataProvider tickDataProvider = (TickDataProvider)ExtraDataProviderFactory.getDataProvider(contractMarket, contractCode, SubscribeType.TICK);
            // Copies the provider's list before reversing, so the provider's own order is left
            // untouched; the adapter gets the ticks in reverse of the provider's order.
            List<QuoteTradeData> quoteTradeDatas = new ArrayList<>(tickDataProvider.getDatas());
            Collections.reverse(quoteTradeDatas);
            quoteTradeDetailAdp.setItems(quoteTradeDatas, true);
        }
    }

    @Override
    public void subscribeQuote() {
        if (!TextUtils.isEmpty(contractMarket) && !TextUtils.isEmpty(contractCode) ) {
            // Subscribes both the quote listener, which supplies Static and Statistics, and the
            // tick data center, which delivers ticks to processSuccessResponse.
            QuoteService.getInstance().subscribe(contractMarket, contractCode, quoteListener);
            ExtraDataCenterFactory.getDataCenter(contractMarket, contractCode, SubscribeType.TICK)
                    .addExtraResponseListener(this)
                    .subscribeQuote();
        }
    }

    @Override
    public void unSubscribeQuote() {
        if (!TextUtils.isEmpty(contractMarket) && !TextUtils.isEmpty(contractCode) ) {
            QuoteService.getInstance().unSubscribe(contractMarket, contractCode, quoteListener);
            ExtraDataCenterFactory.getDataCenter(contractMarket, contractCode, SubscribeType.TICK)
                    .removeExtraResponseListener(this)
                    .unSubscribeQuote();
        }
    }

    /**
     * Called only through post from processSuccessResponse. History goes straight to the adapter,
     * while live ticks wait in detailList.
     */
    private synchronized void updateTicks(List<QuoteTradeData> quoteTradeDatas, boolean isHistoryData) {
        if (ArrayUtils.isEmpty(quoteTradeDatas)) return;
        if(isHistoryData){
            List<QuoteTradeData> postQuoteTradeDatas = new ArrayList<>(quoteTradeDatas);
            Collections.reverse(postQuoteTradeDatas);
            quoteTradeDetailAdp.addItems(postQuoteTradeDatas, true, true);
        }else {
            detailList.addAll(quoteTradeDatas);
            // Only the first live tick in a window schedules message 1; later ticks just append,
            // so one flush covers the whole burst.
            if (!handler.hasMessages(1)) {
                handler.sendEmptyMessageDelayed(1, DELAY_REFRESH_DATA);
            }
        }
    }

    public void updateDatas(List<QuoteTradeData> quoteTradeDatas) {
        if (ArrayUtils.isEmpty(quoteTradeDatas)) return;

        quoteTradeDetailAdp.addItems(quoteTradeDatas, false, true);
    }

    /**
     * Holds the fragment weakly, so a pending delayed message does not keep a destroyed fragment
     * reachable.
     */
    static class WeakHandler extends Handler {
        WeakReference<QuoteTradeDetailFrag> weakReference;

        WeakHandler(QuoteTradeDetailFrag quoteTradeDetailFrag) {
            weakReference = new WeakReference<>(quoteTradeDetailFrag);
        }

        @Override
        public void handleMessage(Message msg) {
            QuoteTradeDetailFrag tradeDetailFrag = weakReference.get();
            // Drops the flush if the fragment was collected, detached or has no context; buffered
            // ticks stay in detailList.
            if (tradeDetailFrag == null || !tradeDetailFrag.isAdded() || tradeDetailFrag.getContext() == null) {
                return;
            }
            if (ArrayUtils.isEmpty(tradeDetailFrag.detailList)) return;
            // Copies and then clears the buffer before updating, so ticks added during the update
            // wait for the next window.
            List<QuoteTradeData> ticks = new ArrayList<>(tradeDetailFrag.detailList);
            tradeDetailFrag.detailList.clear();
            Collections.reverse(ticks);
            tradeDetailFrag.updateDatas(ticks);
        }
    }

    @Override
    protected void updateStatic(StaticOuterClass.Static aStatic) {
        // Only the first Static is used; later ones are ignored, so the price decimal count is set
        // once.
        if(this.aStatic!=null) return;
        this.aStatic = aStatic;

        int priceDecimalBitNum = ProtoUtil.getPriceDecimalBitNum(aStatic);
        quoteTradeDetailAdp.setPriceDecimalBitNum(priceDecimalBitNum);
        quoteTradeDetailAdp.notifyDataSetChanged();
    }

    @Override
    protected void updateStatistics(StatisticsOuterClass.Statistics statistics) {
        // Only the first Statistics is kept; the previous close given to the adapter does not
        // change afterwards.
        if(this.statistics!=null) return;
        this.statistics = statistics;

        float prePrice = (float)statistics.getPreClosePrice();
        quoteTradeDetailAdp.setPrePrice(prePrice);
        quoteTradeDetailAdp.notifyDataSetChanged();
    }

    @Override
    public void processSuccessResponse(List<QuoteTradeData> quoteTradeDataList, List<Sysalarm.SysAlarm> alarmDataList,Inststatus.TypeInstStatus typeInstStatus, Service.SubType subType, String market, String code) {
        // Data centers can report for other contracts, so responses not matching this fragment's
        // market and code are dropped.
        if (!isCurrentQuote(market, code)) return;
        if (!ArrayUtils.isEmpty(quoteTradeDataList)) {
            // A SubNone subtype marks a history query result; any other subtype is treated as a
            // live push and batched.
            boolean isHistoryData = subType == Service.SubType.SubNone;
            post(() -> updateTicks(quoteTradeDataList,isHistoryData));
        }
    }

    @Override
    public void processErrorResponse(Throwable throwable, String market, String code) {

    }


    /**
     * False when either argument is empty, even if the fragment's own contract fields are also
     * empty.
     */
    protected boolean isCurrentQuote(String market, String code){
        return (!TextUtils.isEmpty(market) && !TextUtils.isEmpty(code)) && TextUtils.equals(contractMarket,market) && TextUtils.equals(contractCode,code);
    }
}
