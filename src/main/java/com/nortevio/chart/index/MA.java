/*
 * Computes simple moving averages of closing prices. The instance method draws one line per
 * enabled setting from the shared MaConfig. The static overloads compute a whole series, a
 * sub-range or a single point from the same list, keeping a running sum that adds the newest close
 * and subtracts the one that left the window. Bars before a full window are NaN.
 */
package com.nortevio.chart.index;

import android.util.ArrayMap;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.tools.BigDecimalUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MA extends BaseIndexLine {

    /**
     * Eight identical prefixes, one per MaConfig slot, to which the period is appended to form
     * labels such as MA5.
     */
    private static final String[] LINE_NAMES = new String[] {"MA","MA","MA","MA","MA","MA","MA","MA"};
    private static Map<IndexConfigType, MA> instanceMap;

    public static MA getInstance(IndexConfigType type) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }
        if (!instanceMap.containsKey(type)) {
            instanceMap.put(type, new MA(type));
        }
        return instanceMap.get(type);
    }

    public MA(IndexConfigType type) {
        super(MaConfig.getInstance(type));
    }

    public static float[] computeIndexData(List<QuoteData> quoteDataList, int maParameter, int fromIndex, int toIndex) {
        // fromIndex is inclusive and toIndex exclusive. A toIndex below fromIndex makes the array
        // size negative, and Java throws NegativeArraySizeException.
        final int count = toIndex - fromIndex;
        float[] data = new float[count];
        // The seed holds up to maParameter closes just before fromIndex, so after the first add
        // and subtract the sum covers exactly the window ending at fromIndex. Example with period
        // 5 and fromIndex 7: the seed sums 2 to 6, close 7 is added and close 2 subtracted,
        // leaving 3 to 7.
        float sum = computeSumToIndex(quoteDataList, fromIndex, maParameter);
        int idx = 0;
        while (fromIndex < toIndex) {
            sum = BigDecimalUtil.add(new float[]{sum, quoteDataList.get(fromIndex).getClose()});
            if (fromIndex < maParameter - 1) {//小于maParameter天，不计算MA值
                data[idx] = Float.NaN;
            } else {
                // Until maParameter closes have been passed nothing leaves the window, and the sum
                // is simply every close so far.
                if (fromIndex - maParameter >= 0) {
                    sum = BigDecimalUtil.sub(sum, quoteDataList.get(fromIndex - maParameter).getClose());
                }
                data[idx] = sum / maParameter;
            }
            fromIndex++;
            idx++;
        }
        return data;
    }

    private static float computeSumToIndex(List<QuoteData> quoteDataList, int maxIndex, int step) {
        // With nothing before index 0 the seed is zero.
        if (maxIndex == 0) {
            return 0;
        }
        // Clamped at 0 so that a fromIndex smaller than the period sums from the first bar,
        // matching the prefix sum the main loop expects.
        int min = Math.max(maxIndex - step, 0);
        float sumClose = 0;
        while (min < maxIndex) {
            sumClose = BigDecimalUtil.add(new float[]{sumClose, quoteDataList.get(min).getClose()});
            min++;
        }
        return sumClose;
    }

    /**
     * 计算当前的MA值
     * @param index 当前数据的最后一个索引
     * @param quoteDataList 行情数据
     * @param maParameter MA参数
     * @return float 当前index数据对应的MA值
     */
    public static float computeIndexData(int index, List<QuoteData> quoteDataList, int maParameter) {
        // Example with period 5: index 3 holds only four bars and returns NaN, while index 4
        // averages closes 0 through 4. Each call sums the whole window again instead of keeping a
        // running total.
        if (index + 1 < maParameter) {
            return Float.NaN;
        }
        float m = 0;
        int startIndex = getMaStartIndex(index, maParameter);
        while (startIndex <= index) {
            m = BigDecimalUtil.add(new float[]{m, quoteDataList.get(startIndex).getClose()});
            startIndex++;
        }
        return m / maParameter;
    }

    public static float[] computeIndexData(List<QuoteData> quoteDataList, int maParameter) {
        final int count = quoteDataList.size();
        float[] data = new float[count];
        // Same running-sum scheme as the range version with fromIndex 0, so no seed is needed and
        // the result has one entry per bar.
        float sum = 0;
        for (int i = 0 ; i < count; i++) {
            sum = BigDecimalUtil.add(new float[]{sum, quoteDataList.get(i).getClose()});
            if (i < maParameter - 1) {//小于maParameter天，不计算MA值
                data[i] = Float.NaN;
            } else {
                if (i - maParameter >= 0) {
                    sum = BigDecimalUtil.sub(sum, quoteDataList.get(i - maParameter).getClose());
                }
                data[i] = sum / maParameter;
            }
        }
        return data;
    }

    private static int getMaStartIndex(int index, int maParameter) {
        // First index of the maParameter-long window ending at index, for example 4 − 5 + 1 = 0.
        return index - maParameter + 1;
    }

    @Override
    protected int[] getLineColors() {
        return new int[] {ThemeConfig.themeConfig.kline.index_a, ThemeConfig.themeConfig.kline.index_b, ThemeConfig.themeConfig.kline.index_c,
                ThemeConfig.themeConfig.kline.index_d, ThemeConfig.themeConfig.kline.index_e, ThemeConfig.themeConfig.kline.index_f,
                ThemeConfig.themeConfig.kline.index_g, ThemeConfig.themeConfig.kline.index_h};
    }

    @Override
    public void computeIndexData(List<QuoteData> quoteDataList, String contractMarket,String contractCode, LineType lineType, KlineServiceType klineServiceType) {
        if (ArrayUtils.isEmpty(quoteDataList)) {
            return;
        }

        // Settings keep their slot order, so slot i takes label prefix and color i modulo 8
        // whether or not earlier slots are enabled. Disabled slots produce no line.
        IndexSetting[] maValues = getIndexValues();
        float[] close = pickAttribute(quoteDataList, QuoteData::getClose);

        List<IndexLineData> indexDataList = new ArrayList<>();
        for (int i = 0; i < maValues.length; i++) {
            if (maValues[i].enable) {
                int value = maValues[i].value;
                // computeMA comes from the base class, and this path uses it rather than the
                // static overloads above.
                float[] maData = computeMA(close, value);
                IndexLineData indexLineData = new IndexLineData(LINE_NAMES[i % LINE_NAMES.length] + value,
                        maData,
                        getLineColors()[i % LINE_NAMES.length]);
                indexDataList.add(indexLineData);
            }
        }
        this.contractMarket  =  contractMarket;
        this.contractCode = contractCode;
        this.lineType = lineType;
        this.klineServiceType = klineServiceType;
        indexData = indexDataList;
    }
}
