/*
 * Identifies a media item by id, media type and name, plus a type tag and a show-collect flag, and
 * carries it between Android components as a Parcel. Its only constructor takes a Parcel, so the
 * code here creates instances only from a Parcel.
 */
package com.nortevio.data;

import android.os.Parcel;
import android.os.Parcelable;

public class WebArticleInfo implements Parcelable {

    private String mediaId;
    private String needShowCollect;// 是否显示收藏 1显示 0隐藏
    private String mediaType;
    private String mediaName;
    private String type;// web_article 文章

    public String getMediaId() {
        return mediaId;
    }

    public String getMediaType() {
        return mediaType;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getType() {
        return type;
    }

    public String getNeedShowCollect() {
        return needShowCollect;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setNeedShowCollect(String needShowCollect) {
        this.needShowCollect = needShowCollect;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads mediaId, mediaType, mediaName, type and needShowCollect in that order, which differs
     * from the field declaration order; writeToParcel uses this same order, and because all five
     * are strings a mismatch would silently swap values.
     */
    public WebArticleInfo(Parcel in) {
        this.mediaId = in.readString();
        this.mediaType = in.readString();
        this.mediaName = in.readString();
        this.type = in.readString();
        this.needShowCollect = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mediaId);
        dest.writeString(this.mediaType);
        dest.writeString(this.mediaName);
        dest.writeString(this.type);
        dest.writeString(this.needShowCollect);
    }

    /**
     * Required by Parcelable; createFromParcel delegates to the public Parcel constructor.
     */
    public static final Creator<WebArticleInfo> CREATOR = new Creator<WebArticleInfo>() {
        @Override
        public WebArticleInfo createFromParcel(Parcel in) {
            return new WebArticleInfo(in);
        }

        @Override
        public WebArticleInfo[] newArray(int size) {
            return new WebArticleInfo[size];
        }
    };
}
