/*
 * A Parcelable record of string and double fields for one security, written to a Parcel by
 * writeToParcel and read back in the same order by the protected constructor, which CREATOR calls.
 * calculateProfit works out the previous price from LsPri and Rate, stores it in PreClPri, and
 * returns the gap between the two.
 */
package com.nortevio.data.trade;

import android.os.Parcel;
import android.os.Parcelable;

public class AiResult extends Result implements Parcelable {
    public String SecurityCode = "";
    public String SecurityName = "";
    public double LsPri;
    public double Rate;
    public double PreClPri;
    public String MarketId = "";
    public String SecurityType =  "";
    public String ExchangeId = "";
    public String BaseDate = "";
    public double leaderNetInFund;
    public double netInAll;
    public String InsertTime = "";
    public double OpenRate;

    /**
     * Reads fields in exactly the order writeToParcel writes them: four strings, then doubles and
     * strings alternating as declared; if one side's order changes and the other's doesn't, every
     * later field gets the wrong value.
     */
    protected AiResult(Parcel in) {
        SecurityCode = in.readString();
        SecurityName = in.readString();
        LsPri = in.readDouble();
        Rate = in.readDouble();
        PreClPri = in.readDouble();
        MarketId = in.readString();
        SecurityType =  in.readString();
        ExchangeId = in.readString();
        BaseDate = in.readString();
        leaderNetInFund = in.readDouble();
        netInAll = in.readDouble();
        InsertTime = in.readString();
        OpenRate = in.readDouble();
    }

    /**
     * Parcelable requires this static CREATOR, and it uses the protected constructor to rebuild
     * each instance.
     */
    public static final Creator<AiResult> CREATOR = new Creator<AiResult>() {
        @Override
        public AiResult createFromParcel(Parcel in) {
            return new AiResult(in);
        }

        @Override
        public AiResult[] newArray(int size) {
            return new AiResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(SecurityCode);
        dest.writeString(SecurityName);
        dest.writeDouble(LsPri);
        dest.writeDouble(Rate);
        dest.writeDouble(PreClPri);
        dest.writeString(MarketId);
        dest.writeString(SecurityType);
        dest.writeString(ExchangeId);
        dest.writeString(BaseDate);
        dest.writeDouble(leaderNetInFund);
        dest.writeDouble(netInAll);
        dest.writeString(InsertTime);
        dest.writeDouble(OpenRate);
    }

    /**
     * This method overwrites PreClPri as a side effect; Rate is treated as a fraction, so LsPri 11
     * and Rate 0.1 give PreClPri 10 and a result of 1; a Rate of -1 divides by zero, giving an
     * infinite or NaN double.
     */
    public double calculateProfit(){
        PreClPri = LsPri/(1+Rate);
        return LsPri-PreClPri;
    }

}
