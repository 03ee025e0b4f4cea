// Stand-in for GSYVideoPlayer's GSYMediaPlayerListener: what a video manager tells the player view it serves.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYMediaPlayerListener {

    void onPrepared();

    void onAutoCompletion();

    /** Another player took the manager over, or playback was stopped. */
    void onCompletion();

    void onError(int what, int extra);

    void onVideoPause();

    void onVideoResume();
}
