/*
 * An enum of alert conditions, each with a unique numeric type, a request parameter name, a label,
 * input hints or a fixed option list, and a group label. The four constructors each fill a
 * different subset of fields, and the fields they skip keep their defaults: empty strings, or null
 * for optionalValues. getItemByType maps a stored type number back to its constant.
 */
package com.nortevio.data.warning;

public enum WarningItem {
    PRICE_2_MAX(1,"price2Max","价格涨到","输入目标价格","到价预警"),
    PRICE_2_MIN(2,"price2Min","价格跌到","输入目标价格","到价预警"),
    MAX_IN_CREASE(3,"maxIncrease","日涨幅达到","输入目标涨幅","%","到价预警"),
    MIN_DECLINES(4,"minDeclines","日跌幅达到","输入目标跌幅","%","到价预警"),
    THREE_MINUTE_MAX_INCRE(5,"threeMinuteMaxIncre","3分钟涨幅达到","输入目标涨幅","%","到价预警"),
    THREE_MINUTE_MIN_IDEC(6,"threeMinuteMinIDec","3分钟跌幅达到","输入目标跌幅","%","到价预警"),
    BUY_ONE_PRICE_MAX(7,"buyOnePriceMax","买一价高于","输入目标价格","到价预警"),
    SELL_ONE_PRICE_MIN(8,"sellOnePriceMin","卖一价低于","输入目标价格","到价预警"),
    /**
     * DAY_MAX_PRICE uses the four-argument constructor, so it has an empty valueHint and
     * valueSurfix and null optionalValues: it takes no entered value.
     */
    DAY_MAX_PRICE(9,"dayMaxPrice","创本日新高","到价预警"),
    TURN_OVER_RATE(10,"turnOverRate","换手率达到","输入目标换手率","%","到量预警"),
    /**
     * This is the only constant built with the String[] constructor, giving optionalValues of 3, 6
     * and 12 plus optionalSurfix, while valueHint and valueSurfix stay empty.
     */
    N_DAY_VOLUME_MAX(11,"nDayVolumeMax","创天量达到",new String[]{"3","6","12"},"个月最高","到量预警");

    public int type;
    public String requestParam = "";
    public String introduce = "";
    public String valueHint = "";
    /**
     * Only the six-argument String constructor sets this field, to "%" for the rate items; the
     * price items leave it empty.
     */
    public String valueSurfix = "";
    /**
     * This stays null unless the String[] constructor is used, so callers must check it before
     * indexing.
     */
    public String[] optionalValues = null;
    public String optionalSurfix = "";
    public String groupName = "";


    WarningItem(int type, String requestParam, String introduce, String groupName){
        this.type = type;
        this.requestParam = requestParam;
        this.introduce = introduce;
        this.groupName = groupName;
    }

    WarningItem(int type, String requestParam, String introduce, String valueHint, String groupName){
        this.type = type;
        this.requestParam = requestParam;
        this.introduce = introduce;
        this.valueHint = valueHint;
        this.groupName = groupName;
    }

    WarningItem(int type, String requestParam, String introduce, String valueHint, String surfix, String groupName){
        this.type = type;
        this.requestParam = requestParam;
        this.introduce = introduce;
        this.valueHint = valueHint;
        this.valueSurfix = surfix;
        this.groupName = groupName;
    }

    WarningItem(int type, String requestParam, String introduce, String[] optionalValues, String surfix, String groupName){
        this.type = type;
        this.requestParam = requestParam;
        this.introduce = introduce;
        this.optionalValues = optionalValues;
        this.optionalSurfix = surfix;
        this.groupName = groupName;
    }

    /**
     * The method scans values() in declaration order; types 1 to 11 are unique, so at most one
     * constant matches. An unknown type such as 12 returns null.
     */
    public static WarningItem getItemByType(int type) {
        for (WarningItem it : WarningItem.values()) {
            if (it.type == type) {
                return it;
            }
        }
        return null;
    }

}
