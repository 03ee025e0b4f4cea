/*
 * A Parcelable option for single-choice lists, with a selected flag, a label, and either an int
 * value or a market string. Each non-Parcel constructor sets only one of value or market, so the
 * other keeps its default (0 or null). The Parcel constructor and writeToParcel must keep the same
 * field order.
 */
package com.dx168.efsmobile.quote.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SingleSelectBean implements Parcelable {

    /**
     * Starts false for the two constructors that take no flag.
     */
    public boolean isSelected = false;
    public String label;
    public int value;
    public String market;

    /**
     * Reads flag, label, value, market in writeToParcel's order. The flag comes back true for any
     * non-zero byte.
     */
    protected SingleSelectBean(Parcel in) {
        isSelected = in.readByte() != 0;
        label = in.readString();
        value = in.readInt();
        market = in.readString();
    }

    /**
     * The int argument is stored in value; market stays null.
     */
    public SingleSelectBean(String label, int month) {
        this.label = label;
        this.value = month;
    }

    /**
     * value stays 0 here, so a reader has to use market for these options.
     */
    public SingleSelectBean(String label, String market) {
        this.label = label;
        this.market = market;
    }

    public SingleSelectBean(boolean isSelected, String label, int value){
        this.isSelected = isSelected;
        this.label = label;
        this.value = value;
    }

    public SingleSelectBean(boolean isSelected, String label, String market) {
        this.isSelected = isSelected;
        this.label = label;
        this.market = market;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel has no boolean method for this, so the flag is written as 1 or 0 in a byte.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(label);
        dest.writeInt(value);
        dest.writeString(market);
    }

    /**
     * Used by Android to rebuild options from a Parcel, through the protected Parcel constructor.
     */
    public static final Creator<SingleSelectBean> CREATOR = new Creator<SingleSelectBean>() {
        @Override
        public SingleSelectBean createFromParcel(Parcel in) {
            return new SingleSelectBean(in);
        }

        @Override
        public SingleSelectBean[] newArray(int size) {
            return new SingleSelectBean[size];
        }
    };
}
