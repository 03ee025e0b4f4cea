package com.obnoria.quoteqas.tcp;

/**
 * Told of the life of a SocketConnection. Calls come on the connection's own threads.
 */
public interface ConnectionListener {

    void connected(SocketConnection connection);

    /**
     * A reconnect is scheduled in the given number of seconds.
     */
    void reconnectingIn(int seconds);

    void connectionClosed();

    void connectionClosedOnError(Exception e);
}
