/*
 * Holds a quote server's host, port and whether to use SSL; the values cannot change after
 * construction.
 */
package com.obnoria.quoteqas.tcpimpl;

public class QuoteSocketConfig {

    private final String host;
    private final int port;
    private final boolean supportSSL;

    public QuoteSocketConfig(String host, int port) {
        // SSL is off unless the three-argument constructor asks for it.
        this(host, port, false);
    }

    public QuoteSocketConfig(String host, int port, boolean supportSSL) {
        this.host = host;
        this.port = port;
        this.supportSSL = supportSSL;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public boolean isSupportSSL() {
        return supportSSL;
    }
}
