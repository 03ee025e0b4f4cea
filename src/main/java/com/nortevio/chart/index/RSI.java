/*
 * Builds three lines from closing prices, one per configured period. Each close is compared with
 * the previous close, and the upward moves and the absolute moves are each passed through
 * computeSMA with that period. The line value is the smoothed gain over the smoothed move, times
 * 100. Periods come from the RsiConfig shared for the same config type. Results and their contract
 * context are stored on the instance only after a non-empty run.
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

public class RSI extends BaseIndexLine{
    private static final int RSI_A_INDEX = 0;
    private static final int RSI_B_INDEX = 1;
    private static final int RSI_C_INDEX = 2;

    private static Map<IndexConfigType, RSI> instanceMap;

    private static final String[] LINE_NAMES = new String[]{"RSI", "RSI", "RSI"};

    public RSI(IndexConfigType indexConfigType) {
        super(RsiConfig.getInstance(indexConfigType));
    }

    /**
     * Creates the map on first use and one RSI per config type, so later calls with the same type
     * return the same object and its last computed lines.
     */
    public static RSI getInstance(IndexConfigType indexConfigType) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }
        if (!instanceMap.containsKey(indexConfigType)) {
            instanceMap.put(indexConfigType, new RSI(indexConfigType));
        }
        return instanceMap.get(indexConfigType);
    }

    @Override
    protected int[] getLineColors() {
        return new int[] {ThemeConfig.themeConfig.kline.index_a, ThemeConfig.themeConfig.kline.index_b, ThemeConfig.themeConfig.kline.index_c};
    }

    @Override
    public void computeIndexData(List<QuoteData> data, String contractMarket, String contractCode, LineType lineType, KlineServiceType klineServiceType) {
        // Empty data returns before any field is written, so the lines from the previous call stay
        // in place.
        if (ArrayUtils.isEmpty(data)) return;
        IndexSetting[] indexSettings = getIndexValues();
        int parmsA = indexSettings[RSI_A_INDEX].value;
        int parmsB = indexSettings[RSI_B_INDEX].value;
        int parmsC = indexSettings[RSI_C_INDEX].value;
        float[] attributeClose = pickAttribute(data, QuoteData::getClose);
        float[] closeYesterday = computeREF(attributeClose, 1);
        // Gain is the rise from the previous close, or 0 on a fall; where the previous-close value
        // is NaN the gain stays NaN instead of becoming 0.
        float[] maxValue = transform2(attributeClose, closeYesterday, (close, close1) -> Float.isNaN(close1) ? Float.NaN : Math.max(BigDecimalUtil.sub(close, close1), 0));
        float[] absValue = transform2(attributeClose, closeYesterday, (close, close1) -> Float.isNaN(close1) ? Float.NaN : Math.abs(BigDecimalUtil.sub(close, close1)));
        float[] sma1ResultA = computeSMA(maxValue, parmsA, 1);
        float[] sma1AbsA = computeSMA(absValue, parmsA, 1);
        // Example: smoothed gain 0.5 and smoothed move 0.75 give 0.5 / 0.75 * 100 ≈ 66.67; if both
        // smoothed values are 0, float division gives NaN.
        float[] rsiA = transform2(sma1ResultA, sma1AbsA, (sma1, sma2) -> sma1 / sma2 * 100);
        float[] sma1ResultB = computeSMA(maxValue, parmsB, 1);
        float[] sma1AbsB = computeSMA(absValue, parmsB, 1);
        float[] rsiB = transform2(sma1ResultB, sma1AbsB, (sma1, sma2) -> sma1 / sma2 * 100);
        float[] sma1ResultC = computeSMA(maxValue, parmsC, 1);
        float[] sma1AbsC = computeSMA(absValue, parmsC, 1);
        float[] rsiC = transform2(sma1ResultC, sma1AbsC, (sma1, sma2) -> sma1 / sma2 * 100);

        List<IndexLineData> result = new ArrayList<>();

        // Labels join the name and the period, so a period of 6 reads RSI6.
        result.add(new IndexLineData(LINE_NAMES[RSI_A_INDEX] + parmsA, rsiA, getLineColors()[RSI_A_INDEX]));
        result.add(new IndexLineData(LINE_NAMES[RSI_B_INDEX] + parmsB, rsiB, getLineColors()[RSI_B_INDEX]));
        result.add(new IndexLineData(LINE_NAMES[RSI_C_INDEX] + parmsC, rsiC, getLineColors()[RSI_C_INDEX]));

        this.contractMarket = contractMarket;
        this.contractCode = contractCode;
        this.lineType = lineType;
        this.klineServiceType = klineServiceType;
        this.indexData = result;
    }
}
