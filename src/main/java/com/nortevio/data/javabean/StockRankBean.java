/*
 * Holds one stock row of a ranking list, filled by Gson from the annotated keys and passed between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must keep the same
 * order: ei, rate, lsPri, updTm, preClPri, stockName, stockId. A Parcel carries values by
 * position, not by name.
 */
package com.nortevio.data.javabean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class StockRankBean implements Parcelable {
    @SerializedName(value = "SecurityName")
    private String stockName = "--";
    @SerializedName(value = "SecurityCode")
    private String stockId = "--";
    @SerializedName(value = "Ei")
    private long ei;
    /**
     * rate, lsPri and preClPri are floats, so they keep only about seven significant digits. For
     * example, 1234567.89 is stored as 1234567.875.
     */
    @SerializedName(value = "Rate")
    private float rate;
    @SerializedName(value = "LsPri")
    private float lsPri;
    @SerializedName(value = "UpdTm")
    private long updTm;
    @SerializedName(value = "PreClPri")
    private float preClPri;

    public StockRankBean() {
    }

    /**
     * Protected, so code outside this package and its subclasses creates instances from a Parcel
     * through CREATOR.
     */
    protected StockRankBean(Parcel in) {
        ei = in.readLong();
        rate = in.readFloat();
        lsPri = in.readFloat();
        updTm = in.readLong();
        preClPri = in.readFloat();
        stockName = in.readString();
        stockId = in.readString();
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public String getStockId() {
        return stockId;
    }

    public void setStockId(String stockId) {
        this.stockId = stockId;
    }

    public long getEi() {
        return ei;
    }

    public void setEi(long ei) {
        this.ei = ei;
    }

    public float getRate() {
        return rate;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public float getLsPri() {
        return lsPri;
    }

    public void setLsPri(float lsPri) {
        this.lsPri = lsPri;
    }

    public long getUpdTm() {
        return updTm;
    }

    public void setUpdTm(long updTm) {
        this.updTm = updTm;
    }

    public float getPreClPri() {
        return preClPri;
    }

    public void setPreClPri(float preClPri) {
        this.preClPri = preClPri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ei);
        dest.writeFloat(rate);
        dest.writeFloat(lsPri);
        dest.writeLong(updTm);
        dest.writeFloat(preClPri);
        dest.writeString(stockName);
        dest.writeString(stockId);
    }

    public static final Creator<StockRankBean> CREATOR = new Creator<StockRankBean>() {
        @Override
        public StockRankBean createFromParcel(Parcel in) {
            return new StockRankBean(in);
        }

        @Override
        public StockRankBean[] newArray(int size) {
            return new StockRankBean[size];
        }
    };
}
