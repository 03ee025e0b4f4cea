/*
 * Holds one security's quote snapshot: identity, prices, volumes, valuation ratios, limit prices
 * and the buy and sell depth lists. The @SerializedName keys map JSON names onto the short field
 * names for Gson, and toString turns the object back into JSON through the shared Gson.
 * writeToParcel and the Parcel constructor let the object pass between Android components. Those
 * two methods share one fixed field order, and that order is the parcel format's only contract.
 */
package com.nortevio.data.quote;

import android.os.Parcel;
import android.os.Parcelable;

import com.nortevio.data.GsonUtil;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * 个股报价
 */
public class StockQuote implements Parcelable {

    public long Ei;
    public String marketType = ""; // 市场类型

    /**
     * Gson reads and writes the annotated key rather than the field name, so a field such as UpdTm
     * can be renamed without changing the JSON, which still uses "UpdTime".
     */
    @SerializedName("SecurityName")
    public String quoteName; // 代码名称

    @SerializedName("SecurityCode")
    public String quoteId; // 证券代码

    @SerializedName("UpdTime")
    public DateTime UpdTm;
    @SerializedName("Volume")
    public long TotalVol; // 总成交手数
    @SerializedName("Turnover")
    public double TotalTuov; // 总成交金额

    @SerializedName("LastPrice")
    public double LsPri; // 最新价

    @SerializedName("OpenPrice")
    public double OpPri; // 开盘价

    @SerializedName("HighPrice")
    public double HiPri; // 最高

    @SerializedName("LowPrice")
    public double LoPri; // 最低

    @SerializedName("PreClosePrice")
    public double PreClPri; // 昨收盘价
    public double AvPri; // 当日均价

    public double PED; //市盈率
    public double PES;
    public double NAV;     //每股净资产
    @SerializedName("Ratio")
    public double VolumeRatio;  //量比
    public double Committee; //委比
    public double CirVal;    //流通市值
    public double TotVal;    //总市值
    public double CirStock;  //流通股本
    public double TotStock;  //总股本
    @SerializedName("TurnoverRate")
    public double TuovRate;  //换手率
    public double SA;
    public List<Double> BP; // 买档价格
    public List<Long> BV; // 买档量
    public List<Double> SP; // 卖档价格
    public List<Long> SV; // 卖档量
    public long           TradeVol;       // [现量]单笔交易量
    public int            decimalDigits; // 小数部分的小数位数
    @SerializedName("LimitUp")
    public double         ULP; // 涨停价
    @SerializedName("LimitDown")
    public double         LLP; // 跌停价
    public String Status; // 最新成交标志
    public double NP;
    public double WP;

    @SerializedName("Date")
    public DateTime TrdDy;

    public long Z;
    public long P;
    public long D;

    public StockQuote() {

    }

    /**
     * Serialises every field to JSON with the Gson from GsonUtil; the instanceof test is true for
     * any non-null Gson, so that case goes through NBSGsonInstrumentation.toJson.
     */
    @Override
    public String toString() {

        Gson gson = GsonUtil.getGson();
        return !(gson instanceof Gson) ? gson.toJson(this) : NBSGsonInstrumentation.toJson(gson, this);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {

        return 0;
    }

    /**
     * Parcel stores no field names, so each write here must match the read at the same position in
     * the Parcel constructor. For example, swapping the writes of PED and PES would swap those two
     * values on the receiving side. Adding or removing a field means changing both methods in the
     * same place.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeLong(this.Ei);
        dest.writeString(this.marketType);
        dest.writeString(this.quoteName);
        dest.writeString(this.quoteId);
        // Joda DateTime implements Serializable, so both timestamps go through writeSerializable
        // and come back with a cast in the constructor.
        dest.writeSerializable(this.UpdTm);
        dest.writeLong(this.TotalVol);
        dest.writeDouble(this.TotalTuov);
        dest.writeDouble(this.LsPri);
        dest.writeDouble(this.OpPri);
        dest.writeDouble(this.HiPri);
        dest.writeDouble(this.LoPri);
        dest.writeDouble(this.PreClPri);
        dest.writeDouble(this.AvPri);
        dest.writeDouble(this.PED);
        dest.writeDouble(this.PES);
        dest.writeDouble(this.NAV);
        dest.writeDouble(this.VolumeRatio);
        dest.writeDouble(this.Committee);
        dest.writeDouble(this.CirVal);
        dest.writeDouble(this.TotVal);
        dest.writeDouble(this.CirStock);
        dest.writeDouble(this.TotStock);
        dest.writeDouble(this.TuovRate);
        dest.writeDouble(this.SA);
        // The depth lists hold boxed Double and Long values, which writeList writes element by
        // element and readList reads back with the matching class loader.
        dest.writeList(this.BP);
        dest.writeList(this.BV);
        dest.writeList(this.SP);
        dest.writeList(this.SV);
        dest.writeLong(this.TradeVol);
        dest.writeInt(this.decimalDigits);
        dest.writeDouble(this.ULP);
        dest.writeDouble(this.LLP);
        dest.writeString(this.Status);
        dest.writeDouble(this.NP);
        dest.writeDouble(this.WP);
        dest.writeSerializable(this.TrdDy);
        dest.writeLong(this.Z);
        dest.writeLong(this.P);
        dest.writeLong(this.D);
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them.
     */
    protected StockQuote(Parcel in) {

        this.Ei = in.readLong();
        this.marketType = in.readString();
        this.quoteName = in.readString();
        this.quoteId = in.readString();
        this.UpdTm = (DateTime) in.readSerializable();
        this.TotalVol = in.readLong();
        this.TotalTuov = in.readDouble();
        this.LsPri = in.readDouble();
        this.OpPri = in.readDouble();
        this.HiPri = in.readDouble();
        this.LoPri = in.readDouble();
        this.PreClPri = in.readDouble();
        this.AvPri = in.readDouble();
        this.PED = in.readDouble();
        this.PES = in.readDouble();
        this.NAV = in.readDouble();
        this.VolumeRatio = in.readDouble();
        this.Committee = in.readDouble();
        this.CirVal = in.readDouble();
        this.TotVal = in.readDouble();
        this.CirStock = in.readDouble();
        this.TotStock = in.readDouble();
        this.TuovRate = in.readDouble();
        this.SA = in.readDouble();
        // Each list is created before readList because readList fills an existing list instead of
        // returning one, so BP, BV, SP and SV are non-null after unparcelling.
        this.BP = new ArrayList<Double>();
        in.readList(this.BP, Double.class.getClassLoader());
        this.BV = new ArrayList<Long>();
        in.readList(this.BV, Long.class.getClassLoader());
        this.SP = new ArrayList<Double>();
        in.readList(this.SP, Double.class.getClassLoader());
        this.SV = new ArrayList<Long>();
        in.readList(this.SV, Long.class.getClassLoader());
        this.TradeVol = in.readLong();
        this.decimalDigits = in.readInt();
        this.ULP = in.readDouble();
        this.LLP = in.readDouble();
        this.Status = in.readString();
        this.NP = in.readDouble();
        this.WP = in.readDouble();
        this.TrdDy = (DateTime) in.readSerializable();
        this.Z = in.readLong();
        this.P = in.readLong();
        this.D = in.readLong();
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild StockQuote objects and arrays
     * of them from a Parcel.
     */
    public static final Parcelable.Creator<StockQuote> CREATOR = new Parcelable.Creator<StockQuote>() {
        @Override
        public StockQuote createFromParcel(Parcel source) {

            return new StockQuote(source);
        }

        @Override
        public StockQuote[] newArray(int size) {

            return new StockQuote[size];
        }
    };
}
