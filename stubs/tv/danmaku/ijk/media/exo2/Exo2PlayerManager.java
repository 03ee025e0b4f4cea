// Stand-in for GSYVideoPlayer's Exo2PlayerManager: decoding is a device's work and is not rebuilt, so this
// player keeps the url, the play state, the position it was told and the volume, and plays nothing.
package tv.danmaku.ijk.media.exo2;

import android.content.Context;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;

import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class Exo2PlayerManager implements IPlayerManager {
    private String mUrl;
    private boolean mPlaying;
    private long mPosition;
    private float mSpeed = 1f;
    private float mVolume = 1f;
    /**
     * Records the volume only, where the library's manager returns its ExoPlayer-backed media
     * player.
     */
    private final IMediaPlayer mMediaPlayer = (left, right) -> mVolume = Math.max(left, right);

    @Override
    public IMediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

    @Override
    public void initVideoPlayer(Context context, String url, Map<String, String> headers, boolean looping, float speed) {
        mUrl = url;
        mSpeed = speed;
        mPosition = 0;
        mPlaying = false;
    }

    public String getUrl() {
        return mUrl;
    }

    @Override
    public void start() {
        // Only sets a flag: unlike the library's manager, nothing is decoded or played, so the
        // position never advances.
        mPlaying = true;
    }

    @Override
    public void stop() {
        mPlaying = false;
        mPosition = 0;
    }

    @Override
    public void pause() {
        mPlaying = false;
    }

    @Override
    public void release() {
        mPlaying = false;
        mUrl = null;
    }

    @Override
    public boolean isPlaying() {
        return mPlaying;
    }

    @Override
    public long getCurrentPosition() {
        return mPosition;
    }

    /** Unknown without decoding. */
    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public void seekTo(long time) {
        mPosition = Math.max(0, time);
    }

    @Override
    public void setSpeed(float speed) {
        mSpeed = speed;
    }

    @Override
    public void setNeedMute(boolean needMute) {
        mVolume = needMute ? 0f : 1f;
    }

    public float getVolume() {
        return mVolume;
    }
}
