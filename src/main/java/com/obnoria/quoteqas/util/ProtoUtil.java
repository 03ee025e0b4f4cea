/*
 * Picks the previous reference price from either of two statistics record types: the settlement
 * price when one is set, and otherwise the previous close.
 */
package com.obnoria.quoteqas.util;

import com.nortevio.data.quote.StatisticsData;
import com.alvelor.quote.StaticOuterClass;
import com.alvelor.quote.StatisticsOuterClass;

public class ProtoUtil {

    public static double getPreSettlementOrClosePrice(StatisticsOuterClass.Statistics statistics) {
        // hasPreSettlementPrice tests whether the field is present, so a settlement explicitly set
        // to zero is still returned here, unlike the StatisticsData overload.
        if (statistics.hasPreSettlementPrice()) {
            return statistics.getPreSettlementPrice();
        } else {
            return statistics.getPreClosePrice();
        }
    }

    public static double getPreSettlementOrClosePrice(StatisticsData statistics) {
        // NaN and zero both count as absent. For example, PreSettlementPrice 0 with PreClosePrice
        // 10.5 yields 10.5.
        if (Double.isNaN(statistics.PreSettlementPrice) || statistics.PreSettlementPrice == 0) {
            return statistics.PreClosePrice;
        } else {
            return statistics.PreSettlementPrice;
        }
    }

    public static boolean hasPreSettlementOrClosePrice(StatisticsOuterClass.Statistics statistics) {
        return statistics.hasPreSettlementPrice() || statistics.hasPreClosePrice();
    }

    public static int getPriceDecimalBitNum(StaticOuterClass.Static staticData) {
        return 2;
    }
}
