/*
 * Base listener for chart quote replies. Subclasses supply the key a packet belongs to, and the
 * shared QuotePacketManager maps that key to a request id. shouldProcess accepts a packet only
 * when its head's reqID equals that id, needReConnection is true only for an auth reply whose
 * result is OK, and isSuccess classifies a ServiceError and logs failures together with the
 * request id.
 */
package com.obnoria.quoteqas.tcpimpl;

import com.nortevio.tools.YsLog;
import com.alvelor.quote.Service;
import com.yrytrade.tradecommon.proto.YryMsgIDProto;

public abstract class ChartQuotePacketListener implements QuotePacketListener {

    private static final String TAG = "ddd";

    public abstract String getRequestKey(QuotePacket packet);

    @Override
    public boolean shouldProcess(QuotePacket packet) {
        // 根据返回内容判断是是否为对应的唯一Key
        long packetReqId = packet.getBaseMsg().getHead().getReqID();
        String key = getRequestKey(packet);
        // getRequestId allocates and stores a new id when the key is unknown, so an unknown key
        // yields a fresh id rather than null.
        Long value = QuotePacketManager.getInstance().getRequestId(key);
        return value.longValue() == packetReqId;
    }

    @Override
    public boolean needReConnection(QuotePacket packet) {
        // Only auth replies are inspected; every other message id returns false.
        if (packet.getEnumMsgID() == YryMsgIDProto.EnumMsgID.Msg_Quotation_RspAuth) {
            Service.ResponseAuth authResponse = null;
            try {
                // A parse failure is printed and leaves authResponse null, so the method returns
                // false.
                authResponse = Service.ResponseAuth.parseFrom(packet.getMsgData());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (authResponse != null) {
                return authResponse.getResult() == Service.ServiceError.ErrServiceOK;
            }
        }
        return false;
    }

    public boolean isSuccess(Service.ServiceError result, QuotePacket packet) {
        // OK and AlreadySubscribe both count as success; the switch below only logs and never
        // changes the result.
        boolean isSuccess = result == Service.ServiceError.ErrServiceOK || result == Service.ServiceError.ErrServiceAlreadySubscribe;
        String requestKey = getRequestKey(packet);
        long reqId = QuotePacketManager.getInstance().getRequestId(requestKey);
        // Null is handled before the switch because switching on a null enum throws
        // NullPointerException.
        if (result == null) {
            YsLog.d.logFormat(TAG, "%s serviceError == null", reqId);
            return isSuccess;
        }
        switch (result) {
            case ErrServiceOK:
            case ErrServiceAlreadySubscribe:
                return isSuccess;
            case ErrServiceSubOffReqID:
                YsLog.d.logFormat(TAG, "%s 取消订阅 reqID错误 ！！！", reqId);
                break;
            case ErrServiceSubOffNoSubOn:
                YsLog.d.logFormat(TAG, "%s 取消订阅 没有订阅错误 ！！！", reqId);
                break;
            case ErrServiceHistotyEndTimeParam:
                YsLog.d.logFormat(TAG, "%s Histoty EndTime 订阅参数错误 ！！！", reqId);
                break;
            default:
                // Errors without their own case are logged by numeric code.
                YsLog.d.logFormat(TAG, "%s serviceError : %s", reqId, result.getNumber());
                break;
        }
        return isSuccess;
    }

}
