// Stand-in for the message-id enum of the unpublished com.yrytrade.tradecommon protobuf library:
// the ids the quote client and the stubs/ quote server put in YryBaseProto.BaseHead.
package com.yrytrade.tradecommon.proto;

public final class YryMsgIDProto {
    private YryMsgIDProto() {}

    public enum EnumMsgID {
        Msg_Heartbeat(1),
        Msg_Quotation_ReqAuth(100), Msg_Quotation_RspAuth(101),
        Msg_Quotation_ReqDyna(102), Msg_Quotation_RspDyna(103),
        Msg_Quotation_ReqStatic(104), Msg_Quotation_RspStatic(105),
        Msg_Quotation_ReqStatistics(106), Msg_Quotation_RspStatistics(107),
        Msg_Quotation_ReqKline(108), Msg_Quotation_RspKline(109),
        Msg_Quotation_ReqKlineA(110), Msg_Quotation_ReqKlineB(111),
        Msg_Quotation_ReqMin(112), Msg_Quotation_RspMin(113),
        Msg_Quotation_ReqTick(114), Msg_Quotation_RspTick(115),
        Msg_Quotation_ReqTickBig(116), Msg_Quotation_RspTickBig(117),
        Msg_Quotation_ReqLevel2(118), Msg_Quotation_RspLevel2(119),
        Msg_Quotation_ReqInstrumentStatus(120), Msg_Quotation_RspInstrumentStatus(121),
        Msg_Quotation_ReqInstrumentList(122), Msg_Quotation_RspInstrumentList(123),
        Msg_Quotation_ReqFundFlow(124), Msg_Quotation_RspFundFlow(125),
        Msg_Quotation_ReqBasePrice(126), Msg_Quotation_RspBasePrice(127),
        Msg_Quotation_ReqSysAlarm(128), Msg_Quotation_RspSysAlarm(129),
        Msg_Quotation_ReqSysAlarmX(130), Msg_Quotation_RspSysAlarmX(131);

        private final int number;

        EnumMsgID(int number) {
            this.number = number;
        }

        public int getNumber() {
            return number;
        }

        public static EnumMsgID valueOf(int number) {
            for (EnumMsgID id : values()) {
                if (id.number == number) {
                    return id;
                }
            }
            return null;
        }
    }
}
