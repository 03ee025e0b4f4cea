/*
 * Defines the chart package's event types as static nested classes of one holder class. Classes
 * without fields carry meaning only through their type. The others expose public, non-final fields
 * that their constructor fills once from its arguments, so a receiver reads them directly and
 * could still reassign them.
 */
package com.nortevio.chart;

public class ChartEvent {
  public static class RefreshChartEvent {
  }

  public static class RefreshFqEvent {
  }

  public static class RefreshIndexConfigEvent {
  }

  public static class RefreshTradeStatusEvent {
    public boolean isTrading;

    public RefreshTradeStatusEvent(boolean isTrading) {
      this.isTrading = isTrading;
    }
  }

  /**
   * Carries a contract as a market and code pair, together with an index name; none of the three
   * strings is checked for null.
   */
  public static class JumpIndexDesEvent {
    public String contractMarket;
    public String contractCode;
    public String indexName;

    public JumpIndexDesEvent(String contractMarket, String contractCode, String indexName) {
      this.contractMarket = contractMarket;
      this.contractCode = contractCode;
      this.indexName = indexName;
    }
  }

  public static class RefreshKlineIndexContainerEvent {
    public int klineType;

    public RefreshKlineIndexContainerEvent(int klineType) {
      this.klineType = klineType;
    }
  }

  public static class RefreshLineTypeTabContainerEvent {
  }

  public static class RefreshBottomContractEvent {
  }

  public static class RefreshSubChartNumEvent {
    public boolean isAvg;

    public RefreshSubChartNumEvent(boolean isAvg) {
      this.isAvg = isAvg;
    }
  }

  public static class RefreshShowBottomContractEvent {
  }

  public static class RefreshShowEndTimeLeftEvent {
  }

  public static class RefreshShowBrandHighLowPrice {
  }

  public static class RefreshBdgdjIndexConfigEvent {
  }

  public static class RefreshThemeEvent {
  }

  public static class RefreshHistoryAvgByTradeDayEvent {
    public boolean isPre;

    public RefreshHistoryAvgByTradeDayEvent(boolean isPre) {
      this.isPre = isPre;
    }
  }

  public static class CloseHistoryAvgByTradeDayEvent {
  }

  /**
   * Identifies a contract by market and code, like the jump event, plus a trade day held as a long
   * whose format this class leaves to its senders.
   */
  public static class RefreshHistoryAvgByContractDataEvent {
    public String contractMarket;
    public String contractCode;
    public long tradeDayShort;

    public RefreshHistoryAvgByContractDataEvent(String contractMarket, String contractCode, long tradeDayShort) {
      this.contractMarket = contractMarket;
      this.contractCode = contractCode;
      this.tradeDayShort = tradeDayShort;
    }
  }
}
