/*
 * Holds one stock's shareholder statistics plus three nested lists: float and overall top-ten
 * holders as Gdgb rows, and lock-up release rows as Xsjj. The SerializedName annotations are Gson
 * mappings for filling these objects from JSON, and Parcelable carries the whole tree between
 * Android components. writeToParcel writes the scalars and then the Detail, FloatTen and TopTen
 * lists. The protected constructor reads them back in that same order, and each nested class
 * parcels its own fields.
 */
package com.nortevio.data.gp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuoteF10StockerStock implements Parcelable {
    public double ShareRate;
    public long ShNum;
    public double TopHoldRate;
    public double TotalShare;
    public double ShChange;
    //首大股东	String
    public String FirstHolder;
    public double ShareTopRate;
    public double AvgHoldNum;
    public String EndDate;
    public double HolderRate;
    public double FloatShare;
    public double AddNum;

    //前十大流通股股东概览 / 前十大股东概览 / 限售股解禁	Array[json]
    public List<Gdgb> FloatTen;
    public List<Gdgb> TopTen;
    public List<Xsjj> Detail;

    public static final Creator<QuoteF10StockerStock> CREATOR = new Creator<QuoteF10StockerStock>() {
        @Override
        public QuoteF10StockerStock createFromParcel(Parcel in) {
            return new QuoteF10StockerStock(in);
        }

        @Override
        public QuoteF10StockerStock[] newArray(int size) {
            return new QuoteF10StockerStock[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The parcel layout follows this write order, not the field declaration order; for example
        // ShNum, the only long, is the third value, and the constructor must read it third.
        parcel.writeDouble(this.TotalShare);
        parcel.writeDouble(this.FloatShare);
        parcel.writeLong(this.ShNum);
        parcel.writeDouble(this.AvgHoldNum);
        parcel.writeDouble(this.AddNum);
        parcel.writeDouble(this.ShChange);
        parcel.writeDouble(this.TopHoldRate);
        parcel.writeDouble(this.ShareTopRate);
        parcel.writeString(this.FirstHolder);
        parcel.writeString(this.EndDate);
        parcel.writeDouble(this.HolderRate);
        parcel.writeDouble(this.ShareRate);
        // writeList stores each element with its class name, so the reading side needs a class
        // loader able to resolve Xsjj and Gdgb; a null list is written only as a length marker.
        parcel.writeList(this.Detail);
        parcel.writeList(this.FloatTen);
        parcel.writeList(this.TopTen);
    }

    protected QuoteF10StockerStock(Parcel in) {
        this.TotalShare = in.readDouble();
        this.FloatShare = in.readDouble();
        this.ShNum = in.readLong();
        this.AvgHoldNum = in.readDouble();
        this.AddNum = in.readDouble();
        this.ShChange = in.readDouble();
        this.TopHoldRate = in.readDouble();
        this.ShareTopRate = in.readDouble();
        this.FirstHolder = in.readString();
        this.EndDate = in.readString();
        this.HolderRate = in.readDouble();
        this.ShareRate = in.readDouble();
        // Each list is created first because readList appends into an existing list; since the
        // list is always fresh here, a list written as null comes back empty rather than null.
        Detail = new ArrayList<>();
        // Xsjj's class loader lets the parcel find Xsjj.CREATOR from the class name stored by
        // writeList.
        in.readList(Detail, Xsjj.class.getClassLoader());
        FloatTen = new ArrayList<>();
        in.readList(FloatTen, Gdgb.class.getClassLoader());
        TopTen = new ArrayList<>();
        in.readList(TopTen, Gdgb.class.getClassLoader());
    }

    /**
     * One lock-up release row; all seven values, including quantities and ratios, are kept as
     * strings, so they are parcelled with writeString in declaration order.
     */
    public static class Xsjj implements Parcelable {
        // 发布日期	String	YYYY-MM-DD
        public String PublishDate;
        // 流通日期	String	YYYY-MM-DD
        public String FloatDate;
        // 解禁数量	String	单位：万股
        public String FloatNum;
        // 解禁股性质	String
        public String ShareProperty;
        // 占总股本比例	String
        public String StagShareRate;
        // 上市标签	String
        public String Sign;
        // 占流通股比例	String
        public String StagEndRate;

        /**
         * Parcel.readList finds this field by reflection from the written class name, so it must
         * stay public static and keep the name CREATOR.
         */
        public static final Creator<Xsjj> CREATOR = new Creator<Xsjj>() {
            @Override
            public Xsjj createFromParcel(Parcel in) {
                return new Xsjj(in);
            }

            @Override
            public Xsjj[] newArray(int size) {
                return new Xsjj[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.PublishDate);
            parcel.writeString(this.FloatDate);
            parcel.writeString(this.FloatNum);
            parcel.writeString(this.ShareProperty);
            parcel.writeString(this.StagShareRate);
            parcel.writeString(this.Sign);
            parcel.writeString(this.StagEndRate);
        }

        /**
         * Mirrors writeToParcel one to one; reordering either side swaps values between fields.
         */
        protected Xsjj(Parcel in) {
            this.PublishDate = in.readString();
            this.FloatDate = in.readString();
            this.FloatNum = in.readString();
            this.ShareProperty = in.readString();
            this.StagShareRate = in.readString();
            this.Sign = in.readString();
            this.StagEndRate = in.readString();
        }
    }

    /**
     * One shareholder row used by both top-ten lists; Gson fills VolChange from HoldChange or
     * TopChange and PctChangeRate from HoldChangeRate or TopChangeRate, so JSON using either key
     * name lands in the same fields.
     */
    public static class Gdgb implements Parcelable {
        /// 股东名称	String
        public String ShareName;
        /// 比例(%)	double	持仓占总股本比例%
        public double HoldPct;
        /// 最终持股量	double	单位：股
        public double HoldVol;
        /// 截止日期	String	YYYY-MM-DD
        public String EndDate;
        public long HoldNum;
        /// 持股变化	String
        @SerializedName(value = "HoldChange", alternate = "TopChange")
        public String VolChange;
        /// 所持股变化	String
        @SerializedName(value = "HoldChangeRate", alternate = "TopChangeRate")
        public String PctChangeRate;

        public static final Creator<Gdgb> CREATOR = new Creator<Gdgb>() {
            @Override
            public Gdgb createFromParcel(Parcel in) {
                return new Gdgb(in);
            }

            @Override
            public Gdgb[] newArray(int size) {
                return new Gdgb[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            // Strings, doubles and the long are interleaved here; the constructor must repeat the
            // same type at each position, as HoldNum is read with readLong fifth.
            parcel.writeString(this.ShareName);
            parcel.writeDouble(this.HoldPct);
            parcel.writeDouble(this.HoldVol);
            parcel.writeString(this.EndDate);
            parcel.writeLong(this.HoldNum);
            parcel.writeString(this.VolChange);
            parcel.writeString(this.PctChangeRate);
        }

        protected Gdgb(Parcel in) {
            this.ShareName = in.readString();
            this.HoldPct = in.readDouble();
            this.HoldVol = in.readDouble();
            this.EndDate = in.readString();
            this.HoldNum = in.readLong();
            this.VolChange = in.readString();
            this.PctChangeRate = in.readString();
        }
    }

}
