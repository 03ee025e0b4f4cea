/*
 * Binds an address from QuoteSocketConfig to a SocketConnection. The constructor creates an
 * anonymous SocketConnection subclass that gets its packet factory from a QuotePacketFactory built
 * around this object and writes each packet's BaseMsg with ProtocolBufferUtils. connect pushes the
 * host, port and SSL flag into the connection before starting it, and disconnect and isConnected
 * delegate to it. Packet caching is switched on for every connection built here.
 */
package com.obnoria.quoteqas.tcpimpl;

import com.nortevio.tools.YsLog;
import com.obnoria.quoteqas.tcp.Connection;
import com.obnoria.quoteqas.tcp.Packet;
import com.obnoria.quoteqas.tcp.PacketFactory;
import com.obnoria.quoteqas.tcp.SocketConnection;

import java.io.IOException;
import java.io.OutputStream;

/**
 * @note 行情socket
 */
public class QuoteSocket implements Connection {
    private static final String TAG = "QAS_QuoteSocket";

    private QuoteSocketConfig config;
    private SocketConnection socketConnection;

    public SocketConnection getSocketConnection() {
        return socketConnection;
    }

    public QuoteSocket(QuoteSocketConfig config) {
        this.config = config;
        socketConnection = createSocketConnection(new QuotePacketFactory(this));
        socketConnection.setCachePacket(true);
    }

    public SocketConnection createSocketConnection(final PacketFactory factory) {
        // The subclass routes every packet write back through this object's sendPbData.
        return new SocketConnection() {
            @Override
            protected PacketFactory createPacketFactory() {
                return factory;
            }

            @Override
            public void sendPbData(OutputStream outputStream, Packet packet) {
                QuoteSocket.this.sendPbData(outputStream, packet);
            }
        };
    }

    /**
     * Write failures are handed to the connection's read/write error handling instead of being
     * thrown to the writer.
     */
    private void sendPbData(OutputStream outputStream, Packet packet) {
        try {
            ProtocolBufferUtils.writeTo(outputStream, packet.getBaseMsg());
        } catch (IOException e) {
            YsLog.e.withThrowable(e).inFile("Quote").log(TAG, "sendPbData error");
            socketConnection.handleReadWriteError(e);
        }
    }

    @Override
    public void connect() {
        // getHost and getPort read the connection, which receives the config's address here on
        // each connect.
        socketConnection.setHostAddress(config.getHost(), config.getPort(), config.isSupportSSL());
        socketConnection.connectAndStartWatch();
    }

    public String getHost() {
        return socketConnection.getHost();
    }

    public int getPort() {
        return socketConnection.getPort();
    }

    @Override
    public void disconnect() {
        socketConnection.disconnect();
    }

    @Override
    public boolean isConnected() {
        // Reports false when no connection exists.
        return socketConnection != null && socketConnection.isConnected();
    }
}
