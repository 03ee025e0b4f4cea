/*
 * Runs the quote client end to end against a QuoteServer the test starts on loopback. It covers
 * pushed dyna after a subscription, k-line requests answered by request id, an ApiFactory request,
 * reconnection after dropped connections, a level-2 subscription and instrument-status lookups.
 * The server, the connection and one sh600000 subscription are set up in the first @Before call
 * and kept for every later test, so tests share them whatever their order. Pushed last prices go
 * from the static listener into lastPrices, which tradeUntilSeen drains. K-line replies reach each
 * request through a QuoteProxy listener filtered on its request id.
 */
package com.obnoria.quoteqas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alvelor.base.protobuf.YryBaseProto;
import com.alvelor.quote.DynaOuterClass;
import com.alvelor.quote.KlineOuterClass;
import com.alvelor.quote.Inststatus;
import com.alvelor.quote.Service;
import com.alvelor.quote.Sysalarm;
import com.nortevio.chart.dataCenter.ExtraDataCenter;
import com.nortevio.chart.dataCenter.ExtraDataCenterFactory;
import com.nortevio.chart.dataProvider.ExtraDataProviderFactory;
import com.nortevio.chart.dataProvider.Level2DataProvider;
import com.nortevio.chart.entity.QuoteTradeData;
import com.nortevio.chart.interfaces.IExtraResponseListener;
import com.nortevio.chart.model.SubscribeType;
import com.obnoria.quoteqas.api.ApiFactory;
import com.obnoria.quoteqas.api.QuoteDomainConfig;
import com.obnoria.quoteqas.server.QuoteServer;
import com.obnoria.quoteqas.service.AbstractQuoteListener;
import com.obnoria.quoteqas.service.QuoteService;
import com.obnoria.quoteqas.service.QuoteWrap;
import com.obnoria.quoteqas.tcpimpl.ProtocolBufferUtils;
import com.obnoria.quoteqas.tcpimpl.QuotePacket;
import com.obnoria.quoteqas.tcpimpl.QuotePacketListener;
import com.obnoria.quoteqas.tcpimpl.QuoteProxy;
import com.yrytrade.tradecommon.proto.YryMsgIDProto.EnumMsgID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/** The quote client (QuoteProxy, QuoteService, ApiFactory) against the stubs/ quote server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class QuoteClientTest {

    /**
     * Static so the one server outlives the per-test instances JUnit creates.
     */
    private static QuoteServer server;
    /**
     * Filled where the client delivers quotes and read by the test thread; the blocking queue
     * carries prices between them.
     */
    private static final BlockingQueue<Double> lastPrices = new LinkedBlockingQueue<>();
    /** QuoteService holds its listeners weakly. */
    private static final AbstractQuoteListener listener = new AbstractQuoteListener() {
        @Override
        public void onReceive(QuoteWrap quoteWrap) {
            // Only updates carrying dyna count; others are ignored.
            if (quoteWrap.dyna != null) {
                lastPrices.add(quoteWrap.dyna.getLastPrice());
            }
        }
    };

    @Before
    public void connect() throws Exception {
        // Connection and subscription happen once; every later @Before call returns here.
        if (server != null) {
            return;
        }
        // Port 0 is passed, and the client is pointed at whatever getPort reports.
        server = new QuoteServer(new File("stubs/com/obnoria/quoteqas/server/instruments.csv"), 0);
        // the quote host setting points the client at the server
        QuoteDomainConfig.getInstance().setUrlConfigTransformer(domain -> "127.0.0.1:" + server.getPort());
        // Called after the transformer is set, so the first connection already goes to loopback.
        QuoteProxy.getInstance().initAndConnect(true);
        QuoteService.getInstance().subscribe("sh", "600000", listener);
    }

    /** Trades until the subscribed instrument's dyna shows the price. */
    private static void tradeUntilSeen(double price) throws InterruptedException {
        // Trades repeat for up to 15 seconds rather than once, so a round whose push never
        // arrives, as while the client reconnects, is followed by another.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Clearing first means only prices pushed after this trade can end the wait.
            lastPrices.clear();
            server.trade("sh", "600000", price, 300);
            Double seen = lastPrices.poll(1, TimeUnit.SECONDS);
            while (seen != null) {
                // An exact ==: seen unboxes from Double and must equal the traded price exactly.
                if (seen == price) {
                    return;
                }
                // Later pushes from the same round are drained, waiting up to 200 ms for each,
                // before a new trade is sent.
                seen = lastPrices.poll(200, TimeUnit.MILLISECONDS);
            }
        }
        throw new AssertionError("no dyna with last price " + price);
    }

    @Test
    public void subscribedInstrumentGetsPushedDyna() throws Exception {
        tradeUntilSeen(10.48);
    }

    @Test
    public void klineRequestReturnsTheBarsAskedFor() throws Exception {
        // Start of the day 21 days ago in Shanghai time, as epoch seconds, the unit the bars
        // carry.
        long begin = LocalDate.now(ZoneId.of("Asia/Shanghai")).minusDays(21).atStartOfDay(ZoneId.of("Asia/Shanghai")).toEpochSecond();
        // Separate request ids keep the two listeners from taking each other's replies.
        List<KlineOuterClass.Kline> days = klines(77001, Service.PeriodType.Day, begin);
        List<KlineOuterClass.Kline> weeks = klines(77002, Service.PeriodType.Week, begin);
        // the last week: opens on its first day, high and low over its days, closes on its last day
        java.time.temporal.TemporalField week = java.time.temporal.IsoFields.WEEK_OF_WEEK_BASED_YEAR;
        // ISO week of the newest daily bar; the daily bars in that week make up the expected
        // weekly bar.
        int last = date(days.get(days.size() - 1)).get(week);
        List<KlineOuterClass.Kline> inWeek = new java.util.ArrayList<>();
        for (KlineOuterClass.Kline day : days) {
            if (date(day).get(week) == last) {
                inWeek.add(day);
            }
        }
        KlineOuterClass.Kline bar = weeks.get(weeks.size() - 1);
        // The last weekly bar is dated on the same day as the newest daily bar.
        assertEquals(date(days.get(days.size() - 1)), date(bar));
        assertEquals(inWeek.get(0).getOpen(), bar.getOpen(), 1e-9);
        assertEquals(inWeek.stream().mapToDouble(KlineOuterClass.Kline::getHigh).max().getAsDouble(), bar.getHigh(), 1e-9);
        assertEquals(inWeek.stream().mapToDouble(KlineOuterClass.Kline::getLow).min().getAsDouble(), bar.getLow(), 1e-9);
        assertEquals(inWeek.get(inWeek.size() - 1).getClose(), bar.getClose(), 1e-9);
        assertEquals(inWeek.stream().mapToLong(KlineOuterClass.Kline::getVolume).sum(), bar.getVolume());
        // and no bar before the time asked from
        assertEquals(true, days.get(0).getTime() >= begin && weeks.get(0).getTime() >= begin);
    }

    private static LocalDate date(KlineOuterClass.Kline bar) {
        // Bar times are epoch seconds; dates are taken in Shanghai time, as the request's begin
        // was.
        return java.time.Instant.ofEpochSecond(bar.getTime()).atZone(ZoneId.of("Asia/Shanghai")).toLocalDate();
    }

    private static List<KlineOuterClass.Kline> klines(long requestId, Service.PeriodType period, long begin) throws Exception {
        BlockingQueue<Service.ResponseKline> replies = new LinkedBlockingQueue<>();
        // Each call adds a listener and never removes it; shouldProcess limits it to its own
        // request id, so earlier listeners ignore later replies.
        QuoteProxy.getInstance().addListener(new QuotePacketListener() {
            @Override
            public boolean shouldProcess(QuotePacket packet) {
                return packet.getReqId() == requestId;
            }

            @Override
            public void processReceiverPacket(QuotePacket packet) {
                try {
                    replies.add(Service.ResponseKline.parseFrom(packet.getMsgData()));
                } catch (Exception e) {
                    // A reply that fails to parse is rethrown as AssertionError on the thread
                    // delivering the packet.
                    throw new AssertionError(e);
                }
            }

            @Override
            public void processSendFailPacket(QuotePacket packet, Exception e) {
            }

            @Override
            public boolean needReConnection(QuotePacket packet) {
                return false;
            }

            @Override
            public void reConnection() {
            }
        });
        Service.RequestKline request = Service.RequestKline.newBuilder().setMarket("sh").setInstrument("601318")
                .setPeriod(period).setBegintime(begin).setSub(Service.SubType.SubNone).build();
        // The request body is wrapped in a BaseMsg whose head carries the request id the listener
        // filters on.
        QuoteProxy.getInstance().sendPacket(ProtocolBufferUtils.getBaseMsg(
                ProtocolBufferUtils.getBaseHead(requestId, EnumMsgID.Msg_Quotation_ReqKline),
                YryBaseProto.BaseBody.newBuilder().setMsgData(request.toByteString()).build()));
        // Waits up to 15 seconds; null means no reply, and assertNotNull fails.
        Service.ResponseKline response = replies.poll(15, TimeUnit.SECONDS);
        assertNotNull(response);
        return response.getKlineDataList();
    }

    @Test
    public void apiRequestGetsItsReply() {
        YryBaseProto.BaseMsg msg = ProtocolBufferUtils.getBaseMsg(
                ProtocolBufferUtils.getBaseHead(0L, EnumMsgID.Msg_Quotation_ReqDyna),
                YryBaseProto.BaseBody.newBuilder().setMsgData(Service.RequestDyna.newBuilder().setMarket("sz")
                        .setInstrument("000001").setSub(Service.SubType.SubNone).build().toByteString()).build());
        // blockingFirst blocks the test until the first response is emitted.
        Service.ResponseDyna response = ApiFactory.getQuoteAPI().getDyna(msg, "sz", 5000L).blockingFirst();
        DynaOuterClass.Dyna dyna = response.getDynaData(0);
        // Expected values for sz000001 as the loopback server serves them.
        assertEquals(11.36, dyna.getLastPrice(), 1e-9);
        assertEquals(12.50, dyna.getLimitUp(), 1e-9);
    }

    @Test
    public void droppedConnectionReconnectsAndResubscribes() throws Exception {
        // A first price proves the stream works before the drop; the second, different price can
        // only come after reconnection and a new subscription.
        tradeUntilSeen(10.27);
        server.dropConnections();
        // the client reconnects, authenticates again and QuoteService subscribes again
        tradeUntilSeen(10.33);
    }

    @Test
    public void level2SubscriptionFillsItsProvider() throws Exception {
        ExtraDataCenter center = ExtraDataCenterFactory.getDataCenter("sh", "600000", SubscribeType.LEVEL2);
        Level2DataProvider provider = (Level2DataProvider) ExtraDataProviderFactory.getDataProvider("sh", "600000", SubscribeType.LEVEL2);
        center.subscribeQuote();
        // Polls up to 150 times at 100 ms, 15 seconds in all, until the provider holds data.
        for (int i = 0; i < 150 && provider.isEmpty(); i++) {
            Thread.sleep(100);
        }
        // Unsubscribes before the assertion, so a failure still leaves no subscription behind.
        center.unSubscribeQuote();
        assertNotNull(provider.getData());
    }

    /** Each one-shot listener of an instrument-status lookup gets the reply, though the first removes itself on it. */
    @Test
    public void everyOneShotStatusListenerGetsTheReply() throws Exception {
        ExtraDataCenter center = ExtraDataCenterFactory.getDataCenter("sz", "000001", SubscribeType.INSTSTATUS);
        BlockingQueue<String> replies = new LinkedBlockingQueue<>();
        // Two listeners, each removing itself inside its own callback, so a removal during
        // delivery must not skip the other listener.
        for (int i = 0; i < 2; i++) {
            center.addExtraResponseListener(new IExtraResponseListener() {
                @Override
                public void processSuccessResponse(List<QuoteTradeData> ticks, List<Sysalarm.SysAlarm> alarms, Inststatus.TypeInstStatus status,
                                                   Service.SubType subType, String market, String code) {
                    center.removeExtraResponseListener(this);
                    replies.add("ok");
                }

                @Override
                public void processErrorResponse(Throwable throwable, String market, String code) {
                    center.removeExtraResponseListener(this);
                    replies.add("error");
                }
            });
        }
        center.subscribeQuote();
        // The second poll needs the other listener's ok within 5 more seconds.
        assertEquals("ok", replies.poll(15, TimeUnit.SECONDS));
        assertEquals("ok", replies.poll(5, TimeUnit.SECONDS));
        center.unSubscribeQuote();
    }
}
