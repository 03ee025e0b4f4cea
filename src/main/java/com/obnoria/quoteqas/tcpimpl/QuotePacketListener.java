package com.obnoria.quoteqas.tcpimpl;

/**
 * Registered with QuoteProxy; QuotePacketDispatcher hands it every packet read and every packet
 * sent.
 */
public interface QuotePacketListener<T> {

    boolean shouldProcess(QuotePacket packet);

    void processReceiverPacket(QuotePacket packet);

    /**
     * A connection error (packet null) or a packet that could not be sent.
     */
    void processSendFailPacket(QuotePacket packet, Exception e);

    /**
     * Whether this packet asks the listener to request its data again, e.g. after a new auth.
     */
    boolean needReConnection(QuotePacket packet);

    void reConnection();

    default void onSendSuccessful(QuotePacket packet) {
    }
}
