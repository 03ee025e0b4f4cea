/*
 * Computes the left y axis range from every point of the lines on the left axis. It then fills the
 * axis with evenly spaced labels from max at the top to min at the bottom. The bottom axis is
 * fixed at 240 points and shows three fixed session time labels.
 */
package com.dx168.efsmobile.chart.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.interfaces.ILineChartDataProvider;
import com.nortevio.chart.model.AxisY;
import com.nortevio.chart.model.DataEntry;
import com.nortevio.chart.model.Line;
import com.nortevio.chart.model.LineChartData;
import com.nortevio.chart.model.YAxisValue;
import com.nortevio.chart.renderer.AxisRenderer;

import java.util.List;

public class LeftAxisRenderer extends AxisRenderer<ILineChartDataProvider<LineChartData<DataEntry>>> {

    public LeftAxisRenderer(Context context, int chartType, ILineChartDataProvider<LineChartData<DataEntry>> chartView, Integer labelTextSize) {
        super(context, chartType, chartView, labelTextSize);
    }

    @Override
    protected void setMinMaxValue() {
        float minValue = Float.MAX_VALUE;
        float maxValue = -Float.MAX_VALUE;
        List<Line<DataEntry>> lines = chartView.getData().getLinesOfLeftAxis();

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

        // With no points both bounds keep their sentinels and are reset to 0, so the axis spans 0
        // to 0.
        if (minValue == Float.MAX_VALUE || maxValue == -Float.MAX_VALUE) {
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
        AxisY axisYLeft = chartView.getData().getAxisYLeft();
        List<YAxisValue> values = axisYLeft.getValues();
        values.clear();

        // Example: min 10, max 20 and five lines give step 2.5 and labels 20, 17.5, 15, 12.5 and
        // 10, each placed one cell height lower than the one before.
        float step = (max - min) / (horizontalLinesNumber - 1);

        int labelColor = axisYLeft.getLabelColor();
        float cellHeight = chartView.getCellHeight();

        for (int k=0; k < horizontalLinesNumber; k++) {
            values.add(new YAxisValue(max - k * step, labelColor, k * cellHeight));
        }
    }

    @Override
    protected void calculateTotalPoints() {
        // Fixed count of points across the bottom axis, independent of the data.
        totalPointsOfBottomAxis = 240;
    }

    @Override
    protected void drawBottomLabels(Canvas canvas) {
        Paint labelPaint = labelPaints[3];
        labelPaint.setColor(ThemeConfig.themeConfig.polyline.bottom_axis_label_color);
        float width = chartView.getContentWidth();
        // The labels sit 8px above the view's bottom; the three alignments pin the first label to
        // the left edge, centre the middle one and end the last at the content width.
        float y = chartView.getHeight() - 8;

        labelPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("9:30", 0, y, labelPaint);

        labelPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("11:30/13:00", width / 2, y, labelPaint);

        labelPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText("15:00", width, y, labelPaint);
    }
}
