/*
 * Catalogs stock ranking lists by market: seven Shanghai/Shenzhen entries (type 0–6), two Hong
 * Kong entries (10–11) and three US entries (20–22). Each constant carries a title, a column
 * header, a query parameter and a market id. getFromType maps a stored int code back to a
 * constant, the three list methods group constants by market in declaration order, and
 * getTagString gives a short market tag.
 */
package com.dx168.efsmobile.quote.enums;

import java.util.ArrayList;
import java.util.List;

public enum  HSRankType {
    //所有的种类
    //沪深的七种
    RISE(0, "涨幅榜", "涨跌幅", 1101, 0),
    FALL(1, "跌幅榜", "涨跌幅", 1101, 0),
    FASTRISE(2, "快速涨幅榜", "快速涨幅榜", 1000006, 0),
    HANDOFF(3, "换手率榜", "换手率", 1000002, 0),
    SHAKE(4, "振幅榜", "振幅", 1000003, 0),
    RATIO(5, "量比榜", "量比", 1000004, 0),
    TURNOVER(6, "成交额榜", "成交额", 1000005, 0),
    //港股的两种
    HKRISE(10, "涨幅榜", "涨跌幅", 1101, 0),
    HKFALL(11, "跌幅榜", "涨跌幅", 1101, 0),
    //美股的三种
    USNYSE(20, "纽交所", "涨跌幅", 1101, 1),
    USNASDAQ(21, "纳斯达克", "涨跌幅", 1101, 2),
    USAMEX(22, "美交所", "涨跌幅", 1101, 3);


    private final int type;
    private final String name;
    //column 用来区分上下啊列是什么数据
    private final String columnName;
    private final int queryParam;
    //marketid 用来区分美股的三个市场
    private final int marketId;

    HSRankType(int type, String name, String col, int queryParam, int marketId) {
        this.type = type;
        this.name = name;
        this.columnName = col;
        this.queryParam = queryParam;
        this.marketId = marketId;
    }

    public final int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getColumnName() {
        return columnName;
    }

    public int getQueryParam() {
        return queryParam;
    }

    public int getMarketId() {
        return marketId;
    }

    /**
     * Linear scan over values(); an unknown code falls back to RISE rather than null, e.g.
     * getFromType(11) gives HKFALL while getFromType(7) gives RISE.
     */
    public static HSRankType getFromType(int type) {
        for (HSRankType value : values()) {
            if (value.type == type) {
                return value;
            }
        }
        return RISE;
    }

    /**
     * Builds a fresh list on each call, holding the constants with codes 0–6 in declaration order.
     */
    public static List<HSRankType> getHSList() {
        List<HSRankType> mTypeList = new ArrayList<>();
        for (HSRankType value : values()) {
            if (value.type == RISE.getType() ||
                    value.type == FALL.getType() ||
                    value.type == FASTRISE.getType() ||
                    value.type == HANDOFF.getType() ||
                    value.type == SHAKE.getType() ||
                    value.type == RATIO.getType() ||
                    value.type == TURNOVER.getType()
                    ) {
                mTypeList.add(value);
            }
        }

        return mTypeList;
    }

    public static List<HSRankType> getHKList() {
        List<HSRankType> mTypeList = new ArrayList<>();
        for (HSRankType value : values()) {
            if (value.type == HKRISE.getType() ||
                    value.type == HKFALL.getType()) {
                mTypeList.add(value);
            }
        }
        return mTypeList;
    }

    public static List<HSRankType> getUSList() {
        List<HSRankType> mTypeList = new ArrayList<>();
        for (HSRankType value : values()) {
            if (value.type == USNYSE.getType() ||
                    value.type == USNASDAQ.getType() ||
                    value.type == USAMEX.getType()) {
                mTypeList.add(value);
            }
        }
        return mTypeList;
    }

    /**
     * Every constant maps to "cn", "hk" or "us", so the empty initial tag is never returned; a
     * null argument makes the switch throw NullPointerException.
     */
    public static String getTagString(HSRankType mRankType) {
        String tag = "";
        switch (mRankType) {
            case RISE:
            case FASTRISE:
            case FALL:
            case HANDOFF:
            case SHAKE:
            case TURNOVER:
            case RATIO:
                tag = "cn";
                break;
            case HKRISE:
            case HKFALL:
                tag = "hk";
                break;
            case USNYSE:
            case USNASDAQ:
            case USAMEX:
                tag = "us";
                break;
        }

        return tag;
    }

}
