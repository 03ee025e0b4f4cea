/*
 * Computes the price change and percent change of a quote and formats them for display. A Quote is
 * measured against PreSePri, a StockQuote against PreClPri, and the raw-double overloads against
 * the given preClose. The computeUpdrop helpers subtract the reference price and round; the
 * percent methods multiply that result by 100 and divide by the reference to 2 decimals through
 * BigDecimalUtil. A zero latest or reference price gives "--", 0 or a large negative value,
 * depending on the method.
 */
package com.dx168.efsmobile.quote;

import android.util.Log;

import com.nortevio.data.quote.Quote;
import com.nortevio.data.quote.StockQuote;
import com.nortevio.tools.BigDecimalUtil;

import java.text.DecimalFormat;

public class QuoteCalculator {

    /**
     * Placeholder returned when a percent cannot be computed.
     */
    private static final String QUOTE_DEFAULT = "--";

    /**
     * Checks only LsPri, so when PreSePri is 0 the result is the whole latest price;
     * computeUpdropPercent guards that case before calling.
     */
    private static double computeUpdrop(Quote quote) {
        if (quote.LsPri == 0) {
            return 0;
        }

        // （最新-昨结）
        double updrop = BigDecimalUtil.sub(quote.decimalDigits, quote.LsPri, quote.PreSePri);
        // 按行情小数位数保留
        updrop = BigDecimalUtil.scale(updrop, quote.decimalDigits);

        return updrop;
    }

    public static String computeUpdropPercent(Quote quote) {
        double referP = quote.PreSePri;
        if (quote.LsPri == 0 || referP == 0) {
            return QUOTE_DEFAULT;
        }

        // （最新-昨结）
        double updrop = computeUpdrop(quote);
        // （最新-昨结）*100
        updrop = BigDecimalUtil.mul(updrop, 100d);
        // （最新-昨结）*100/昨结 结果保留2位小数
        double percent = BigDecimalUtil.div(updrop, referP, 2);

        // "0.00" always shows two decimals. For example, LsPri 10.5, PreSePri 10 and decimalDigits
        // 2 give updrop 0.5, then 50, then 5.00, which returns "+5.00%"; zero and negative results
        // get no sign.
        String formatD = new DecimalFormat("0.00").format(percent);

        if (percent > 0d) {
            return "+" + formatD + "%";
        } else {
            return formatD + "%";
        }
    }

    public static String computeUpdropPercent(StockQuote quote) {
        double preClose = quote.PreClPri;
        if (quote.LsPri == 0 || preClose == 0) {
            return QUOTE_DEFAULT;
        }

        // （最新-昨收）
        double updrop = computeUpdrop(quote);
        // （最新-昨收）*100
        updrop = BigDecimalUtil.mul(updrop, 100d);
        // （最新-昨收）*100/昨收 结果保留2位小数
        double percent = BigDecimalUtil.div(updrop, preClose, 2);

        String formatD = new DecimalFormat("0.00").format(percent);

        if (percent > 0d) {
            return "+" + formatD + "%";
        } else {
            return formatD + "%";
        }
    }

    /**
     * Always rounds to 2 decimals, whatever the instrument's own decimalDigits.
     */
    public static double computeUpdrop(double LsPri, double preClose) {
        if (LsPri == 0 || preClose == 0) {
            return 0;
        }

        // （最新-昨收）
        double updrop = BigDecimalUtil.sub(2, LsPri, preClose);
        // 结果保留2位小数
        updrop = BigDecimalUtil.scale(updrop, 2);

        return updrop;
    }

    /**
     * Checks only LsPri; a zero PreClPri returns LsPri itself.
     */
    public static double computeUpdrop(StockQuote quote) {
        if (quote.LsPri == 0) {
            return 0;
        }

        // （最新-昨收）
        double updrop = BigDecimalUtil.sub(quote.decimalDigits, quote.LsPri, quote.PreClPri);
        // 按行情小数位数保留
        updrop = BigDecimalUtil.scale(updrop, quote.decimalDigits);

        return updrop;
    }

    public static double computeUpdropWithoutPercent(Quote quote) {
        double referP = quote.PreSePri;
        if (quote.LsPri == 0 || referP == 0) {
            // Returns a large negative value instead of 0 so that a missing price can be told
            // apart from no change. In a comparison by value it sorts below every ordinary
            // percent.
            return -2.147483648E09;
        }

        // （最新-昨结）
        double updrop = computeUpdrop(quote);
        // （最新-昨结）*100
        updrop = BigDecimalUtil.mul(updrop, 100d);
        // （最新-昨结）*100/昨结 结果保留2位小数
        double percent = BigDecimalUtil.div(updrop, referP, 2);

        return percent;
    }

    public static double computeUpdropWithoutPercent(double LsPri, double preClose) {
        if (LsPri == 0 || preClose == 0) {
            return -2.147483648E09;
        }

        // （最新-昨收）
        double updrop = computeUpdrop(LsPri, preClose);
        // （最新-昨收）*100
        updrop = BigDecimalUtil.mul(updrop, 100d);
        // （最新-昨收）*100/昨收 结果保留2位小数
        double percent = BigDecimalUtil.div(updrop, preClose, 2);

        return percent;
    }

    public static String computeUpdropPercent(double LsPri, double preClose) {

        if (LsPri == 0 || preClose == 0) {
            return QUOTE_DEFAULT;
        }

        // （最新-昨收）
        double updrop = computeUpdrop(LsPri, preClose);
        // （最新-昨收）*100
        updrop = BigDecimalUtil.mul(updrop, 100d);
        // （最新-昨收）*100/昨收 结果保留2位小数
        double percent = BigDecimalUtil.div(updrop, preClose, 2);

        String formatD = new DecimalFormat("0.00").format(percent);

        // Unlike the Quote and StockQuote overloads, positive results get no "+".
        return formatD + "%";

    }

    public static double computeUpdropPercentDouble(double LsPri, double preClose) {

        if (LsPri == 0 || preClose == 0) {
            // Here missing input yields 0, which looks the same as no change.
            return 0;
        }
        double updrop = computeUpdrop(LsPri, preClose);

        double percent = BigDecimalUtil.div(BigDecimalUtil.mul(updrop, 100d), preClose, 2);
        // Logs the inputs and results on every call, under the tag "ApiTest".
        Log.d("ApiTest", ": LsPri" + LsPri + "preClose" + preClose + "updrop" + updrop + "percent" + percent);
        return percent;
    }
    /**
     * Takes a fraction, not a percent: 0.0123 becomes 1.23, which returns "+1.23%" when hasPlus is
     * true and "1.23%" otherwise.
     */
    public static String decimalChangeToPercent(double decimalNumber, boolean hasPlus) {
        decimalNumber = BigDecimalUtil.mul(decimalNumber, 100d);
        String formatD = new DecimalFormat("0.00").format(decimalNumber);
        // A tiny negative number formats as "-0.00"; here it is normalized so that every zero
        // prints as "0.00%", the string isZeroPercentString tests for.
        if ("0.00".equals(formatD) || "-0.00".equals(formatD)) {
            formatD = "0.00";
            return formatD + "%";
        }
        String percent;
        if (decimalNumber > 0d && hasPlus) {
            percent = "+" + formatD + "%";
        } else {
            percent = formatD + "%";
        }
        return percent;
    }

    /**
     * Matches only the exact "0.00%" form; "+0.00%" or "0.0%" return false.
     */
    public static boolean isZeroPercentString(String str) {
        return "0.00%".equals(str);
    }
}
