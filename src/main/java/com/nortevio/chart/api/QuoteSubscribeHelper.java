/*
 * Builds and sends protobuf requests that turn quote streams on or off (minute line, K-line,
 * level-2, instrument status, alarms, ticks) or page back through tick history, and keeps a
 * registry of live subscriptions so they can be replayed. Each method builds a string key from
 * market, code, a stream tag and a response message ID, gets a request ID for that key from
 * QuotePacketManager, wraps the typed request in a BaseMsg and sends it through QuoteProxy. Every
 * subscribe method except subscribeDayKline records a RequestParam under its key on SubOn and
 * drops the key and its request ID on SubOff. reConnection walks that registry and calls the
 * matching subscribe method again with SubOn.
 */
package com.nortevio.chart.api;

import android.text.TextUtils;

import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.dataProvider.AlarmDataProvider;
import com.nortevio.chart.dataProvider.ExtraDataProviderFactory;
import com.nortevio.chart.dataProvider.QuoteDataProviderFactory;
import com.nortevio.chart.dataProvider.TickDataProvider;
import com.nortevio.chart.entity.QuoteTradeData;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.SubscribeType;
import com.alvelor.base.protobuf.YryBaseProto.BaseBody;
import com.alvelor.base.protobuf.YryBaseProto.BaseHead;
import com.alvelor.base.protobuf.YryBaseProto.BaseMsg;
import com.alvelor.quote.Service;
import com.alvelor.quote.Service.RequestInstStatus;
import com.alvelor.quote.Service.RequestKline;
import com.alvelor.quote.Service.RequestLevel2;
import com.alvelor.quote.Service.RequestMin;
import com.alvelor.quote.Service.RequestSysAlarm;
import com.alvelor.quote.Service.RequestSysAlarmX;
import com.alvelor.quote.Service.RequestTick;
import com.alvelor.quote.Service.ResponseKline;
import com.alvelor.quote.Service.ResponseSysAlarm;
import com.alvelor.quote.Service.ResponseSysAlarmX;
import com.alvelor.quote.Service.ResponseTick;
import com.alvelor.quote.Service.SubType;
import com.alvelor.quote.Sysalarm;
import com.yrytrade.tradecommon.proto.YryMsgIDProto.EnumMsgID;
import com.obnoria.quoteqas.tcpimpl.ProtocolBufferUtils;
import com.obnoria.quoteqas.tcpimpl.QuotePacketManager;
import com.obnoria.quoteqas.tcpimpl.QuoteProxy;
import com.obnoria.quoteqas.util.QuotePacketLogHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import static com.nortevio.chart.dataCenter.KlineServiceType.KLINE;
import static com.nortevio.chart.dataCenter.KlineServiceType.KLINEA;
import static com.nortevio.chart.dataCenter.KlineServiceType.KLINEB;

/**
 * All state lives in the static requestMap, so every caller in the process shares one subscription
 * registry.
 */
public class QuoteSubscribeHelper {
    /**
     * Maps a request key to the parameters needed to resubscribe. Keys are plain concatenations,
     * e.g. market "SH", code "600000" and the tick tag give "SH600000TICK" followed by the string
     * form of Msg_Quotation_RspTick. There is one entry per stream key, and a later SubOn for the
     * same key replaces the earlier value.
     */
    private static final Map<String, RequestParam> requestMap = new HashMap<>();

    /**
     * Nothing is sent or stored when market or code is empty. The key holds no SubType, so a SubOn
     * and a later SubOff for the same stream resolve to the same key and therefore to the same
     * registry entry.
     */
    public static void subscribeAvg(SubType subType, String contractMarket, String contractCode, LineType lineType) {
        if (TextUtils.isEmpty(contractMarket) || TextUtils.isEmpty(contractCode)) return;

        // The begin time is the provider's last cached data time for this line type. No K-line
        // service type is passed for minute data.
        long startTime = QuoteDataProviderFactory.getDataProvider(contractMarket, contractCode, lineType, null).getLastDataTimeShort(lineType);
        String requestKey = contractMarket + contractCode + lineType.value + EnumMsgID.Msg_Quotation_RspMin;
        long requestId = QuotePacketManager.getInstance().getRequestId(requestKey);

        BaseHead head = ProtocolBufferUtils.getBaseHead(requestId, EnumMsgID.Msg_Quotation_ReqMin);
        RequestMin request = RequestMin.newBuilder()
                .setBegintime(startTime)
                .setMarket(contractMarket)
                .setInstrument(contractCode)
                .setSub(subType)
                .build();
        // On SubOff the request ID and entry are dropped first. The packet is still built and sent
        // afterwards, so the server receives the SubOff request carrying that ID.
        if (subType == SubType.SubOff) {
            QuotePacketManager.getInstance().removeRequestId(requestId);
            requestMap.remove(requestKey);
        } else {
            requestMap.put(requestKey, new RequestParam(EnumMsgID.Msg_Quotation_ReqMin, contractMarket, contractCode, lineType));
        }

        BaseMsg msg = ProtocolBufferUtils.getBaseMsg(head, BaseBody.newBuilder().setMsgData(request.toByteString()).build());
        QuoteProxy.getInstance().sendPacket(msg, false);
    }

