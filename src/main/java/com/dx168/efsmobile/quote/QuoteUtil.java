/*
 * Formats prices and percents for display, and turns the watchlist rows that QuoteRepository
 * stores into CustomStockBean or Quote objects. Both conversions query the repository singleton
 * anew on each call. The prefix helpers split a leading "hk", "sh", "sz" or "AHZSECTOR" from a
 * stock code. The formatting helpers return "--" for a zero price in formatWithDefault, and for
 * NaN in the percent and sign helpers.
 */
package com.dx168.efsmobile.quote;

import android.content.Context;
import android.text.TextUtils;

import com.nortevio.data.CustomStockBean;
import com.nortevio.data.customequote.CustomQuoteNew;
import com.nortevio.data.customequote.QuoteTag;
import com.nortevio.data.quote.Quote;
import com.nortevio.tools.BigDecimalUtil;
import com.dx168.efsmobile.quote.db.QuoteRepository;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

public class QuoteUtil {

    private static final String QUOTE_DEFAULT = "--";

    private static final String TAG = "QuoteUtil";

    public static final String SUBTAG = "quotesub";

    /**
     * Only an exact 0 gives "--"; any other value, however small, is formatted at the given scale.
     */
    public static String formatWithDefault(double priceTarget, int scale) {
        if (priceTarget == 0) {
            return QUOTE_DEFAULT;
        } else {
            return BigDecimalUtil.format(priceTarget, scale);
        }
    }

    public static String format(double priceTarget, int scale) {
        return BigDecimalUtil.format(priceTarget, scale);
    }

    public static ArrayList<CustomStockBean> queryCustomStocks(final Context context) {
        return queryCustomStocks(context, null);
    }

    public static ArrayList<CustomStockBean> queryCustomStocks(final Context context, Func1<CustomStockBean, Boolean> filter) {
        ArrayList<CustomStockBean> customStockBeans = new ArrayList<>();
        List<CustomQuoteNew> customQuoteList = QuoteRepository.getInstance().queryCustomShares();
        for (CustomQuoteNew customQuote : customQuoteList) {
            CustomStockBean stock = new CustomStockBean();
            // "SZ" or "SH" in any case is normalized to lowercase; every other market id is kept
            // exactly as stored.
            if (TextUtils.equals(customQuote.marketId.toLowerCase(), "sz") || TextUtils.equals(customQuote.marketId.toLowerCase(), "sh")) {
                stock.marketId = customQuote.marketId.toLowerCase();
            } else {
                stock.marketId = customQuote.marketId;
            }

            stock.stockName = customQuote.quoteName;
            // Strips any known prefix, for example "sh600000" becomes "600000".
            stock.stockCode = getStockCodeWithouPre(customQuote.stockId);

            stock.addPrice = customQuote.addPrice;
            stock.createTime = customQuote.addTime;
            stock.id = customQuote.id;

            // The filter sees the fully built bean. A null filter keeps every row, and a filter
            // returning false drops that row.
            if (filter != null && !filter.call(stock)) {
                continue;
            }
            customStockBeans.add(stock);
        }
        return customStockBeans;
    }

    public static ArrayList<Quote> convertToCustomQuote(final Context context) {
        return convertToCustomQuote(context, null, false, false);
    }

    /**
     * 获取自选行情
     *
     * @param context 环境
     */
    public static ArrayList<Quote> convertToCustomQuote(final Context context, QuoteTag currentTag, boolean isFuture, boolean isHkUsJump) {
        // Only the identity fields and decimalDigits are copied; no prices are set here. index
        // takes the stored row id, which QuoteSortUtil uses to sort in the order stocks were
        // added.
        ArrayList<Quote> quoteArrayList = new ArrayList<>();
        List<CustomQuoteNew> customQuoteList = QuoteRepository.getInstance().queryCustomShares();
        for (int i = 0; i < customQuoteList.size(); i++) {
            Quote quote = new Quote();
            quote.Ei = customQuoteList.get(i).innerId;
            quote.quoteId = customQuoteList.get(i).stockId;
            quote.quoteName = customQuoteList.get(i).quoteName;
            quote.marketType = customQuoteList.get(i).marketType;
            quote.marketId = customQuoteList.get(i).marketId;
            quote.decimalDigits = customQuoteList.get(i).decimalDigits;
            quote.index = customQuoteList.get(i).id;
            quoteArrayList.add(quote);
        }
        return quoteArrayList;
    }

