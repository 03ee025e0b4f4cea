/*
 * Loads one contract's daily K-line history and its live quote updates for a view. loadData
 * subscribes to live quotes and forwards every push to view.onResult; the first push that carries
 * a non-zero trading day is emitted once and starts a history query of daily bars for that day. In
 * parallel, a packet listener requests the current day bar, and zip pairs the two so that the
 * latest bar is appended when the history does not already end on its day. The merged list reaches
 * view.onResultList on the main thread, or null on error, and onDestroy unsubscribes and disposes.
 */
package com.dx168.efsmobile.stock.presenter;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.nortevio.chart.api.QuoteApiFactory;
import com.nortevio.chart.api.QuoteSubscribeHelper;
import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.index.IndexConfig;
import com.nortevio.chart.index.IndexFactory;
import com.nortevio.chart.index.IndexSetting;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.util.ChartHelper;
import com.dx168.efsmobile.presenter.LifecycleObserverPresenter;
import com.alvelor.quote.Service;
import com.alvelor.quote.StatisticsOuterClass;
import com.yrytrade.tradecommon.proto.YryMsgIDProto;
import com.obnoria.quoteqas.service.AbstractQuoteListener;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.service.QuoteWrap;
import com.obnoria.quoteqas.tcpimpl.ChartQuotePacketListener;
import com.obnoria.quoteqas.tcpimpl.QuotePacket;
import com.obnoria.quoteqas.tcpimpl.QuoteProxy;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class CyqPresenter extends LifecycleObserverPresenter {

    private final String contractMarket;
    private final String contractCode;
    IView view;
    private Disposable disposable;
    private AbstractQuoteListener quoteListener;
    /**
     * Trading day taken from the first quote statistics; zero means not yet seen. It is volatile
     * because the quote callback writes it, while loadData and onDestroy reset it.
     */
    volatile long endDay = 0L;

    public CyqPresenter(String contractMarket, String contractCode) {
        this.contractMarket = contractMarket;
        this.contractCode = contractCode;
    }

    /**
     * Returns this so construction and setView can be chained. Until a view is set, quote pushes
     * are ignored, so the trading day is never captured and the history query does not start.
     */
    public CyqPresenter setView(IView view) {
        this.view = view;
        return this;
    }

    @Override
    protected void onCreate(LifecycleOwner owner) {
        loadData();
    }

    public void loadData() {
        // Reset so that the next statistics push sets the day again and the guard in the listener
        // lets one emission through.
        endDay = 0L;
        disposable = Observable
                .create((ObservableOnSubscribe<Long>) emitter -> {
                    quoteListener = new AbstractQuoteListener() {
                        @Override
                        public void onReceive(QuoteWrap quoteWrap) {
                            // Live pushes keep reaching view.onResult after the day is captured,
                            // until onDestroy unsubscribes this listener.
                            if (view != null) {
                                view.onResult(quoteWrap);
                                StatisticsOuterClass.Statistics s = quoteWrap.statistics;
                                // The endDay check makes this fire once: after the first non-zero
                                // trading day is stored, later pushes skip the block, so the
                                // emitter gets one value and then completes.
                                if (s != null && endDay == 0 && s.getTradingDay() != 0) {
                                    endDay = s.getTradingDay();
                                    emitter.onNext(endDay);
                                    emitter.onComplete();
                                }
                            }
                        }
                    };
                    QuoteService.getInstance().subscribe(contractMarket, contractCode, quoteListener);
                })
                .flatMap(aLong -> {
                    LineType lineType = LineType.k1d;
                    IndexSetting[] indexValues = null;
                    // Reads the daily-line index config named "复权". When its first value is
                    // non-zero the KLINE service is queried; otherwise KLINEB is used.
                    IndexConfig indexConfig = IndexFactory.getIndexConfig("复权", lineType);
                    if (indexConfig != null) {
                        indexValues = indexConfig.getIndexValues();
                    }
                    KlineServiceType klineServiceType = KlineServiceType.KLINEB;
                    if (indexValues != null && indexValues[0].value != 0) {
                        //复权
                        klineServiceType = KlineServiceType.KLINE;
                    }
                    // A line type with no period mapping is sent as an empty string; the captured
                    // trading day is passed as the second-to-last argument.
                    Service.PeriodType periodType = LineType.getPeriodType(lineType);
                    return QuoteApiFactory.getQuoteHistoryApi()
                            .queryNonFutureHistoryKlineData(
                                    contractMarket,
                                    contractCode,
                                    klineServiceType.type,
                                    periodType == null ? "" : periodType.name(),
                                    0,
                                    aLong,
                                    -300
                                    );
                })
                .zipWith(
                        Observable.create(new ObservableOnSubscribe<QuoteData>() {
                            // Second source: it waits for the server's response to a day-bar
                            // request, emits only the newest bar and completes, so zip pairs
                            // exactly one history result with one bar.
                            @Override
                            public void subscribe(ObservableEmitter<QuoteData> emitter) throws Exception {
                                final PacketListener packetListener = new PacketListener(contractMarket, contractCode) {

                                    @Override
                                    public void processReceiverPacket(QuotePacket quotePacket) {
                                        try {
                                            // Only kline responses are handled. SubOff
                                            // acknowledgements and unsuccessful results are
                                            // dropped, and the listener keeps waiting.
                                            if (quotePacket.getEnumMsgID() == YryMsgIDProto.EnumMsgID.Msg_Quotation_RspKline) {
                                                final Service.ResponseKline rspKline = Service.ResponseKline.parseFrom(quotePacket.getMsgData());
                                                if (rspKline.getSub() == Service.SubType.SubOff) {
                                                    return;
                                                }
                                                if (isSuccess(rspKline.getResult(), quotePacket)) {
                                                    List<QuoteData> quoteDataList = ChartHelper.toQuoteDataListByKline(rspKline.getKlineDataList());
                                                    if (!quoteDataList.isEmpty()) {
                                                        // The listener is removed before emitting so that
                                                        // later kline packets no longer reach this emitter.
                                                        QuoteProxy.getInstance().removeListener(this);
                                                        // the day bars come oldest first: the latest is the last
                                                        emitter.onNext(quoteDataList.get(quoteDataList.size() - 1));
                                                        emitter.onComplete();
                                                    }
                                                }
                                            }
                                        } catch (Exception e) {
                                            // A parse error is only printed; nothing is emitted,
                                            // and the source stays open until a later valid
                                            // response or disposal.
                                            e.printStackTrace();
                                        }
                                    }
                                };
                                // The listener is registered before the request is sent, so the
                                // response cannot arrive unheard. setCancellable removes the
                                // listener if the chain is disposed first.
                                QuoteProxy.getInstance().addListener(packetListener);
                                emitter.setCancellable(() -> QuoteProxy.getInstance().removeListener(packetListener));
                                QuoteSubscribeHelper.subscribeDayKline(Service.SubType.SubNone, contractMarket, contractCode, LineType.k1d);
                            }
                        }),
                        (listHistoryKlineResult, quoteData) -> {
                            // A failed history query yields an empty list here, so onResultList
                            // gets null only on an error.
                            if (listHistoryKlineResult.isSuccess()) {
                                List<QuoteData> quoteDataList = ChartHelper.toQuoteDataListByKlineData(listHistoryKlineResult.data);
                                // Days are compared as yyyyMMdd strings. Example: a history ending
                                // on day D plus a live bar for D leaves the list unchanged, while
                                // a live bar for D+1 is appended as the last entry. An empty
                                // history stays empty.
                                if (!quoteDataList.isEmpty()
                                        && !TextUtils.equals(
                                        quoteDataList.get(quoteDataList.size() - 1).getTradingDay().toString("yyyyMMdd"),
                                        quoteData.getTradingDay().toString("yyyyMMdd")
                                )) {
                                    quoteDataList.add(quoteData);
                                }
                                return quoteDataList;
                            } else {
                                return new ArrayList<QuoteData>();
                            }
                        }
                )
                // the view posts the result to its widgets: from a worker thread that post can fall between the
                // page's attach and its run queue, and the chips never showed
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        quoteDataList -> {
                            if (view != null) {
                                view.onResultList(quoteDataList);
                            }
                        }, throwable -> {
                            // An error from the quote source, the history request or the combiner
                            // ends the chain here and passes null.
                            if (view != null) {
                                view.onResultList(null);
                            }
                        }
                );
    }

    @Override
    protected void onDestroy(LifecycleOwner owner) {
        endDay = 0L;
        // Dropping the quote listener stops live pushes to the view. Disposing also fires the
        // packet listener's cancellable, which removes it from QuoteProxy.
        if (quoteListener != null) {
            QuoteService.getInstance().unSubscribe(contractMarket, contractCode, quoteListener);
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Packet listener bound to one contract's daily-bar request: the same market, code and daily
     * line type feed both the resend on reconnection and the request key.
     */
    private static abstract class PacketListener extends ChartQuotePacketListener {
        private final String contractMarket;
        private final String contractCode;

        public PacketListener(String contractMarket, String contractCode) {
            this.contractMarket = contractMarket;
            this.contractCode = contractCode;
        }

        @Override
        public void reConnection() {
            // a new auth while the day bar is awaited: the request went with the old connection, so it is sent again
            QuoteSubscribeHelper.subscribeDayKline(Service.SubType.SubNone, contractMarket, contractCode, LineType.k1d);
        }

        @Override
        public String getRequestKey(QuotePacket quotePacket) {
            // The key joins SubNone, market, code, the daily line type value and the packet's
            // message id, which matches the parameters of the request sent in subscribe.
            return Service.SubType.SubNone.name() + contractMarket + contractCode + LineType.k1d.value + quotePacket.getEnumMsgID();
        }

        /**
         * Send failures are ignored: no error reaches the emitter, so the zipped chain keeps
         * waiting for a response or a resend after reconnection.
         */
        @Override
        public void processSendFailPacket(@Nullable QuotePacket quotePacket, @Nullable Exception ex) {

        }
    }

    /**
     * Receiver of both outputs. onResult gets every live quote push; onResultList gets the merged
     * daily list once per loadData, empty on a failed history query and null on any error.
     */
    public interface IView {

        void onResult(QuoteWrap quoteWrap);

        void onResultList(List<QuoteData> quoteDataList);
    }
}