    /**
     * Never touches requestMap, so reConnection does not replay daily K-line subscriptions. The
     * key starts with subType.name(), so SubOn and SubOff use different keys. The header always
     * carries KLINE.reqId.
     */
    public static void subscribeDayKline(SubType subType, String contractMarket, String contractCode, LineType lineType) {
        Service.PeriodType periodType = LineType.getPeriodType(lineType);

        String requestKey = subType.name() + contractMarket + contractCode + lineType.value + EnumMsgID.Msg_Quotation_RspKline;
        long requestId = QuotePacketManager.getInstance().getRequestId(requestKey);

        BaseHead head = ProtocolBufferUtils.getBaseHead(requestId, KLINE.reqId);
        // Only an end time is set, one day past now in seconds: the current millis plus
        // 86,400,000, divided by 1000. No begin time is sent.
        RequestKline request = RequestKline.newBuilder()
                .setEndtime(DateTime.now().plusDays(1).getMillis() / 1000)
                .setMarket(contractMarket)
                .setInstrument(contractCode)
                .setPeriod(periodType)
                .setSub(subType)
                .build();

        BaseMsg msg = ProtocolBufferUtils.getBaseMsg(head, BaseBody.newBuilder().setMsgData(request.toByteString()).build());
        QuoteProxy.getInstance().sendPacket(msg, false);
    }


    /**
     * klineServiceType chooses both the cached provider that supplies the begin time and the
     * request ID placed in the header.
     */
    public static void subscribeKline(SubType subType, String contractMarket, String contractCode, LineType lineType, KlineServiceType klineServiceType) {
        long startTime = QuoteDataProviderFactory.getDataProvider(contractMarket, contractCode, lineType, klineServiceType).getLastDataTimeShort(lineType);
        Service.PeriodType periodType = LineType.getPeriodType(lineType);

        // The service type is not part of the key, so KLINE, KLINEA and KLINEB subscriptions for
        // the same market, code and line type share one key, one request ID and one registry
        // entry.
        String requestKey = contractMarket + contractCode + lineType.value + EnumMsgID.Msg_Quotation_RspKline;
        long requestId = QuotePacketManager.getInstance().getRequestId(requestKey);

        BaseHead head = ProtocolBufferUtils.getBaseHead(requestId, klineServiceType.reqId);
        RequestKline request = RequestKline.newBuilder()
                .setBegintime(startTime)
                .setMarket(contractMarket)
                .setInstrument(contractCode)
                .setPeriod(periodType)
                .setSub(subType)
                .build();
        if (subType == SubType.SubOff) {
            QuotePacketManager.getInstance().removeRequestId(requestId);
            requestMap.remove(requestKey);
        } else {
            // The header and the stored entry both carry klineServiceType.reqId.
            // reConnection maps it back through the ReqKline, ReqKlineA and ReqKlineB cases.
            requestMap.put(requestKey, new RequestParam(klineServiceType.reqId, contractMarket, contractCode, lineType));
        }

        BaseMsg msg = ProtocolBufferUtils.getBaseMsg(head, BaseBody.newBuilder().setMsgData(request.toByteString()).build());
        // Stores the built request against its ID and registers parsers for logging, whose
        // formatter prints the number of K-line rows in a response. Both are registered on SubOff
        // too, before the packet goes out.
        QuotePacketManager.getInstance().putRequestInfo(requestId, request);
        QuotePacketLogHelper.getInstance().putPacketParser(requestId, RequestKline.PARSER, ResponseKline.PARSER,
                input -> "Size: " + ((ResponseKline) input).getKlineDataList().size());
        QuoteProxy.getInstance().sendPacket(msg, false);
    }

