/*
 * Builds a volume-by-price distribution from a list of quote bars: each bar's volume is spread
 * over a fixed number of evenly spaced price levels (jettons), and from these come average cost,
 * profit and loss figures, and price bands holding a given share of volume. calculate runs four
 * ordered passes over shared local state. The first finds bar totals and the price span, the
 * second spreads each bar into a KlineCYQWrapper map, the third sums those maps per level into
 * CYQData.jettonArr, and the fourth derives ratios and bands. jettonAmount and rangeArr configure
 * the instance and take effect on the next calculate. searchClosestJettonIndex then maps prices
 * onto the levels of a finished CYQData.
 */
package com.nortevio.chart.util;

import android.util.Log;
import android.util.SparseArray;

import com.nortevio.chart.entity.CYQData;
import com.nortevio.chart.model.QuoteData;

import java.util.ArrayList;
import java.util.List;

public class CYQCaculator {

    private static final String TAG = "CYQCaculator";

    /**
     * The amount of the jetton
     */
    private int jettonAmount = 100;

    /**
     * The ranges used to caculate the jetton ranges.
     */
    private double[] rangeArr = new double[]{0.9, 0.7};


    /**
     * Find the price jettons whose price closest to these given prices
     * @param prices,which should be in ascending order
     * @return if prices or cyqData is null, return null, otherwise return int array
     *      that has the same lenght of prices. The item value refers to array index of jetton.
     */
    public static int[] searchClosestJettonIndex(CYQData cyqData, double... prices) {
        if (cyqData == null || cyqData.jettonArr == null) {
            return null;
        }

        if (prices == null) {
            return null;
        }

        int[] resultIndexArr = new int[prices.length];
        int index;
        // Each price gets its own binary search over jettonArr, which relies on ascending prices
        // as calculate builds them.
        for (int j = 0; j < prices.length; j++) {
            double price = prices[j];
            int low = 0;
            int high = cyqData.jettonArr.length - 1;
            int mid = 0;
            while (low <= high) {
                mid = (low + high) / 2;
                if (cyqData.jettonArr[mid].price == price) {
                    // An exact match stops the search with low pointing at that jetton.
                    low = mid;
                    break;
                }

                if (cyqData.jettonArr[mid].price < price) {
                    low = mid + 1;
                } else {
                    high = mid - 1;
                }
            }

            // low is the insertion point, from 0 up to length; a price above every jetton gives
            // length, which is clamped to the last index. With an empty jettonArr this yields -1,
            // which the next branch stores as is.
            index = (low >= cyqData.jettonArr.length ? cyqData.jettonArr.length -1 : low);

            if (index <= 0) {
                resultIndexArr[j] = index;
            } else {
                double diffCurrent = Math.abs(price - cyqData.jettonArr[index].price);
                double diffPrevious = Math.abs(price - cyqData.jettonArr[index -1].price);

                // Picks the nearer of the jetton at or after the price and the one before it, and
                // a tie goes to the earlier one. Example with prices 10, 10.5, 11 and a search for
                // 10.6: low ends at 2, the differences are 0.4 and 0.1, so index 1 is chosen.
                resultIndexArr[j] = (diffCurrent < diffPrevious) ? index : (index - 1);
            }
        }

        return resultIndexArr;
    }


    /**
     * Goes through the float's shortest decimal string, so that 0.1f becomes 0.1 rather than the
     * widened binary value 0.10000000149011612.
     */
    private static double floatToDouble(float value) {
        return Double.valueOf(String.valueOf(value));
    }

    public int getJettonAmount() {
        return jettonAmount;
    }

    public CYQCaculator setJettonAmount(int jettonAmount) {
        // Negative amounts are clamped to 0, and returning this allows chained setup before
        // calculate.
        this.jettonAmount = Math.max(0, jettonAmount);
        return this;
    }

    /**
     * Returns the live array, so a caller that changes its entries changes the bands the next
     * calculate produces.
     */
    public double[] getRangeArr() {
        return rangeArr;
    }

