/*
 * Emits the raw volume series plus three moving averages of it, with periods read from the
 * VolumeConfig shared for the same config type. When no bar has a positive volume, the series is
 * set entirely to NaN and the averages are taken over those NaN values. The second and third
 * averages are labelled with the bare period, because their names are empty.
 */
package com.nortevio.chart.index;

import android.util.ArrayMap;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QuoteData;
import com.google.common.collect.FluentIterable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VOLUME extends BaseIndexLine {

    private static Map<IndexConfigType, VOLUME> instanceMap;

    private static final int VOLUME_INDEX = 0;
    private static final int VOLUME_A_INDEX = 1;
    private static final int VOLUME_B_INDEX = 2;
    private static final int VOLUME_C_INDEX = 3;

    /**
     * Positions match VOLUME_INDEX through VOLUME_C_INDEX; with periods 5, 10 and 20 the labels
     * read 成交量, MA5, 10 and 20.
     */
    private static final String[] LINE_NAMES = new String[]{"成交量", "MA","","" };

    public VOLUME(IndexConfigType indexConfigType) {
        super(VolumeConfig.getInstance(indexConfigType));
    }

    public static VOLUME getInstance(IndexConfigType indexConfigType) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }
        if (!instanceMap.containsKey(indexConfigType)) {
            instanceMap.put(indexConfigType, new VOLUME(indexConfigType));
        }
        return instanceMap.get(indexConfigType);
    }

    @Override
    protected int[] getLineColors() {
        // The volume series and the first average share index_a.
        return new int[] {ThemeConfig.themeConfig.kline.index_a,
                ThemeConfig.themeConfig.kline.index_a,
                ThemeConfig.themeConfig.kline.index_b,
                ThemeConfig.themeConfig.kline.index_c
        };
    }

    @Override
    public void computeIndexData(List<QuoteData> data, String contractMarket, String contractCode, LineType lineType, KlineServiceType klineServiceType) {
        if (ArrayUtils.isEmpty(data)) return;
        IndexSetting[] indexValues = getIndexValues();
        // settings hold only the three MA periods, so they start at 0
        int parmsA = indexValues[0].value;
        int parmsB = indexValues[1].value;
        int parmsC = indexValues[2].value;
        // True only when every bar's volume is 0 or below; a single positive volume keeps all real
        // values.
        boolean empty = FluentIterable.from(data).allMatch(quoteData -> quoteData.getVolume() <= 0);
        List<IndexLineData> result = new ArrayList<>(LINE_NAMES.length);
        float[] attribute = pickAttribute(data, quoteData -> empty ? Float.NaN : (float) quoteData.getVolume());
        // The local names ma5, ma10 and ma20 hold whatever periods the settings give, not fixed 5,
        // 10 and 20.
        float[] ma5 = computeMA(attribute, parmsA);
        float[] ma10 = computeMA(attribute, parmsB);
        float[] ma20 = computeMA(attribute, parmsC);
        // Only the volume series is built with the extra true argument; the three averages use the
        // three-argument form.
        result.add(new IndexLineData(LINE_NAMES[VOLUME_INDEX], attribute, getLineColors()[VOLUME_INDEX], true));
        result.add(new IndexLineData(LINE_NAMES[VOLUME_A_INDEX] + parmsA, ma5, getLineColors()[VOLUME_A_INDEX]));
        result.add(new IndexLineData(LINE_NAMES[VOLUME_B_INDEX] + parmsB, ma10, getLineColors()[VOLUME_B_INDEX]));
        result.add(new IndexLineData(LINE_NAMES[VOLUME_C_INDEX] + parmsC, ma20, getLineColors()[VOLUME_C_INDEX]));

        this.contractMarket = contractMarket;
        this.contractCode = contractCode;
        this.lineType = lineType;
        this.klineServiceType = klineServiceType;
        this.indexData = result;
    }
}
