/*
 * Bundles what a video view needs: the video type, a list of source entries, a live-room type,
 * cover, pay type and the currently selected video. Setters let callers fill it piece by piece,
 * and setVideoType returns this so it can start a chained call. The Parcel transfer covers only
 * the four string fields; videoUrlList and selectedVideo are not written, so an instance rebuilt
 * from a Parcel has them null.
 */
package com.nortevio.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class VideoDataInfo implements Parcelable {
    private String videoType;
    private List<VideoSourceInfo> videoUrlList;
    private String liveRoomType;
    private String videoCover;// 封面
    /**
     * Typed as Object, so any selection value can be stored; callers must cast the result of
     * getSelectedVideo back.
     */
    private Object selectedVideo;
    private String payType;

    public VideoDataInfo() {
    }

    public String getVideoType() {
        return videoType;
    }

    public VideoDataInfo setVideoType(String videoType) {
        this.videoType = videoType;
        return this;
    }

    public List<VideoSourceInfo> getVideoUrlList() {
        return videoUrlList;
    }

    public void setVideoUrlList(List<VideoSourceInfo> videoUrlList) {
        this.videoUrlList = videoUrlList;
    }

    public String getVideoCover() {
        return videoCover;
    }

    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }

    public String getLiveRoomType() {
        return liveRoomType;
    }

    public void setLiveRoomType(String liveRoomType) {
        this.liveRoomType = liveRoomType;
    }

    public Object getSelectedVideo() {
        return selectedVideo;
    }

    public void setSelectedVideo(Object selectedVideo) {
        this.selectedVideo = selectedVideo;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getPayType() {
        return payType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.videoType);
        dest.writeString(this.liveRoomType);
        dest.writeString(this.videoCover);
        dest.writeString(this.payType);
    }

    protected VideoDataInfo(Parcel in) {
        this.videoType = in.readString();
        this.liveRoomType = in.readString();
        this.videoCover = in.readString();
        this.payType = in.readString();
    }

    public static final Creator<VideoDataInfo> CREATOR = new Creator<VideoDataInfo>() {
        @Override
        public VideoDataInfo createFromParcel(Parcel source) {
            return new VideoDataInfo(source);
        }

        @Override
        public VideoDataInfo[] newArray(int size) {
            return new VideoDataInfo[size];
        }
    };
}
