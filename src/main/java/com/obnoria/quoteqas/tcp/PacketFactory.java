package com.obnoria.quoteqas.tcp;

import java.io.IOException;

import okio.BufferedSource;

/**
 * Makes the packets of one protocol: outgoing requests, heartbeats, and the packets read back.
 */
public abstract class PacketFactory {

    public Packet getRequestPacket(Request request) {
        return getRequestPacket(null, request);
    }

    public abstract Packet getRequestPacket(Packet packet, Request request);

    public abstract Packet getHeartBeatPacket(Packet packet);

    /**
     * Reads the next packet, blocking; null when a frame was skipped.
     */
    public abstract Packet getRemotePacket(Packet packet, BufferedSource bufferedSource) throws IOException;
}
