package com.nortevio.chart.api;

import com.nortevio.chart.model.LineType;
import com.yrytrade.tradecommon.proto.YryMsgIDProto.EnumMsgID;

/**
 * A quote subscription as it was sent, kept so it can be sent again after a reconnection.
 */
public class RequestParam {
    public final EnumMsgID enumMsgID;
    public final String contractMarket;
    public final String contractCode;
    public final LineType lineType;

    public RequestParam(EnumMsgID enumMsgID, String contractMarket, String contractCode) {
        this(enumMsgID, contractMarket, contractCode, null);
    }

    public RequestParam(EnumMsgID enumMsgID, String contractMarket, String contractCode, LineType lineType) {
        this.enumMsgID = enumMsgID;
        this.contractMarket = contractMarket;
        this.contractCode = contractCode;
        this.lineType = lineType;
    }
}
