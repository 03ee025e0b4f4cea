/*
 * Enumerates the market or index filters for ranking lists, each holding a selection flag, a
 * market code, a full name and a short name. Two static methods return the subsets offered by
 * different screens. The fields are public and mutable on enum constants, so a change to isSelect
 * is shared by every holder of that constant and lasts as long as the process.
 */
package com.dx168.efsmobile.quote.entity;

import java.util.ArrayList;
import java.util.List;

public enum RankTypeBean {

    /**
     * STOCK_SS is the only constant that starts with isSelect true; the others use the
     * three-argument constructor, which passes false.
     */
    STOCK_SS(true, "STOCK.SHSZ", "沪深全市场", "HSQSC"),
    MAIN_SHSZ("MAIN.SHSZ", "沪深主板", "HSZB"),
    SHSZKCB("SHSZKCB", "科创板", "KCB"),
    SHSZZXB("SHSZZXB", "中小板", "ZXB"),
    SHSZCYB("SHSZCYB", "创业板", "CYB"),
    ZRZT("ZRZT.SHSZ", "昨日涨停", "ZRZT"),
    HSGT("HSGT.SHSZ", "沪深股通", "HSGT"),
    RZRQ("RZRQ.SHSZ", "融资融券", "RZRQ"),
    SZ50("000016.SH", "上证50", "SZ50"),
    HS300("000300.SH", "沪深300", "HS300"),
    ZZ500("000905.SH", "中证500", "ZZ500");

    /**
     * Mutable state on a shared constant: setting it through one returned list shows up in every
     * later call.
     */
    public boolean isSelect;
    public String market;
    public String name;
    public String simpleName;

    RankTypeBean(String market, String name, String simpleName) {
        this(false, market, name, simpleName);
    }

    RankTypeBean(boolean isSelect, String market, String name, String simpleName) {
        this.isSelect = isSelect;
        this.market = market;
        this.name = name;
        this.simpleName = simpleName;
    }

    /**
     * Each call returns a new modifiable ArrayList holding the same constant instances. It lists
     * 10 of the 11 constants, leaving out SHSZZXB.
     */
    public static List<RankTypeBean> getAllRankType() {
        List<RankTypeBean> rankTypeBeanList = new ArrayList<>();
        rankTypeBeanList.add(STOCK_SS);
        rankTypeBeanList.add(MAIN_SHSZ);
        rankTypeBeanList.add(SHSZKCB);
        rankTypeBeanList.add(SHSZCYB);
        rankTypeBeanList.add(ZRZT);
        rankTypeBeanList.add(HSGT);
        rankTypeBeanList.add(RZRQ);
        rankTypeBeanList.add(SZ50);
        rankTypeBeanList.add(HS300);
        rankTypeBeanList.add(ZZ500);
        return  rankTypeBeanList;
    }

    /**
     * Returns the first four entries of getAllRankType, from STOCK_SS to SHSZCYB, in a new list.
     */
    public static List<RankTypeBean> getIntervalRankType() {
        List<RankTypeBean> rankTypeBeanList = new ArrayList<>();
        rankTypeBeanList.add(STOCK_SS);
        rankTypeBeanList.add(MAIN_SHSZ);
        rankTypeBeanList.add(SHSZKCB);
        rankTypeBeanList.add(SHSZCYB);
        return  rankTypeBeanList;
    }
}
