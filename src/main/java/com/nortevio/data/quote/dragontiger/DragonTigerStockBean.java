package com.nortevio.data.quote.dragontiger;

/**
 * A stock on the daily dragon-tiger list; money values are in yuan, rates in percent.
 */
public class DragonTigerStockBean {
    public String scode;
    public String sname;
    public String tdate;
    public String ctypedes;
    public double chgradio;
    public String closePrice;
    public double dchratio;
    public double zeRate;
    public double ltsz;
    public double turnover;
    public double zeMoney;
    public double jmMoney;
    public double jmRate;
    public double smoney;
    public double bmoney;
    public double rchangeOneM;
    public double rchangeThreeM;
    public double rchangeSixM;
    public int jgsCount;
    public int jgbCount;
    public int sumCount;
}
