// Stand-in for GSYVideoPlayer's PlayerFactory: which player manager class new videos use.
package com.shuyu.gsyvideoplayer.player;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class PlayerFactory {
    private static Class<? extends IPlayerManager> sPlayManager;

    public static void setPlayManager(Class<? extends IPlayerManager> playManager) {
        sPlayManager = playManager;
    }

    public static IPlayerManager getPlayManager() {
        // Defaults to Exo2PlayerManager here; the library's factory defaults to IjkPlayerManager.
        if (sPlayManager == null) sPlayManager = Exo2PlayerManager.class;
        try {
            return sPlayManager.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + sPlayManager, e);
        }
    }
}
