/*
 * Lists the sector ranking categories, each with a numeric code, a display title and a tag string;
 * getFromType resolves a code by linear scan and falls back to ALL for unknown codes, e.g. 2 gives
 * CONCEPT and 9 gives ALL.
 */
package com.dx168.efsmobile.quote.enums;

/**
 * 版块排行的类型
 */

public enum PlateRankType {

    ALL(0, "全部","all"),
    INDUSTRY(1, "行业排行", "SECTORAHY"),
    CONCEPT(2, "概念排行", "SECTORAGN"),
    DISTRICT(3, "地区排行", "SECTORADY");
    private int type;
    private String name;
    private String tag;

    PlateRankType(int type, String typeName,String tag) {
        this.type = type;
        this.name = typeName;
        this.tag= tag;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getTag() {
        return tag;
    }

    public static PlateRankType getFromType(int type) {
        for (PlateRankType indexType : values()) {
            if (indexType.type == type) {
                return indexType;
            }
        }
        return ALL;
    }
}
