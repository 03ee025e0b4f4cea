/*
 * Growth rates for one period as text: year-on-year fields first, then the Ytd fields.
 */
package com.nortevio.data.quote.finance;

/**
 * Growth indicators; FinanceDataCenter reads them by these field names.
 */
public class IndiGrowth {
    /**
     * Values are strings, null when their key is missing, so parse and check them before
     * comparing.
     */
    public String tRevenueYoy;
    public String revenueYoy;
    public String operProfitYoy;
    public String tProfitYoy;
    public String niYoy;
    public String niAttrPYoy;
    public String niAttrPCutYoy;
    public String basicEpsYoy;
    public String dilutedEpsYoy;
    public String roeYoy;
    public String nCfOpaYoy;
    public String nCfOpaPsYoy;
    public String taYtd;
    public String naYtd;
    public String teAttrPYtd;
    public String naPsYtd;
}
