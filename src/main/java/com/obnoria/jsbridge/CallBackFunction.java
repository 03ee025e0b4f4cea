package com.obnoria.jsbridge;

/**
 * Delivers a reply across the bridge: to the page for a handler call, to the app for a call the
 * app made. It may be called more than once.
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
