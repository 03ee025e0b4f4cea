// Stand-in for MPAndroidChart's PieHighlighter: the slice under a touch point.
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieHighlighter implements IHighlighter {
    protected final PieChart mChart;

    public PieHighlighter(PieChart chart) {
        mChart = chart;
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        if (mChart.getData() == null || mChart.distanceToCenter(x, y) > mChart.getRadius()) return null;
        // Unlike the library, the angle is not divided by the animation's y phase first.
        int index = mChart.getIndexForAngle(mChart.getAngleForPoint(x, y));
        IPieDataSet set = mChart.getData().getDataSet();
        if (set == null || index < 0 || index >= set.getEntryCount()) return null;
        PieEntry e = set.getEntryForIndex(index);
        return new Highlight(index, e.getY(), 0);
    }
}
