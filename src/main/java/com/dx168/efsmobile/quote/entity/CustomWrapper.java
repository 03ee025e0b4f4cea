/*
 * Pairs a saved watchlist entry (customStock) with its live quote (customQuote), and adds display
 * strings for the entry's add date and add price that are built on first use and then cached. The
 * nested comparator orders wrappers by one chosen column. With no sort type, it puts a higher
 * customStock id first. Otherwise it reads one metric from the entry or the quote, sends rows that
 * lack that metric to the end, and negates the result for descending order. The only other state
 * kept is the two cache fields.
 */
package com.dx168.efsmobile.quote.entity;

import android.text.TextUtils;

import com.nortevio.data.CustomStockBean;
import com.nortevio.tools.BigDecimalUtil;
import com.obnoria.quoteqas.service.QuoteWrap;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;

public class CustomWrapper {
    /**
     * Placeholder text returned when the source object is null or the value is zero, so the caller
     * always gets a displayable string.
     */
    private static final String DEFAULT = "--";
    public CustomStockBean customStock;
    public QuoteWrap customQuote;
    public String futureKLineMsg;
    public double preLastPrice;
    public int riskLevel;
    /**
     * Cached formatted date and price. Each stays null until its getter first sees a usable value,
     * and after that the getter returns the cached string without formatting again.
     */
    private String addDate;
    private String addPrice;

    /**
     * Treats createTime as epoch milliseconds, as Date(long) expects, and formats it as two-digit
     * year, month and day joined by slashes in the device's default time zone. A null customStock
     * or a zero createTime returns "--" and leaves the cache empty, so a later call can still fill
     * it.
     */
    public String getFormatAddDate() {
        if (customStock == null || customStock.createTime == 0) {
            return DEFAULT;
        }

        // TextUtils.isEmpty covers both null and "", so the date is formatted once and every later
        // call reuses the string.
        if (TextUtils.isEmpty(addDate)) {
            addDate = new SimpleDateFormat("yy/MM/dd").format(new Date(customStock.createTime));
        }
        return addDate;
    }

    /**
     * Formats addPrice through BigDecimalUtil with a scale argument of 2. A zero price gives "--"
     * and nothing is cached. Only exactly zero is rejected, so a negative price is still
     * formatted.
     */
    public String getFormatAddPrice() {
        if (customStock == null || customStock.addPrice == 0) {
            return DEFAULT;
        }

        if (TextUtils.isEmpty(addPrice)) {
            addPrice = BigDecimalUtil.format(customStock.addPrice, 2);
        }
        return addPrice;
    }

    /**
     * Orders CustomWrapper rows for a sortable list. In every branch, a row missing the needed
     * data goes after a row that has it, and this holds whichever direction is chosen.
     */
    public static class CustomComparator implements Comparator<CustomWrapper> {
        /**
         * Column to sort by. Its sort string picks the switch branch, and null means the default
         * id ordering.
         */
        RankSortBean sortType;
        /**
         * True keeps the natural ascending result. False negates it at the final return.
         */
        boolean isSortUp;

        public CustomComparator(RankSortBean sortType, boolean isSortUp) {
            this.sortType = sortType;
            this.isSortUp = isSortUp;
        }

