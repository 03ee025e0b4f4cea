/*
 * Lists the plate sort options, each pairing a Chinese display label with the sort field string
 * for that option. getType maps a label back to its constant.
 */
package com.dx168.efsmobile.quote;

public enum PlateSortTypes {
    /**
     * 板块排序类型：
     * 涨幅	UPDOWN
     * 涨速	UPDOWNSPEED
     * 上涨家数	Z
     * 下跌家数	D
     * 涨股比	ZRATIO
     * 主力净流入	NETBIGIN
     * 主力流入	TOTALIN
     * 主力流出	TOTALOUT
     * 最新	LASTPRICE
     * 金额	AMOUNT
     * 换手率	TURNRATE
     * 涨跌	UPDOWNVALUE
     */

    ZHANGFU("涨幅", "UPDOWN"),
    ZHANGSU("涨速", "UPDOWNSPEED"),
    SHANGZHANGSHU("上涨家数", "Z"),
    XIADIESHU("下跌家数", "D"),
    ZHANGGUBI("涨股比", "ZRATIO"),
    ZHULIJINGRU("主力净流入", "NETBIGIN"),
    ZHULILIURU("主力流入", "TOTALIN"),
    ZHULILIUCHU("主力流出", "TOTALOUT"),
    ZUIXIN("最新", "LASTPRICE"),
    ZONGCHENGJIAO("金额", "AMOUNT"),
    HUANSHOU("换手率", "TURNRATE"),
    ZHANGDIE("涨跌", "UPDOWNVALUE");

    private String typeName;

    /**
     * Scans the constants in declaration order and compares each label with equals. For example,
     * getType("涨速") returns ZHANGSU, while an unknown label or null returns null.
     */
    public static PlateSortTypes getType(String typeName) {
        for (PlateSortTypes type : values()) {
            if (type.typeName.equals(typeName)) {
                return type;
            }
        }
        return null;
    }

    private String sortField;

    PlateSortTypes(String typeName, String sortField) {
        this.typeName = typeName;
        this.sortField = sortField;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Enum constants are shared singletons, so this changes the label for every user, and getType
     * will then match only the new label.
     */
    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getSortField() {
        return sortField;
    }

    /**
     * Like setTypeName, this changes the shared constant for every caller that reads getSortField.
     */
    public void setSortField(String sortField) {
        this.sortField = sortField;
    }
}
