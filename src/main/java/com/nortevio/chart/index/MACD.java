/*
 * Computes the DIF, DEA and M lines from closing prices. DIF is the short EMA minus the long EMA,
 * DEA is an EMA of DIF, and M is twice their difference. Periods come from the MacdConfig shared
 * per IndexConfigType, and the results replace the inherited indexData.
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

public class MACD extends BaseIndexLine {

    private static final int MACD_DIF_INDEX = 0;
    private static final int MACD_DEA_INDEX = 1;
    private static final int MACD_M_INDEX = 2;

    private static final String[] LINE_NAMES = new String[] {"DIF", "DEA", "M"};
    private static Map<IndexConfigType, MACD> instanceMap;

    public static MACD getInstance(IndexConfigType type) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }
         if (!instanceMap.containsKey(type)) {
            instanceMap.put(type, new MACD(type));
        }
        return instanceMap.get(type);
    }

    public MACD(IndexConfigType type) {
        super(MacdConfig.getInstance(type));
    }

    @Override
    protected int[] getLineColors() {
        return new int[]{ThemeConfig.themeConfig.kline.index_a, ThemeConfig.themeConfig.kline.index_b, ThemeConfig.themeConfig.kline.index_c};
    }

    @Override
    public void computeIndexData(List<QuoteData> quoteDataList, String contractMarket,String contractCode, LineType lineType, KlineServiceType klineServiceType) {
        if (ArrayUtils.isEmpty(quoteDataList)) {
            return;
        }
        IndexSetting[] settings = getIndexValues();
        // Settings are positional: value 0 is the short EMA period, value 1 the long period and
        // value 2 the DEA period, with defaults 12, 26 and 9.
        final int shortPeriod = settings[MACD_DIF_INDEX].value;
        final int longPeriod = settings[MACD_DEA_INDEX].value;
        final int midPeriod = settings[MACD_M_INDEX].value;

        float[] close = pickAttribute(quoteDataList, QuoteData::getClose);
        float[] shortData = computeEMA(close, shortPeriod);
        float[] longData = computeEMA(close, longPeriod);
        float[] difData = transform2(shortData, longData, BigDecimalUtil::sub);
        // DEA smooths DIF, so it can only be computed after difData is complete.
        float[] deaData = computeEMA(difData, midPeriod);
        // Example: DIF 0.5 and DEA 0.3 give M = 0.2 × 2 = 0.4, and the sign shows whether DIF sits
        // above DEA.
        float[] mData = transform2(difData, deaData, (dif, dea) -> BigDecimalUtil.sub(dif, dea) * 2);

        List<IndexLineData> indexDataList = new ArrayList<>(LINE_NAMES.length);
        indexDataList.add(new IndexLineData(LINE_NAMES[MACD_DIF_INDEX], difData, getLineColors()[MACD_DIF_INDEX]));
        indexDataList.add(new IndexLineData(LINE_NAMES[MACD_DEA_INDEX], deaData, getLineColors()[MACD_DEA_INDEX]));
        // M is the only line here passed the extra true flag of IndexLineData.
        indexDataList.add(new IndexLineData(LINE_NAMES[MACD_M_INDEX], mData, getLineColors()[MACD_M_INDEX], true));
        this.contractMarket  =  contractMarket;
        this.contractCode = contractCode;
        this.lineType = lineType;
        this.klineServiceType = klineServiceType;
        indexData = indexDataList;
    }
}
