/*
 * Derives two lines from closing prices: the difference of computeEMA with 10 and with 33, and
 * computeEMA with 10 of that difference. A third array, the difference minus that second line, is
 * computed and cached with them. All three arrays live in an IndexCache and are rebuilt only when
 * an input named in the cache check changes. The constructor takes no config, and getInstance
 * shares one instance per config type.
 */
package com.nortevio.chart.index;

import android.util.ArrayMap;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.tools.BigDecimalUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class SLLCS extends BaseIndexLine {
    public IndexCache indexCache;
    private static Map<IndexConfigType, SLLCS> instanceMap;
    private static final int DIF_INDEX = 0;
    private static final int DEA_INDEX = 1;

    private static final String[] LINE_NAMES = new String[]{"DIF", "DEA"};

    /**
     * Last close of the data the cache was built from; the cache check compares it, so it is
     * updated in the same branch as indexCache.
     */
    private Object cachedLastClose;

    public SLLCS(IndexConfigType indexConfigType) {
        super(null);
    }

    public static SLLCS getInstance(IndexConfigType indexConfigType) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }
        if (!instanceMap.containsKey(indexConfigType)) {
            instanceMap.put(indexConfigType, new SLLCS(indexConfigType));
        }
        return instanceMap.get(indexConfigType);
    }

    @Override
    protected int[] getLineColors() {
        return new int[]{0, 0};
    }

    @Override
    public void computeIndexData(List<QuoteData> data, String contractMarket, String contractCode, LineType lineType, KlineServiceType klineServiceType) {
        // Empty data returns early, leaving the cache and the contract fields as they were.
        if (ArrayUtils.isEmpty(data)) return;
        long startTime = ArrayUtils.getFirstData(data).getTime().getMillis();
        long endTime = ArrayUtils.getLastData(data).getTime().getMillis();
        Object lastClose = ArrayUtils.getLastData(data).getClose();
        // The cache key is the contract, line type, service type, bar count, first and last bar
        // times and last close; any change in these recomputes every array.
        if (indexCache == null || indexCache.dataSize != ArrayUtils.getSize(data)
                || indexCache.startTime != startTime || indexCache.endTime !=endTime
                || !Objects.equals(cachedLastClose, lastClose)
                || !Objects.equals(this.contractMarket, contractMarket)
                || !Objects.equals(this.contractCode, contractCode)
                || !Objects.equals(this.lineType, lineType)
                || !Objects.equals(this.klineServiceType, klineServiceType)) {
            float[] close = pickAttribute(data, QuoteData::getClose);
            float[] macDif = transform2(computeEMA(close, 10), computeEMA(close, 33), (ema12, ema26) -> BigDecimalUtil.sub(ema12, ema26));
            float[] macdDea = computeEMA(macDif, 10);
            float[] macdMacd = transform2(macDif, macdDea, (dif, dea) -> BigDecimalUtil.sub(dif, dea));
            indexCache = new IndexCache();
            indexCache.dataSize = ArrayUtils.getSize(data);
            // DIF_INDEX 0 and DEA_INDEX 1 read slots 0 and 1, so this order must hold; slot 2
            // holds the third array.
            indexCache.arrayData = new float[][]{macDif, macdDea, macdMacd};
            indexCache.startTime = startTime;
            indexCache.endTime = endTime;
            cachedLastClose = lastClose;
        }

        List<IndexLineData> result = new ArrayList<>();

        result.add(new IndexLineData(LINE_NAMES[DIF_INDEX], indexCache.arrayData[DIF_INDEX], getLineColors()[DIF_INDEX]));
        result.add(new IndexLineData(LINE_NAMES[DEA_INDEX], indexCache.arrayData[DEA_INDEX], getLineColors()[DEA_INDEX]));

        // These fields are written only after the cache check, which compares them with the new
        // arguments; assigning them earlier would make those comparisons always match and could
        // reuse arrays built for another contract.
        this.contractMarket = contractMarket;
        this.contractCode = contractCode;
        this.lineType = lineType;
        this.klineServiceType = klineServiceType;
        this.indexData = result;
    }
}
