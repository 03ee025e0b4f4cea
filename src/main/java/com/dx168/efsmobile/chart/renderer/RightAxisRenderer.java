/*
 * Computes the right y axis range from every point of the lines on the right axis. It builds
 * evenly spaced labels from max down to min, colouring them by their row relative to the middle
 * row. The bottom axis is fixed at 240 points.
 */
package com.dx168.efsmobile.chart.renderer;

import android.content.Context;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.interfaces.ILineChartDataProvider;
import com.nortevio.chart.model.AxisY;
import com.nortevio.chart.model.DataEntry;
import com.nortevio.chart.model.Line;
import com.nortevio.chart.model.LineChartData;
import com.nortevio.chart.model.YAxisValue;
import com.nortevio.chart.renderer.AxisRenderer;

import java.util.List;

/**
 * 右边y轴渲染类
 */

public class RightAxisRenderer extends AxisRenderer<ILineChartDataProvider<LineChartData<DataEntry>>> {

    public RightAxisRenderer(Context context, int chartType, ILineChartDataProvider<LineChartData<DataEntry>> chartView, Integer labelTextSize) {
        super(context, chartType, chartView, labelTextSize);
    }

    @Override
    protected void setMinMaxValue() {
        float minValue = Float.MAX_VALUE;
        float maxValue = -Float.MAX_VALUE;

        List<Line<DataEntry>> lines = chartView.getData().getLinesOfRightAxis();

        if (!ArrayUtils.isEmpty(lines)) {
            for (Line<DataEntry> line : lines) {
                for (DataEntry de : line.getPoints()) {
                    if (de.yValue < minValue) {
                        minValue = de.yValue;
                    }
                    if (de.yValue > maxValue) {
                        maxValue = de.yValue;
                    }
                }
            }
        }

        // With no points, minValue stays at Float.MAX_VALUE and both bounds are reset to 0.
        if (minValue == Float.MAX_VALUE || maxValue == Float.MIN_VALUE) {
            minValue = 0f;
            maxValue = 0f;
        }

        this.min = minValue;
        this.max = maxValue;
    }

    @Override
    public void generateAxisValues() {
        // Returns before clearing, so the previous labels stay if a bound is infinite.
        if (Float.isInfinite(min) || Float.isInfinite(max)) {
            return;
        }
        AxisY axisYRight = chartView.getData().getAxisYRight();
        List<YAxisValue> values = axisYRight.getValues();
        values.clear();

        float step = (max - min) / (horizontalLinesNumber - 1);
        // Middle row index. Example: five lines give index 2, the centre row; four lines also give
        // index 2, the third row.
        int zeroIndex = horizontalLinesNumber / 2;

        int labelColor = axisYRight.getLabelColor();
        int labelColorUp = axisYRight.getLabelColorUp();
        int labelColorBelow = axisYRight.getLabelColorBelow();
        float cellHeight = chartView.getCellHeight();
        for (int k=0; k < horizontalLinesNumber; k++) {
            int color;
            // Rows above the middle use the up colour, rows below it use the below colour, and the
            // middle row uses the plain label colour.
            if (k == zeroIndex) {
                color = labelColor;
            } else if (k < zeroIndex) {
                color = labelColorUp;
            } else {
                color = labelColorBelow;
            }

            values.add(new YAxisValue(max - k * step, color, k * cellHeight));
        }
    }

    @Override
    protected void calculateTotalPoints() {
        // Fixed count of points across the bottom axis, independent of the data.
        totalPointsOfBottomAxis = 240;
    }
}
