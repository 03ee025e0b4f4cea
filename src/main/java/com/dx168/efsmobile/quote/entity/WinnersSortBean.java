/*
 * Static factories return fixed column lists for each dragon-tiger table. Each column pairs a
 * Chinese title with an upper-case key that picks the value shown in its cells. Every call builds
 * a new list, so a caller that edits its list does not affect the others.
 */
package com.dx168.efsmobile.quote.entity;

import java.util.Arrays;
import java.util.List;

/**
 * A header column of the dragon-tiger tables: its title and the key WinnerListSlideExcelAdapter
 * fills the cell by.
 */
public class WinnersSortBean {
    public String name;
    /**
     * The upper-case key that decides which value each cell of this column shows.
     */
    public String sort;

    public WinnersSortBean(String name, String sort) {
        this.name = name;
        this.sort = sort;
    }

    /** The stock list on the dragon-tiger page. */
    public static List<WinnersSortBean> getHomeIndividualSorts() {
        // Arrays.asList gives a fixed-size list: set works, but add and remove throw
        // UnsupportedOperationException.
        return Arrays.asList(new WinnersSortBean("涨跌幅", "CHGRADIO"),
                new WinnersSortBean("上榜次数", "SUMCOUNT"),
                new WinnersSortBean("净买入额", "JMMONEY"),
                new WinnersSortBean("1月涨跌幅", "RCHANGEONEM"));
    }

    /** The institution-seat list on the dragon-tiger page. */
    public static List<WinnersSortBean> getHomeInstitutionSorts() {
        // The institution list shares JMMONEY and RCHANGEONEM with the stock list, and has BCOUNT
        // and SCOUNT where that list has CHGRADIO and SUMCOUNT.
        return Arrays.asList(new WinnersSortBean("净买入额", "JMMONEY"),
                new WinnersSortBean("买入次数", "BCOUNT"),
                new WinnersSortBean("卖出次数", "SCOUNT"),
                new WinnersSortBean("1月涨跌幅", "RCHANGEONEM"));
    }

    /** The full stock list ("more"). */
    public static List<WinnersSortBean> getIndividualListSorts() {
        // Eight columns: the four home stock columns, plus cumulative buy and sell amounts and the
        // 3-month and 6-month changes.
        return Arrays.asList(new WinnersSortBean("涨跌幅", "CHGRADIO"),
                new WinnersSortBean("上榜次数", "SUMCOUNT"),
                new WinnersSortBean("净买入额", "JMMONEY"),
                new WinnersSortBean("累计买入金额", "BMONEY"),
                new WinnersSortBean("累计卖出金额", "SMONEY"),
                new WinnersSortBean("1月涨跌幅", "RCHANGEONEM"),
                new WinnersSortBean("3月涨跌幅", "RCHANGETHREEM"),
                new WinnersSortBean("6月涨跌幅", "RCHANGESIXM"));
    }

    /** The full institution-seat list ("more"). */
    public static List<WinnersSortBean> getInstitutionListSorts() {
        // Eight columns: the four home institution columns, plus cumulative buy and sell amounts
        // and the 3-month and 6-month changes, in a different order.
        return Arrays.asList(new WinnersSortBean("净买入额", "JMMONEY"),
                new WinnersSortBean("累计买入金额", "BMONEY"),
                new WinnersSortBean("累计卖出金额", "SMONEY"),
                new WinnersSortBean("买入次数", "BCOUNT"),
                new WinnersSortBean("卖出次数", "SCOUNT"),
                new WinnersSortBean("1月涨跌幅", "RCHANGEONEM"),
                new WinnersSortBean("3月涨跌幅", "RCHANGETHREEM"),
                new WinnersSortBean("6月涨跌幅", "RCHANGESIXM"));
    }

    /** The list of one trading day. */
    public static List<WinnersSortBean> getDailyWinnersSorts() {
        // Eleven columns, ending with the listing date and the listing reason, which no other list
        // here has.
        return Arrays.asList(new WinnersSortBean("收盘价", "CLOSEPRICE"),
                new WinnersSortBean("涨跌幅", "CHGRADIO"),
                new WinnersSortBean("净买入额", "JMMONEY"),
                new WinnersSortBean("净买占比", "JMRATE"),
                new WinnersSortBean("龙虎榜成交额", "ZEMONEY"),
                new WinnersSortBean("成交额", "TURNOVER"),
                new WinnersSortBean("换手率", "DCHRATIO"),
                new WinnersSortBean("振幅", "ZERATE"),
                new WinnersSortBean("流通市值", "LTSZ"),
                new WinnersSortBean("上榜日期", "TDATE"),
                new WinnersSortBean("上榜原因", "CTYPEDES"));
    }
}
