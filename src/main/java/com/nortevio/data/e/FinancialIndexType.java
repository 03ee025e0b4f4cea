package com.nortevio.data.e;

/**
 * The eight financial index tabs: indexType is the server's series number (Data1 to Data8),
 * name the tab label, sortType the ranking order sent with the request.
 */
public enum FinancialIndexType {
    PE(1, "市盈率", 0),
    NET_PROFIT_RATIO(2, "销售净利率", 1),
    NET_ASSET_PER_SHARE(3, "每股净资产", 1),
    ROE(4, "净资产收益率", 1),
    DEBT_ASSETS_RATIO(5, "资产负债率", 0),
    OPERATING_CASH_FLOW_PER_SHARE(6, "每股经营现金流", 1),
    UNDIVIDED_PROFIT_PER_SHARE(7, "每股未分配利润", 1),
    CAPITAL_SURPLUS_FUND_PER_SHARE(8, "每股资本公积金", 1);

    public final int indexType;
    public final String name;
    public final int sortType;

    FinancialIndexType(int indexType, String name, int sortType) {
        this.indexType = indexType;
        this.name = name;
        this.sortType = sortType;
    }
}
