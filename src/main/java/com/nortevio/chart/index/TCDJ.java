/*
 * Draws two bands around a 20-bar close average, set two deviations above and below it, where the
 * deviation comes from computeStd around a separate 13-bar average. Nothing is cached, so each
 * call recomputes from the given bars. One instance per config type is shared through getInstance.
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

public class TCDJ extends BaseIndexLine {

    private static Map<IndexConfigType, TCDJ> instanceMap;

    private static final int BOLL_TX_INDEX = 0;
    private static final int BOLL_DX_INDEX = 1;

    private static final String[] LINE_NAMES = new String[]{"天线", "地线"};

    public TCDJ(IndexConfigType indexConfigType) {
        super(null);
    }

    public static TCDJ getInstance(IndexConfigType indexConfigType) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }
        if (!instanceMap.containsKey(indexConfigType)) {
            instanceMap.put(indexConfigType, new TCDJ(indexConfigType));
        }
        return instanceMap.get(indexConfigType);
    }

    @Override
    protected int[] getLineColors() {
        // The upper band takes index_j and the lower band index_i, matching positions 0 and 1.
        return new int[] {ThemeConfig.themeConfig.kline.index_j, ThemeConfig.themeConfig.kline.index_i};
    }

    @Override
    public void computeIndexData(List<QuoteData> data, String contractMarket, String contractCode, LineType lineType, KlineServiceType klineServiceType) {
        // Empty data returns early and leaves the last lines and contract fields as they were.
        if (ArrayUtils.isEmpty(data)) return;
        float[] attributeClose = pickAttribute(data, QuoteData::getClose);

        // 计算收盘价的MA20为股价的中轨线
        float[] middleLine = computeMA(attributeClose, 20);

        // 13日标准差为股价的标准轨道宽度
        float[] stdRangeKz = computeStd(attributeClose, computeMA(attributeClose, 13), 13);

        // 上轨线为MA+2*标准差
        float[] topLine = transform2(middleLine, stdRangeKz, (max, min) -> !Float.isNaN(max) && !Float.isNaN(min) ? BigDecimalUtil.add(new float[]{max, 2 * min}) : Float.NaN);

        // 下轨线为MA-2*标准差
        float[] bottomLine = transform2(middleLine, stdRangeKz, (max, min) -> !Float.isNaN(max) && !Float.isNaN(min) ? BigDecimalUtil.sub(max, 2 * min) : Float.NaN);

        List<IndexLineData> result = new ArrayList<>();

        result.add(new IndexLineData(LINE_NAMES[BOLL_TX_INDEX], topLine, getLineColors()[BOLL_TX_INDEX]));
        result.add(new IndexLineData(LINE_NAMES[BOLL_DX_INDEX], bottomLine, getLineColors()[BOLL_DX_INDEX]));

        this.contractMarket = contractMarket;
        this.contractCode = contractCode;
        this.lineType = lineType;
        this.klineServiceType = klineServiceType;
        this.indexData = result;
    }
}