    /**
     * The request carries only market, code and SubType. The key uses the LEVEL2 tag with the
     * level-2 response ID.
     */
    public static void subscribeLevel2(SubType subType, String contractMarket, String contractCode) {
        String requestKey = contractMarket + contractCode + SubscribeType.LEVEL2.name() + EnumMsgID.Msg_Quotation_RspLevel2;
        long requestId = QuotePacketManager.getInstance().getRequestId(requestKey);

        BaseHead head = ProtocolBufferUtils.getBaseHead(requestId, EnumMsgID.Msg_Quotation_ReqLevel2);
        RequestLevel2 request = RequestLevel2.newBuilder()
                .setMarket(contractMarket)
                .setInstrument(contractCode)
                .setSub(subType)
                .build();
        if (subType == SubType.SubOff) {
            QuotePacketManager.getInstance().removeRequestId(requestId);
            requestMap.remove(requestKey);
        } else {
            requestMap.put(requestKey, new RequestParam(EnumMsgID.Msg_Quotation_ReqLevel2, contractMarket, contractCode));
        }

        BaseMsg msg = ProtocolBufferUtils.getBaseMsg(head, BaseBody.newBuilder().setMsgData(request.toByteString()).build());
        QuoteProxy.getInstance().sendPacket(msg, false);
    }

    /**
     * Same flow as subscribeLevel2, keyed by the INSTSTATUS tag and sending a RequestInstStatus.
     */
    public static void subscribeInstrumentStatus(SubType subType, String contractMarket, String contractCode) {
        String requestKey = contractMarket + contractCode + SubscribeType.INSTSTATUS.name() + EnumMsgID.Msg_Quotation_RspInstrumentStatus;
        long requestId = QuotePacketManager.getInstance().getRequestId(requestKey);

        BaseHead head = ProtocolBufferUtils.getBaseHead(requestId, EnumMsgID.Msg_Quotation_ReqInstrumentStatus);
        RequestInstStatus request = RequestInstStatus.newBuilder()
                .setMarket(contractMarket)
                .setInstrument(contractCode)
                .setSub(subType)
                .build();

        if (subType == SubType.SubOff) {
            QuotePacketManager.getInstance().removeRequestId(requestId);
            requestMap.remove(requestKey);
        } else {
            requestMap.put(requestKey, new RequestParam(EnumMsgID.Msg_Quotation_ReqInstrumentStatus, contractMarket, contractCode));
        }

        BaseMsg msg = ProtocolBufferUtils.getBaseMsg(head, BaseBody.newBuilder().setMsgData(request.toByteString()).build());
        QuoteProxy.getInstance().sendPacket(msg, false);
    }

    /**
     * contractCode goes into the key and the stored param only. The request itself carries the
     * market and the fixed rule type FullMarketBlock5.
     */
    public static void subscribePlateAlarm(SubType subType, String contractMarket, String contractCode) {
        String requestKey = contractMarket + contractCode + SubscribeType.ALARM.name() + EnumMsgID.Msg_Quotation_RspSysAlarm;
        long requestId = QuotePacketManager.getInstance().getRequestId(requestKey);

        BaseHead head = ProtocolBufferUtils.getBaseHead(requestId, EnumMsgID.Msg_Quotation_ReqSysAlarm);
        RequestSysAlarm request = RequestSysAlarm.newBuilder()
                .setMarket(contractMarket)
                .setRuleType(Sysalarm.EnumRuleType.FullMarketBlock5)
                .setSub(subType)
                .build();

        if (subType == SubType.SubOff) {
            QuotePacketManager.getInstance().removeRequestId(requestId);
            requestMap.remove(requestKey);
        } else {
            requestMap.put(requestKey, new RequestParam(EnumMsgID.Msg_Quotation_ReqSysAlarm, contractMarket, contractCode));
        }
        // The request and response parsers are registered for this ID whether subscribing or
        // unsubscribing.
        QuotePacketLogHelper.getInstance().putPacketParser(requestId, RequestSysAlarm.PARSER, ResponseSysAlarm.PARSER);
        BaseMsg msg = ProtocolBufferUtils.getBaseMsg(head, BaseBody.newBuilder()
                .setMsgData(request.toByteString())
                .build());
        QuoteProxy.getInstance().sendPacket(msg, false);
    }

