package com.nortevio.chart.interfaces;

import com.nortevio.chart.model.ClickType;
import com.nortevio.chart.model.LineType;

/**
 * Chart 事件监听器
 */
public interface IChartListener {
    /**
     * Chart 图形指标切换事件监听
     *
     * @param preIndex  切换前的图形指标
     * @param curIndex  切换后的图形指标
     * @param clickType 事件类型
     */
    void onIndexSwitched(int viewId, String preIndex, String curIndex, ClickType clickType);

    /**
     * Vip Chart 图形指标切换事件监听
     *
     * @param preIndex  切换前的图形指标
     * @param curIndex  切换后的图形指标
     */
    void onVipIndexSwitched(int viewId, String preIndex, String curIndex);

    /**
     * 自定义指标修改事件监听
     *
     * @param indexName 图形指标
     * @param lineType  指标点击类型
     */
    void onIndexSettingChanged(int viewId, LineType lineType, String indexName);

    /**
     * Chart K线类型切换事件监听
     *
     * @param preKlineType 切换前的K线类型， OneMinuteLineType.NAME
     * @param curKlineType 切换后的K线类型， FiveMinuteLineType.NAME
     */
    void onKlineDataTypeSwitched(String preKlineType, String curKlineType);
}
