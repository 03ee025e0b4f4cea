package com.obnoria.quoteqas.tcpimpl;

/**
 * Hands the packets of the quote socket on: a reply to its request's handle, then every packet to
 * the listeners of QuoteProxy.
 */
public class QuotePacketDispatcher {

    public void dispatch(QuotePacket packet) {
        long reqId = packet.getReqId();
        PacketHandle handle = QuotePacketManager.getInstance().getPacketHandle(reqId);
        if (handle != null) {
            // A handle waits for one reply.
            QuotePacketManager.getInstance().remove(reqId);
            handle.handle(packet);
        }
        for (QuotePacketListener listener : QuoteProxy.getInstance().getQuotePacketListeners()) {
            if (listener.shouldProcess(packet)) {
                listener.processReceiverPacket(packet);
            }
            if (listener.needReConnection(packet)) {
                listener.reConnection();
            }
        }
    }

    public void dispatchError(Exception e) {
        for (QuotePacketListener listener : QuoteProxy.getInstance().getQuotePacketListeners()) {
            listener.processSendFailPacket(null, e);
        }
    }

    public void onSendSuccessful(QuotePacket packet) {
        for (QuotePacketListener listener : QuoteProxy.getInstance().getQuotePacketListeners()) {
            listener.onSendSuccessful(packet);
        }
    }
}
