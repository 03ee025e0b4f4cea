/*
 * Computes a three-line chart index from candle closing prices: the mean of the 3-, 5-, 8- and
 * 13-period moving averages of the close, plus a 20-period moving average. computeIndexData builds
 * the lines from the quote list, then stores them with the contract and line-type arguments in
 * fields inherited from BaseIndexLine. An empty list returns early, so earlier results stay in
 * place. getInstance hands out one shared instance, created on the first call.
 */
package com.nortevio.chart.index;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.tools.BigDecimalUtil;

import java.util.ArrayList;
import java.util.List;

public class ZSCR extends BaseIndexLine {
    private static ZSCR instance;
    /**
     * Names pair with getLineColors by position, so index 0 takes the first color and index 2 the
     * third.
     */
    private static final String[] LINE_NAMES = {"BBI1", "BBI2", "ZSMA"};

    public ZSCR() {
        super(null);
    }

    /**
     * The type argument is not read; every call returns the same lazily created object.
     */
    public static ZSCR getInstance(IndexConfigType type) {
        if (instance == null) {
            instance = new ZSCR();
        }

        return instance;
    }

    @Override
    protected int[] getLineColors() {
        return new int[]{ThemeConfig.themeConfig.kline.index_e, ThemeConfig.themeConfig.kline.index_a, ThemeConfig.themeConfig.kline.index_i};
    }


    @Override
    public void computeIndexData(List<QuoteData> data, String contractMarket, String contractCode, LineType lineType, KlineServiceType type) {
        if (ArrayUtils.isEmpty(data)) {
            return;
        }
        float[] closeData = pickAttribute(data, QuoteData::getClose);
        float[] ma3 = computeMA(closeData, 3);
        float[] ma5 = computeMA(closeData, 5);
        float[] ma8 = computeMA(closeData, 8);
        float[] ma13 = computeMA(closeData, 13);

        // For each bar, sums the four averages with BigDecimalUtil.add and divides by 4, so 10,
        // 11, 12 and 13 give 11.5. If any one of them is NaN, the bar is NaN instead of a partial
        // mean.
        float[] bb12 = transform4(ma3, ma5, ma8, ma13, ((val1, val2, val3, val4) ->
                Float.isNaN(val1) || Float.isNaN(val2) || Float.isNaN(val3) || Float.isNaN(val4) ? Float.NaN : BigDecimalUtil.add(val1, val2, val3, val4) / 4));
        float[] zsma = computeMA(closeData, 20);

        List<IndexLineData> indexData = new ArrayList<>();
        indexData.add(new IndexLineData(LINE_NAMES[0], bb12, getLineColors()[0]));
        indexData.add(new IndexLineData(LINE_NAMES[1], bb12));
        indexData.add(new IndexLineData(LINE_NAMES[2], zsma, getLineColors()[2]));

        // The stored fields are written only after all lines are built, and indexData is replaced
        // by a single assignment.
        this.contractMarket = contractMarket;
        this.contractCode = contractCode;
        this.lineType = lineType;
        this.klineServiceType = type;
        this.indexData = indexData;
    }


}
