/*
 * Describes one quoted instrument, keyed by market and code, with price and volume fields that
 * Gson fills from JSON; any price missing from the reply stays Double.NaN. Parcelling writes and
 * reads only market, code and name. A bean passed through a Parcel therefore arrives with every
 * price reset to its initial NaN, every long or int at 0 and both volume lists null. equals and
 * hashCode both use code plus the lower-cased market, so beans that differ only in name, prices or
 * market case count as equal.
 */
package com.nortevio.data.javabean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QuoteBean implements Parcelable {
    @SerializedName(value = "ExchCode")
    public String market;
    @SerializedName(value = "InstCode")
    public String code;
    @SerializedName(value = "InstName")
    public String name;

    @SerializedName(value = "Time")
    public long time;
    @SerializedName(value = "Day")
    public int day;

    public double lastPrice = Double.NaN;
    public double preClosePrice = Double.NaN;
    public double highestPrice = Double.NaN;
    public double lowestPrice = Double.NaN;
    public double turnoverRate = Double.NaN;
    public double sa = Double.NaN;
    public double ratio = Double.NaN;
    public double updownSpeed = Double.NaN;
    public double openUpdown = Double.NaN;
    @SerializedName(value = "Board")
    public int board;
    @SerializedName(value = "Form")
    public String updownFrom;
    @SerializedName(value = "UpDown")
    public double updown = Double.NaN;
    public double updownPrice = Double.NaN;
    public double amount = Double.NaN;
    public double peRatio = Double.NaN;
    public double totVal = Double.NaN;//总市值
    public double cirVal = Double.NaN;//流通市值
    public long volume;
    public List<Long> buyVolumeList;
    public List<Long> sellVolumeList;

    public double priceDay5 = Double.NaN;
    public double priceDay10 = Double.NaN;
    public double priceDay20 = Double.NaN;
    public double priceDay60 = Double.NaN;
    public double priceDay120 = Double.NaN;
    public double priceDay250 = Double.NaN;


    public double priceYear = Double.NaN;


    /**
     * Returns this so the call can be chained, as in new QuoteBean(market, code).setName(name).
     */
    public QuoteBean setName(String name) {
        this.name = name;
        return this;
    }

    public QuoteBean(String market, String code, String name) {
        this.market = market;
        this.code = code;
        this.name = name;
    }

    public QuoteBean() {
    }

    public QuoteBean(String market, String code) {
        this.market = market;
        this.code = code;
    }

    /**
     * Reads in the order writeToParcel writes: market, code, name. Changing one order without the
     * other would shift the strings into the wrong fields.
     */
    public QuoteBean(Parcel parcel) {
        market = parcel.readString();
        code = parcel.readString();
        name = parcel.readString();
    }

    public static final Creator<QuoteBean> CREATOR = new Creator< QuoteBean>() {
        @Override
        public QuoteBean createFromParcel(Parcel source) {
            return new QuoteBean(source);
        }

        @Override
        public QuoteBean[] newArray(int size) {
            return new QuoteBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof QuoteBean)) {
            return false;
        }
        QuoteBean other = (QuoteBean) obj;
        // For example, code "600000" with market "SH" and with market "sh" both give the key
        // "600000.sh" and compare equal. A null market adds the text "null" through string
        // concatenation.
        String key = code + "." + (market == null ? null : market.toLowerCase());
        String otherKey = other.code + "." + (other.market == null ? null : other.market.toLowerCase());
        return key.equals(otherKey);
    }

    @Override
    public int hashCode() {
        // Uses the same key as equals, so equal beans hash alike and HashSet or HashMap lookups
        // stay consistent.
        return (code + "." + (market == null ? null : market.toLowerCase())).hashCode();
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(market);
        dest.writeString(code);
        dest.writeString(name);
    }

    public String getMarketId(){
        return this.market;
    }

    public Object getContractName() {
        return this.name;
    }

    public String getContractCode() {
        return this.code;
    }
}
