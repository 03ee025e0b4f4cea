/*
 * Contract for a computed indicator line: computeIndexData takes quote data with a market, code,
 * line type and service type. getLine and isComputed take those same four arguments, and clear
 * drops the stored data.
 */
package com.nortevio.chart.index;

import com.nortevio.chart.dataCenter.KlineServiceType;
import com.nortevio.chart.model.LineType;
import com.nortevio.chart.model.QuoteData;

import java.util.List;

public interface IndexLine extends Index {

    /**
     * 计算指标数据
     *
     * @param data 汇总后的行情数据
     */
    void computeIndexData(List<QuoteData> data, String contractMarket, String contractCode, LineType type, KlineServiceType serviceType);

    /**
     * 获取当前计算的指标数据集
     */
    List<IndexLineData> getLine(String contractMarket, String contractCode, LineType lineType, KlineServiceType serviceType);

    boolean isComputed(String contractMarket, String contractCode, LineType lineType, KlineServiceType serviceType);

    /**
     * 清空数据
     */
    void clear();
}
