/*
 * A text-valued balance sheet for one period: period keys first, then totals, then the asset,
 * liability and equity lines.
 */
package com.nortevio.data.quote.finance;

/**
 * Balance sheet; FinanceDataCenter reads the rows by field name.
 */
public class Liabilitie {
    /**
     * The only int field; it stays 0 when the key is missing, so 0 cannot be told apart from a
     * missing type.
     */
    public int industryType;
    public String endDate;
    public String endDateRep;
    public String reportType;
    /**
     * Totals come first; nothing here checks that tLiabEquity equals tLiab plus tShEquity.
     */
    public String tAssets;
    public String tLiab;
    public String tShEquity;
    public String tCa;
    public String tCl;
    public String goodwill;
    public String intanAssets;
    public String cashCEquiv;
    public String cashReser;
    public String tradAsset;
    public String notesAccountsReceiv;
    public String prepayment;
    public String inventories;
    public String ltEquityInvest;
    public String fixAssets;
    public String tNca;
    public String stBorr;
    public String notesAccountsPayable;
    public String contractLiab;
    public String ltBorr;
    public String tNcl;
    public String paidInCapital;
    public String capitalReser;
    public String retainedEarnings;
    public String tEquityAttrP;
    public String tLiabEquity;
}
