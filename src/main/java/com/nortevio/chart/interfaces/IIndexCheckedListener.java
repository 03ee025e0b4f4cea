package com.nortevio.chart.interfaces;

/**
 * 指标选中监听
 */

public interface IIndexCheckedListener {
    /**
     * 指标选中
     */
    void check(String indexName, boolean isCheck);
}
