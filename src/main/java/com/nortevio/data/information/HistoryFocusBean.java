/*
 * Plain record of two ints and two strings, passed between Android components as a Parcelable.
 * writeToParcel writes sourceType, sourceId, recommendDate and content, and the protected
 * constructor, reached through CREATOR, reads them back in that order.
 */
package com.nortevio.data.information;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoryFocusBean implements Parcelable{
    //历史关注实体
    public int sourceType;
    public int sourceId;
    public String recommendDate;
    public String content;

    /**
     * Public no-argument constructor for building an instance and setting the public fields
     * directly.
     */
    public HistoryFocusBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.sourceType);
        dest.writeInt(this.sourceId);
        dest.writeString(this.recommendDate);
        dest.writeString(this.content);
    }

    /**
     * The read order must mirror writeToParcel; swapping the two int reads would silently swap
     * sourceType and sourceId.
     */
    protected HistoryFocusBean(Parcel in) {
        this.sourceType = in.readInt();
        this.sourceId = in.readInt();
        this.recommendDate = in.readString();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<HistoryFocusBean> CREATOR = new Parcelable.Creator<HistoryFocusBean>() {
        @Override
        public HistoryFocusBean createFromParcel(Parcel source) {
            return new HistoryFocusBean(source);
        }

        @Override
        public HistoryFocusBean[] newArray(int size) {
            return new HistoryFocusBean[size];
        }
    };


}
