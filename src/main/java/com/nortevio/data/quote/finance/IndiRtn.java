package com.nortevio.data.quote.finance;

/**
 * Return indicators; FinanceDataCenter reads them by these field names.
 */
public class IndiRtn {
    public String grossMargin;
    public String npMargin;
    public String roe;
    public String roeA;
    public String roeW;
    public String roeCut;
    public String roeCutW;
    public String roa;
    public String roaEbit;
    public String roic;
}
