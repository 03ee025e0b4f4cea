/*
 * Callbacks raised when the selected chart index changes or when a custom index's settings are
 * edited. DEFAULT implements both as debug log writes through LogHelper and does nothing else, so
 * it can be passed wherever a non-null listener is needed without side effects.
 */
package com.nortevio.chart.interfaces;

import com.nortevio.base.utils.LogHelper;
import com.nortevio.chart.model.ClickType;

/**
 * 图形指标变化监听
 */

public interface IIndexChangedListener {

    IIndexChangedListener DEFAULT = new IIndexChangedListener() {
        @Override
        public void onIndexSwitched(String preIndex, String curIndex, ClickType clickType) {
            // String concatenation prints null arguments as "null", so this never throws on null
            // input.
            LogHelper.d("IIndexChangedListener onIndexSwitched previousIndex: " + preIndex + ", currentIndex: " + curIndex + ", clickType: " + clickType);
        }

        @Override
        public void onIndexSettingChanged(String indexName) {
            LogHelper.d("IIndexChangedListener onIndexSettingChanged indexName : " + indexName);
        }
    };

    /**
     * 图形指标切换
     *
     * @param preIndex  之前指标
     * @param currIndex 选中指标
     */
    void onIndexSwitched(String preIndex, String currIndex, ClickType clickType);

    /**
     * 自定义指标修改
     *
     * @param indexName 自定义指标
     */
    void onIndexSettingChanged(String indexName);
}
