package com.dx168.efsmobile.home.listener;

/**
 * The refresh handshake between a host and its pages: the host starts a page's load and the page
 * reports back when the load has ended.
 */
public interface LoadingListener {
    interface StartListener {
        void startLoading(EndListener listener);
    }

    interface EndListener {
        void endLoading();
    }
}
