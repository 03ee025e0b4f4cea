/*
 * Tags lines so they can be found by identity, since LineChartData.getLineByLabel compares labels
 * with ==.
 */
package com.nortevio.chart.model;

public enum Label {
    AVG,
    CLOSE,
    VOLUME,
    HOLD_VOLUME,
    ALARM,   //主力动态

    CAPITALFLOW_TOTAL_IN,
    UPANDDOWNTRACK_DOWN,
    UPANDDOWNTRACK_UP,
    UPANDDOWNTRACK_NONDAILYLIMIT,
    UPANDDOWNTRACK_STOCKFRIED,
    MAKEMONEYEFFECT_SSCIUP,
    TRENDVS_STOCK,
    TRENDVS_MARKET,
    CAPITALFLOW_PRICE,
    MAKEMONEYEFFECT_LIMITUP,
}
