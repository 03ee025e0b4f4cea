/*
 * Counts runs of bars in a quote series by comparing each close with the close four bars earlier
 * and counting consecutive comparisons that go the same way. Both public methods run the same
 * state machine over compareRes (direction of the current run), start (bars already counted in it)
 * and color. Each returns a list parallel to the input whose entries stay null except for bars in
 * a finished run. A run finishes when its ninth bar arrives, after which counting restarts, or at
 * the last bar if it has reached six or more. The two methods differ only in which bars of a
 * finished run carry a positionTag number.
 */
package com.nortevio.chart.util;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.R;
import com.nortevio.chart.entity.MagicTdData;
import com.nortevio.chart.model.QuoteData;

import java.util.ArrayList;
import java.util.List;

/**
 * 神奇九转计数：当前收盘价与前面第四个收盘价比较，同向连续计数；
 * 达到9后完成一个循环，可继续下一个循环；最后一根时计数大于5即输出。
 */

public class MagicTdCaculator {

    /**
     * Tags only the final bar of each finished run with its count; the other bars of the run get
     * positionTag 0, which tells them apart from bars outside any run, since those stay null.
     */
    public List<MagicTdData> calculateAvg(List<QuoteData> quoteDataList) {
        int size = ArrayUtils.getSize(quoteDataList);
        List<MagicTdData> tdDatas = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            tdDatas .add(null);
        }
        // Fewer than ten quotes returns the list of nulls without any counting.
        if (size < 10) {
            return tdDatas;
        }
        int compareRes = -1;//0表示相等，-1表示下跌，1表示上涨
        int color = R.color.common_quote_default;
        int start = 0;//序号计数
        // Starts at 4 because each bar needs the bar four places earlier.
        for (int i = 4; i < size; i++) {
            boolean isLast = (i == (size - 1));
            QuoteData currentQuote = ArrayUtils.getItem(quoteDataList, i);
            QuoteData previousQuote = ArrayUtils.getItem(quoteDataList, i - 4);//与前面第四个进行比较
            int compareTemp = Float.compare(currentQuote.getClose(), previousQuote.getClose());
            // An equal close breaks the run and leaves start at 0 without the increment below, so
            // the next differing bar begins a new run at count 1.
            if (compareTemp == 0) {
                //比较相等
                compareRes = -1;
                start = 0;
                color = R.color.common_quote_default;//重置
            } else {
                if (compareTemp == 1) {
                    color = R.color.common_quote_green;
                } else {
                    color = R.color.common_quote_red;
                }
                if (start == 0) {
                    //赋值
                    compareRes = compareTemp;
                } else if (compareRes != compareTemp) {
                    // A reversal drops the old run; after the shared increment the current bar
                    // becomes count 1 of the new direction.
                    start = 0;//重置
                    color = R.color.common_quote_default;
                    compareRes = compareTemp;
                } else if ((start == 8 && !isLast) || (start > 4 && isLast)) {
                    //先关闭开接下来的计数。因为当重置回9后，接下来会计算重新计数；
                    for (int j = 0; j <= start; j++) {
                        // With start bars already counted before this one, positions i-start
                        // through i cover the whole run; e.g. i=12 and start=8 writes bars 4
                        // through 12, nine in all.
                        int position = i - start + j;
                        QuoteData magicQuoteData = ArrayUtils.getItem(quoteDataList, position);
                        MagicTdData magicTdData = new MagicTdData();
                        // isUp is true when the run's closes are below those four bars earlier,
                        // since color is red only for a non-positive, non-equal comparison.
                        magicTdData.isUp = (color == R.color.common_quote_red) ? true : false;
                        magicTdData.dateTime = magicQuoteData.getTime();

                        if (j == start) { //只显示最后一个数字
                            magicTdData.positionTag = j + 1;
                        } else {
                            magicTdData.positionTag= 0;
                        }

                        magicTdData.close = magicQuoteData.getClose();
                        magicTdData.high = magicQuoteData.getHigh();
                        magicTdData.low = magicQuoteData.getLow();
                        ArrayUtils.change(tdDatas, position, magicTdData);
                    }

                    // Set to -1 so the increment below leaves start at 0, letting the next bar
                    // open a fresh run through the start == 0 branch.
                    start = -1;
                    compareRes = -1;
                }
                start++;
            }

        }

        return tdDatas;
    }

    /**
     * Same counting as calculateAvg, but every bar of a finished run is numbered.
     */
    public List<MagicTdData> calculateKline(List<QuoteData> quoteDataList) {
        int size = ArrayUtils.getSize(quoteDataList);
        List<MagicTdData> tdDatas = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            tdDatas .add(null);
        }
        if (size < 10) {
            return tdDatas;
        }
        int compareRes = -1;//0表示相等，-1表示下跌，1表示上涨
        int color = R.color.common_quote_default;
        int start = 0;//序号计数
        for (int i = 4; i < size; i++) {
            boolean isLast = (i == (size - 1));
            QuoteData currentQuote = ArrayUtils.getItem(quoteDataList, i);
            QuoteData previousQuote = ArrayUtils.getItem(quoteDataList, i - 4);//与前面第四个进行比较
            int compareTemp = Float.compare(currentQuote.getClose(), previousQuote.getClose());
            if (compareTemp == 0) {
                //比较相等
                compareRes = -1;
                start = 0;
                color = R.color.common_quote_default;//重置
            } else {
                if (compareTemp == 1) {
                    color = R.color.common_quote_green;
                } else {
                    color = R.color.common_quote_red;
                }
                if (start == 0) {
                    //赋值
                    compareRes = compareTemp;
                } else if (compareRes != compareTemp) {
                    start = 0;//重置
                    color = R.color.common_quote_default;
                    compareRes = compareTemp;
                } else if ((start == 8 && !isLast) || (start > 4 && isLast)) {
                    //先关闭开接下来的计数。因为当重置回9后，接下来会计算重新计数；
                    for (int j = 0; j <= start; j++) {
                        int position = i - start + j;
                        QuoteData magicQuoteData = ArrayUtils.getItem(quoteDataList, position);
                        MagicTdData magicTdData = new MagicTdData();
                        magicTdData.isUp = (color == R.color.common_quote_red) ? true : false;
                        magicTdData.dateTime = magicQuoteData.getTime();
                        // Unlike calculateAvg, every bar in the run is numbered 1..n.
                        magicTdData.positionTag = j + 1;
                        magicTdData.close = magicQuoteData.getClose();
                        magicTdData.high = magicQuoteData.getHigh();
                        magicTdData.low = magicQuoteData.getLow();
                        ArrayUtils.change(tdDatas, position, magicTdData);
                    }

                    start = -1;
                    compareRes = -1;
                }
                start++;
            }

        }

        return tdDatas;
    }

}
