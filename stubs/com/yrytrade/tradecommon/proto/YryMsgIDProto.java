// Stand-in for the generated protobuf class com.yrytrade.tradecommon.proto.YryMsgIDProto: the message ids of the
// quote protocol as a Java enum with the protobuf enum accessors the code uses. The real wire numbers are not known;
// each id here has its own number, shared by the client and the quote server replacement.
package com.yrytrade.tradecommon.proto;

public final class YryMsgIDProto {
    private YryMsgIDProto() {
    }

    /**
     * Msg_Heartbeat frames carry the fixed request id 0xC in their head (QuotePacketFactory); that is the request
     * id, not this enum's number.
     */
    public enum EnumMsgID {
        Msg_Heartbeat(1),
        Msg_Quotation_ReqAuth(2),
        Msg_Quotation_RspAuth(3),
        Msg_Quotation_ReqInstrumentList(4),
        Msg_Quotation_ReqStatic(5),
        Msg_Quotation_RspStatic(6),
        Msg_Quotation_ReqDyna(7),
        Msg_Quotation_RspDyna(8),
        Msg_Quotation_ReqStatistics(9),
        Msg_Quotation_RspStatistics(10),
        Msg_Quotation_ReqKline(11),
        Msg_Quotation_ReqKlineA(12),
        Msg_Quotation_ReqKlineB(13),
        Msg_Quotation_RspKline(14),
        Msg_Quotation_ReqMin(15),
        Msg_Quotation_RspMin(16),
        Msg_Quotation_ReqTick(17),
        Msg_Quotation_RspTick(18),
        Msg_Quotation_ReqTickBig(19),
        Msg_Quotation_RspTickBig(20),
        Msg_Quotation_ReqLevel2(21),
        Msg_Quotation_RspLevel2(22),
        Msg_Quotation_ReqInstrumentStatus(23),
        Msg_Quotation_RspInstrumentStatus(24),
        Msg_Quotation_ReqFundFlow(25),
        Msg_Quotation_RspFundFlow(26),
        Msg_Quotation_ReqBasePrice(27),
        Msg_Quotation_RspBasePrice(28),
        Msg_Quotation_ReqSysAlarm(29),
        Msg_Quotation_RspSysAlarm(30),
        Msg_Quotation_ReqSysAlarmX(31),
        Msg_Quotation_RspSysAlarmX(32);

        private final int value;

        EnumMsgID(int value) {
            this.value = value;
        }

        public int getNumber() {
            return value;
        }

        /** The id with this number, or null when none has it. */
        public static EnumMsgID valueOf(int value) {
            for (EnumMsgID id : values()) {
                if (id.value == value) {
                    return id;
                }
            }
            return null;
        }
    }
}
