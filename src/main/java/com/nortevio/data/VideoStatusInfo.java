/*
 * Mutable status record for a video: status text, playing URL, whether the video is shrunk, and a
 * selected-video object. Most setters return this for chaining; selectedVideo has a setter but no
 * getter here.
 */
package com.nortevio.data;

public class VideoStatusInfo {
    private String status;
    private String videoUrl;
    private boolean isVideoShrink;// 领航视频是否缩小
    private Object selectedVideo;

    public String getVideoUrl() {
        return videoUrl;
    }

    public VideoStatusInfo setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public VideoStatusInfo setStatus(String status) {
        this.status = status;
        return this;
    }

    public boolean isVideoShrink() {
        return isVideoShrink;
    }

    public void setVideoShrink(boolean videoShrink) {
        isVideoShrink = videoShrink;
    }

    public VideoStatusInfo setSelectedVideo(Object selectedVideo) {
        this.selectedVideo = selectedVideo;
        return this;
    }
}
