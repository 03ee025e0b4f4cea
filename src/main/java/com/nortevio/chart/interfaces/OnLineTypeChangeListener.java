/*
 * Callbacks for a change of the current K-line type and for a click on its description. DEFAULT
 * implements both as empty methods, so holders can call it without null checks.
 */
package com.nortevio.chart.interfaces;

import com.nortevio.chart.model.LineType;

public interface OnLineTypeChangeListener {

    OnLineTypeChangeListener DEFAULT = new OnLineTypeChangeListener() {
        @Override
        public void onLineTypeChanged(LineType currentLineType) {

        }

        @Override
        public void onLineTypeDescriptionClick(LineType currentLineType) {

        }
    };

    /**
     * 当前k线类型改变
     *
     * @param currentLineType 当前的k线类型
     */
    void onLineTypeChanged(LineType currentLineType);

    /**
     * 当前k线类型点击
     *
     * @param currentLineType 当前的k线类型
     */
    void onLineTypeDescriptionClick(LineType currentLineType);
}
