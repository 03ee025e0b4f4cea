/*
 * Bar data that only passes its x labels and bar series on to ChartData; the single-series
 * constructor first wraps the series in a new one-element list.
 */
package com.nortevio.chart.base.data;

import java.util.ArrayList;
import java.util.List;

public class BarData extends ChartData<BarDataSet> {

    public BarData() {
        super();
    }

    public BarData(List<String> xVals, List<BarDataSet> dataSets) {
        super(xVals, dataSets);
    }

    public BarData(List<String> xVals, BarDataSet dataSet) {
        super(xVals, toList(dataSet));
    }

    private static List<BarDataSet> toList(BarDataSet dataSet) {
        List<BarDataSet> sets = new ArrayList<>();
        sets.add(dataSet);
        return sets;
    }
}
