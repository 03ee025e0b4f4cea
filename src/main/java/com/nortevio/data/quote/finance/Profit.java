package com.nortevio.data.quote.finance;

/**
 * Income statement; FinanceDataCenter reads the rows by field name.
 */
public class Profit {
    public int industryType;
    public String endDate;
    public String endDateRep;
    public String reportType;
    public String revenue;
    public String operateProfit;
    public String nIncome;
    public String nIncomeAttrP;
}
