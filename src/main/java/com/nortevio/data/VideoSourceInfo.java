/*
 * Read-only channel name and video URL; no setter or constructor fills them.
 */
package com.nortevio.data;

public class VideoSourceInfo {
    private String channelName;
    private String videoUrl;

    public String getChannelName() {
        return channelName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
