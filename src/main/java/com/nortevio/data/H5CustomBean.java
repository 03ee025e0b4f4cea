/*
 * Carries one security's market type, code, name and stock type, plus a selected flag, and lets
 * Android pass it between components as a Parcel. The Parcel constructor must read the fields in
 * exactly the order writeToParcel writes them.
 */
package com.nortevio.data;

import android.os.Parcel;
import android.os.Parcelable;

public class H5CustomBean implements Parcelable {
    String MarketType;
    String SecurityCode;
    String SecurityName;
    String StockType;
    /**
     * Defaults to true for beans built with the no-argument constructor. A copy rebuilt from a
     * Parcel takes the value written in the parcel instead.
     */
    boolean Selected = true;

    public H5CustomBean() {
    }

    /**
     * Android rebuilds beans from a Parcel through this, via the protected Parcel constructor.
     */
    public static final Creator<H5CustomBean> CREATOR = new Creator<H5CustomBean>() {
        @Override
        public H5CustomBean createFromParcel(Parcel source) {
            return new H5CustomBean(source);
        }

        @Override
        public H5CustomBean[] newArray(int size) {
            return new H5CustomBean[size];
        }
    };

    protected H5CustomBean(Parcel in) {
        this.MarketType = in.readString();
        this.SecurityCode = in.readString();
        this.SecurityName = in.readString();
        this.StockType = in.readString();
        // The flag travels as one byte: writeToParcel writes 1 for true and 0 for false, and any
        // nonzero byte reads back as true.
        this.Selected = in.readByte() != 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.MarketType);
        dest.writeString(this.SecurityCode);
        dest.writeString(this.SecurityName);
        dest.writeString(this.StockType);
        dest.writeByte(Selected ? (byte) 1 : (byte) 0);
    }

    public int describeContents() {
        return 0;
    }

    public String getMarketType() {
        return MarketType;
    }

    public void setMarketType(String marketType) {
        MarketType = marketType;
    }

    public String getSecurityCode() {
        return SecurityCode;
    }

    public void setSecurityCode(String securityCode) {
        SecurityCode = securityCode;
    }

    public String getSecurityName() {
        return SecurityName;
    }

    public void setSecurityName(String securityName) {
        SecurityName = securityName;
    }

    public String getStockType() {
        return StockType;
    }

    public void setStockType(String stockType) {
        StockType = stockType;
    }

    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }
}
