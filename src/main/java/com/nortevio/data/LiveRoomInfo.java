/*
 * Describes a live room by title, link, id and type. It is filled from JSON or through chainable
 * setters, and passed between Android components as a Parcel.
 */
package com.nortevio.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class LiveRoomInfo implements Parcelable {

    /**
     * Gson fills title from either a title or a roomName JSON key. The id field below works the
     * same way with id or roomNo.
     */
    @SerializedName(value = "title", alternate = "roomName")
    private String title; //直播间标题
    private String webUrl; //直播间链接
    @SerializedName(value = "id", alternate = "roomNo")
    private String id; //直播间id
    private String type; //直播间类型
    /**
     * No method here sets permission, and writeToParcel leaves it out, so a copy rebuilt from a
     * Parcel reads false.
     */
    private boolean permission;//进入权限

    public String getType() {
        return type;
    }

    /**
     * Each setter returns this, so calls chain, for example new
     * LiveRoomInfo().setId(x).setTitle(y).
     */
    public LiveRoomInfo setType(String type) {
        this.type = type;
        return this;
    }

    public LiveRoomInfo() {
    }

    /**
     * Arguments come in the order id, title, webUrl, type. This differs from the Parcel order:
     * title, webUrl, type, id.
     */
    public LiveRoomInfo(String id,String title, String webUrl, String type) {
        this.id = id;
        this.title = title;
        this.webUrl = webUrl;
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public LiveRoomInfo setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public LiveRoomInfo setWebUrl(String webUrl) {
        this.webUrl = webUrl;
        return this;
    }

    public String getId() {
        return id;
    }

    public LiveRoomInfo setId(String id) {
        this.id = id;
        return this;
    }

    public boolean isPermission() {
        return permission;
    }

    protected LiveRoomInfo(Parcel in) {
        title = in.readString();
        webUrl = in.readString();
        type = in.readString();
        id = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(webUrl);
        dest.writeString(type);
        dest.writeString(id);
    }

    public static final Creator<LiveRoomInfo> CREATOR = new Creator<LiveRoomInfo>() {
        @Override
        public LiveRoomInfo createFromParcel(Parcel in) {
            return new LiveRoomInfo(in);
        }

        @Override
        public LiveRoomInfo[] newArray(int size) {
            return new LiveRoomInfo[size];
        }
    };
}
