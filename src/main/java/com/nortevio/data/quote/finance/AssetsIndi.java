package com.nortevio.data.quote.finance;

/**
 * One report period of the main indicators; statisticsType "333" marks the year-on-year row.
 */
public class AssetsIndi {
    public String statisticsType;
    public String endDate;
    public String reportType;
    public IndiPs indiPs;
    public IndiRtn indiRtn;
    public IndiGrowth indiGrowth;
    public IndiTrnovr indiTrnovr;
    public IndiLqd indiLqd;
    public IndiCash indiCash;
}
