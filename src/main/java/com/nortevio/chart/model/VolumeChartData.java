/*
 * Line chart data of volume entries, with decimal digits fixed at 2.
 */
package com.nortevio.chart.model;

import java.util.List;

public class VolumeChartData extends LineChartData<VolumeDataEntry> {

    public VolumeChartData(List<Line<VolumeDataEntry>> lines) {
        super(lines, 2);
    }
}
