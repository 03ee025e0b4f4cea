package com.nortevio.data.quote.finance;

/**
 * Turnover indicators; FinanceDataCenter reads them by these field names.
 */
public class IndiTrnovr {
    public String faTurnover;
    public String tfaTurnover;
    public String caTurnover;
    public String taTurnover;
    public String invenTurnover;
    public String daysInven;
    public String arTurnover;
    public String daysAr;
    public String operCycle;
    public String apTurnover;
    public String daysAp;
}
