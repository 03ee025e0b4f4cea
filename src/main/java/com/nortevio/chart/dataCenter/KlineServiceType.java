/*
 * Lists the kline request variants, each pairing the type string used in queries and cache keys
 * with its request message ID; Def_KlineServiceType is a mutable default set to KLINEB.
 */
package com.nortevio.chart.dataCenter;

import com.yrytrade.tradecommon.proto.YryMsgIDProto;

public enum KlineServiceType {
    KLINE("KLINE", YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqKline),
    KLINEB("KLINEB", YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqKlineB),
    KLINEA("KLINEA", YryMsgIDProto.EnumMsgID.Msg_Quotation_ReqKlineA);


    public static KlineServiceType Def_KlineServiceType = KLINEB;

    public String type;
    public YryMsgIDProto.EnumMsgID reqId;

    KlineServiceType(String type, YryMsgIDProto.EnumMsgID reqId) {
        this.type = type;
        this.reqId = reqId;
    }
}
