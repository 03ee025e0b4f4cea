/*
 * A text-valued cash flow statement for one report period, with the industry type and period keys
 * ahead of the line items.
 */
package com.nortevio.data.quote.finance;

/**
 * Cash flow statement; FinanceDataCenter reads the rows by field name.
 */
public class CashFlow {
    /**
     * Renaming any field breaks the JSON binding and the lookups by field name, so keep these
     * names unchanged.
     */
    public int industryType;
    public String endDate;
    public String endDateRep;
    public String reportType;
    /**
     * Amounts are strings, so callers must parse them; a missing key leaves the field null.
     */
    public String nChangeInCash;
    public String nCfFrFinanA;
    public String nCfFrInvestA;
    public String nCfOperateA;
    public String nCeEndBal;
    public String cFrSaleSg;
    public String cInfFrOperateA;
    public String cPaidGoodsS;
    public String stCashOutAct;
    public String nCashflowAct;
    public String stotInflowsInvAct;
    public String stotOutInvAct;
    public String nCashflowInvAct;
    public String stotCashInFncAct;
    public String stotCashoutFncAct;
    public String nCashFlowsFncAct;
    public String nIncrCashCashEqu;
    public String cCashEquEndPeriod;
}
