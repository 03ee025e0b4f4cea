/*
 * Describes the sortable columns of ranking tables: each bean pairs a label (name) with a sort key
 * (sort) and an optional cell width handed out through ExcelCellWidthProvider.getCellWidth. The
 * static factories build fixed column lists for different tables from the SORT_/SOTR_ key
 * constants. Equality and hashing use only the sort key, so two beans with the same key but
 * different labels or widths count as the same column. Only name and sort go through a Parcel, so
 * a bean rebuilt from one has no width config.
 */
package com.dx168.efsmobile.quote.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.dx168.efsmobile.widgets.excel.CellWidthConfig;
import com.dx168.efsmobile.widgets.excel.ExcelCellWidthProvider;

import java.util.Arrays;
import java.util.List;

public class RankSortBean implements Parcelable, ExcelCellWidthProvider {

    /**
     * Label text for the column; equals, hashCode and getCellWidth ignore it.
     */
    public String name;
    /**
     * Sort key, set from the constants below in every factory; it is the only field equals and
     * hashCode look at.
     */
    public String sort;
    /**
     * Null when a two-argument constructor or the Parcel constructor is used; writeToParcel leaves
     * it out.
     */
    public CellWidthConfig widthConfig;

    /**
     * Leaves all three fields null.
     */
    public RankSortBean() {
    }

    public RankSortBean(String name, String sort, CellWidthConfig widthConfig) {
        this.name = name;
        this.sort = sort;
        this.widthConfig = widthConfig;
    }

    /**
     * Leaves widthConfig null, so getCellWidth returns null for this column.
     */
    public RankSortBean(String name, String sort) {
        this.name = name;
        this.sort = sort;
    }

    /**
     * Reads name then sort, the same order writeToParcel writes them; widthConfig stays null.
     */
    public RankSortBean(Parcel in) {
        this.name = in.readString();
        this.sort = in.readString();
    }

    /**
     * Returns the stored config as is, which may be null (see the two-argument and Parcel
     * constructors).
     */
    @Override
    public CellWidthConfig getCellWidth() {
        return widthConfig;
    }

