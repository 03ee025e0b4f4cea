/*
 * Produces one line per bar from the close against the computeHHV highs and computeLLV lows for
 * the configured period: (highest - close) * 100 / (highest - lowest). The period comes from the
 * WrConfig of the same config type, and getInstance shares one instance per type.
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

public class WR extends BaseIndexLine {
    private static final int WR_INDEX = 0;

    private static Map<IndexConfigType, WR> instanceMap;

    private static final String[] LINE_NAMES = new String[]{"WR"};

    public WR(IndexConfigType indexConfigType) {
        super(WrConfig.getInstance(indexConfigType));
    }

    public static WR getInstance(IndexConfigType indexConfigType) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }
        if (!instanceMap.containsKey(indexConfigType)) {
            instanceMap.put(indexConfigType, new WR(indexConfigType));
        }
        return instanceMap.get(indexConfigType);
    }

    @Override
    protected int[] getLineColors() {
        return new int[]{ThemeConfig.themeConfig.kline.index_a};
    }

    @Override
    public void computeIndexData(List<QuoteData> data, String contractMarket, String contractCode, LineType lineType, KlineServiceType klineServiceType) {
        if (ArrayUtils.isEmpty(data)) return;
        IndexSetting[] indexValues = getIndexValues();
        int param = indexValues[WR_INDEX].value;
        int size = data.size();
        float[] wrData = new float[size];
        // The NaN fill is capped at the array size so a period longer than the data still fits;
        // the loop below then writes from param - 1 onward and does not run when param exceeds
        // size.
        IndexUtil.setNaN(wrData, 0, Math.min(param, size));
        float[] Close = pickAttribute(data, QuoteData::getClose);
        float[] High = pickAttribute(data, QuoteData::getHigh);
        float[] Low = pickAttribute(data, QuoteData::getLow);
        float[] HHV = computeHHV(High, param);
        float[] LLV = computeLLV(Low, param);
        for (int i = param - 1; i < size; i++) {
            // Example: highest 12, lowest 8 and close 9 give 3 * 100 / 4 = 75; a window whose
            // highs and lows are all equal gives 0 / 0, which is NaN.
            wrData[i] = BigDecimalUtil.sub(HHV[i], Close[i]) * 100 / BigDecimalUtil.sub(HHV[i], LLV[i]);
        }
        List<IndexLineData> result = new ArrayList<>(LINE_NAMES.length);
        // The label joins name and period, giving WR10 for a period of 10.
        result.add(new IndexLineData(LINE_NAMES[WR_INDEX] + param, wrData, getLineColors()[WR_INDEX]));

        this.contractMarket = contractMarket;
        this.contractCode = contractCode;
        this.lineType = lineType;
        this.klineServiceType = klineServiceType;
        this.indexData = result;
    }
}
