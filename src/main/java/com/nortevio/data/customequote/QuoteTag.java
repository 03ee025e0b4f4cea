/*
 * Holds a tag (id, code, display name) plus an index used only for ordering, and can be passed
 * through a Parcel. Sorting a list of tags puts them in ascending index order.
 */
package com.nortevio.data.customequote;

import android.os.Parcel;
import android.os.Parcelable;

public class QuoteTag implements Parcelable, Comparable<QuoteTag> {
    public long TagID;
    public String TagCode;
    /**
     * Starts as "" only for the no-arg constructor; the other constructors may leave it null.
     */
    public String TagName = "";

    public int index;

    public QuoteTag() {

    }

    /**
     * index is not set here and stays 0 until assigned.
     */
    public QuoteTag(long tagID, String tagCode, String tagName) {
        this.TagID = tagID;
        this.TagCode = tagCode;
        this.TagName = tagName;
    }

    /**
     * Fields are read in the order writeToParcel writes them.
     */
    protected QuoteTag(Parcel in) {
        TagID = in.readLong();
        TagCode = in.readString();
        TagName = in.readString();
        index = in.readInt();
    }


    @Override
    public int compareTo(QuoteTag entity) {
        if (this.index < entity.index) return -1;
        if (this.index == entity.index) return 0;
        return 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(TagID);
        dest.writeString(TagCode);
        dest.writeString(TagName);
        dest.writeInt(index);
    }

    public static final Creator<QuoteTag> CREATOR = new Creator<QuoteTag>() {
        @Override
        public QuoteTag createFromParcel(Parcel source) {
            return new QuoteTag(source);
        }

        @Override
        public QuoteTag[] newArray(int size) {
            return new QuoteTag[size];
        }
    };
}
