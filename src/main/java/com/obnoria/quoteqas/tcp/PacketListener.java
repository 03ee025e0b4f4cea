package com.obnoria.quoteqas.tcp;

public interface PacketListener {

    /**
     * A packet read from the socket, on the reading thread.
     */
    void processPacket(Packet packet);

    /**
     * A packet written to the socket, on the writing thread.
     */
    void onSendSuccessful(Packet packet);
}
