/*
 * Pairs a room number with a stock code and carries both through an Android Parcel.
 */
package com.nortevio.data;

import android.os.Parcel;
import android.os.Parcelable;

public class H5StockPool implements Parcelable {
    public String roomNo;
    public String stockCode;

    public static final Creator<H5StockPool> CREATOR = new Creator<H5StockPool>() {
        @Override
        public H5StockPool createFromParcel(Parcel source) {
            return new H5StockPool(source);
        }

        @Override
        public H5StockPool[] newArray(int size) {
            return new H5StockPool[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // stockCode goes first and roomNo second, the reverse of the field declarations. The
        // Parcel constructor reads in this same order, so swapping either side swaps the two
        // values.
        dest.writeString(this.stockCode);
        dest.writeString(this.roomNo);
    }

    public H5StockPool() {
    }

    protected H5StockPool(Parcel in) {
        this.stockCode = in.readString();
        this.roomNo = in.readString();
    }
}
