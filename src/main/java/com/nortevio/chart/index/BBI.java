/*
 * Averages four values from MA.computeIndexData, taken with cycles 3, 6, 12 and 24, either for one
 * bar or for each bar of an inclusive index range.
 */
package com.nortevio.chart.index;

import com.nortevio.chart.model.QuoteData;
import com.nortevio.tools.BigDecimalUtil;

import java.util.List;

public class BBI {
    private static final int[] MA_CYCLE = {3, 6, 12, 24};

    /**
     * Fills one slot per bar from startIndex to endIndex inclusive, so startIndex 5 and endIndex 9
     * give a length-5 array whose slot 0 holds bar 5.
     */
    public static float[] computeBbi(List<QuoteData> dataList, int startIndex, int endIndex) {
        int length = endIndex - startIndex + 1;
        float[] data = new float[length];
        for (int i = startIndex; i <= endIndex; i++) {
            data[i - startIndex] = computeBbi(dataList, i);
        }
        return data;
    }

    public static float computeBbi(List<QuoteData> dataList, int index) {
        // The longest cycle is 24, so bars 0 to 22 get NaN and bar 23 is the first with a value.
        if (index < MA_CYCLE[3] - 1) {
            return Float.NaN;
        }
        float avgClose1 = MA.computeIndexData(index, dataList, MA_CYCLE[0]);
        float avgClose2 = MA.computeIndexData(index, dataList, MA_CYCLE[1]);
        float avgClose3 = MA.computeIndexData(index, dataList, MA_CYCLE[2]);
        float avgClose4 = MA.computeIndexData(index, dataList, MA_CYCLE[3]);
        return BigDecimalUtil.add(new float[]{avgClose1, avgClose2, avgClose3, avgClose4}) / 4;

    }
}
