/*
 * Draws five lines around a moving average of closes: the average itself (QSX), two bands above it
 * and two below at fixed percentage offsets. Only the MA period comes from the per-type
 * HjtdConfig. The offsets come from STOCK_RATIO, which computeIndexData writes into that config
 * before reading it. One instance is cached per config type, and each compute replaces indexData
 * and the contract and line info stored with it.
 */
package com.nortevio.chart.index;

import android.graphics.Color;
import android.util.ArrayMap;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QuoteData;
import com.nortevio.chart.util.IndexUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HJTD extends BaseIndexLine {
    public static final String Q2_NAME = "U2";
    private static final int Q2_INDEX = 0;
    public static final String Q1_NAME = "U1";
    private static final int Q1_INDEX = 1;
    public static final String QSX_NAME = "趋势线";
    private static final int QSX_INDEX = 2;
    public static final String K1_NAME = "L1";
    private static final int K1_INDEX = 3;
    public static final String K2_NAME = "L2";
    private static final int K2_INDEX = 4;
    /**
     * Colors in LINE_NAMES order. The line data uses these, not getLineColors.
     */
    private static final int[] LINE_COLORS = {Color.parseColor("#2FA931"), Color.parseColor("#97E298"),
                                              Color.parseColor("#1C2D3F"), Color.parseColor("#FF9FA5"),
                                              Color.parseColor("#EB2D2D"),};
    private static final String[] LINE_NAMES = {Q2_NAME, Q1_NAME, QSX_NAME, K1_NAME, K2_NAME,};
    /**
     * Read as two ratio pairs: ratio[0]/ratio[2] for the outer bands and ratio[1]/ratio[3] for the
     * inner ones. With divisors of 1 the offsets are 6.18% and 3.82%.
     */
    private static final double[] STOCK_RATIO = {0.0618, 0.0382, 1, 1};
    private static Map<IndexConfigType, HJTD> instanceMap;

    public HJTD(IndexConfigType configType) {
        super(HjtdConfig.getInstance(configType));
    }

    /**
     * Creates one HJTD per config type on first request. All HJTDs of a type share one HjtdConfig.
     */
    public static HJTD getInstance(IndexConfigType configType) {
        if (instanceMap == null) {
            instanceMap = new ArrayMap<>();
        }

        if (!instanceMap.containsKey(configType)) {
            instanceMap.put(configType, new HJTD(configType));
        }

        return instanceMap.get(configType);
    }

    /**
     * 计算格式
     * QSX: MA(CLOSE, p1)
     * U2: QSX*(1+ratio[0]/ratio[2])
     * U1: QSX*(1+ratio[1]/ratio[3])
     * L1: QSX*(1-ratio[1]/ratio[3])
     * L2: QSX*(1-ratio[0]/ratio[2])
     *
     * @param quoteList
     */
    @Override
    public void computeIndexData(List<QuoteData> quoteList, String contractMarket, String contractCode, LineType lineType, KlineServiceType klineServiceType) {
        if (ArrayUtils.isEmpty(quoteList)) {
            return;
        }

        IndexSetting[] values = getIndexValues();
        // The cast holds because the constructor passes HjtdConfig.getInstance. Every call
        // replaces the config's ratio field with the shared STOCK_RATIO array, so any other ratio
        // it held is ignored.
        HjtdConfig HJTDConfig = (HjtdConfig) indexConfig;
        HJTDConfig.ratio = STOCK_RATIO;
        double[] ratio = HJTDConfig.ratio;
        int p1 = values[0].value;
        double p2 = ratio[0];
        double p3 = ratio[1];
        double p4 = ratio[2];
        double p5 = ratio[3];

        float[] close = pickAttribute(quoteList, QuoteData::getClose);
        int dataSize = quoteList.size();
        float[] Q2 = new float[dataSize];
        float[] Q1 = new float[dataSize];
        float[] QSX = new float[dataSize];
        float[] K1 = new float[dataSize];
        float[] K2 = new float[dataSize];

        // With too few bars for one average, all five lines are NaN.
        if (dataSize < p1) {
            IndexUtil.setNaN(Q2, 0, dataSize);
            IndexUtil.setNaN(Q1, 0, dataSize);
            IndexUtil.setNaN(QSX, 0, dataSize);
            IndexUtil.setNaN(K1, 0, dataSize);
            IndexUtil.setNaN(K2, 0, dataSize);
        } else {

            IndexUtil.setNaN(Q2, 0, p1);
            IndexUtil.setNaN(Q1, 0, p1);
            // QSX is replaced by the array computeMA returns, discarding the one allocated above.
            QSX = computeMA(close, p1);
            IndexUtil.setNaN(K1, 0, p1);
            IndexUtil.setNaN(K2, 0, p1);

            float p2d4 = (float) (p2 / p4);
            float p3d5 = (float) (p3 / p5);

            // Runs from p1-1 on, overwriting the last NaN slot. Example: a QSX of 100 gives U2
            // 106.18, U1 103.82, L1 96.18 and L2 93.82.
            for (int i = p1 - 1; i < dataSize; i++) {
                float maValue = QSX[i];
                Q2[i] = maValue * (p2d4 + 1);
                Q1[i] = maValue * (p3d5 + 1);
                K1[i] = maValue * (1 - p3d5);
                K2[i] = maValue * (1 - p2d4);
            }

        }


        List<IndexLineData> linesData = new ArrayList<>();
        linesData.add(new IndexLineData(LINE_NAMES[Q2_INDEX], Q2, LINE_COLORS[Q2_INDEX]));
        linesData.add(new IndexLineData(LINE_NAMES[Q1_INDEX], Q1, LINE_COLORS[Q1_INDEX]));
        linesData.add(new IndexLineData(LINE_NAMES[QSX_INDEX], QSX, LINE_COLORS[QSX_INDEX]));
        linesData.add(new IndexLineData(LINE_NAMES[K1_INDEX], K1, LINE_COLORS[K1_INDEX]));
        linesData.add(new IndexLineData(LINE_NAMES[K2_INDEX], K2, LINE_COLORS[K2_INDEX]));
        this.contractMarket = contractMarket;
        this.contractCode = contractCode;
        this.lineType = lineType;
        this.klineServiceType = klineServiceType;
        indexData = linesData;
    }

    @Override
    protected int[] getLineColors() {
        return new int[]{ThemeConfig.themeConfig.kline.index_a};
    }
}
