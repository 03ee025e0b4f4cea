package com.nortevio.data.quote.finance;

/**
 * Latest report summary: one bean per statement; all values are text.
 */
public class FinanceV2Bean {
    public Liabilitie liabilitie;
    public CashFlow cashFlow;
    public Profit profit;
    public IndiPs indiPs;
    public IndiRtn indiRtn;
}
