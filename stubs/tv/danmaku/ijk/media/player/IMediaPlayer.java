// Stand-in for ijkplayer's IMediaPlayer: the media player a GSY player manager wraps (volume only here).
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {

    void setVolume(float leftVolume, float rightVolume);
}
