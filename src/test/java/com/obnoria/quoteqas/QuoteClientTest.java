package com.obnoria.quoteqas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.alvelor.base.protobuf.YryBaseProto;
import com.alvelor.quote.DynaOuterClass;
import com.alvelor.quote.KlineOuterClass;
import com.alvelor.quote.Service;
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

    private static QuoteServer server;
    private static final BlockingQueue<Double> lastPrices = new LinkedBlockingQueue<>();
    /** QuoteService holds its listeners weakly. */
    private static final AbstractQuoteListener listener = new AbstractQuoteListener() {
        @Override
        public void onReceive(QuoteWrap quoteWrap) {
            if (quoteWrap.dyna != null) {
                lastPrices.add(quoteWrap.dyna.getLastPrice());
            }
        }
    };

    @Before
    public void connect() throws Exception {
        if (server != null) {
            return;
        }
        server = new QuoteServer(new File("stubs/com/obnoria/quoteqas/server/instruments.csv"), 0);
        // the quote host setting points the client at the server
        QuoteDomainConfig.getInstance().setUrlConfigTransformer(domain -> "127.0.0.1:" + server.getPort());
        QuoteProxy.getInstance().initAndConnect(true);
        QuoteService.getInstance().subscribe("sh", "600000", listener);
    }

    /** Trades until the subscribed instrument's dyna shows the price. */
    private static void tradeUntilSeen(double price) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            lastPrices.clear();
            server.trade("sh", "600000", price, 300);
            Double seen = lastPrices.poll(1, TimeUnit.SECONDS);
            while (seen != null) {
                if (seen == price) {
                    return;
                }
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
        long requestId = 77001;
        long begin = LocalDate.of(2026, 12, 14).atStartOfDay(ZoneId.of("Asia/Shanghai")).toEpochSecond();
        BlockingQueue<Service.ResponseKline> replies = new LinkedBlockingQueue<>();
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
                .setPeriod(Service.PeriodType.Week).setBegintime(begin).setSub(Service.SubType.SubNone).build();
        QuoteProxy.getInstance().sendPacket(ProtocolBufferUtils.getBaseMsg(
                ProtocolBufferUtils.getBaseHead(requestId, EnumMsgID.Msg_Quotation_ReqKline),
                YryBaseProto.BaseBody.newBuilder().setMsgData(request.toByteString()).build()));

        Service.ResponseKline response = replies.poll(15, TimeUnit.SECONDS);
        assertNotNull(response);
        List<KlineOuterClass.Kline> bars = response.getKlineDataList();
        // the week of 14-16 December: opens on the 14th, high and low over the three days, closes on the 16th
        assertEquals(1, bars.size());
        assertEquals(46.30, bars.get(0).getOpen(), 1e-9);
        assertEquals(47.02, bars.get(0).getHigh(), 1e-9);
        assertEquals(45.95, bars.get(0).getLow(), 1e-9);
        assertEquals(46.42, bars.get(0).getClose(), 1e-9);
        assertEquals(41200000L + 29800000L + 27500000L, bars.get(0).getVolume());
    }

    @Test
    public void apiRequestGetsItsReply() {
        YryBaseProto.BaseMsg msg = ProtocolBufferUtils.getBaseMsg(
                ProtocolBufferUtils.getBaseHead(0L, EnumMsgID.Msg_Quotation_ReqDyna),
                YryBaseProto.BaseBody.newBuilder().setMsgData(Service.RequestDyna.newBuilder().setMarket("sz")
                        .setInstrument("000001").setSub(Service.SubType.SubNone).build().toByteString()).build());
        Service.ResponseDyna response = ApiFactory.getQuoteAPI().getDyna(msg, "sz", 5000L).blockingFirst();
        DynaOuterClass.Dyna dyna = response.getDynaData(0);
        assertEquals(11.36, dyna.getLastPrice(), 1e-9);
        assertEquals(12.50, dyna.getLimitUp(), 1e-9);
    }

    @Test
    public void droppedConnectionReconnectsAndResubscribes() throws Exception {
        tradeUntilSeen(10.27);
        server.dropConnections();
        // the client reconnects, authenticates again and QuoteService subscribes again
        tradeUntilSeen(10.33);
    }
}
