package com.dx168.efsmobile.applive.listener;

/**
 * Told when a video player enters or leaves full screen.
 */
public interface OnFullScreenChangeListener {
    void onFullScreenChange(boolean isFullScreen);
}
