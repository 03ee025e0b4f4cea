package com.nortevio.data.quote.finance;

/**
 * Cash flow statement; FinanceDataCenter reads the rows by field name.
 */
public class CashFlow {
    public int industryType;
    public String endDate;
    public String endDateRep;
    public String reportType;
    public String nChangeInCash;
    public String nCfFrFinanA;
    public String nCfFrInvestA;
    public String nCfOperateA;
    public String nCeEndBal;
}
