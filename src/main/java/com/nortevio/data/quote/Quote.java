/*
 * Live quote snapshot for one instrument: its identity, price fields, volume and open interest,
 * plus display state such as icons and comment flags. It can be cloned and sent through a Parcel.
 * The Parcel carries only the fields from quoteName to Vol, written and read in the same order, so
 * index, icon, comment, room and extra-message fields come back at their defaults after a round
 * trip.
 */
package com.nortevio.data.quote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Quote implements Parcelable, Cloneable {
    /**
     * The empty-string defaults mean getNewSid joins text and does not produce "null" on a fresh
     * Quote.
     */
    public String quoteName = "";
    @SerializedName("Inst")
    public String quoteId = "";
    public String marketType = "";
    public String marketId = "";
    public int decimalDigits;

    public long Ei;     //持仓量
    public double LsPri;    //最新价
    public double OpPri;    //开盘价
    public double PreClPri; //昨收
    public double PreSePri; //昨结
    public int Vol;         //成交量
    public long index;
    public int iconType;
    public int iconCommentType;
    public boolean hasClickedComment;
    public String commentMsg;
    public boolean hasClickedAiOrSimilarKline;
    public String roomNo;
    public String extMsg;

    public Quote() {
    }

    protected Quote(Parcel in) {
        quoteName = in.readString();
        quoteId = in.readString();
        marketType = in.readString();
        marketId = in.readString();
        decimalDigits = in.readInt();
        Ei = in.readLong();
        LsPri = in.readDouble();
        OpPri = in.readDouble();
        PreClPri = in.readDouble();
        PreSePri = in.readDouble();
        Vol = in.readInt();
    }

    /**
     * Joins market type and quote id with no separator; for example "A" and "123" give "A123".
     */
    public String getNewSid() {
        return marketType + quoteId;
    }

    @Override
    public Quote clone() {
        // Object.clone gives a shallow copy of the fields. Because Quote implements Cloneable the
        // catch is not reached in practice, and null would be returned only in that case.
        try {
            return (Quote) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(quoteName);
        dest.writeString(quoteId);
        dest.writeString(marketType);
        dest.writeString(marketId);
        dest.writeInt(decimalDigits);
        dest.writeLong(Ei);
        dest.writeDouble(LsPri);
        dest.writeDouble(OpPri);
        dest.writeDouble(PreClPri);
        dest.writeDouble(PreSePri);
        dest.writeInt(Vol);
    }

    public static final Creator<Quote> CREATOR = new Creator<Quote>() {
        @Override
        public Quote createFromParcel(Parcel in) {
            return new Quote(in);
        }

        @Override
        public Quote[] newArray(int size) {
            return new Quote[size];
        }
    };
}