    /**
     * The caller chooses startID. reConnection derives it from the last cached alarm.
     */
    public static void subscribePlateAlarmX(SubType subType, String contractMarket, String contractCode, long startID) {
        String requestKey = contractMarket + contractCode + SubscribeType.ALARM_X.name() + EnumMsgID.Msg_Quotation_RspSysAlarmX;
        long requestId = QuotePacketManager.getInstance().getRequestId(requestKey);

        BaseHead head = ProtocolBufferUtils.getBaseHead(requestId, EnumMsgID.Msg_Quotation_ReqSysAlarmX);
        // Besides startID, the request fixes EndID at -1 and limits at 0.
        RequestSysAlarmX request = RequestSysAlarmX.newBuilder()
                .setMarket(contractMarket)
                .setInstrument(contractCode)
                .setStartID(startID)
                .setEndID(-1)
                .setLimits(0)
                .setSub(subType)
                .build();

        if (subType == SubType.SubOff) {
            QuotePacketManager.getInstance().removeRequestId(requestId);
            requestMap.remove(requestKey);
        } else {
            requestMap.put(requestKey, new RequestParam(EnumMsgID.Msg_Quotation_ReqSysAlarmX, contractMarket, contractCode));
        }
        QuotePacketLogHelper.getInstance().putPacketParser(requestId, RequestSysAlarmX.PARSER, ResponseSysAlarmX.PARSER);
        BaseMsg msg = ProtocolBufferUtils.getBaseMsg(head, BaseBody.newBuilder()
                .setMsgData(request.toByteString())
                .build());
        QuoteProxy.getInstance().sendPacket(msg, false);
    }

    /**
     * Resumes from the tick cache. With an empty cache the request carries no start ID and limits
     * -100. Otherwise it starts one past the newest cached tick with limits 0.
     */
    public static void subscribeTick(SubType subType, String contractMarket, String contractCode) {
        String requestKey = contractMarket + contractCode + SubscribeType.TICK.name() + EnumMsgID.Msg_Quotation_RspTick;
        long requestId = QuotePacketManager.getInstance().getRequestId(requestKey);

        QuoteTradeData quoteTradeData = ((TickDataProvider) ExtraDataProviderFactory.getDataProvider(contractMarket, contractCode, SubscribeType.TICK)).getLastData();
        // Long.MIN_VALUE marks that no tick is cached yet
        long id = quoteTradeData == null ? Long.MIN_VALUE : quoteTradeData.id;
        BaseHead head = ProtocolBufferUtils.getBaseHead(requestId, EnumMsgID.Msg_Quotation_ReqTick);
        RequestTick request;
        // Example: if the newest cached tick has id 1200, the request is built with startID 1201
        // and limits 0.
        if (id == Long.MIN_VALUE) {
            request = RequestTick.newBuilder()
                    .setMarket(contractMarket)
                    .setInstrument(contractCode)
                    .setLimits(-100)
                    .setSub(subType)
                    .build();
        } else {
            request = RequestTick.newBuilder()
                    .setStartID(id + 1)
                    .setMarket(contractMarket)
                    .setInstrument(contractCode)
                    .setLimits(0)
                    .setSub(subType)
                    .build();
        }

        if (subType == SubType.SubOff) {
            QuotePacketManager.getInstance().removeRequestId(requestId);
            requestMap.remove(requestKey);
        } else {
            requestMap.put(requestKey, new RequestParam(EnumMsgID.Msg_Quotation_ReqTick, contractMarket, contractCode));
        }
        // The same RequestTick and ResponseTick parsers are used for plain and big ticks. The
        // extra true flag is also passed by the history queries.
        QuotePacketLogHelper.getInstance().putPacketParser(requestId, RequestTick.PARSER, ResponseTick.PARSER, true);
        BaseMsg msg = ProtocolBufferUtils.getBaseMsg(head, BaseBody.newBuilder()
                .setMsgData(request.toByteString())
                .build());
        QuoteProxy.getInstance().sendPacket(msg, false);
    }

