/*
 * Holds one quote entry (code, name, market, add time and price, price digits, cloud flag, group)
 * so it can be passed between Android components through a Parcel and serialized to JSON with
 * Gson. The Parcel constructor reads fields in exactly the order writeToParcel writes them. The
 * fluent setters return this, so an entry can be built in one chain before it is parcelled or
 * turned into JSON.
 */
package com.nortevio.data.customequote;

import android.os.Parcel;
import android.os.Parcelable;

import com.nortevio.data.Jsonable;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

public class CustomQuoteNew implements Parcelable, Jsonable {

    public long id;
    public long innerId;
    public String stockId;
    public String quoteName;
    public String marketId;
    public long addTime;
    public double addPrice;
    /**
     * These defaults apply only to instances from the no-arg constructor; the Parcel constructor
     * overwrites both.
     */
    public int decimalDigits = 2;
    public String marketType = "cn";
    public String securityType;             // 行情类型
    public int isCloud;                     // 1 云行情
    public int groupId;

    public CustomQuoteNew() {

    }

    /**
     * The read order must match writeToParcel field for field; adding a field at a different
     * position in one of them shifts every later value into the wrong field.
     */
    protected CustomQuoteNew(Parcel in) {
        innerId = in.readLong();
        stockId = in.readString();
        quoteName = in.readString();
        marketId = in.readString();
        addTime = in.readLong();
        addPrice = in.readDouble();
        decimalDigits = in.readInt();
        marketType = in.readString();
        securityType = in.readString();
        isCloud = in.readInt();
        groupId = in.readInt();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(innerId);
        dest.writeString(stockId);
        dest.writeString(quoteName);
        dest.writeString(marketId);
        dest.writeLong(addTime);
        dest.writeDouble(addPrice);
        dest.writeInt(decimalDigits);
        dest.writeString(marketType);
        dest.writeString(securityType);
        dest.writeInt(isCloud);
        dest.writeInt(groupId);
    }

    /**
     * The Parcelable framework looks up this static field to rebuild instances and typed arrays.
     */
    public static final Creator<CustomQuoteNew> CREATOR = new Creator<CustomQuoteNew>() {
        @Override
        public CustomQuoteNew createFromParcel(Parcel in) {
            return new CustomQuoteNew(in);
        }

        @Override
        public CustomQuoteNew[] newArray(int size) {
            return new CustomQuoteNew[size];
        }
    };

    public CustomQuoteNew setInnerId(long innerId) {
        this.innerId = innerId;
        return this;
    }

    /**
     * A code that already starts with "sz", "sh" or "AHZSECTOR" is kept; any other code gets the
     * market prepended. For example, ("600000", "sh") gives stockId "sh600000" and marketId "SH".
     * The prefix test is case-sensitive, so "SH600000" becomes "shSH600000". A null code or null
     * market throws NullPointerException.
     */
    public CustomQuoteNew setStockCodeAndMaret(String stockCode, String market) {
        if (stockCode.startsWith("sz") || stockCode.startsWith("sh") || stockCode.startsWith("AHZSECTOR")) {
            this.stockId = stockCode;
        } else {
            this.stockId = market + stockCode;
        }

        this.marketId = market.toUpperCase();
        return this;
    }

    public CustomQuoteNew setStockName(String stockName) {
        this.quoteName = stockName;
        return this;
    }

    public CustomQuoteNew setDecimalDigits(int decimalDigits) {
        this.decimalDigits = decimalDigits;
        return this;
    }

    @Override
    public String toJson() {
        Gson gson = new Gson();
        // A new Gson is built on each call, and all public fields are serialized through the
        // instrumented wrapper.
        return NBSGsonInstrumentation.toJson(gson, CustomQuoteNew.this);
    }
}
