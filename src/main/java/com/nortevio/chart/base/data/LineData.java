/*
 * ChartData for line series: the one-list constructor starts with no x labels, and the other
 * constructors match ChartData's.
 */
package com.nortevio.chart.base.data;

import java.util.ArrayList;
import java.util.List;

public class LineData extends ChartData<LineDataSet> {

    public LineData() {
        super();
    }

    public LineData(List<LineDataSet> dataSets) {
        super(new ArrayList<String>(), dataSets);
    }

    public LineData(List<String> xVals, List<LineDataSet> dataSets) {
        super(xVals, dataSets);
    }
}
