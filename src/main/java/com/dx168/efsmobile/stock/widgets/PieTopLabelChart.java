/*
 * Adds an empty state to the MPAndroidChart pie chart. showEmpty replaces the data with one grey
 * entry of weight 1, which fills the whole ring and shows no value label.
 */
package com.dx168.efsmobile.stock.widgets;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.Collections;

/**
 * Pie (ring) chart of the capital-flow and F10 pages; with no data it shows a full grey ring.
 */
public class PieTopLabelChart extends PieChart {
    private static final int EMPTY_COLOR = Color.parseColor("#E5E5E5");

    public PieTopLabelChart(Context context) {
        super(context);
    }

    public PieTopLabelChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieTopLabelChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void showEmpty() {
        // A single entry of any positive weight covers the full 360 degrees, and the empty label
        // leaves the legend text blank.
        PieDataSet dataSet = new PieDataSet(Collections.singletonList(new PieEntry(1f)), "");
        dataSet.setColor(EMPTY_COLOR);
        dataSet.setDrawValues(false);
        setData(new PieData(dataSet));
        // Clearing highlights keeps an earlier selection from pointing into the replaced data.
        highlightValues(null);
        invalidate();
    }
}
