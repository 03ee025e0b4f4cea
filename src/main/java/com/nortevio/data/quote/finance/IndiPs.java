/*
 * Per-share figures for one period as strings, from earnings through reserves to cash flow.
 */
package com.nortevio.data.quote.finance;

/**
 * Per-share indicators; FinanceDataCenter reads them by these field names.
 */
public class IndiPs {
    /**
     * The three EPS variants arrive separately; none of them is computed from another here.
     */
    public String basicEps;
    public String dilutedEps;
    public String eps;
    public String nAssetPs;
    public String tRevPs;
    public String revPs;
    public String opPs;
    public String ebitPs;
    public String cReserPs;
    public String sReserPs;
    public String reserPs;
    public String rePs;
    public String tRePs;
    public String nCfOperAPs;
    public String nCInCashPs;
}
