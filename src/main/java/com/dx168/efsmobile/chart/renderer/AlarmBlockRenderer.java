/*
 * Lays out the y axis and labels of a mini intraday price chart for alerts. calculate caches the
 * previous price from AvgLineChartData. setMinMaxValue builds a range symmetric around that price
 * from the positive values on the left-axis lines. generateAxisValues splits the range into evenly
 * spaced YAxisValue entries on the left axis. drawRightLabels turns those same values into percent
 * changes from the previous price, and drawBottomLabels writes three fixed session times along the
 * bottom.
 */
package com.dx168.efsmobile.chart.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.interfaces.ILineChartDataProvider;
import com.nortevio.chart.model.AvgLineChartData;
import com.nortevio.chart.model.AxisY;
import com.nortevio.chart.model.DataEntry;
import com.nortevio.chart.model.Line;
import com.nortevio.chart.model.LineChartData;
import com.nortevio.chart.model.YAxisValue;
import com.nortevio.chart.renderer.AxisRenderer;

import java.util.List;

/**
 * 预警 迷你分时渲染器
 */
public class AlarmBlockRenderer extends AxisRenderer<ILineChartDataProvider<LineChartData<DataEntry>>> {

    /**
     * Previous price, set in calculate; it is the center of the y range and the base of the
     * right-side percent labels.
     */
    private float prePrice;

    public AlarmBlockRenderer(Context context, int chartTag, ILineChartDataProvider<LineChartData<DataEntry>> chartView, Integer labelTextSize) {
        super(context, chartTag, chartView, labelTextSize);
        // Zero padding makes the axis reach exactly as far as the largest deviation from prePrice.
        paddingValue = 0;
    }

    @Override
    public void calculate() {
        // The data must be an AvgLineChartData or the cast throws. prePrice is cached before
        // delegating because setMinMaxValue and formatRightLabel both read this field.
        prePrice = ((AvgLineChartData) chartView.getData()).getPrePrice();
        super.calculate();
    }

    @Override
    public void setMinMaxValue() {
        List<Line<DataEntry>> lines = ((ILineChartDataProvider)chartView).getData().getLinesOfLeftAxis();
        float min = Float.MAX_VALUE;
        float max = Float.MIN_VALUE;

        for (Line<DataEntry> line : lines) {
            for (DataEntry point : line.getPoints()) {
                // Only strictly positive values can lower min, so zero or negative points never
                // set the bottom of the range.
                if (point.yValue < min && point.yValue > 0) {
                    min = point.yValue;
                }
                if (point.yValue > max) {
                    max = point.yValue;
                }
            }
        }

        // If the starting values survive, no qualifying point was found and both bounds collapse
        // to 0. The deviation then equals prePrice, e.g. with prePrice 10 the range becomes 0 to
        // 20.
        if (min == Float.MAX_VALUE || max == Float.MIN_VALUE) {
            min = 0f;
            max = 0f;
        }

        //根据最大值和最小值 以及padding 的值 计算y轴最大， 最小显示值
        float devi = Math.max(Math.abs(min - prePrice), Math.abs(max - prePrice));
        // For example, prePrice 10, min 9.5 and max 10.8 give a devi of 0.8 and a range of 9.2 to
        // 10.8, keeping prePrice at the center.
        this.min = prePrice - devi * (1 + paddingValue);
        this.max = prePrice + devi * (1 + paddingValue);
        // Equal bounds occur when devi is 0, e.g. when every point equals prePrice. The range then
        // widens to 1% either side: 9.9 to 10.1 for a prePrice of 10.
        if (this.min == this.max) {
            this.min = prePrice * 0.99f;
            this.max = prePrice * 1.01f;
        }
    }

    @Override
    public void generateAxisValues() {
        // With an infinite bound the step size is unusable, so the axis values from the last run
        // are kept.
        if (Float.isInfinite(min) || Float.isInfinite(max)) {
            return;
        }

        AxisY axisYLeft = ((ILineChartDataProvider)chartView).getData().getAxisYLeft();
        List<YAxisValue> axisValues = axisYLeft.getValues();
        axisValues.clear();

        /**
         * 计算分几段
         */
        int dividedLine = horizontalLinesNumber - 1;
        // With 5 horizontal lines the range splits into 4 steps. For 9.2 to 10.8 each step is 0.4,
        // giving 10.8, 10.4, 10.0, 9.6 and 9.2 at 0 to 4 cell heights from the top.
        float axisValue = (max - min)/dividedLine;

        int labelColor = axisYLeft.getLabelColor();

        float height = chartView.getCellHeight();
        for(int i = 0; i < horizontalLinesNumber; i++) {
            float y = i;
            axisValues.add(new YAxisValue(max - y * axisValue, labelColor, y * height));
        }
    }

