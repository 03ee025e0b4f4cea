/*
 * Lays out the price axis of the capital flow intraday chart. calculate caches the previous price,
 * and setMinMaxValue builds a range symmetric around it from the positive values on the left-axis
 * lines. generateAxisValues fills the left axis with evenly spaced values, colored by whether each
 * sits above, at or below the middle line. drawBottomLabels writes three fixed session times under
 * the chart.
 */
package com.dx168.efsmobile.chart.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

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
 * 资金流向 分时价格渲染器
 */
public class CapitalFlowPriceRenderer extends AxisRenderer<ILineChartDataProvider<LineChartData<DataEntry>>> {

    /**
     * Previous price, refreshed in calculate and used as the center of the y range.
     */
    private float prePrice;

    public CapitalFlowPriceRenderer(Context context, int chartTag, ILineChartDataProvider<LineChartData<DataEntry>> chartView, Integer labelTextSize) {
        super(context, chartTag, chartView, labelTextSize);
        paddingValue = 0;
    }

    @Override
    public void calculate() {
        // The data must be an AvgLineChartData or the cast throws. prePrice is cached before
        // delegating because setMinMaxValue reads this field.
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

        // If no qualifying point was found, both bounds become 0 and the deviation equals
        // prePrice, e.g. a range of 0 to 20 for prePrice 10.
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
        // Equal bounds mean devi was 0; the range then becomes 1% either side of prePrice, 9.9 to
        // 10.1 for 10.
        if (this.min == this.max) {
            this.min = prePrice * 0.99f;
            this.max = prePrice * 1.01f;
        }
    }

    @Override
    public void generateAxisValues() {
        // With an infinite bound the step size is unusable, so the earlier axis values are left
        // untouched.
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
        // With 5 lines, 9.2 to 10.8 splits into steps of 0.4: 10.8, 10.4, 10.0, 9.6, 9.2 at 0 to 4
        // cell heights.
        float axisValue = (max - min)/dividedLine;

        // Integer division picks the middle index, e.g. 2 of 5 lines. With an even count such as 4
        // it is also 2, the first line below the exact center.
        int middleVerticalLineIndex = horizontalLinesNumber / 2;
        int labelColor = axisYLeft.getLabelColor();
        int labelColorUp = axisYLeft.getLabelColorUp();
        int labelColorBelow = axisYLeft.getLabelColorBelow();
        int color;

        float height = chartView.getCellHeight();
        for(int i = 0; i < horizontalLinesNumber; i++) {
            // Lines above the middle take the up color, the middle line the plain label color, and
            // lines below take the below color. With 5 lines, indices 0 and 1 are up, 2 is plain,
            // and 3 and 4 are below.
            if (i == middleVerticalLineIndex) {
                color = labelColor;
            } else if (i < middleVerticalLineIndex) {
                color = labelColorUp;
            } else {
                color = labelColorBelow;
            }
            float y = i;
            axisValues.add(new YAxisValue(max - y * axisValue, color, y * height));
        }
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
