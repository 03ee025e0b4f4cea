/*
 * A text-valued income statement for one period, running from revenue and costs to profit, tax,
 * net income and EPS.
 */
package com.nortevio.data.quote.finance;

/**
 * Income statement; FinanceDataCenter reads the rows by field name.
 */
public class Profit {
    /**
     * The period keys match those of Liabilitie and CashFlow, and industryType is the only numeric
     * field.
     */
    public int industryType;
    public String endDate;
    public String endDateRep;
    public String reportType;
    public String tRevenue;
    public String revenue;
    public String tCogs;
    public String cogs;
    public String bizTaxSurchg;
    public String sellExp;
    public String adminExp;
    public String rdExp;
    public String finanExp;
    public String investIncome;
    public String operateProfit;
    public String noperateIncome;
    public String noperateExp;
    public String tProfit;
    public String incomeTax;
    /**
     * No field is derived from another; each one holds the text as delivered and is null when its
     * key is missing.
     */
    public String nIncome;
    public String nIncomeAttrP;
    public String minorityGain;
    public String basicEps;
    public String dilutedEps;
}
