/*
 * Classifies stock identifiers from exchange and instrument code strings. It strips the market
 * marker from a full code, recognises a fixed list of indices, identifies index, sector, Shanghai,
 * Shenzhen and ordinary-stock codes, and guesses the market from a code's first digit. Exchange
 * comparisons ignore case, and empty or null inputs give "", false or null instead of throwing.
 */
package com.nortevio.base.utils;

import android.text.TextUtils;

import com.nortevio.base.constant.Market;

import java.util.Arrays;
import java.util.List;

public class MarketUtil {

  /**
   * Entries are a lower-case exchange followed by the code, the form hasRelateQuoteDeIndex builds
   * for lookup.
   */
  private static final List<String> HAVE_RELATED_QUOTE = Arrays.asList("sh000001", "sz399001", "sz399006", "sz399005",
          "sh000300", "sh000016");


  /**
   * 获取股票代码
   *
   * @param stockCodeWithMarket 包含市场的完整股票代码
   * @param mMarket 市场
   * @return 没有市场代码的股票代码
   */
  public static String getStockCode(String stockCodeWithMarket, Market mMarket) {
    if (mMarket == null || TextUtils.isEmpty(stockCodeWithMarket)) {
      return "";
    }
    String stockCode = "";
    switch (mMarket) {
      case MARKET_SH://上证
      case MARKET_SZ://深证
      case MARKET_HK://港股
        // replace removes every occurrence of marketType, not only a leading one.
        stockCode = stockCodeWithMarket.replace(mMarket.marketType, "");
        break;
      case MARKET_CN://A股（包含上证，深证）
        // An A-share code may carry either marker, so both are stripped in turn.
        stockCode = stockCodeWithMarket.replace(Market.MARKET_SH.marketType, "");
        stockCode = stockCode.replace(Market.MARKET_SZ.marketType, "");
        break;
      case MARKET_US://美股
        stockCode = stockCodeWithMarket;
        break;
    }
    // A Market constant that the switch does not handle leaves this as "".
    return stockCode;
  }

  public static boolean hasRelateQuoteDeIndex(String exchangeId, String inst) {
    if (TextUtils.isEmpty(exchangeId) || TextUtils.isEmpty(inst)) {
      return false;
    }
    // Only exchangeId is lower-cased: "SH" with "000001" gives "sh000001" and matches, but inst
    // must already be in the list's form.
    return HAVE_RELATED_QUOTE.contains(exchangeId.toLowerCase().concat(inst));
  }

  /**
   * 股指  代码 sh0... sz399..
   */
  public static boolean isIndexStock(String exchangeId, String instID) {
    if (TextUtils.isEmpty(exchangeId) || TextUtils.isEmpty(instID)) {
      return false;
    }
    // For example, ("SZ", "399006") is an index, while ("sh", "600000") is not because it starts
    // with 6.
    return (TextUtils.equals("sh", exchangeId.toLowerCase()) && instID.startsWith("0"))
            || (TextUtils.equals("sz", exchangeId.toLowerCase()) && instID.startsWith("399"));
  }

  /**
   * 板块
   *
   * @param exchangeId AHZSECTOR
   *
   * @return true 是板块
   */
  public static boolean isPlateStock(String exchangeId) {
    if (TextUtils.isEmpty(exchangeId)) {
      return false;
    }
    return TextUtils.equals("AHZSECTOR", exchangeId.toUpperCase());
  }

  /**
   * sh开头的股票
   *
   * @param exchangeId sh
   */
  public static boolean isSh(String exchangeId) {
    if (TextUtils.isEmpty(exchangeId)) {
      return false;
    }
    return TextUtils.equals("sh", exchangeId.toLowerCase());
  }

  /**
   * sz开头的股票
   *
   * @param exchangeId sz
   */
  public static boolean isSz(String exchangeId) {
    if (TextUtils.isEmpty(exchangeId)) {
      return false;
    }
    return TextUtils.equals("sz", exchangeId.toLowerCase());
  }

  /**
   * 普通股票
   *
   * @param exchangeId 市场
   * @param instID 股票code
   */
  public static boolean isCommonStock(String exchangeId, String instID) {
    // Shanghai or Shenzhen codes that are not indices: ("sh", "600000") is true and ("sh",
    // "000001") is false.
    return !TextUtils.isEmpty(exchangeId) && !TextUtils.isEmpty(instID)
            && (TextUtils.equals("sh", exchangeId.toLowerCase()) || TextUtils.equals("sz", exchangeId.toLowerCase()))
            && !isIndexStock(exchangeId, instID);
  }

  /**
   * 根据股票代码判断当前股票所属市场板块
   * @param instID 股票code
   * @return 所属市场板块
   */
  public static Market judgeMarketByStockCode(String instID) {
    if (!TextUtils.isEmpty(instID)) {
      // Only the first character is examined; any other leading character, like empty input, gives
      // null.
      if (instID.startsWith("6")) {
        //上证股票前缀:6
        return Market.MARKET_SH;
      } else if (instID.startsWith("0") || instID.startsWith("3")) {
        //深圳股票前缀:0或者3
        return Market.MARKET_SZ;
      }
    }
    return null;
  }
}
