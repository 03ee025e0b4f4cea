/*
 * Enumerates sort options by Chinese display label. getType maps a label back to its constant, and
 * getTypeNames lists the labels in declaration order, so a position in that list matches the
 * constant's ordinal().
 */
package com.dx168.efsmobile.quote;

import java.util.ArrayList;
import java.util.List;

/**
 * 排序类型：	涨幅: 涨跌幅
 * 总手: 总数量
 * 持仓量: 持仓量
 * 日增仓: 日增仓
 */

public enum SortTypes {

    PRICE("最新"),
    RANGE("涨跌幅"),
    ZONGSHOU("总手"),
    OPEN_INTEREST("持仓量"),
    RIZENGCANG("日增仓"),
    CHANGE("涨跌"),
    XIANSHOU("现手"),
    JINER("金额"),
    JINKAI("今开"),
    ZUIGAO("最高"),
    ZUIDI("最低"),
    AMPLITUDE("振幅"),
    PRECL("昨结"),
    PRESE("昨收"),
    JIESUAN("结算");

    private String typeName;

    /**
     * Returns the first constant whose label equals the argument, or null when none does.
     */
    public static SortTypes getType(String typeName) {
        for (SortTypes type : values()) {
            if (type.typeName.equals(typeName)) {
                return type;
            }
        }
        return null;
    }

    public static List<String> getTypeNames() {
        List<String> list = new ArrayList<>();
        for (SortTypes type : values()) {
            list.add(type.typeName);
        }
        return list;
    }

    SortTypes(String typeName) {
        this.typeName = typeName;
    }
}
