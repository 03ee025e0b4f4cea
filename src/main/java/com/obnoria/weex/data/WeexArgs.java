/*
 * Holds the arguments for one Weex page: a width, a stock market and code, and a page type. It
 * travels between Android components as a Parcelable. The setters return this, so a caller can
 * build one in a chain, e.g. new WeexArgs().setStockCode(code).setPageType(OVER_VIEW_DETAIL).
 */
package com.obnoria.weex.data;

import android.os.Parcel;
import android.os.Parcelable;

public class WeexArgs implements Parcelable {

    /**
     * Values a caller can pass to setPageType; nothing in this class checks pageType against them.
     */
    public static final String OVER_VIEW_CUSTOM = "OverViewCustom";
    public static final String OVER_VIEW_DETAIL = "OverViewDetail";

    private int weexWidth;
    private String stockMarket;
    private String stockCode;
    private String pageType;

    public int getWeexWidth() {
        return weexWidth;
    }

    public WeexArgs setWeexWidth(int weexWidth) {
        this.weexWidth = weexWidth;
        return this;
    }

    public String getStockMarket() {
        return stockMarket;
    }

    public WeexArgs setStockMarket(String stockMarket) {
        this.stockMarket = stockMarket;
        return this;
    }

    public String getStockCode() {
        return stockCode;
    }

    public WeexArgs setStockCode(String stockCode) {
        this.stockCode = stockCode;
        return this;
    }

    public String getPageType() {
        return pageType;
    }

    public WeexArgs setPageType(String pageType) {
        this.pageType = pageType;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Fields are written in a fixed order (int, then three strings); the Parcel constructor must
     * read them back in exactly this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.weexWidth);
        dest.writeString(this.stockMarket);
        dest.writeString(this.stockCode);
        dest.writeString(this.pageType);
    }

    public WeexArgs() {
    }

    /**
     * Reads fields in the same order writeToParcel wrote them; reordering either side shifts every
     * value into the wrong field.
     */
    protected WeexArgs(Parcel in) {
        this.weexWidth = in.readInt();
        this.stockMarket = in.readString();
        this.stockCode = in.readString();
        this.pageType = in.readString();
    }

    /**
     * Required by the Parcelable contract so Android can rebuild instances, and arrays of them,
     * from a Parcel.
     */
    public static final Creator<WeexArgs> CREATOR = new Creator<WeexArgs>() {
        @Override
        public WeexArgs createFromParcel(Parcel source) {
            return new WeexArgs(source);
        }

        @Override
        public WeexArgs[] newArray(int size) {
            return new WeexArgs[size];
        }
    };
}
