/*
 * Gson-mapped record of one executive (name, position, share holding, total yearly pay and
 * background) that can also be passed through a Parcel. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them.
 */
package com.nortevio.data.quote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ExecutiveInfo implements Parcelable {
    /**
     * The SerializedName keys decide which JSON field fills each member, so renaming a Java field
     * does not change the mapping.
     */
    @SerializedName("Name")
    public String name;

    @SerializedName("Position")
    public String position;

    @SerializedName("Holding")
    public long holding; //持股（股）

    @SerializedName("TotalYearPay")
    public long totalYearPay; //年薪总额(元)

    @SerializedName("BackGroundDesc")
    public String backgroundDesc;

    /**
     * The no-argument constructor lets Gson create an instance before filling its fields.
     */
    public ExecutiveInfo() {
    }

    /**
     * Two strings, two longs, then a string: this must mirror writeToParcel.
     */
    public ExecutiveInfo(Parcel parcel) {
        this.name = parcel.readString();
        this.position = parcel.readString();
        this.holding = parcel.readLong();
        this.totalYearPay = parcel.readLong();
        this.backgroundDesc = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(position);
        dest.writeLong(holding);
        dest.writeLong(totalYearPay);
        dest.writeString(backgroundDesc);
    }

    public static final Creator<ExecutiveInfo> CREATOR = new Creator<ExecutiveInfo>() {
        public ExecutiveInfo createFromParcel(Parcel source) {
            return new ExecutiveInfo(source);
        }

        public ExecutiveInfo[] newArray(int size) {
            return new ExecutiveInfo[size];
        }
    };
}
