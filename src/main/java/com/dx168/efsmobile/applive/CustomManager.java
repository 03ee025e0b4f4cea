package com.dx168.efsmobile.applive;

import com.shuyu.gsyvideoplayer.GSYVideoBaseManager;

import java.util.HashMap;
import java.util.Map;

/**
 * One video manager per player key, so that several players (the live page, list items) play
 * and are released independently of each other.
 */
public class CustomManager extends GSYVideoBaseManager {
    private static final Map<String, CustomManager> MANAGERS = new HashMap<>();

    public static synchronized CustomManager getCustomManager(String key) {
        CustomManager manager = MANAGERS.get(key);
        if (manager == null) {
            manager = new CustomManager();
            MANAGERS.put(key, manager);
        }
        return manager;
    }

    public static synchronized void releaseAllVideos(String key) {
        CustomManager manager = MANAGERS.remove(key);
        if (manager != null) {
            manager.releaseMediaPlayer();
        }
    }
}