    /**
     * Mirrors subscribeTick but reads the BIG_TICK cache, keys by the BIG_TICK tag and sends
     * Msg_Quotation_ReqTickBig in the header.
     */
    public static void subscribeBigTick(SubType subType, String contractMarket, String contractCode) {
        String requestKey = contractMarket + contractCode + SubscribeType.BIG_TICK.name() + EnumMsgID.Msg_Quotation_RspTickBig;
        long requestId = QuotePacketManager.getInstance().getRequestId(requestKey);

        QuoteTradeData quoteTradeData = ((TickDataProvider) ExtraDataProviderFactory.getDataProvider(contractMarket, contractCode, SubscribeType.BIG_TICK)).getLastData();
        long id = quoteTradeData == null ? Long.MIN_VALUE : quoteTradeData.id;
        BaseHead head = ProtocolBufferUtils.getBaseHead(requestId, EnumMsgID.Msg_Quotation_ReqTickBig);
        RequestTick request;
        if (id == Long.MIN_VALUE) {
            request = RequestTick.newBuilder()
                    .setMarket(contractMarket)
                    .setInstrument(contractCode)
                    .setLimits(-100)
                    .setSub(subType)
                    .build();
        } else {
            request = RequestTick.newBuilder()
                    .setStartID(id + 1)
                    .setMarket(contractMarket)
                    .setInstrument(contractCode)
                    .setLimits(0)
                    .setSub(subType)
                    .build();
        }

        if (subType == SubType.SubOff) {
            QuotePacketManager.getInstance().removeRequestId(requestId);
            requestMap.remove(requestKey);
        } else {
            requestMap.put(requestKey, new RequestParam(EnumMsgID.Msg_Quotation_ReqTickBig, contractMarket, contractCode));
        }
        QuotePacketLogHelper.getInstance().putPacketParser(requestId, RequestTick.PARSER, ResponseTick.PARSER, true);
        BaseMsg msg = ProtocolBufferUtils.getBaseMsg(head, BaseBody.newBuilder()
                .setMsgData(request.toByteString())
                .build());
        QuoteProxy.getInstance().sendPacket(msg, false);
    }

    /**
     * Pages backwards from the oldest cached tick. This is a one-off query with SubType SubNone,
     * so requestMap is left unchanged and reConnection never repeats it.
     */
    public static void queryHistoryTick(String contractMarket, String contractCode) {
        QuoteTradeData quoteTradeData = ((TickDataProvider) ExtraDataProviderFactory.getDataProvider(contractMarket, contractCode, SubscribeType.TICK)).getFirstData();
        long id = quoteTradeData == null ? Long.MIN_VALUE : quoteTradeData.id;
        // With nothing cached there is no anchor to page back from, so no request is sent.
        if (id == Long.MIN_VALUE) return;
        // Example: if the oldest cached tick has id 1000, the request asks for ticks ending at id
        // 999 with limits -50.
        RequestTick request = RequestTick.newBuilder()
                .setEndID(id - 1)
                .setMarket(contractMarket)
                .setInstrument(contractCode)
                .setLimits(-50)
                .setSub(SubType.SubNone)
                .build();
        // Uses the same key as subscribeTick, so the history query gets its request ID from the
        // same key as the live tick stream.
        String requestKey = contractMarket + contractCode + SubscribeType.TICK.name() + EnumMsgID.Msg_Quotation_RspTick;
        long requestId = QuotePacketManager.getInstance().getRequestId(requestKey);
        QuotePacketLogHelper.getInstance().putPacketParser(requestId, RequestTick.PARSER, ResponseTick.PARSER, true);
        BaseMsg msg = ProtocolBufferUtils.getBaseMsg(ProtocolBufferUtils.getBaseHead(requestId, EnumMsgID.Msg_Quotation_ReqTick),
                BaseBody.newBuilder()
                        .setMsgData(request.toByteString())
                        .build());
        QuoteProxy.getInstance().sendPacket(msg, false);
    }

