/*
 * Carries one dividend and share-distribution (分红送配) record between Android components as a
 * Parcelable. Fields are public and set elsewhere. writeToParcel flattens them and the protected
 * constructor, reached through CREATOR, reads them back. The two sequences (a long, two strings,
 * three doubles, then a string) must match exactly, or every later value is read from the wrong
 * bytes.
 */
package com.nortevio.data.gp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 分红送配
 */

public class QuoteF10Fhsp implements Parcelable {

    public long Year;
    // 分红送配方案	String	示例：每10股派现金9.480元，派发现金红利9,071,127.86元
    public String Plan;
    // 方案实施日	String	YYYY-MM-DD
    public String Date;
    // 送转比例	double	示例：10送2.3198元
    public double TransRatio;
    //分红比例	double
    public double DivRatio;
    //派现金额	double
    public double CashDiv;
    // 币种	string
    public String Currency;

    public static final Creator<QuoteF10Fhsp> CREATOR = new Creator<QuoteF10Fhsp>() {
        @Override
        public QuoteF10Fhsp createFromParcel(Parcel in) {
            return new QuoteF10Fhsp(in);
        }

        @Override
        public QuoteF10Fhsp[] newArray(int size) {
            return new QuoteF10Fhsp[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This sequence is the parcel layout: adding a field means inserting the same typed write
        // here and read in the constructor at the same position.
        parcel.writeLong(this.Year);
        parcel.writeString(this.Plan);
        parcel.writeString(this.Date);
        parcel.writeDouble(this.TransRatio);
        parcel.writeDouble(this.DivRatio);
        parcel.writeDouble(this.CashDiv);
        parcel.writeString(this.Currency);
    }

    /**
     * Reads in exactly the order writeToParcel wrote, e.g. Currency must stay last after the three
     * doubles.
     */
    protected QuoteF10Fhsp(Parcel in) {
        this.Year = in.readLong();
        this.Plan = in.readString();
        this.Date = in.readString();
        this.TransRatio = in.readDouble();
        this.DivRatio = in.readDouble();
        this.CashDiv = in.readDouble();
        this.Currency = in.readString();
    }
}
