/*
 * Listener for lightweight subscriptions that accepts packets by message id and turns the last
 * base-price entry or the first fund-flow entry into a convertData callback. processReceiverPacket
 * finds the original request stored in QuotePacketManager under the packet's reqId; for an
 * unsubscribe it drops the registration, otherwise it parses the matching response and passes the
 * request's market and instrument along. Send failures and reconnection do nothing here, and
 * needReConnection is always false.
 */
package com.obnoria.quoteqas.tcpimpl;

import com.google.protobuf.InvalidProtocolBufferException;
import com.alvelor.quote.Service;
import com.yrytrade.tradecommon.proto.YryMsgIDProto;

import java.util.List;

import javax.annotation.Nullable;

import quote.Baseprice;
import quote.Fundflow;

public abstract class QuickQuotePacketListener<T> implements QuotePacketListener<T> {

    /**
     * Message ids this listener accepts; shouldProcess is a plain membership test, so the list
     * must not be null.
     */
    private List<YryMsgIDProto.EnumMsgID> msgIDS;

    public QuickQuotePacketListener(List<YryMsgIDProto.EnumMsgID> msgIDS) {
        this.msgIDS = msgIDS;
    }

    @Override
    public boolean shouldProcess(QuotePacket packet) {
        return msgIDS.contains(packet.getEnumMsgID());
    }

    @Override
    public boolean needReConnection(QuotePacket packet) {
        return false;
    }

    @Override
    public void processSendFailPacket(@Nullable QuotePacket packet, @Nullable Exception e) {

    }

    @Override
    public void processReceiverPacket(QuotePacket packet) {
        long reqId = packet.getReqId();
        try {
            // Requests never stored through putRequestInfo, or of any other type, are ignored.
            Object obj = QuotePacketManager.getInstance().getRequestInfo(reqId);
            if (obj instanceof Service.RequestBasePrice) {
                Service.RequestBasePrice requestBasePrice = (Service.RequestBasePrice) obj;
                // An unsubscribe reply removes the handle and the id mapping and is not parsed.
                if (requestBasePrice.getSub() == Service.SubType.SubOff) {
                    QuotePacketManager.getInstance().remove(reqId);
                    return;
                }

                Service.ResponseBasePrice response = Service.ResponseBasePrice.parseFrom(packet.getMsgData());
                if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                    // Takes the last entry, e.g. a count of 3 reads index 2; an empty list
                    // triggers no callback.
                    int index = response.getBasePriceDataCount();
                    if (index > 0) {
                        index -= 1;
                        Baseprice.BasePrice basePrice = response.getBasePriceData(index);
                        // T is erased, so this cast checks nothing; a subclass whose T is not
                        // BasePrice fails inside its own convertData.
                        convertData(requestBasePrice.getMarket(), requestBasePrice.getInstrument(), (T) basePrice);
                    }
                }
            } else if (obj instanceof Service.RequestFundFlow) {
                Service.RequestFundFlow requestFundFlow = (Service.RequestFundFlow) obj;
                if (requestFundFlow.getSub() == Service.SubType.SubOff) {
                    QuotePacketManager.getInstance().remove(reqId);
                    return;
                }
                Service.ResponseFundFlow response = Service.ResponseFundFlow.parseFrom(packet.getMsgData());
                if (response.getResult() == Service.ServiceError.ErrServiceOK) {
                    if (response.getFundFlowDataCount() > 0) {
                        // Unlike base price, the first fund-flow entry is used.
                        Fundflow.FundFlow fundFlow = response.getFundFlowData(0);
                        convertData(requestFundFlow.getMarket(), requestFundFlow.getInstrument(), (T) fundFlow);
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // A parse error is printed and the packet is dropped.
            e.printStackTrace();
        }
    }

    public abstract void convertData(final String market, final String instrument, T t);

    @Override
    public void reConnection() {

    }

}
