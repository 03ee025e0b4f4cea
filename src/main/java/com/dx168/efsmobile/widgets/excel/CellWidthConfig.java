/*
 * Parcelable so that a column width can travel in a Bundle or Intent. writeToParcel and the Parcel
 * constructor must keep the same field order, or the values are read back wrong.
 */
package com.dx168.efsmobile.widgets.excel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Width of one excel column: a share of the scroll area (TYPE_PERCENT_OF_SCROLL, value 0..1) or a
 * fixed width in dp (TYPE_SPECIFIC_DP).
 */
public class CellWidthConfig implements Parcelable {
    public static final int TYPE_PERCENT_OF_SCROLL = 1;
    public static final int TYPE_SPECIFIC_DP = 2;

    public int type;
    public double value;

    public CellWidthConfig(int type, double value) {
        this.type = type;
        this.value = value;
    }

    /**
     * The read order, int type then double value, mirrors writeToParcel.
     */
    protected CellWidthConfig(Parcel in) {
        type = in.readInt();
        value = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeDouble(value);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    /**
     * Android rebuilds parcelled objects through this static CREATOR field.
     */
    public static final Creator<CellWidthConfig> CREATOR = new Creator<CellWidthConfig>() {
        @Override
        public CellWidthConfig createFromParcel(Parcel in) {
            return new CellWidthConfig(in);
        }

        @Override
        public CellWidthConfig[] newArray(int size) {
            return new CellWidthConfig[size];
        }
    };
}