    @Override
    public void drawRightLabels(Canvas canvas) {
        // The first axis value labels the top line and the last labels the bottom line, while
        // interior values are filtered by the center flags.
        if(!drawRightLabel) {
            return;
        }
        AxisY axisYLeft = ((ILineChartDataProvider)chartView).getData().getAxisYLeft();
        if(ArrayUtils.isEmpty(axisYLeft.getValues())) {
            return;
        }

        float y;
        //topline
        YAxisValue top = axisYLeft.getValues().get(0);
        // The top label is offset by the ascent, the bottom label by the descent, and interior
        // labels by half their sum.
        y = top.getPosition() - axisLabelAscent;
        drawRightAxisLabel(top.getValue(), y, top.getLabelColor(), canvas);

        //centerline
        for(int i = 1; i < axisYLeft.getValues().size() - 1; i++) {
            // The center index is (size - 1) / 2, e.g. 2 of 5 values. The center label is drawn
            // only when drawRightCenterLabel is set, and other interior labels only when
            // drawRightOtherCenterLabel is set.
            if((drawRightCenterLabel || i != (axisYLeft.getValues().size() - 1)/2) &&
                    (drawRightOtherCenterLabel || i == (axisYLeft.getValues().size() - 1)/2)) {
                YAxisValue yValue = axisYLeft.getValues().get(i);
                y = yValue.getPosition() - (axisLabelAscent + axisLabelDecent)/2;
                drawRightAxisLabel(yValue.getValue(), y, yValue.getLabelColor(), canvas);
            }
        }

        //bottomline
        YAxisValue bottom = axisYLeft.getValues().get(axisYLeft.getValues().size() - 1);
        y = bottom.getPosition() - axisLabelDecent;
        drawRightAxisLabel(bottom.getValue(), y, bottom.getLabelColor(), canvas);
    }

    /**
     * Uses the third label paint, right-aligned at the content width, so each label ends at the
     * right edge of the content area.
     */
    private void drawRightAxisLabel(float value, float py, int color, Canvas c) {
        String formattedLabel = formatRightLabel(value);
        Paint paintLabel = labelPaints[2];
        paintLabel.setColor(color);
        paintLabel.setTextAlign(Paint.Align.RIGHT);
        c.drawText(formattedLabel, chartView.getContentWidth(), py, paintLabel);
    }

    /**
     * Converts a price to its percent change from prePrice and formats it with the right axis,
     * e.g. 10.4 against 10 gives 4.0. A prePrice of 0 yields 0.
     */
    private String formatRightLabel(float value) {
        float percent = 0.00f;

        if (prePrice != 0) {
            percent = (value - prePrice) / prePrice * 100;
        }

        AxisY axisYRight = ((ILineChartDataProvider) chartView).getData().getAxisYRight();
        return axisYRight.format(percent);
    }

    @Override
    protected void calculateTotalPoints() {
        // The bottom axis is fixed at 240 points regardless of how many points the data holds.
        totalPointsOfBottomAxis = 240;
    }

    @Override
    protected void drawBottomLabels(Canvas canvas) {
        // The time labels sit 8 px above the view's bottom edge, aligned left, centered and right
        // across the content width.
        Paint paintLabel = labelPaints[3];
        paintLabel.setColor(ThemeConfig.themeConfig.polyline.bottom_axis_label_color);

        float width = chartView.getContentWidth();
        //底部时间
        float y = chartView.getHeight() - 8.0f;
        paintLabel.setTextAlign(Paint.Align.LEFT);
        canvas.drawText("9:30", 0, y, paintLabel);
        paintLabel.setTextAlign(Paint.Align.CENTER);
        canvas.drawText("11:30/13:00", width / 2, y, paintLabel);
        paintLabel.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText("15:00", width, y, paintLabel);
    }
}
