/*
 * Holds a quote entry with the same fluent setters, JSON output and stock-id rule as the newer
 * quote class, but with fewer fields. Its Parcel layout writes and reads a different field order
 * (innerId, stockId, quoteName, marketId, decimalDigits, isCloud, addPrice, addTime). Because of
 * that, parcels of the two classes cannot be read as each other.
 */
package com.nortevio.data.customequote;

import android.os.Parcel;
import android.os.Parcelable;

import com.nortevio.data.Jsonable;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

public class CustomeQuote implements Parcelable, Jsonable {

    public long innerId;
    public String stockId;
    public String quoteName;
    public String marketId;
    public int decimalDigits = 2;
    public String marketType = "cn";
    public String securityType;             // 行情类型
    public int isCloud;                     // 1 云行情
    public long addTime;
    public double addPrice;

    public CustomeQuote() {

    }

    /**
     * Only innerId, stockId, quoteName and addPrice are set here. marketId stays null, and
     * decimalDigits and marketType keep their defaults of 2 and "cn".
     */
    public CustomeQuote(long innerId, String stockId, String quoteName, double addPrice, double holdNum) {
        this.innerId = innerId;
        this.stockId = stockId;
        this.quoteName = quoteName;
        this.addPrice = addPrice;
    }

    /**
     * Reads the eight values in the same order writeToParcel writes them. Fields not in the stream
     * keep their initializer values, for example marketType "cn".
     */
    protected CustomeQuote(Parcel in) {
        innerId = in.readLong();
        stockId = in.readString();
        quoteName = in.readString();
        marketId = in.readString();
        decimalDigits = in.readInt();
        isCloud = in.readInt();
        addPrice = in.readDouble();
        addTime = in.readLong();
    }

    public CustomeQuote setInnerId(long innerId) {
        this.innerId = innerId;
        return this;
    }

    /**
     * Codes with an "sz", "sh" or "AHZSECTOR" prefix are kept, and others get the market
     * prepended, so ("000001", "sz") gives "sz000001". marketId is the market upper-cased, here
     * "SZ". A null argument throws NullPointerException.
     */
    public CustomeQuote setStockCodeAndMaret(String stockCode, String market) {
        if (stockCode.startsWith("sz") || stockCode.startsWith("sh") || stockCode.startsWith("AHZSECTOR")) {
            this.stockId = stockCode;
        } else {
            this.stockId = market + stockCode;
        }

        this.marketId = market.toUpperCase();
        return this;
    }

    public CustomeQuote setStockName(String stockName) {
        this.quoteName = stockName;
        return this;
    }

    public CustomeQuote setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
        return this;
    }

    @Override
    public String toJson() {
        Gson gson = new Gson();
        // Gson serializes every public field, including those left out of the parcel.
        return NBSGsonInstrumentation.toJson(gson, CustomeQuote.this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any change to this order must be mirrored in the Parcel constructor.
        dest.writeLong(innerId);
        dest.writeString(stockId);
        dest.writeString(quoteName);
        dest.writeString(marketId);
        dest.writeInt(decimalDigits);
        dest.writeInt(isCloud);
        dest.writeDouble(addPrice);
        dest.writeLong(addTime);
    }

    public static final Creator<CustomeQuote> CREATOR = new Creator<CustomeQuote>() {
        @Override
        public CustomeQuote createFromParcel(Parcel in) {
            return new CustomeQuote(in);
        }

        @Override
        public CustomeQuote[] newArray(int size) {
            return new CustomeQuote[size];
        }
    };
}
