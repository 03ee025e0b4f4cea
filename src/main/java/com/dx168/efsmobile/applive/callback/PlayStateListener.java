/*
 * Callback that receives a video URL and a numeric play-state code.
 */
package com.dx168.efsmobile.applive.callback;

/**
 * 播放状态改变
 */
public interface PlayStateListener {
    void playStatusUpdate(String mUrl,int state);
}
