/*
 * Carries one live-room teacher's room number, token, identity, photo and introduction plus a
 * navType flag, and flattens them into an Android Parcel so the object can pass between
 * components.
 */
package com.nortevio.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 直播间老师信息
 */

public class RoomTeacher implements Parcelable {

    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_WG = 1;

    public String roomNo;
    public String roomToken;
    public String teacherNo;
    public String teacherName;
    public String teacherPhoto;
    public String teacherIntroduction;
    /**
     * 0 普通老师
     * 1 互动老师 显示微股交易界面
     * */
    public int navType;

    public RoomTeacher() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.roomNo);
        dest.writeString(this.roomToken);
        dest.writeString(this.teacherNo);
        dest.writeString(this.teacherName);
        dest.writeString(this.teacherPhoto);
        dest.writeString(this.teacherIntroduction);
        dest.writeInt(this.navType);
    }

    /**
     * Called by CREATOR; a read order that differs from writeToParcel would shift every later
     * value into the wrong field.
     */
    protected RoomTeacher(Parcel in) {
        this.roomNo = in.readString();
        this.roomToken = in.readString();
        this.teacherNo = in.readString();
        this.teacherName = in.readString();
        this.teacherPhoto = in.readString();
        this.teacherIntroduction = in.readString();
        this.navType = in.readInt();
    }

    /**
     * Parcelable needs this public static field named CREATOR to rebuild instances and arrays from
     * a Parcel.
     */
    public static final Creator<RoomTeacher> CREATOR = new Creator<RoomTeacher>() {
        @Override
        public RoomTeacher createFromParcel(Parcel source) {
            return new RoomTeacher(source);
        }

        @Override
        public RoomTeacher[] newArray(int size) {
            return new RoomTeacher[size];
        }
    };
}