    public static String getStockCodeWithouPre(String stockcode) {
        // Null or empty input is returned unchanged.
        if (TextUtils.isEmpty(stockcode)) return stockcode;
        String pre = "";
        // The checks are case-sensitive, and no two prefixes share a start, so at most one
        // matches. For example, "SH600000" is returned whole.
        if (stockcode.startsWith("hk")) {
            pre = "hk";
        }
        if (stockcode.startsWith("sh")) {
            pre = "sh";
        }
        if (stockcode.startsWith("sz")) {
            pre = "sz";
        }
        if (stockcode.startsWith("AHZSECTOR")) {
            pre = "AHZSECTOR";
        }
        return stockcode.substring(pre.length());
    }

    public static String getMarketWithCode(String stockcode) {
        // Returns the matched prefix, or "" when the code is null, empty or has no known prefix.
        if (TextUtils.isEmpty(stockcode)) return "";
        String pre = "";
        if (stockcode.startsWith("hk")) {
            pre = "hk";
        }
        if (stockcode.startsWith("sh")) {
            pre = "sh";
        }
        if (stockcode.startsWith("sz")) {
            pre = "sz";
        }
        if (stockcode.startsWith("AHZSECTOR")) {
            pre = "AHZSECTOR";
        }
        return pre;
    }

    public static String formatPercent(double priceTarget, int scale) {
        if (Double.isNaN(priceTarget)) {
            return QUOTE_DEFAULT;
        }

        // new BigDecimal(double) keeps the exact binary value, so HALF_UP rounds that value. For
        // example, 2.675 is stored slightly below itself and rounds to 2.67 at scale 2.
        BigDecimal bd = new BigDecimal(priceTarget);
        // 四舍五入保留 scale 位小数
        bd = bd.setScale(scale, BigDecimal.ROUND_HALF_UP);

        return bd.toString() + "%";
    }

    /**
     * 获取百分比，正数前面带+号
     */
    public static String formatPercentWithSymbol(double priceTarget, int scale) {
        if (Double.isNaN(priceTarget)) {
            return QUOTE_DEFAULT;
        }

        BigDecimal bd = new BigDecimal(priceTarget);
        // 四舍五入保留 scale 位小数
        bd = bd.setScale(scale, BigDecimal.ROUND_HALF_UP);

        // The sign is decided after rounding, so 0.001 at scale 2 gives "0.00%" with no "+".
        if (bd.doubleValue() > 0) {
            return "+" + bd.toString() + "%";
        } else {
            return bd.toString() + "%";
        }
    }

    /**
     * 根据涨跌 添加 +前缀
     */
    public static String formatWithPre(double v, int scale) {
        String quoteStr;
        if (Double.isNaN(v)) {
            quoteStr = QUOTE_DEFAULT;
        } else if (v >= 0) {
            BigDecimal bigDecimal = new BigDecimal(v).setScale(scale, BigDecimal.ROUND_HALF_UP);
            quoteStr = "+" + bigDecimal.toString();
        } else {
            quoteStr = new BigDecimal(v).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
        }
        return quoteStr;
    }

    public static String formatWithPrePercent(double f, int scale) {
        String quoteStr;
        if (Double.isNaN(f)) {
            quoteStr = QUOTE_DEFAULT;
        } else if (f >= 0) {
            // Zero also gets a "+" here; rounding goes through BigDecimalUtil.format rather than
            // BigDecimal directly.
            quoteStr = "+" + BigDecimalUtil.format(f, scale) + "%";
        } else {
            quoteStr = BigDecimalUtil.format(f, scale) + "%";
        }
        return quoteStr;
    }
}
