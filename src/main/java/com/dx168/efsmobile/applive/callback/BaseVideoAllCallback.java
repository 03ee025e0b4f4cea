/*
 * Player callback that passes full-screen changes on. Each hook runs the base behaviour first. On
 * leaving full screen it asks the orientation helper for portrait before it tells the optional
 * listener.
 */
package com.dx168.efsmobile.applive.callback;

import com.dx168.efsmobile.applive.listener.OnFullScreenChangeListener;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * The player's callbacks: leaving full screen turns the screen back to portrait, and both
 * changes are passed to the full-screen listener.
 */
public class BaseVideoAllCallback extends GSYSampleCallBack {
    /**
     * May be null; then no orientation change is made.
     */
    private final OrientationUtils orientationUtils;
    /**
     * Optional and replaceable at any time; while null, no one is told.
     */
    private OnFullScreenChangeListener onFullScreenChangeListener;

    public BaseVideoAllCallback(OrientationUtils orientationUtils) {
        this.orientationUtils = orientationUtils;
    }

    public void setOnFullScreenChangeListener(OnFullScreenChangeListener listener) {
        onFullScreenChangeListener = listener;
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
        super.onEnterFullscreen(url, objects);
        if (onFullScreenChangeListener != null) {
            onFullScreenChangeListener.onFullScreenChange(true);
        }
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        super.onQuitFullscreen(url, objects);
        if (orientationUtils != null) {
            // Portrait is requested before the listener is told false.
            orientationUtils.backToProtVideo();
        }
        if (onFullScreenChangeListener != null) {
            onFullScreenChangeListener.onFullScreenChange(false);
        }
    }
}