        @Override
        public int compare(CustomWrapper o1, CustomWrapper o2) {
            // Default ordering used when no column is selected. Rows without a customStock go
            // last. The method returns here before the direction multiplier is applied, so
            // isSortUp has no effect on this path.
            if (sortType == null) {
                boolean o1Valid = o1.customStock != null;
                boolean o2Valid = o2.customStock != null;
                if (!o1Valid && !o2Valid) {
                    return 0;
                } else if (!o1Valid) {
                    return 1;
                } else if (!o2Valid) {
                    return -1;
                }

                // The arguments are swapped, so a larger id sorts first. For example, ids 5 and 9
                // give Long.compare(9, 5) = 1, which places 9 ahead of 5.
                return Long.compare(o2.customStock.id, o1.customStock.id);
            }

            // Stays 0 for any sort string the switch does not match, so every pair compares equal
            // and a stable sort keeps the existing order.
            int ret = 0;
            switch (sortType.sort) {
                case "CUSTOM_ADDPROFIT":
                    // Profit needs a positive add price and a last price from the quote. If either
                    // row lacks them, the method returns right away, before the direction
                    // multiplier, so incomplete rows end up at the bottom in both directions.
                    boolean o1Valid = o1.customStock != null && o1.customStock.addPrice > 0
                            && o1.customQuote != null && o1.customQuote.dyna != null && o1.customQuote.dyna.hasLastPrice();
                    boolean o2Valid = o2.customStock != null && o2.customStock.addPrice > 0
                            && o2.customQuote != null && o2.customQuote.dyna != null && o2.customQuote.dyna.hasLastPrice();
                    if (!o1Valid && !o2Valid) {
                        return 0;
                    } else if (!o1Valid) {
                        return 1;
                    } else if (!o2Valid) {
                        return -1;
                    }

                    // Relative gain since the entry was added. For example, an add price of 10 and
                    // a last price of 12 give (12 - 10) / 10 = 0.2. The addPrice > 0 check above
                    // means the divisor is never zero.
                    double profit1 = (o1.customQuote.dyna.getLastPrice() - o1.customStock.addPrice) / o1.customStock.addPrice;
                    double profit2 = (o2.customQuote.dyna.getLastPrice() - o2.customStock.addPrice) / o2.customStock.addPrice;
                    ret = Double.compare(profit1, profit2);
                    break;
                case "CUSTOM_ADDPRICE":
                    // In this and every later case, the o1Valid and o2Valid declared in the first
                    // case are reassigned rather than redeclared, because all switch cases share
                    // one scope.
                    o1Valid = o1.customStock != null && o1.customStock.addPrice > 0;
                    o2Valid = o2.customStock != null && o2.customStock.addPrice > 0;
                    if (!o1Valid && !o2Valid) {
                        return 0;
                    } else if (!o1Valid) {
                        return 1;
                    } else if (!o2Valid) {
                        return -1;
                    }

                    // A zero or negative add price was sent to the end above, so only positive
                    // prices reach this comparison.
                    ret = Double.compare(o1.customStock.addPrice, o2.customStock.addPrice);
                    break;
                case "CUSTOM_ADDDATE":
                    // A createTime of zero or below counts as missing, the same test that
                    // getFormatAddDate uses to show "--".
                    o1Valid = o1.customStock != null && o1.customStock.createTime > 0;
                    o2Valid = o2.customStock != null && o2.customStock.createTime > 0;
                    if (!o1Valid && !o2Valid) {
                        return 0;
                    } else if (!o1Valid) {
                        return 1;
                    } else if (!o2Valid) {
                        return -1;
                    }

                    // createTime is widened to double for the comparison. Earlier times come first
                    // before the direction multiplier is applied.
                    ret = Double.compare(o1.customStock.createTime, o2.customStock.createTime);
                    break;
                case "LASTPRICE":
                    // A row counts as valid only when the quote, its dyna and a last price are all
                    // present.
                    o1Valid = o1.customQuote != null && o1.customQuote.dyna != null && o1.customQuote.dyna.hasLastPrice();
                    o2Valid = o2.customQuote != null && o2.customQuote.dyna != null && o2.customQuote.dyna.hasLastPrice();
                    if (!o1Valid && !o2Valid) {
                        return 0;
                    } else if (!o1Valid) {
                        return 1;
                    } else if (!o2Valid) {
                        return -1;
                    }

                    ret = Double.compare(o1.customQuote.dyna.getLastPrice(), o2.customQuote.dyna.getLastPrice());
                    break;
                case "UPDOWNVALUE":
                    // The row is valid when dyna has an updown and statistics has a previous
                    // close.
                    o1Valid = o1.customQuote != null && o1.customQuote.dyna != null && o1.customQuote.dyna.hasUpdown()
                            && o1.customQuote.statistics != null && o1.customQuote.statistics.hasPreClosePrice();
                    o2Valid = o2.customQuote != null && o2.customQuote.dyna != null && o2.customQuote.dyna.hasUpdown()
                            && o2.customQuote.statistics != null && o2.customQuote.statistics.hasPreClosePrice();
                    if (!o1Valid && !o2Valid) {
                        return 0;
                    } else if (!o1Valid) {
                        return 1;
                    } else if (!o2Valid) {
                        return -1;
                    }

                    // Absolute change since the previous close. For example, a last price of 10.5
                    // against a previous close of 10 gives 0.5, while UPDOWN below uses dyna's own
                    // updown value.
                    double value1 = o1.customQuote.dyna.getLastPrice() - o1.customQuote.statistics.getPreClosePrice();
                    double value2 = o2.customQuote.dyna.getLastPrice() - o2.customQuote.statistics.getPreClosePrice();
                    ret = Double.compare(value1, value2);
                    break;
                case "UPDOWN":
                    // Uses the updown value stored in dyna as is, and does no arithmetic with the
                    // previous close.
                    o1Valid = o1.customQuote != null && o1.customQuote.dyna != null && o1.customQuote.dyna.hasUpdown();
                    o2Valid = o2.customQuote != null && o2.customQuote.dyna != null && o2.customQuote.dyna.hasUpdown();
                    if (!o1Valid && !o2Valid) {
                        return 0;
                    } else if (!o1Valid) {
                        return 1;
                    } else if (!o2Valid) {
                        return -1;
                    }

                    ret = Double.compare(o1.customQuote.dyna.getUpdown(), o2.customQuote.dyna.getUpdown());
                    break;
                case "UPDOWNSPEED":
                    // Needs the kinds-updown sub-object and its three-minute field. Either one
                    // missing sends the row last.
                    o1Valid = o1.customQuote != null && o1.customQuote.dyna != null
                            && o1.customQuote.dyna.getKindsUpdown() != null
                            && o1.customQuote.dyna.getKindsUpdown().hasThreeMinsUpdown();
                    o2Valid = o2.customQuote != null && o2.customQuote.dyna != null
                            && o2.customQuote.dyna.getKindsUpdown() != null
                            && o2.customQuote.dyna.getKindsUpdown().hasThreeMinsUpdown();
                    if (!o1Valid && !o2Valid) {
                        return 0;
                    } else if (!o1Valid) {
                        return 1;
                    } else if (!o2Valid) {
                        return -1;
                    }

                    // Compares the three-minute updown values of the two rows.
                    ret = Double.compare(o1.customQuote.dyna.getKindsUpdown().getThreeMinsUpdown(), o2.customQuote.dyna.getKindsUpdown().getThreeMinsUpdown());
                    break;
                case "LOWESTPRICE":
                    // The lowest-price and highest-price cases follow the same pattern: check the
                    // has flag, then compare the raw dyna value.
                    o1Valid = o1.customQuote != null && o1.customQuote.dyna != null && o1.customQuote.dyna.hasLowestPrice();
                    o2Valid = o2.customQuote != null && o2.customQuote.dyna != null && o2.customQuote.dyna.hasLowestPrice();
                    if (!o1Valid && !o2Valid) {
                        return 0;
                    } else if (!o1Valid) {
                        return 1;
                    } else if (!o2Valid) {
                        return -1;
                    }

                    ret = Double.compare(o1.customQuote.dyna.getLowestPrice(), o2.customQuote.dyna.getLowestPrice());
                    break;
                case "HIGHESTPRICE":
                    o1Valid = o1.customQuote != null && o1.customQuote.dyna != null && o1.customQuote.dyna.hasHighestPrice();
                    o2Valid = o2.customQuote != null && o2.customQuote.dyna != null && o2.customQuote.dyna.hasHighestPrice();
                    if (!o1Valid && !o2Valid) {
                        return 0;
                    } else if (!o1Valid) {
                        return 1;
                    } else if (!o2Valid) {
                        return -1;
                    }

                    ret = Double.compare(o1.customQuote.dyna.getHighestPrice(), o2.customQuote.dyna.getHighestPrice());
                    break;
                case "VOLUMERATIO":
                    // The ratio, volume, amount and turnover-rate cases each check only their own
                    // has flag on dyna before comparing.
                    o1Valid = o1.customQuote != null && o1.customQuote.dyna != null && o1.customQuote.dyna.hasRatio();
                    o2Valid = o2.customQuote != null && o2.customQuote.dyna != null && o2.customQuote.dyna.hasRatio();
                    if (!o1Valid && !o2Valid) {
                        return 0;
                    } else if (!o1Valid) {
                        return 1;
                    } else if (!o2Valid) {
                        return -1;
                    }

                    ret = Double.compare(o1.customQuote.dyna.getRatio(), o2.customQuote.dyna.getRatio());
                    break;
                case "VOLUME":
                    o1Valid = o1.customQuote != null && o1.customQuote.dyna != null && o1.customQuote.dyna.hasVolume();
                    o2Valid = o2.customQuote != null && o2.customQuote.dyna != null && o2.customQuote.dyna.hasVolume();
                    if (!o1Valid && !o2Valid) {
                        return 0;
                    } else if (!o1Valid) {
                        return 1;
                    } else if (!o2Valid) {
                        return -1;
                    }

                    ret = Double.compare(o1.customQuote.dyna.getVolume(), o2.customQuote.dyna.getVolume());
                    break;
                case "AMOUNT":
                    o1Valid = o1.customQuote != null && o1.customQuote.dyna != null && o1.customQuote.dyna.hasAmount();
                    o2Valid = o2.customQuote != null && o2.customQuote.dyna != null && o2.customQuote.dyna.hasAmount();
                    if (!o1Valid && !o2Valid) {
                        return 0;
                    } else if (!o1Valid) {
                        return 1;
                    } else if (!o2Valid) {
                        return -1;
                    }

                    ret = Double.compare(o1.customQuote.dyna.getAmount(), o2.customQuote.dyna.getAmount());
                    break;
                case "TURNRATE":
                    o1Valid = o1.customQuote != null && o1.customQuote.dyna != null && o1.customQuote.dyna.hasTurnoverRate();
                    o2Valid = o2.customQuote != null && o2.customQuote.dyna != null && o2.customQuote.dyna.hasTurnoverRate();
                    if (!o1Valid && !o2Valid) {
                        return 0;
                    } else if (!o1Valid) {
                        return 1;
                    } else if (!o2Valid) {
                        return -1;
                    }

                    ret = Double.compare(o1.customQuote.dyna.getTurnoverRate(), o2.customQuote.dyna.getTurnoverRate());
                    break;
                case "AMPLITUDE":
                    // The SA, total-value, circulating-value and PE-ratio cases likewise check
                    // their has flag and compare the dyna values directly.
                    o1Valid = o1.customQuote != null && o1.customQuote.dyna != null && o1.customQuote.dyna.hasSA();
                    o2Valid = o2.customQuote != null && o2.customQuote.dyna != null && o2.customQuote.dyna.hasSA();
                    if (!o1Valid && !o2Valid) {
                        return 0;
                    } else if (!o1Valid) {
                        return 1;
                    } else if (!o2Valid) {
                        return -1;
                    }

                    ret = Double.compare(o1.customQuote.dyna.getSA(), o2.customQuote.dyna.getSA());
                    break;
                case "TOTALVALUE":
                    o1Valid = o1.customQuote != null && o1.customQuote.dyna != null && o1.customQuote.dyna.hasTotVal();
                    o2Valid = o2.customQuote != null && o2.customQuote.dyna != null && o2.customQuote.dyna.hasTotVal();
                    if (!o1Valid && !o2Valid) {
                        return 0;
                    } else if (!o1Valid) {
                        return 1;
                    } else if (!o2Valid) {
                        return -1;
                    }

                    ret = Double.compare(o1.customQuote.dyna.getTotVal(), o2.customQuote.dyna.getTotVal());
                    break;
                case "CIRVALUE":
                    o1Valid = o1.customQuote != null && o1.customQuote.dyna != null && o1.customQuote.dyna.hasCirVal();
                    o2Valid = o2.customQuote != null && o2.customQuote.dyna != null && o2.customQuote.dyna.hasCirVal();
                    if (!o1Valid && !o2Valid) {
                        return 0;
                    } else if (!o1Valid) {
                        return 1;
                    } else if (!o2Valid) {
                        return -1;
                    }

                    ret = Double.compare(o1.customQuote.dyna.getCirVal(), o2.customQuote.dyna.getCirVal());
                    break;
                case "PERATIO":
                    o1Valid = o1.customQuote != null && o1.customQuote.dyna != null && o1.customQuote.dyna.hasPERatio();
                    o2Valid = o2.customQuote != null && o2.customQuote.dyna != null && o2.customQuote.dyna.hasPERatio();
                    if (!o1Valid && !o2Valid) {
                        return 0;
                    } else if (!o1Valid) {
                        return 1;
                    } else if (!o2Valid) {
                        return -1;
                    }

                    ret = Double.compare(o1.customQuote.dyna.getPERatio(), o2.customQuote.dyna.getPERatio());
                    break;
            }

            // Applies the direction only to a real comparison. For example, a ret of -1 with
            // isSortUp false becomes 1, which reverses the order. The early returns above keep
            // rows with missing data fixed at the end.
            return ret * (isSortUp ? 1 : -1);
        }
    }
}
