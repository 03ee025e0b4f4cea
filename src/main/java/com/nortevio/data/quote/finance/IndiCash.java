package com.nortevio.data.quote.finance;

/**
 * Cash indicators; FinanceDataCenter reads them by these field names.
 */
public class IndiCash {
    public String arR;
    public String advRR;
    public String cfsgsR;
    public String nCfOpaTr;
    public String nCfOpaR;
    public String nCfOpaOpap;
    public String nCfOpaOp;
    public String pFixaODa;
    public String cRcvryA;
    public String nCfOpaPropt;
    public String nCfIaPropt;
    public String nCfFaPropt;
}
