package com.nortevio.data.quote.finance;

/**
 * Balance sheet; FinanceDataCenter reads the rows by field name.
 */
public class Liabilitie {
    public int industryType;
    public String endDate;
    public String endDateRep;
    public String reportType;
    public String tAssets;
    public String tLiab;
    public String tShEquity;
    public String tCa;
    public String tCl;
    public String goodwill;
    public String intanAssets;
    public String cashCEquiv;
}
