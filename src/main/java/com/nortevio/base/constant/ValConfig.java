/*
 * Gathers static constants: one debug flag and string keys grouped by the prefixes VC_, CONTRACT_
 * and INDEX_, where each value matches its field name except VC_PAGE_INDEX.
 */
package com.nortevio.base.constant;

public class ValConfig {

    /**
     * Being a compile-time constant, this value is inlined into the code that reads it, so a
     * change takes effect only after those readers are recompiled.
     */
    public static final boolean DEBUG = true;

    public static final String VC_ENTITY = "VC_ENTITY";
    public static final String VC_INDEX = "VC_INDEX";
    /**
     * The value differs from the field name, so anything matching on the text must use the value
     * here, not the name.
     */
    public static final String VC_PAGE_INDEX = "STOCK_PAGE";
    public static final String VC_EXPAND = "VC_EXPAND";
    public static final String VC_NAME = "VC_NAME";
    //屏幕方向
    public static final String VC_SCREEN_ORIENTATION = "VC_SCREEN_ORIENTATION";
    //分时筹码分布是否展开
    public static final String VC_CYQ_SHOW = "VC_CYQ_SHOW";
    //五档买卖盘是否展开
    public static final String VC_QUOTE_GRADE_VIEW_EXPAND = "VC_QUOTE_GRADE_VIEW_EXPAND";
    //tab栏展示别名
    public static final String VC_TAB_NAME_ALIAS = "VC_TAB_NAME_ALIAS";

    public static final String CONTRACT_MARKET = "CONTRACT_MARKET";
    public static final String CONTRACT_CODE = "CONTRACT_CODE";
    public static final String CONTRACT_NAME = "CONTRACT_NAME";
    public static final String CONTRACT_POSITION = "CONTRACT_POSITION";
    public static final String CONTRACT_LINE_TYPE = "CONTRACT_LINE_TYPE";
    public static final String CONTRACT_LIST = "CONTRACT_LIST";

    public static final String INDEX_SUB_AVG1 = "INDEX_SUB_AVG1";
    public static final String INDEX_SUB_AVG2 = "INDEX_SUB_AVG2";
    public static final String INDEX_SUB_KLINE1 = "INDEX_SUB_KLINE1";
    public static final String INDEX_SUB_KLINE2 = "INDEX_SUB_KLINE2";
    public static final String INDEX_MAIN_KLINE = "INDEX_MAIN_KLINE";
}
