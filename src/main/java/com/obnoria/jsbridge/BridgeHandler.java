package com.obnoria.jsbridge;

/**
 * Answers a page's call of one registered handler name; function sends the reply to the page.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