    /**
     * Compares sort keys only, so ("总量", SORT_VOLUME) from getData equals ("成交量", SORT_VOLUME)
     * from getFlowData. For any other type it falls to Object.equals, which is false here because
     * identity was already checked.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof RankSortBean) {
            RankSortBean rankSortBean = (RankSortBean) o;
            return this.sort.equals(rankSortBean.sort);
        }
        return super.equals(o);
    }

    /**
     * Hashes only sort, matching equals; a null key hashes to 0.
     */
    @Override
    public int hashCode() {
        return sort != null ? sort.hashCode() : 0;
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * name before sort; the Parcel constructor reads in this order, and swapping either side would
     * exchange the two fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.sort);
    }

    /**
     * Parcelable creator; every bean it builds goes through the Parcel constructor, so widthConfig
     * is null on the receiving side.
     */
    public static final Parcelable.Creator<RankSortBean> CREATOR = new Parcelable.Creator<RankSortBean>() {
        @Override
        public RankSortBean createFromParcel(Parcel source) {
            return new RankSortBean(source);
        }

        @Override
        public RankSortBean[] newArray(int size) {
            return new RankSortBean[size];
        }
    };

    /**
     * Sort key values used by the factories below; equals compares these strings.
     */
    public static final String SORT_TURNRATE = "TURNRATE";
    public static final String SORT_AMPLITUDE = "AMPLITUDE";
    public static final String SORT_UPDOWNSPEED = "UPDOWNSPEED";
    public static final String SORT_TOTALVALUE = "TOTALVALUE";
    public static final String SORT_CIRVALUE = "CIRVALUE";
    public static final String SORT_PERATIO = "PERATIO";
    public static final String SORT_VOLUMERATIO = "VOLUMERATIO";
    public static final String SORT_VOLUME = "VOLUME";
    public static final String SORT_AMOUNT = "AMOUNT";
    public static final String SORT_HIGHESTPRICE = "HIGHESTPRICE";
    public static final String SORT_LOWESTPRICE = "LOWESTPRICE";
    public static final String SORT_LASTPRICE = "LASTPRICE";
    public static final String SORT_UPDOWN = "UPDOWN";
    public static final String SORT_UPDOWNVALUE = "UPDOWNVALUE";
    /**
     * The interval keys carry the SOTR_ prefix; getIntervalData refers to them by these names.
     */
    public static final String SOTR_UPDOWN5D = "UPDOWN5D";
    public static final String SOTR_UPDOWN10D = "UPDOWN10D";
    public static final String SOTR_UPDOWN20D = "UPDOWN20D";
    public static final String SOTR_UPDOWN60D = "UPDOWN60D";
    public static final String SOTR_UPDOWN120D = "UPDOWN120D";
    public static final String SOTR_UPDOWN250D = "UPDOWN250D";
    public static final String SOTR_UPDOWNCURRYEAR = "UPDOWNCURRYEAR";
    public static final String SORT_CUSTOM_ADDDATE = "CUSTOM_ADDDATE";
    public static final String SORT_CUSTOM_ADDPRICE = "CUSTOM_ADDPRICE";
    public static final String SORT_CUSTOM_ADDPROFIT = "CUSTOM_ADDPROFIT";
    public static final String SORT_NETBIGIN = "NETBIGIN";
    public static final String SORT_TOTALIN = "TOTALIN";
    public static final String SORT_TOTALOUT = "TOTALOUT";
    public static final String SORT_LINGZHANGGu = "LINGZHANGGu";
    public static final String SORT_Z = "Z"; //上涨家数
    public static final String SORT_D = "D"; //下跌家数
    public static final String SORT_ZRATIO = "ZRATIO"; //涨股比

    /**
     * Fourteen columns, each call building new beans. Ten use TYPE_PERCENT_OF_SCROLL with 1.0 / 3
     * (about 0.333). SORT_VOLUME, SORT_AMOUNT, SORT_TOTALVALUE and SORT_CIRVALUE get no config, so
     * getCellWidth returns null for them. Arrays.asList returns a fixed-size list: set works, but
     * add or remove throws UnsupportedOperationException.
     */
    public static List<RankSortBean> getData() {
        return Arrays.asList(new RankSortBean("最新价", SORT_LASTPRICE, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("涨幅", SORT_UPDOWN, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("涨跌", SORT_UPDOWNVALUE, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("换手", SORT_TURNRATE, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("总量", SORT_VOLUME),
                new RankSortBean("金额", SORT_AMOUNT),
                new RankSortBean("量比", SORT_VOLUMERATIO, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("振幅", SORT_AMPLITUDE, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("涨速", SORT_UPDOWNSPEED, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("最高", SORT_HIGHESTPRICE, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("最低", SORT_LOWESTPRICE, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("市盈率", SORT_PERATIO, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("总市值", SORT_TOTALVALUE),
                new RankSortBean("流通市值", SORT_CIRVALUE));
    }

    /**
     * Fourteen columns led by SORT_NETBIGIN. The first three fractions add up to exactly one:
     * 16/38 + 10/38 + 12/38 = 38/38. SORT_PERATIO uses 2.0 / 5 = 0.4 here instead of 1/3.
     * SORT_TOTALIN, SORT_TOTALOUT, SORT_VOLUME, SORT_AMOUNT, SORT_CIRVALUE and SORT_TOTALVALUE
     * have null widths.
     */
    public static List<RankSortBean> getFlowData() {
        return Arrays.asList(
                new RankSortBean("主力净流入", SORT_NETBIGIN, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 16.0 / 38)),
                new RankSortBean("最新价", SORT_LASTPRICE, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 10.0 / 38)),
                new RankSortBean("涨幅", SORT_UPDOWN, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 12.0 / 38)),
                new RankSortBean("主力流入", SORT_TOTALIN),
                new RankSortBean("主力流出", SORT_TOTALOUT),
                new RankSortBean("涨速", SORT_UPDOWNSPEED, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("成交量", SORT_VOLUME),
                new RankSortBean("金额", SORT_AMOUNT),
                new RankSortBean("换手", SORT_TURNRATE, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("振幅", SORT_AMPLITUDE, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("量比", SORT_VOLUMERATIO, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("市盈率(动)", SORT_PERATIO, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 2.0 / 5)),
                new RankSortBean("流通市值", SORT_CIRVALUE),
                new RankSortBean("总市值", SORT_TOTALVALUE));
    }

    /**
     * Twelve columns, all at 1.0 / 3 of TYPE_PERCENT_OF_SCROLL, so none returns a null width.
     * SORT_UPDOWNSPEED carries a different label here than in getData, but the beans still compare
     * equal because only the key counts.
     */
    public static List<RankSortBean> getIntervalData() {
        return Arrays.asList(
                new RankSortBean("最新价", SORT_LASTPRICE, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("3分钟涨幅", SORT_UPDOWNSPEED, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("涨幅", SORT_UPDOWN, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("涨跌", SORT_UPDOWNVALUE, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("市盈率", SORT_PERATIO, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("5日涨幅", SOTR_UPDOWN5D, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("10日涨幅", SOTR_UPDOWN10D, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("20日涨幅", SOTR_UPDOWN20D, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("60日涨幅", SOTR_UPDOWN60D, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("120日涨幅", SOTR_UPDOWN120D, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("250日涨幅", SOTR_UPDOWN250D, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("年初至今", SOTR_UPDOWNCURRYEAR, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3))

        );
    }

    /**
     * Seventeen columns that mix two width types. Three take the 1/3 fraction. SORT_CUSTOM_ADDDATE
     * uses TYPE_SPECIFIC_DP with 92, and the last two use TYPE_SPECIFIC_DP with 100, a fixed
     * amount rather than a fraction. The eleven columns from SORT_CUSTOM_ADDPRICE through
     * SORT_PERATIO have null widths.
     */
    public static List<RankSortBean> getCustomData() {
        return Arrays.asList(
                new RankSortBean("最新价", SORT_LASTPRICE, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("涨幅", SORT_UPDOWN, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("涨跌", SORT_UPDOWNVALUE, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("自选日期", SORT_CUSTOM_ADDDATE, new CellWidthConfig(CellWidthConfig.TYPE_SPECIFIC_DP, 92)),
                new RankSortBean("自选价格", SORT_CUSTOM_ADDPRICE),
                new RankSortBean("自选收益", SORT_CUSTOM_ADDPROFIT),
                new RankSortBean("换手", SORT_TURNRATE),
                new RankSortBean("总量", SORT_VOLUME),
                new RankSortBean("金额", SORT_AMOUNT),
                new RankSortBean("量比", SORT_VOLUMERATIO),
                new RankSortBean("振幅", SORT_AMPLITUDE),
                new RankSortBean("涨速", SORT_UPDOWNSPEED),
                new RankSortBean("最高", SORT_HIGHESTPRICE),
                new RankSortBean("最低", SORT_LOWESTPRICE),
                new RankSortBean("市盈率(动)", SORT_PERATIO),
                new RankSortBean("总市值", SORT_TOTALVALUE, new CellWidthConfig(CellWidthConfig.TYPE_SPECIFIC_DP, 100)),
                new RankSortBean("流通市值", SORT_CIRVALUE, new CellWidthConfig(CellWidthConfig.TYPE_SPECIFIC_DP, 100)));
    }

    /**
     * Eleven columns. The first three fractions add to 16/38 + 12/38 + 16/38 = 44/38, more than
     * one, unlike getFlowData. SORT_Z and SORT_D take 1/3 and SORT_UPDOWNSPEED takes 1/4. The
     * other five have null widths.
     */
    public static List<RankSortBean> getPlateFlow() {
        return Arrays.asList(
                new RankSortBean("主力净流入", SORT_NETBIGIN, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 16.0 / 38)),
                new RankSortBean("涨幅", SORT_UPDOWN, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 12.0 / 38)),
                new RankSortBean("领涨股", SORT_LINGZHANGGu, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 16.0 / 38)),
                new RankSortBean("上涨家数", SORT_Z, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("下跌家数", SORT_D, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 3)),
                new RankSortBean("涨股比", SORT_ZRATIO),
                new RankSortBean("主力流入", SORT_TOTALIN),
                new RankSortBean("主力流出", SORT_TOTALOUT),
                new RankSortBean("涨速", SORT_UPDOWNSPEED, new CellWidthConfig(CellWidthConfig.TYPE_PERCENT_OF_SCROLL, 1.0 / 4)),
                new RankSortBean("最新", SORT_LASTPRICE),
                new RankSortBean("金额", SORT_AMOUNT));
    }

    /**
     * The same eleven keys as getPlateFlow in a different order, starting with SORT_UPDOWN. None
     * has a width config, so getCellWidth returns null for every column.
     */
    public static List<RankSortBean> getPlate() {
        return Arrays.asList(
                new RankSortBean("涨幅", SORT_UPDOWN),
                new RankSortBean("涨速", SORT_UPDOWNSPEED),
                new RankSortBean("领涨股", SORT_LINGZHANGGu),
                new RankSortBean("上涨家数", SORT_Z),
                new RankSortBean("下跌家数", SORT_D),
                new RankSortBean("涨股比", SORT_ZRATIO),
                new RankSortBean("主力净流入", SORT_NETBIGIN),
                new RankSortBean("主力流入", SORT_TOTALIN),
                new RankSortBean("主力流出", SORT_TOTALOUT),
                new RankSortBean("最新", SORT_LASTPRICE),
                new RankSortBean("金额", SORT_AMOUNT));
    }
}
