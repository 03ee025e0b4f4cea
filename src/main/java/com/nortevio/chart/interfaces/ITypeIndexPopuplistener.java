/*
 * Callback for choosing an entry in a line-type popup, given the current LineTypeTab and the
 * chosen KeyLineValueCombine. DEFAULT ignores the selection.
 */
package com.nortevio.chart.interfaces;

import com.nortevio.chart.widget.lineType.KeyLineValueCombine;
import com.nortevio.chart.widget.lineType.LineTypeTab;

public interface ITypeIndexPopuplistener {
    ITypeIndexPopuplistener DEFAULT = new ITypeIndexPopuplistener() {
        @Override
        public void onItemSelected(LineTypeTab currentTypeTab, KeyLineValueCombine keyLineValueCombine) {

        }
    };

    void onItemSelected(LineTypeTab currentTypeTab, KeyLineValueCombine keyLineValueCombine);
}
