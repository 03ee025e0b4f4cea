/*
 * Converts quote messages from the protobuf classes and the data-layer classes into the chart's
 * QuoteData and QuoteTradeData models. The minute converters carry state across the list: each
 * previous close becomes the next open, and cumulative volume is turned into per-point volume by
 * subtracting the prior cumulative value, restarting when the trading day changes. The caller
 * passes in the state left by the previous batch, so a new batch can continue one already loaded.
 * The kline converters copy fields one to one. Bar and minute entries that are null or have a
 * non-positive trading day or time are dropped, while tick entries are all converted.
 */
package com.nortevio.chart.util;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.entity.QuoteTradeData;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.data.quote.KlineData;
import com.nortevio.data.quote.MinData;
import com.alvelor.quote.KlineOuterClass;
import com.alvelor.quote.MinOuterClass;
import com.alvelor.quote.TickOuterClass;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class ChartHelper {

    /**
     * @param isHistory     是否历史数据
     */
    public static List<QuoteData> toQuoteDataListByMin(List<MinOuterClass.Min> list,
                                                       boolean isHistory,
                                                       float lastPrePrice,
                                                       long preTotalVolume, long lastPreTradingDay,
                                                       long preTotalVolume4) {
        List<QuoteData> result = new ArrayList<>();
        // An empty input list returns an empty result list rather than null.
        if (ArrayUtils.isEmpty(list)) {
            return result;
        }

        // open, lastTotalVolume and lastTradingDay start from the caller's values for the point
        // before this batch, so the first entry's open and volume continue from it.
        float open = lastPrePrice;
        long lastTotalVolume = preTotalVolume;
        long lastTradingDay = lastPreTradingDay;
        long sum = 0;
        int size = list.size();

        for (int i = 0; i < size; i++) {
            MinOuterClass.Min min = list.get(i);
            if (min != null
                    && min.getTradingDay() > 0
                    && min.getTime() > 0) {
                QuoteData quoteData = new QuoteData();
                // Trading day and time are in seconds, scaled to milliseconds for DateTime.
                quoteData.setTradingDay(new DateTime(min.getTradingDay() * 1000));

                // 判断之前数据交易日是否相同，避免跨交易日成交量连续不断
                if (lastTradingDay != min.getTradingDay()) {
                    // Example: with preTotalVolume 500 on the same trading day and cumulative
                    // volumes 520 and 560, the points get volumes 20 and 40. On a new day, the
                    // first point keeps its full cumulative value as its volume.
                    lastTotalVolume = 0;
                }
                lastTradingDay = min.getTradingDay();

                quoteData.setTime(new DateTime(min.getTime() * 1000));
                quoteData.setClose((float) min.getPrice());
                quoteData.setAmount((float) min.getAmount());
                // totalVolume keeps the raw cumulative value, while volume gets the difference
                // computed below.
                quoteData.setTotalVolume(min.getVolume());
                // 实际本次的volume量
                long realVolume = min.getVolume() - lastTotalVolume;
                if (isHistory) {
                    // In history mode, the per-point volumes are summed to fill totalVolume4 on
                    // the final point.
                    sum += realVolume;
                }
                quoteData.setVolume(realVolume);
                quoteData.setHigh((float) min.getHigh());
                quoteData.setLow((float) min.getLow());
                quoteData.setAvg((float) min.getAvgPrice());
                quoteData.setOpen(open);

                // 上一笔保存用于减法计算实际成交量
                lastTotalVolume = min.getVolume();
                // open 即上一笔的close
                open = quoteData.getClose();

                quoteData.setHolding(min.getOpenInterest());
                // Only the input's last index gets totalVolume4, so if that entry is filtered out,
                // no point in the result carries it. Outside history mode, the caller's
                // preTotalVolume4 is passed through.
                if (i == size - 1) {
                    quoteData.setTotalVolume4(isHistory ? sum : preTotalVolume4);
                }
                result.add(quoteData);
            }
        }
        return result;
    }

    /**
     * Copies each bar field for field and narrows prices to float; no state carries over between
     * bars.
     */
    public static List<QuoteData> toQuoteDataListByKline(List<KlineOuterClass.Kline> list) {
        List<QuoteData> result = new ArrayList<>();
        if (ArrayUtils.isEmpty(list)) {
            return result;
        }

        for (KlineOuterClass.Kline kline : list) {
            if (kline != null
                    && kline.getTradingDay() > 0
                    && kline.getTime() > 0) {
                QuoteData quoteData = new QuoteData();
                quoteData.setTradingDay(new DateTime(kline.getTradingDay() * 1000));
                quoteData.setTime(new DateTime(kline.getTime() * 1000));
                quoteData.setOpen((float) kline.getOpen());
                quoteData.setHigh((float) kline.getHigh());
                quoteData.setLow((float) kline.getLow());
                quoteData.setClose((float) kline.getClose());
                quoteData.setVolume(kline.getVolume());
                quoteData.setAmount((float) kline.getAmount());
                quoteData.setHolding(kline.getOpenInterest());
                quoteData.setPreClosePrice((float) kline.getPreClose());
                quoteData.setPreSePrice((float) kline.getPreSettlement());
                quoteData.setSePrice((float) kline.getSettlementPrice());
                result.add(quoteData);
            }
        }
        return result;
    }

    /**
     * Same mapping as toQuoteDataListByKline, for KlineData input.
     */
    public static List<QuoteData> toQuoteDataListByKlineData(List<KlineData> list) {
        List<QuoteData> result = new ArrayList<>();
        if (ArrayUtils.isEmpty(list)) {
            return result;
        }

        for (KlineData kline : list) {
            if (kline != null
                    && kline.getTradingDay() > 0
                    && kline.getTime() > 0) {
                QuoteData quoteData = new QuoteData();
                quoteData.setTradingDay(new DateTime(kline.getTradingDay() * 1000));
                quoteData.setTime(new DateTime(kline.getTime() * 1000));
                quoteData.setOpen((float) kline.getOpen());
                quoteData.setHigh((float) kline.getHigh());
                quoteData.setLow((float) kline.getLow());
                quoteData.setClose((float) kline.getClose());
                quoteData.setVolume(kline.getVolume());
                quoteData.setAmount((float) kline.getAmount());
                quoteData.setHolding(kline.getOpenInterest());
                quoteData.setPreClosePrice((float) kline.getPreClose());
                quoteData.setPreSePrice((float) kline.getPreSettlement());
                quoteData.setSePrice((float) kline.getSettlementPrice());
                result.add(quoteData);
            }
        }
        return result;
    }

    /**
     * Same algorithm as toQuoteDataListByMin, reading MinData instead, so a change to one needs
     * mirroring in the other.
     */
    public static List<QuoteData> toQuoteDataListByMinData(List<MinData> list,
                                                       boolean isHistory,
                                                       float lastPrePrice,
                                                       long preTotalVolume, long lastPreTradingDay,
                                                       long preTotalVolume4) {
        List<QuoteData> result = new ArrayList<>();
        if (ArrayUtils.isEmpty(list)) {
            return result;
        }

        float open = lastPrePrice;
        long lastTotalVolume = preTotalVolume;
        long lastTradingDay = lastPreTradingDay;
        long sum = 0;
        int size = list.size();

        for (int i = 0; i < size; i++) {
            MinData min = list.get(i);
            if (min != null
                    && min.getTradingDay() > 0
                    && min.getTime() > 0) {
                QuoteData quoteData = new QuoteData();
                quoteData.setTradingDay(new DateTime(min.getTradingDay() * 1000));

                // 判断之前数据交易日是否相同，避免跨交易日成交量连续不断
                if (lastTradingDay != min.getTradingDay()) {
                    lastTotalVolume = 0;
                }
                lastTradingDay = min.getTradingDay();

                quoteData.setTime(new DateTime(min.getTime() * 1000));
                quoteData.setClose((float) min.getPrice());
                quoteData.setAmount((float) min.getAmount());
                quoteData.setTotalVolume(min.getVolume());
                // 实际本次的volume量
                long realVolume = min.getVolume() - lastTotalVolume;
                if (isHistory) {
                    sum += realVolume;
                }
                quoteData.setVolume(realVolume);
                quoteData.setHigh((float) min.getHigh());
                quoteData.setLow((float) min.getLow());
                quoteData.setAvg((float) min.getAvgPrice());
                quoteData.setOpen(open);

                // 上一笔保存用于减法计算实际成交量
                lastTotalVolume = min.getVolume();
                // open 即上一笔的close
                open = quoteData.getClose();

                quoteData.setHolding(min.getOpenInterest());
                if (i == size - 1) {
                    quoteData.setTotalVolume4(isHistory ? sum : preTotalVolume4);
                }
                result.add(quoteData);
            }
        }
        return result;
    }

    /**
     * Each tick maps to one QuoteTradeData in input order, with its price narrowed to float.
     * Unlike the other converters, there is no null or time filter here.
     */
    public static List<QuoteTradeData> toQuoteTradeDataListByTick(List<TickOuterClass.Tick> list) {
        List<QuoteTradeData> result = new ArrayList<>();
        if (ArrayUtils.isEmpty(list)) {
            return result;
        }

        for (TickOuterClass.Tick tick : list) {
            result.add(new QuoteTradeData(tick.getID(), tick.getTime(), (float) tick.getPrice(),
                    tick.getVolume(), tick.getFuturesDirection(), tick.getFuturesProperty(), tick.getOpenInterestDiff()));
        }
        return result;
    }

}
