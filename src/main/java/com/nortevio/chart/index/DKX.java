/*
 * Computes a weighted average of a per-bar mid price across 21 bars, and a 10-bar moving average
 * of that line. The public computeDkx fills one value per bar through the private overload, and
 * computeMaDkx takes that array as its input.
 */
package com.nortevio.chart.index;

import com.nortevio.chart.model.QuoteData;

import java.util.List;

public class DKX {
    private final static int MA_CYCLE = 10;

    public static float[] computeDkx(List<QuoteData> quoteDataList) {
        int dataSize = quoteDataList.size();
        float[] dkx = new float[dataSize];

        for (int i = 0; i < dataSize; i++) {
            dkx[i] = computeDkx(quoteDataList, i);
        }

        return dkx;
    }

    public static float[] computeMaDkx(float[] dkx) {
        int length = dkx.length;
        float[] maDkx = new float[length];

        int index = -1;
        float dkxSum = 0;
        for (int i = 0; i < length; i++) {
            if (Float.isNaN(dkx[i])) {
                maDkx[i] = Float.NaN;
                continue;
            }

            // index counts only non-NaN entries. With computeDkx's 20 leading NaNs, the first
            // average lands at position 29.
            index++;
            dkxSum += dkx[i];

            if (index < (MA_CYCLE - 1)) {
                maDkx[i] = Float.NaN;
            } else if (index == (MA_CYCLE - 1)) {
                maDkx[i] = dkxSum / MA_CYCLE;
            } else {
                dkxSum -= dkx[i - MA_CYCLE];
                maDkx[i] = dkxSum / MA_CYCLE;
            }
        }

        return maDkx;
    }

    private static float computeMid(QuoteData quoteData) {
        return (3 * quoteData.getClose() + quoteData.getOpen() + quoteData.getLow() + quoteData.getHigh()) / 6;
    }

    private static float computeDkx(List<QuoteData> quoteDataList, int i) {
        // Bars i-20 through i are needed, so the first 20 outputs are NaN.
        if (i < 20) {
            return Float.NaN;
        }

        // weights 20..2 for the last 19 bars, weight 1 for the bar 20 periods back
        float dkxValue = 0;
        int count = 20;
        for (int j = i - count; j <= i; j++) {
            // a runs from 20 down to 0, and the bar read is i-20+a. So a=20 reads bar i, and a=0
            // reads bar i-20 with weight max(0,1)=1. a=1 (bar i-19) is skipped. The weights total
            // 20+19+...+2+1 = 210, the divisor.
            int a = i - j;
            if (a == 1) {
                continue;
            }

            dkxValue += Math.max(a, 1) * computeMid(quoteDataList.get(i + i - count - j));
        }

        return dkxValue / 210;
    }
}
