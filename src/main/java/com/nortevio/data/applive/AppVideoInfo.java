/*
 * Holds the descriptive fields of one recorded video and lets it cross Android component or
 * process boundaries as a Parcel. These fields include the room, teacher, playback sources, share
 * and cover links and recording start. writeToParcel flattens the fields in a fixed order, and
 * CREATOR hands an incoming Parcel to the protected constructor, which reads them back in that
 * same order. Because a Parcel carries no field names, the two lists must stay aligned field by
 * field. Apart from parceling, the class is plain getters and setters with no validation.
 */
package com.nortevio.data.applive;

import android.os.Parcel;
import android.os.Parcelable;

public class AppVideoInfo implements Parcelable {
    private int id;
    /**
     * Stored as a long and parceled with writeLong and readLong; this class fixes neither its unit
     * nor its epoch.
     */
    private long recordingBeginTime;
    private String roomNo;
    private String baseView;
    private String videoName;
    private String videoType;
    private String teacherName;
    private String videoSource;
    private String introduction;
    private String aliVideoSource;
    private String teacherUrl;
    private String shareUrl;
    private String coverImage;
    private String teacherIntroduction;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getRecordingBeginTime() {
        return recordingBeginTime;
    }

    public void setRecordingBeginTime(long recordingBeginTime) {
        this.recordingBeginTime = recordingBeginTime;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getBaseView() {
        return baseView;
    }

    public void setBaseView(String baseView) {
        this.baseView = baseView;
    }

    public String getVideoName() {
        return videoName;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public String getVideoType() {
        return videoType;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getVideoSource() {
        return videoSource;
    }

    public void setVideoSource(String videoSource) {
        this.videoSource = videoSource;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getAliVideoSource() {
        return aliVideoSource;
    }

    public void setAliVideoSource(String aliVideoSource) {
        this.aliVideoSource = aliVideoSource;
    }

    public String getTeacherUrl() {
        return teacherUrl;
    }

    public void setTeacherUrl(String teacherUrl) {
        this.teacherUrl = teacherUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getTeacherIntroduction() {
        return teacherIntroduction;
    }

    public void setTeacherIntroduction(String teacherIntroduction) {
        this.teacherIntroduction = teacherIntroduction;
    }

    /**
     * Rebuilds an instance from a Parcel and is reached only through CREATOR. The read sequence is
     * one int, one long, then twelve strings, matching writeToParcel exactly. Adding, removing or
     * reordering a field on only one side shifts every later value into the wrong field.
     */
    protected AppVideoInfo(Parcel in) {
        id = in.readInt();
        recordingBeginTime = in.readLong();
        roomNo = in.readString();
        baseView = in.readString();
        videoName = in.readString();
        videoType = in.readString();
        teacherName = in.readString();
        videoSource = in.readString();
        introduction = in.readString();
        aliVideoSource = in.readString();
        teacherUrl = in.readString();
        shareUrl = in.readString();
        coverImage = in.readString();
        teacherIntroduction = in.readString();
    }

    @Override
    public String toString() {
        // Prints only id, recordingBeginTime, videoName, teacherName, videoSource, introduction,
        // teacherUrl and aliVideoSource; a null string shows as null inside the quotes.
        return "VideoInfo{" +
                "id=" + id +
                ", recordingBeginTime=" + recordingBeginTime +
                ", videoName='" + videoName + '\'' +
                ", teacherName='" + teacherName + '\'' +
                ", videoSource='" + videoSource + '\'' +
                ", introduction='" + introduction + '\'' +
                ", teacherUrl='" + teacherUrl + '\'' +
                ", aliVideoSource='" + aliVideoSource + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the order the Parcel constructor reads, and flags is not used. writeString accepts
     * null, and readString later returns null for it, so unset strings round-trip as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeLong(recordingBeginTime);
        dest.writeString(roomNo);
        dest.writeString(baseView);
        dest.writeString(videoName);
        dest.writeString(videoType);
        dest.writeString(teacherName);
        dest.writeString(videoSource);
        dest.writeString(introduction);
        dest.writeString(aliVideoSource);
        dest.writeString(teacherUrl);
        dest.writeString(shareUrl);
        dest.writeString(coverImage);
        dest.writeString(teacherIntroduction);
    }

    /**
     * Required by the Parcelable contract under exactly this name as a public static field, since
     * the framework looks it up by name; newArray only allocates an array of the given size filled
     * with nulls.
     */
    public static final Parcelable.Creator<AppVideoInfo> CREATOR = new Parcelable.Creator<AppVideoInfo>() {
        @Override
        public AppVideoInfo createFromParcel(Parcel in) {
            return new AppVideoInfo(in);
        }

        @Override
        public AppVideoInfo[] newArray(int size) {
            return new AppVideoInfo[size];
        }
    };
}
