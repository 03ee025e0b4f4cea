/*
 * Builds one oscillator line from closing prices: each bar's rise over the previous close, floored
 * at zero, and its absolute change are each smoothed by computeSMA with arguments 4 and 1. The
 * line is 100 times the smoothed rise divided by the smoothed absolute change. The result replaces
 * the inherited indexData along with the contract metadata.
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

public class JZCS extends BaseIndexLine {

    private static final int JZCS_INDEX = 0;

    private static final String[] LINE_NAMES = new String[]{"矩阵参数"};
    private static Map<IndexConfigType, JZCS> instanceMap;

    public static JZCS getInstance(IndexConfigType type) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }
         if (!instanceMap.containsKey(type)) {
            instanceMap.put(type, new JZCS(type));
        }
        return instanceMap.get(type);
    }

    public JZCS(IndexConfigType type) {
        // The type argument is not used, and the base class receives null instead of a config
        // object, so computeIndexData reads no settings.
        super(null);
    }

    @Override
    protected int[] getLineColors() {
        return new int[]{ThemeConfig.themeConfig.kline.index_a};
    }

    @Override
    public void computeIndexData(List<QuoteData> quoteDataList, String contractMarket,String contractCode, LineType lineType, KlineServiceType klineServiceType) {
        if (ArrayUtils.isEmpty(quoteDataList)) {
            return;
        }
        float[] doubles = pickAttribute(quoteDataList, QuoteData::getClose);
        float[] ref1 = computeREF(doubles, 1);
        // A NaN previous close marks a bar with no prior value and stays NaN. Otherwise negative
        // moves become 0, so a drop from 10 to 9 gives 0 while a rise from 9 to 10 gives 1.
        float[] lc = transform2(doubles, ref1, (v, r) -> Float.isNaN(r) ? Float.NaN : Math.max(BigDecimalUtil.sub(v, r), 0f));
        float[] absLc = transform2(doubles, ref1, (v, r) -> Float.isNaN(r) ? Float.NaN : Math.abs(BigDecimalUtil.sub(v, r)));
        float[] smaLc = computeSMA(lc, 4, 1);
        float[] smaAbsLc = computeSMA(absLc, 4, 1);

        float[] jzcsCs = transform2(smaLc, smaAbsLc, (v1, v2) -> {
            // Example: a smoothed rise of 3 and a smoothed absolute change of 4 give 300 / 4 = 75.
            // A zero denominator or a NaN input yields NaN instead of dividing.
            if (!Float.isNaN(v1) && !Float.isNaN(v2) && v2 != 0) {
                return BigDecimalUtil.div(v1 * 100, v2, 2);
            }
            return Float.NaN;
        });

        List<IndexLineData> indexDataList = new ArrayList<>(LINE_NAMES.length);
        indexDataList.add(new IndexLineData(LINE_NAMES[JZCS_INDEX], jzcsCs, getLineColors()[JZCS_INDEX]));
        this.contractMarket  =  contractMarket;
        this.contractCode = contractCode;
        this.lineType = lineType;
        this.klineServiceType = klineServiceType;
        indexData = indexDataList;
    }
}
