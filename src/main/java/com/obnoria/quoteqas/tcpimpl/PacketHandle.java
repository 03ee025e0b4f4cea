package com.obnoria.quoteqas.tcpimpl;

import com.obnoria.quoteqas.tcp.Packet;

/**
 * Takes the reply to one request, found by the request id in QuotePacketManager.
 */
public interface PacketHandle {

    void handle(Packet packet);
}
