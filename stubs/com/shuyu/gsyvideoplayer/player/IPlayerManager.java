// Stand-in for GSYVideoPlayer's IPlayerManager: the player a video manager drives.
package com.shuyu.gsyvideoplayer.player;

import android.content.Context;

import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface IPlayerManager {

    IMediaPlayer getMediaPlayer();

    void initVideoPlayer(Context context, String url, Map<String, String> headers, boolean looping, float speed);

    void start();

    void stop();

    void pause();

    void release();

    boolean isPlaying();

    long getCurrentPosition();

    long getDuration();

    void seekTo(long time);

    void setSpeed(float speed);

    void setNeedMute(boolean needMute);
}
