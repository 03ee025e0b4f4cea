/*
 * Computes the commodity channel index from quotes. The typical price (high + low + close) / 3 is
 * averaged over the configured period. The mean absolute deviation from that average is taken over
 * the same window, and each value is (typical price - average) / deviation / 0.015. Instances are
 * cached per IndexConfigType and read their period from CciConfig. The result is stored as one
 * line with its key, which getLine then matches.
 */
package com.nortevio.chart.index;

import android.util.ArrayMap;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.util.IndexUtil;
import com.nortevio.tools.BigDecimalUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CCI extends BaseIndexLine {

    private static Map<IndexConfigType, CCI> instanceMap;

    private static final int CCI_INDEX = 0;
    private final static String[] LINE_NAMES = {
            "CCI",
    };

    public CCI(IndexConfigType type){
        super(CciConfig.getInstance(type));
    }

    public static CCI getInstance(IndexConfigType type){
        if (instanceMap == null){
            instanceMap = new ArrayMap<>();
        }
        if (!instanceMap.containsKey(type)){
            instanceMap.put(type, new CCI(type));
        }
        return instanceMap.get(type);
    }

    @Override
    protected int[] getLineColors() {
        return new int[]{
            ThemeConfig.themeConfig.kline.index_a
        };
    }

    @Override
    public void computeIndexData(List<QuoteData> quoteDataList, String market, String code, LineType type, KlineServiceType serviceType){
        // An empty list returns early and leaves the previous result and key unchanged.
        if (ArrayUtils.isEmpty(quoteDataList)) return;

        int indexValue = getIndexValues()[CCI_INDEX].value;
        float[] ma = computeIndexData(quoteDataList, indexValue);
        float[] md = computeAbsDiff(quoteDataList, ma, indexValue);

        int count = quoteDataList.size();
        float[] place = new float[count];
        IndexUtil.setNaN(place, 0, Math.min(indexValue, count));

        // Starts at the first index with a full window, so when count is below the period the loop
        // never runs; a zero deviation makes the float division give an infinite or NaN value.
        for (int i = indexValue - 1; i < count; i++) {
            QuoteData data = quoteDataList.get(i);
            float p = BigDecimalUtil.add(data.getHigh(), data.getLow(), data.getClose()) / 3;

            place[i] = BigDecimalUtil.sub(p, ma[i]) / md[i] / 0.015f;
        }

        List<IndexLineData> list = new ArrayList<>(LINE_NAMES.length);
        // The line name is "CCI" plus the period, for example CCI14.
        list.add(new IndexLineData(LINE_NAMES[CCI_INDEX] + indexValue, place,  getLineColors()[CCI_INDEX]));

        // Storing the key together with indexData is what lets isComputed and getLine return this
        // result for these arguments.
        this.contractMarket = market;
        this.contractCode = code;
        this.lineType = type;
        this.klineServiceType = serviceType;
        this.indexData = list;
    }

    /**
     * For each i from period - 1, averages |ma[i] - typical price| over the period bars ending at
     * i; earlier entries stay 0.
     */
    private float[] computeAbsDiff(List<QuoteData> quoteDataList, float[] ma, int indexValue) {
        int size = quoteDataList.size();
        float[] result = new float[size];

        int start = indexValue - 1;

        for (int i = start; i < quoteDataList.size(); i++) {
            float sum = 0;

            // m天内 从第i天向前取m天
            for (int j = i - start; j <= i; j++) {
                QuoteData data = quoteDataList.get(j);
                float diff = Math.abs(BigDecimalUtil.sub(ma[i],BigDecimalUtil.add(data.getHigh(),data.getLow(),data.getClose()) / 3));
                sum = BigDecimalUtil.add(new float[]{sum, diff});
            }

            result[i] = sum / indexValue;
        }
        return result;
    }

    /**
     * @param indexValue 参数
     * @param step       当前的下标 也就是index
     */
    private static float computeSumToIndex(List<QuoteData> quoteDataList, int step, int indexValue) {
        // 第一个数据特殊处理一下
        if (step == 0) {
            return 0;
        }

        // Sums the typical prices of up to indexValue bars before step, not including step itself;
        // near the start fewer bars are available.
        int start = Math.max(step - indexValue, 0);
        float sum = 0;

        for (int i = start; i < step; i++) {
            QuoteData data = quoteDataList.get(i);
            float p = BigDecimalUtil.add(data.getClose(),data.getHigh(),data.getLow())/3;
            sum = BigDecimalUtil.add(new float[]{sum, p});
        }

        return sum;
    }

    /**
     * Rolling average of typical prices from start up to, but not including, length. The result is
     * indexed from start, so data[0] belongs to start. The sum is seeded with the bars before
     * start: with period 3, start 5 and length 7, the seed is bars 2 to 4, bar 5 is added and bar
     * 2 removed, giving the average of bars 3 to 5.
     */
    public static float[] computeIndexData(List<QuoteData> quoteDataList, int period, int start, int length){
        float pp;
        float[] data = new float[length - start];
        float sum = computeSumToIndex(quoteDataList, start, period);
        int index = 0;

        for (int i = start; i < length; i++) {
            QuoteData quoteData = quoteDataList.get(i);
            pp = BigDecimalUtil.add(quoteData.getClose(),quoteData.getHigh(),quoteData.getLow())/3;
            sum = BigDecimalUtil.add(new float[]{sum, pp});

            // This compares the absolute index i, so only bars before period - 1 overall are NaN,
            // whatever start is.
            if (i < period - 1) {
                // 填充数据值
                data[index] = Float.NaN;
            } else {
                int technicalIndex = i - period;
                if (technicalIndex >= 0) {
                    QuoteData removeQuote = quoteDataList.get(technicalIndex);
                    sum = BigDecimalUtil.sub(sum,BigDecimalUtil.add(removeQuote.getClose(),removeQuote.getHigh(),removeQuote.getLow())/3);
                }
                data[index] = sum / period;
            }
            index++;
        }

        return data;
    }


    /**
     * Rolling average of typical prices over the whole list, with the first period - 1 entries
     * NaN; the instance computeIndexData uses it for ma.
     */
    public static float[] computeIndexData(List<QuoteData> quoteDataList,int period){
        int length = quoteDataList.size();
        float[] data = new float[length];
        float pp;
        float sum = 0;

        for (int i = 0; i < length; i++) {

            QuoteData quoteData = quoteDataList.get(i);
            pp = BigDecimalUtil.add(quoteData.getClose(),quoteData.getHigh(),quoteData.getLow())/3;
            sum = BigDecimalUtil.add(new float[]{sum, pp});

            if (i < period - 1) {
                // 填充数据值
                data[i] = Float.NaN;
            } else {
                int startIndex = i - period;
                if (startIndex >= 0) {
                    QuoteData removeQuote = quoteDataList.get(startIndex);
                    sum = BigDecimalUtil.sub(sum,BigDecimalUtil.add(removeQuote.getClose(),removeQuote.getHigh(),removeQuote.getLow())/3);
                }
                data[i] = sum / period;
            }
        }

        return data;
    }
}
