// Stand-in for GSYVideoPlayer's GSYVideoBaseManager: owns one player manager and the player view it serves.
// prepare() creates the player and, with nothing to decode, reports it prepared on the main thread.
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoViewBridge;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Map;

public abstract class GSYVideoBaseManager implements GSYVideoViewBridge {
    protected Context context;
    protected IPlayerManager playerManager;
    protected WeakReference<GSYMediaPlayerListener> listener;
    protected WeakReference<GSYMediaPlayerListener> lastListener;
    protected String playTag = "";
    protected int playPosition = -22;
    protected boolean needMute = false;
    protected final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    @Override
    public GSYMediaPlayerListener lastListener() {
        return lastListener == null ? null : lastListener.get();
    }

    @Override
    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener == null ? null : new WeakReference<>(listener);
    }

    @Override
    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener == null ? null : new WeakReference<>(lastListener);
    }

    @Override
    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    @Override
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    @Override
    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache, File cachePath, String overrideExtension) {
        releaseMediaPlayer();
        playerManager = PlayerFactory.getPlayManager();
        // Only url, headers, loop and speed reach the player; cache, cachePath and
        // overrideExtension are dropped here, while the library passes them on to its cache
        // manager and player.
        playerManager.initVideoPlayer(context, url, mapHeadData, loop, speed);
        playerManager.setNeedMute(needMute);
        mainThreadHandler.post(() -> {
            GSYMediaPlayerListener l = listener();
            if (l != null) l.onPrepared();
        });
    }

    @Override
    public IPlayerManager getPlayer() {
        return playerManager;
    }

    @Override
    public void start() {
        if (playerManager != null) playerManager.start();
    }

    @Override
    public void stop() {
        if (playerManager != null) playerManager.stop();
    }

    @Override
    public void pause() {
        if (playerManager != null) playerManager.pause();
    }

    @Override
    public boolean isPlaying() {
        return playerManager != null && playerManager.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        if (playerManager != null) playerManager.seekTo(time);
    }

    @Override
    public long getCurrentPosition() {
        return playerManager == null ? 0 : playerManager.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return playerManager == null ? 0 : playerManager.getDuration();
    }

    @Override
    public void setSpeed(float speed) {
        if (playerManager != null) playerManager.setSpeed(speed);
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (playerManager != null) playerManager.setNeedMute(needMute);
    }

    @Override
    public void releaseMediaPlayer() {
        if (playerManager != null) {
            playerManager.release();
            playerManager = null;
        }
    }
}
