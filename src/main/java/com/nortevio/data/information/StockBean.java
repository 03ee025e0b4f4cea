/*
 * Links a stock code and name to an article by id. Gson fills articleId from either articleId or
 * reportId. InformationCommonBean parcels lists of it, so the write order of two longs, then two
 * strings, must match the protected constructor.
 */
package com.nortevio.data.information;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StockBean implements Parcelable {
    public long id;
    @SerializedName(value = "articleId", alternate = "reportId")
    public long articleId;
    public String stockCode;
    public String stockName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeLong(this.articleId);
        dest.writeString(this.stockCode);
        dest.writeString(this.stockName);
    }

    public StockBean() {
    }

    /**
     * Reads id before articleId, matching writeToParcel; both are longs, so a swap would not fail
     * and would only mix up the values.
     */
    protected StockBean(Parcel in) {
        this.id = in.readLong();
        this.articleId = in.readLong();
        this.stockCode = in.readString();
        this.stockName = in.readString();
    }

    /**
     * InformationCommonBean hands this CREATOR to createTypedArrayList, which rebuilds each
     * element directly without class lookup.
     */
    public static final Parcelable.Creator<StockBean> CREATOR = new Parcelable.Creator<StockBean>() {
        @Override
        public StockBean createFromParcel(Parcel source) {
            return new StockBean(source);
        }

        @Override
        public StockBean[] newArray(int size) {
            return new StockBean[size];
        }
    };
}
