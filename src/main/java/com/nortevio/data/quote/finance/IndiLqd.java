/*
 * Solvency, coverage and cash-to-debt ratios for one period, all held as text.
 */
package com.nortevio.data.quote.finance;

/**
 * Solvency indicators; FinanceDataCenter reads them by these field names.
 */
public class IndiLqd {
    /**
     * Each value stays null when its key is missing, and a blank string will not parse as a
     * number, so check both before doing arithmetic.
     */
    public String currentRatio;
    public String quickRatio;
    public String squickRatio;
    public String opCl;
    public String opTl;
    public String assetLiabRatio;
    public String equityRatio;
    public String tlTeap;
    public String teapTl;
    public String teapId;
    public String nTanATl;
    public String nTanAId;
    public String nTanANd;
    public String ebitdaTl;
    public String ebitdaId;
    public String cashIcl;
    public String cashCl;
    public String nCfOpaCl;
    public String nCfOpaLiab;
    public String nCfOpaId;
    public String nCfOpaNd;
    public String nCfOpaNcl;
    public String nCfNfaCl;
    public String nCfNfaLiab;
    public String nclWc;
    /**
     * The three interest coverage ratios end the list, one each for EBIT, EBITDA and cash flow.
     */
    public String timesInteEbit;
    public String timesInteEbitda;
    public String timesInteCf;
}
