/*
 * Callback interface with two no-argument actions, toClose and toMore.
 */
package com.nortevio.chart.interfaces;

public interface OnIndexInfoViewListener {
    void toClose();

    void toMore();
}