    /**
     * Same backwards paging as queryHistoryTick, anchored on the oldest cached big tick and sent
     * as Msg_Quotation_ReqTickBig.
     */
    public static void queryHistoryBigTick(String contractMarket, String contractCode) {
        QuoteTradeData quoteTradeData = ((TickDataProvider) ExtraDataProviderFactory.getDataProvider(contractMarket, contractCode, SubscribeType.BIG_TICK)).getFirstData();
        long id = quoteTradeData == null ? Long.MIN_VALUE : quoteTradeData.id;
        if (id == Long.MIN_VALUE) return;
        RequestTick request = RequestTick.newBuilder()
                .setEndID(id - 1)
                .setMarket(contractMarket)
                .setInstrument(contractCode)
                .setLimits(-50)
                .setSub(SubType.SubNone)
                .build();
        String requestKey = contractMarket + contractCode + SubscribeType.BIG_TICK.name() + EnumMsgID.Msg_Quotation_RspTickBig;
        long requestId = QuotePacketManager.getInstance().getRequestId(requestKey);
        QuotePacketLogHelper.getInstance().putPacketParser(requestId, RequestTick.PARSER, ResponseTick.PARSER, true);
        BaseMsg msg = ProtocolBufferUtils.getBaseMsg(ProtocolBufferUtils.getBaseHead(requestId, EnumMsgID.Msg_Quotation_ReqTickBig),
                BaseBody.newBuilder()
                        .setMsgData(request.toByteString())
                        .build());
        QuoteProxy.getInstance().sendPacket(msg, false);
    }

    // Re-sends every active subscription, e.g. after the connection was re-established
    public static void reConnection() {
        // Each replayed call recomputes its key from the stored param, which gives the key of the
        // entry being visited. The put inside it therefore replaces an existing value and adds no
        // new key while the map is being iterated.
        for (Map.Entry<String, RequestParam> entry : requestMap.entrySet()) {
            // Entries or values that are null are skipped rather than dereferenced.
            RequestParam param = entry == null ? null : entry.getValue();
            if (param == null) continue;
            // Only the message IDs listed below are replayed. Stored entries with other IDs pass
            // through the switch with no request sent.
            switch (param.enumMsgID) {
                case Msg_Quotation_ReqTick:
                    QuoteSubscribeHelper.subscribeTick(SubType.SubOn, param.contractMarket, param.contractCode);
                    break;
                case Msg_Quotation_ReqTickBig:
                    QuoteSubscribeHelper.subscribeBigTick(SubType.SubOn, param.contractMarket, param.contractCode);
                    break;
                case Msg_Quotation_ReqLevel2:
                    QuoteSubscribeHelper.subscribeLevel2(SubType.SubOn, param.contractMarket, param.contractCode);
                    break;
                case Msg_Quotation_ReqMin:
                    QuoteSubscribeHelper.subscribeAvg(SubType.SubOn, param.contractMarket, param.contractCode, param.lineType);
                    break;
                case Msg_Quotation_ReqKline:
                    QuoteSubscribeHelper.subscribeKline(SubType.SubOn, param.contractMarket, param.contractCode, param.lineType, KLINE);
                    break;
                case Msg_Quotation_ReqKlineA:
                    QuoteSubscribeHelper.subscribeKline(SubType.SubOn, param.contractMarket, param.contractCode, param.lineType, KLINEA);
                    break;
                case Msg_Quotation_ReqKlineB:
                    QuoteSubscribeHelper.subscribeKline(SubType.SubOn, param.contractMarket, param.contractCode, param.lineType, KLINEB);
                    break;
                case Msg_Quotation_ReqInstrumentStatus:
                    QuoteSubscribeHelper.subscribeInstrumentStatus(SubType.SubOn, param.contractMarket, param.contractCode);
                    break;
                case Msg_Quotation_ReqSysAlarm:
                    // Empties the ALARM cache for this market and code before subscribing again.
                    ExtraDataProviderFactory.getDataProvider(param.contractMarket, param.contractCode, SubscribeType.ALARM).clear();
                    QuoteSubscribeHelper.subscribePlateAlarm(SubType.SubOn, param.contractMarket, param.contractCode);
                    break;
                case Msg_Quotation_ReqSysAlarmX:
                    // The cache that supplies the resume point is looked up under fixed market and
                    // code strings, not under the stored param's market and code.
                    AlarmDataProvider alarmDataProvider = (AlarmDataProvider) ExtraDataProviderFactory.getDataProvider("AHZSECTOR", "YRSECT", SubscribeType.ALARM_X);
                    // Example: if the last cached alarm has ID 57, the new subscription starts at
                    // 58. An empty cache starts at 0.
                    List<Sysalarm.SysAlarm> listBean = alarmDataProvider.getDatas();
                    // continue after the last cached alarm
                    QuoteSubscribeHelper.subscribePlateAlarmX(SubType.SubOn, param.contractMarket, param.contractCode, listBean.size() == 0 ? 0 : listBean.get(listBean.size() - 1).getID() + 1);
                    break;
            }
        }
    }
}
