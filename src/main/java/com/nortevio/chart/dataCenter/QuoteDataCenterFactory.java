/*
 * Hands out one QuoteDataCenter per key, kept in a 60-entry FixedSizeCache, so while an entry
 * stays cached, repeated calls for the same contract and line share one data center and one
 * listener list. avg and avg5d lines get their own subclasses, and every other line type gets a
 * KlineQuoteDataCenter.
 */
package com.nortevio.chart.dataCenter;

import com.nortevio.chart.model.LineType;
import com.nortevio.chart.util.FixedSizeCache;

//factory
public class QuoteDataCenterFactory {

    private final static FixedSizeCache<String, QuoteDataCenter> dataCenterCache = new FixedSizeCache<>(60);

    public static QuoteDataCenter getDataCenter(String contractMarket, String contractCode, LineType lineType, KlineServiceType klineServiceType){
            String key = getKey(contractMarket, contractCode, lineType, klineServiceType);
            QuoteDataCenter dataCenter = dataCenterCache.get(key);
            if (dataCenter != null) {
                return dataCenter;
            } else {
                QuoteDataCenter newDataCenter;
                switch (lineType){
                    case avg:
                        newDataCenter = new AvgQuoteDataCenter(contractMarket, contractCode, lineType);
                        break;
                    case avg5d:
                        newDataCenter = new AvgQuoteDataCenter5(contractMarket, contractCode, lineType);
                        break;
                    default:
                        newDataCenter = new KlineQuoteDataCenter(contractMarket, contractCode, lineType, klineServiceType);
                }
                return dataCenterCache.put(key, newDataCenter);
            }
    }
    private static String getKey(String contractMarket, String contractCode, LineType lineType, KlineServiceType klineServiceType){
        // For lines where LineType.isAvg holds, the key leaves out the service type, so all
        // service types share one center and a null klineServiceType is allowed. Other keys read
        // klineServiceType.type and need it non-null.
        return LineType.isAvg(lineType) ? contractMarket + "."  + contractCode + "." + lineType.value : contractMarket + "." + contractCode + "." + lineType.value + "." + klineServiceType.type;
    }
    /**
     * Drops every cached center, so later calls build new ones.
     */
    public static void clearCache(){
        dataCenterCache.clear();
    }
}