    public CYQData calculate(List<QuoteData> klineList) {
        // Null or empty input yields null rather than an empty result.
        if (klineList == null || klineList.isEmpty()) {
            return null;
        }

        long startCalculateTime = System.currentTimeMillis();

        CYQData cyqData = new CYQData();
        // The last bar's close is the reference against which bars and price levels are split into
        // profit and loss.
        cyqData.lastTime = klineList.get(klineList.size() -1).getTime();
        cyqData.closePrice = floatToDouble(klineList.get(klineList.size() -1).getClose());

        //1. Caculate basic data(lwst, higst, avgCost, totalVol, profit, loss)
        //---------------------
        double lwst = Double.MAX_VALUE;
        double higst = Double.MIN_VALUE;

        // Total transaction cost
        double totalCost = 0d;
        // Total transaction volume
        double totalVol = 0d;

        // Profit transaction volume
        double profitVol = 0d;
        // Profit transaction cost
        double profitCost = 0d;

        // Loss transaction volume
        double lossVol = 0d;
        // Loss transaction cost
        double lossCost = 0d;

        KlineCYQWrapper[] cyqArr = new KlineCYQWrapper[klineList.size()];
        for (int i = 0; i < klineList.size(); i++) {
            QuoteData kline = klineList.get(i);
            higst = Math.max(floatToDouble(kline.getHigh()), higst);
            lwst = Math.min(floatToDouble(kline.getLow()), lwst);

            double amount = floatToDouble(kline.getAmount());
            totalCost += amount;
            totalVol += kline.getVolume();

            // A bar entirely at or below the close counts wholly as profit, and one entirely at or
            // above it counts as loss. A bar straddling the close is split per price level in the
            // second pass instead.
            if (kline.getHigh() <= cyqData.closePrice) {
                profitVol += kline.getVolume();
                profitCost += amount;
            } else if (kline.getLow() >= cyqData.closePrice) {
                lossVol += kline.getVolume();
                lossCost += amount;
            }

            KlineCYQWrapper wrapper = new KlineCYQWrapper();
            wrapper.klineData = kline;
            wrapper.volumeMap = new SparseArray<>();
            cyqArr[i] = wrapper;
        }

        // Levels are spaced evenly from the lowest low to the highest high. Example with 5 levels,
        // low 10 and high 12: the interval is 0.5 and the prices are 10, 10.5, 11, 11.5, 12. With
        // fewer than 3 levels there is no middle level, so the interval is never added.
        double interval = (jettonAmount < 3 ? (higst - lwst) : ((higst- lwst) / ((double) jettonAmount - 1)));
        double[] priceArr = new double[jettonAmount];
        double tempPrice = 0;
        for (int i = 0; i < priceArr.length; i++) {
            if (i == 0) {
                tempPrice = lwst;
            } else if (i == priceArr.length -1) {
                tempPrice = higst;
            } else {
                tempPrice += interval;
            }
            priceArr[i] = tempPrice;
        }


        for (int i = 0; i < cyqArr.length; i++) {
            KlineCYQWrapper wrapper = cyqArr[i];
            QuoteData singleKline = wrapper.klineData;

            //Find the first jetton index whose price is not less than the lowest price of the Kline
            int jettonIndex = searchStartIndex(floatToDouble(singleKline.getLow()), priceArr);

            // searchStartIndex returns an index in 0..length, and length means the bar's low lies
            // above every level, so that bar adds nothing.
            if (jettonIndex < 0 || jettonIndex >= jettonAmount) {
                continue;
            }

            List<Integer> jettonIndexList = new ArrayList<>();
            // Collects the consecutive levels that fall inside the bar's low-to-high range.
            while (jettonIndex < jettonAmount
                    && priceArr[jettonIndex] <= floatToDouble(singleKline.getHigh())) {
                //Record the index
                jettonIndexList.add(jettonIndex);
                jettonIndex++;
            }

            //Caculate the weight rate
            double high = floatToDouble(singleKline.getHigh());
            double low = floatToDouble(singleKline.getLow());

            double[] weightArr = new double[jettonIndexList.size()];
            double sum = 0;
            for (int i1 = 0, maxi = jettonIndexList.size(); i1 < maxi; i1++) {
                int index = jettonIndexList.get(i1);
                double weightParam = 0;
                if (high > low) {
                    // Triangular weight, 1 at the midpoint of the bar's range and falling to 0 at
                    // its low and high. Example with low 10, high 12 and levels 10, 10.5, 11,
                    // 11.5, 12: the weights are 0, 0.5, 1, 0.5, 0. A bar whose high equals its low
                    // gets all zero weights.
                    weightParam = Math.min((high - priceArr[index]), (priceArr[index] - low)) / ((high - low) / 2);
                }
                sum += weightParam;
                weightArr[i1] = weightParam;
            }

            double baseVol = 0;
            if (sum != 0 && !Double.isNaN(sum)) {
                // Dividing the bar volume by the weight sum makes the level volumes add back up to
                // the bar volume. In the example, a volume of 100 and a sum of 2 give baseVol 50
                // and level volumes 0, 25, 50, 25, 0. A zero or NaN sum leaves baseVol at 0, so
                // that bar contributes no volume.
                baseVol = singleKline.getVolume() / sum;
            }

            boolean cutAcrossClose = singleKline.getHigh() > cyqData.closePrice
                    && singleKline.getLow() < cyqData.closePrice;
            for (int i1 = 0, maxi = jettonIndexList.size(); i1 < maxi; i1++) {
                int index = jettonIndexList.get(i1);
                double vol = weightArr[i1] * baseVol;

                wrapper.volumeMap.put(index, vol);

                //If this kline cut across the close price.
                //Change the profit data.
                if (cutAcrossClose) {
                    // For a straddling bar, cost is estimated as level volume times level price,
                    // and a level exactly at the close counts as neither profit nor loss.
                    double price = priceArr[index];
                    if (price < cyqData.closePrice) {
                        profitVol += vol;
                        profitCost += vol * price;
                    } else if (price > cyqData.closePrice) {
                        lossVol += vol;
                        lossCost += vol * price;
                    }
                }
            }
        }

        //2. Initialize cyqData.jettonArr by previous caculated data
        //-------------------
        cyqData.jettonArr = new CYQData.Jetton[jettonAmount];

        // Total volume over all levels, used as the base for the band thresholds in step 4.
        double sumVol = 0d;
        for (int i = 0; i < jettonAmount; i++) {
            double price = priceArr[i];

            double totalJettonVol = 0d;
            for (int j = 0; j < cyqArr.length; j++) {
                KlineCYQWrapper wrapper = cyqArr[j];
                // Only bars whose range covers this level's price can hold an entry for index i.
                if (price > wrapper.klineData.getHigh() || price < wrapper.klineData.getLow()) {
                    continue;
                }

                // SparseArray.get returns null for an index the bar never filled.
                Double vol = wrapper.volumeMap.get(i);
                if (vol != null) {
                    totalJettonVol += vol;
                }
            }

            CYQData.Jetton jetton = new CYQData.Jetton();
            jetton.price = price;
            jetton.volume = totalJettonVol;

            sumVol += totalJettonVol;
            cyqData.jettonArr[i] = jetton;
        }


        //3. Caculate profitRatio, averageCost;
        //------------------------
        cyqData.avgCost = totalVol == 0 ? 0 : totalCost / totalVol;
        // profitRatio is the share of total bar volume counted as profit, including the split-off
        // parts of straddling bars. Each figure falls back to 0 when its divisor is 0.
        cyqData.profitRatio = totalVol == 0 ? 0 : (profitVol/totalVol);
        cyqData.profitAvg = profitVol == 0 ? 0 : profitCost / profitVol;
        cyqData.lossAvg = lossVol == 0 ? 0 : lossCost / lossVol;

        //4. Caculate jettonRangeArr
        //--------------------------
        cyqData.jettonRangeArr = new CYQData.JettonRange[rangeArr.length];
        for (int i = 0; i < rangeArr.length; i++) {
            CYQData.JettonRange range = new CYQData.JettonRange();
            range.range = rangeArr[i];

            //For one range, like 0.7, choose the jetton prices at which the accumulated
            //volume reaches 15% and 85% of the total volume.
            double ratioClip = (1 - range.range) / 2;
            // Example for range 0.9: ratioClip is 0.05, so the thresholds are 5% and 95% of
            // sumVol.
            double lowJettonVol = ratioClip * sumVol; //Volume for lowestJetton
            double highJettonVol = (1 - ratioClip) * sumVol;  //Volume for highestJetton

            CYQData.Jetton[] jettArr = cyqData.jettonArr;
            double tempVol = 0d;
            for (CYQData.Jetton jetton : jettArr) {
                tempVol += jetton.volume;

                // A price of 0 marks a bound as not yet set, so each bound takes the first level
                // whose running total reaches its threshold.
                if (range.minPrice == 0d && tempVol >= lowJettonVol) {
                    range.minPrice = jetton.price;
                }

                if (range.maxPrice == 0d && tempVol >= highJettonVol) {
                    range.maxPrice = jetton.price;
                }
            }

            double denominator = range.maxPrice + range.minPrice;
            // centerRatio is the band width relative to the sum of its bounds; with bounds 10 and
            // 12 it is 2 / 22, about 0.091.
            range.centerRatio = denominator == 0 ? 0 : (range.maxPrice - range.minPrice) / denominator;

            cyqData.jettonRangeArr[i] = range;
        }

        long costTime = System.currentTimeMillis() - startCalculateTime;
        // Logs the elapsed milliseconds at verbose level.
        Log.v(TAG, "time cost: " + costTime);
        return cyqData;
    }


    /**
     *  If the searchPrice can not be found, it returns the index at which
     *  the searchPrice would be inserted.
     */
    private int searchStartIndex(double searchPrice, double[] priceArr) {
        // A null array yields index 0.
        if (priceArr == null) {
            return 0;
        }

        //Binary search
        int low = 0;
        int high = priceArr.length - 1;
        int mid;

        while(low <= high) {
            mid = (low + high) / 2;
            if (priceArr[mid] == searchPrice) {
                return mid;
            }

            if (priceArr[mid] < searchPrice) {
                low = mid + 1;
            } else {
                high = mid - 1;
            }

        }

       // low is now the insertion point: the first index whose price exceeds searchPrice, or
       // length when none does.
       return low;
    }


    /**
     * Pairs one bar with a map from level index to the volume spread onto that level in the second
     * pass of calculate.
     */
    private static class KlineCYQWrapper {
        public QuoteData klineData;
        public SparseArray<Double> volumeMap;
    }
}
