/*
 * Something that can be opened, closed and asked whether it is open.
 */
package com.obnoria.quoteqas.tcp;

public interface Connection {

    void connect();

    void disconnect();

    boolean isConnected();
}
