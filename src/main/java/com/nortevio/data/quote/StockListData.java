package com.nortevio.data.quote;

/**
 * A stock row of the pattern-picking lists, with its upper-case JSON names.
 */
public class StockListData {
    public String FormType;
    public String ExchangeID;
    public String InstrumentID;
    public String InstName;
    public double SelectUpDown = Double.NaN;
    public double SelectPrice = Double.NaN;
    public int ShapeCycle;
    public long SelectTradeDay;
    public double UpDown = Double.NaN;
    public double LastPrice = Double.NaN;
    public boolean isExpanded;
}
