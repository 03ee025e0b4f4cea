/*
 * Brief stock identity (code, name, market) that can be passed between Android components as a
 * Parcelable and read through IStockInfo.
 */
package com.nortevio.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.nortevio.data.quote.IStockInfo;

public class BriefStockBean implements IStockInfo, Parcelable {
    public String stockCode;
    public String stockName;
    public String marketType;

    public BriefStockBean() {
    }

    /**
     * Reads the three strings in the same order writeToParcel writes them. A new field must be
     * added to both in the same position, or values land in the wrong fields.
     */
    protected BriefStockBean(Parcel in) {
        stockCode = in.readString();
        stockName = in.readString();
        marketType = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild single instances and arrays from a parcel.
     */
    public static final Creator<BriefStockBean> CREATOR = new Creator<BriefStockBean>() {
        @Override
        public BriefStockBean createFromParcel(Parcel in) {
            return new BriefStockBean(in);
        }

        @Override
        public BriefStockBean[] newArray(int size) {
            return new BriefStockBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stockCode);
        dest.writeString(stockName);
        dest.writeString(marketType);
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    /**
     * The market id is taken from the marketType field.
     */
    public String getMarketId() {
        return marketType;
    }
}
