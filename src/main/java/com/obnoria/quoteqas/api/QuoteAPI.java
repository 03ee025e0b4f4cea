/*
 * Declares the quote requests as annotated interface methods: each @JSocket ties a request message
 * ID to its protobuf request class with the SubNone subscription type, and each method takes an
 * already built BaseMsg plus @JField-tagged values such as market and a timeout in milliseconds.
 * QuoteRequestHelper builds those BaseMsg packets and calls these methods through
 * ApiFactory.getQuoteAPI(), returning the typed response Observable. A deprecated static helper
 * sends a fixed authentication packet straight through QuoteProxy.
 */
package com.obnoria.quoteqas.api;

import com.alvelor.base.protobuf.YryBaseProto.BaseBody;
import com.alvelor.base.protobuf.YryBaseProto.BaseHead;
import com.alvelor.base.protobuf.YryBaseProto.BaseMsg;
import com.alvelor.quote.Service;
import com.alvelor.quote.Service.RequestAuth;
import com.alvelor.quote.Service.ResponseStatistics;
import com.alvelor.quote.Service.SubType;
import com.obnoria.quoteqas.tcpimpl.JField;
import com.obnoria.quoteqas.tcpimpl.JSocket;
import com.obnoria.quoteqas.tcpimpl.ProtocolBufferUtils;
import com.obnoria.quoteqas.tcpimpl.QuoteProxy;

import io.reactivex.Observable;

import static com.yrytrade.tradecommon.proto.YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqAuth;
import static com.yrytrade.tradecommon.proto.YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqDyna;
import static com.yrytrade.tradecommon.proto.YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqInstrumentList;
import static com.yrytrade.tradecommon.proto.YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqStatic;
import static com.yrytrade.tradecommon.proto.YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqStatistics;

public interface QuoteAPI {

    /**
     * 发送认证请求
     * @param market 市场标识
     */
    @JSocket(
            msgID = Msg_Quotation_ReqAuth,
            reqClass = Service.RequestAuth.class,
            subType = SubType.SubNone)
    Observable<Service.ResponseAuth> sendAuthMsg(BaseMsg msgID, @JField(value = "market") String market);

    /**
     * 获取实时行情
     */
    @JSocket(
            msgID = Msg_Quotation_ReqDyna,
            reqClass = Service.RequestDyna.class,
            subType = SubType.SubNone)
    Observable<Service.ResponseDyna> getDyna(BaseMsg msgID, @JField(value = "market") String market, @JField(value = "timeout") long syncTimeoutMs);

    /**
     * 获取统计数据
     * @param market 市场标识
     */
    @JSocket(
            msgID = Msg_Quotation_ReqStatistics,
            reqClass = Service.RequestStatistics.class,
            subType = SubType.SubNone)
    Observable<ResponseStatistics> getStatistics(BaseMsg msgID, @JField(value = "market") String market, @JField(value = "timeout") long syncTimeoutMs);

    /**
     * 获取静态数据
     * @param market 市场标识
     */
    @JSocket(
            msgID = Msg_Quotation_ReqStatic,
            reqClass = Service.RequestStatic.class,
            subType = SubType.SubNone)
    Observable<Service.ResponseStatic> getStatic(BaseMsg msgID, @JField(value = "market") String market, @JField(value = "timeout") long syncTimeoutMs);

    /**
     * 获取产品列表
     * @param industry 板块代码
     */
    @JSocket(
            msgID = Msg_Quotation_ReqInstrumentList,
            reqClass = Service.RequestInstrumentList.class,
            subType = SubType.SubNone)
    Observable<Service.ResponseInstrumentList> getInstrumentList(BaseMsg msgID, @JField(value = "market") String industry);

    /**
     * Sends request ID 1 with a fixed org code, token and app fields through sendPacket, whereas
     * QuoteRequestHelper.sendAuth uses ID 0, the values set by init and sendAuthPacket.
     */
    @Deprecated
    static void sendAuth() {
        // 这个方法不用
        BaseHead baseHead = ProtocolBufferUtils.getBaseHead(1L, Msg_Quotation_ReqAuth);
        RequestAuth requestAuth = RequestAuth.newBuilder()
                .setOrgCode("tc")
                .setToken("YOUR_QAS_AUTH_TOKEN")
                .setAppName("HZCJ")
                .setAppVer("0.0.1")
                .setAppType("android")
                .setTag("QuoteTAG")
                .build();
        // The request is serialized to bytes and wrapped as the BaseBody message data under the
        // head built above.
        BaseMsg baseMsg = ProtocolBufferUtils.getBaseMsg(baseHead, BaseBody.newBuilder()
        .setMsgData(requestAuth.toByteString()).build());
        QuoteProxy.getInstance().sendPacket(baseMsg);
    }
}
