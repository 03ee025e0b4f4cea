/*
 * Candle data that only passes its x labels and candle series on to ChartData; the single-series
 * constructor first wraps the series in a new one-element list.
 */
package com.nortevio.chart.base.data;

import java.util.ArrayList;
import java.util.List;

public class CandleData extends ChartData<CandleDataSet> {

    public CandleData() {
        super();
    }

    public CandleData(List<String> xVals, List<CandleDataSet> dataSets) {
        super(xVals, dataSets);
    }

    public CandleData(List<String> xVals, CandleDataSet dataSet) {
        super(xVals, toList(dataSet));
    }

    private static List<CandleDataSet> toList(CandleDataSet dataSet) {
        List<CandleDataSet> sets = new ArrayList<>();
        sets.add(dataSet);
        return sets;
    }
}
