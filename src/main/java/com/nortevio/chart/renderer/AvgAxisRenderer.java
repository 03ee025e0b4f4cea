/*
 * Lays out and draws the axes of an intraday price chart centred on the previous price.
 * setMinMaxValue spans the line points symmetrically around prePrice, and generateAxisValues
 * splits that span into evenly spaced levels coloured above, at and below the centre. The draw
 * methods then render grid lines, left price labels, right percentage labels and bottom time
 * labels from those levels. prePrice is refreshed in calculate, and both the range and the right
 * labels depend on it.
 */
package com.nortevio.chart.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.text.TextUtils;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.chart.base.utils.Utils;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.interfaces.ILineChartDataProvider;
import com.nortevio.chart.model.AvgLineChartData;
import com.nortevio.chart.model.AxisX;
import com.nortevio.chart.model.AxisY;
import com.nortevio.chart.model.DataEntry;
import com.nortevio.chart.model.Line;
import com.nortevio.chart.model.XAxisValue;
import com.nortevio.chart.model.YAxisValue;
import com.nortevio.chart.util.ViewPortHandler;

import java.util.List;

import org.joda.time.DateTime;

public class AvgAxisRenderer extends AxisRenderer<ILineChartDataProvider<AvgLineChartData<DataEntry>>> {

    /**
     * Previous price from the chart data: the midpoint of the range and the base for right-hand
     * percentages; zero suppresses the right labels.
     */
    private float prePrice;

    public AvgAxisRenderer(Context context, int chartTag, int horLineNumber, ILineChartDataProvider<AvgLineChartData<DataEntry>> chartView, Integer labelTextSize) {
        super(context, chartTag, chartView, labelTextSize);
        // A negative count falls back to 5 levels; zero and positive counts are kept as given.
        if (horLineNumber < 0) {
            horizontalLinesNumber = 5; // default horLineNumber
        } else {
            horizontalLinesNumber = horLineNumber;
        }
    }

    @Override
    public void calculate() {
        // With no data the earlier prePrice is kept; it is set before super.calculate() so
        // anything the base calculation reads from it is current.
        if (chartView.getData() != null) {
            prePrice = chartView.getData().getPrePrice();
        }
        super.calculate();
    }

    @Override
    public void setMinMaxValue() {
        List<Line> lines = chartView.getData() == null ? null : (List) chartView.getData().getLines();
        if (ArrayUtils.isEmpty(lines)) {
            return;
        }
        // Only positive values can become the minimum, so zero or negative values do not pull the
        // range down.
        float min = Float.MAX_VALUE;
        float max = Float.MIN_VALUE;
        for (Line line : lines) {
            List<DataEntry> points = line.getPoints();
            if (ArrayUtils.isEmpty(points)) {
                continue;
            }
            for (DataEntry point : points) {
                if (point.yValue < min && point.yValue > 0) {
                    min = point.yValue;
                }
                if (point.yValue > max) {
                    max = point.yValue;
                }
            }
        }

        // The half-range is the larger distance from prePrice to either extreme, padded by
        // paddingValue, so prePrice is always the midpoint. Example: prePrice 10, min 9.5, max
        // 10.8, padding 0.1 give reverse 0.8 and a range of 9.12 to 10.88.
        float reverse = Math.abs(min - prePrice);
        reverse = Math.max(reverse, Math.abs(max - prePrice));
        this.min = prePrice - reverse * (1 + paddingValue);
        this.max = prePrice + reverse * (1 + paddingValue);

        //处理只有一条数据时
        if (this.min == this.max) {
            this.min = prePrice * 0.99f;
            this.max = prePrice * 1.01f;
        }
    }

    @Override
    public void generateAxisValues() {
        // Infinite bounds are not laid out, and the existing values list is left as it is.
        if (Float.isInfinite(min) || Float.isInfinite(max)) {
            return;
        }

        AxisY axisYLeft = chartView.getData().getAxisYLeft();
        List<YAxisValue> values = axisYLeft.getValues();
        values.clear();
        // Levels run from max at index 0 down to min, each one cell height lower. Example: five
        // lines with max 10.88 and min 9.12 give a step of 0.44 and levels 10.88, 10.44, 10.00,
        // 9.56, 9.12; index 2 gets the plain label colour, indexes 0 and 1 the up colour, and 3
        // and 4 the below colour.
        float each = (max - min) / (horizontalLinesNumber - 1);

        int centerLabels = horizontalLinesNumber / 2;
        int labelColorGrey = axisYLeft.getLabelColor();
        int labelColorRed = axisYLeft.getLabelColorUp();
        int labelColorGreen = axisYLeft.getLabelColorBelow();
        float height = chartView.getCellHeight();

        int labelColor;
        for (int i = 0; i < horizontalLinesNumber; i++) {
            if (i == centerLabels) {
                labelColor = labelColorGrey;
            } else if (i < centerLabels) {
                labelColor = labelColorRed;
            } else {
                labelColor = labelColorGreen;
            }
            values.add(new YAxisValue(max - i * each, labelColor, i * height));
        }
    }

    @Override
    protected void drawBottomLabels(Canvas canvas) {
        AxisX axisXBottom = chartView.getData() == null ? null : chartView.getData().getAxisXBottom();
        if (axisXBottom == null || ArrayUtils.isEmpty(axisXBottom.getValues())) {
            return;
        }

        Paint paint = labelPaints[3];
        paint.setColor(axisXBottom.getLabelColor());
        //iterate through all x values and draw label
        float contentWidth = chartView.getContentWidth();
        float h = chartView.getHeight();
        ViewPortHandler viewPortHandler = chartView.getViewPortHandler();
        float offsetBottom = viewPortHandler == null ? 0 : viewPortHandler.offsetBottom();
        for (XAxisValue value : axisXBottom.getValues()) {
            String name = value.getValue();
            DateTime dateTime = value.getPosition();
            if (dateTime == null) {
                continue;
            }
            // Positions left of the content are clamped to 0. Labels at the left edge are
            // left-aligned and those at the right edge right-aligned so the text stays within the
            // content width; the others are centred on their time.
            float px = Math.max(0, computeXPositionOfDateTime(dateTime));
            if (px == 0) {
                paint.setTextAlign(Paint.Align.LEFT);
            } else if (px == contentWidth) {
                paint.setTextAlign(Paint.Align.RIGHT);
            } else {
                paint.setTextAlign(Paint.Align.CENTER);
            }
            float textH = Utils.calcTextHeight(paint, name);
            // The baseline is placed so text of height textH sits centred in the bottom offset
            // band between h - offsetBottom and h.
            canvas.drawText(name, px, h - (offsetBottom - textH) / 2, paint);
        }

    }

    @Override
    protected void drawHorizontalLines(Canvas canvas) {
        AxisY axisYLeft = chartView.getData() == null ? null : chartView.getData().getAxisYLeft();
        if (axisYLeft == null || ArrayUtils.isEmpty(axisYLeft.getValues())) {
            return;
        }

        // Top and bottom lines are always solid in lineColor. Among the inner lines only index
        // (size-1)/2 uses the dash label colour; it is dashed, except with exactly three lines,
        // where it is drawn solid as the previous-close line.
        Paint linePaint = linePaints[1];
        int labelCount = axisYLeft.getValues().size();
        YAxisValue axisValue = axisYLeft.getValues().get(0);
        // The paint is shared, so its path effect and colour are reset before every line.
        linePaint.setPathEffect(null);
        linePaint.setColor(lineColor);
        // 第一根线（max）
        canvas.drawLine(0, axisValue.getPosition(), chartView.getContentWidth(), axisValue.getPosition(), linePaint);
        for (int i = 1; i < labelCount - 1; i++) {
            float py = axisYLeft.getValues().get(i).getPosition();
            if (i == (axisYLeft.getValues().size() - 1) / 2) {
                linePaint.setColor(ThemeConfig.themeConfig.kline.dash_axis_label_color);
                if (horizontalLinesNumber == 3) { //pre-close 水平线
                    linePaint.setPathEffect(null);
                } else {
                    linePaint.setPathEffect(new DashPathEffect(new float[]{7, 10}, 0));
                }
            } else {
                linePaint.setColor(lineColor);
                linePaint.setPathEffect(null);
            }
            canvas.drawLine(0, py, chartView.getContentWidth(), py, linePaint);
        }

        // 最后一根线（min）
        axisValue = axisYLeft.getValues().get(labelCount - 1);
        linePaint.setPathEffect(null);
        linePaint.setColor(lineColor);
        canvas.drawLine(0, axisValue.getPosition(), chartView.getContentWidth(), axisValue.getPosition(), linePaint);
    }

    @Override
    protected void drawLeftLabels(Canvas canvas) {
        AxisY axisYLeft = chartView.getData() == null ? null : chartView.getData().getAxisYLeft();
        if (axisYLeft == null || ArrayUtils.isEmpty(axisYLeft.getValues())) {
            return;
        }

        // Only the top, middle and bottom levels get labels, each shifted by the label font
        // metrics; the middle one, at index (labelCount-1)/2, is drawn only when there are at
        // least three levels.
        int labelCount = axisYLeft.getValues().size(); // labels 数量
        YAxisValue axisValue = axisYLeft.getValues().get(0); // top (max)

        String value = axisYLeft.format(axisValue.getValue());
        drawLeftAxisLabel(value, axisValue.getPosition() - axisLabelAscent, axisValue.getLabelColor(), canvas);

        int centerLabels = (labelCount - 1) / 2;
        if (centerLabels > 0) {
            axisValue = axisYLeft.getValues().get(centerLabels); // mid (prevClose)
            float py = axisValue.getPosition() - (axisLabelAscent + axisLabelDecent) / 2;
            value = axisYLeft.format(axisValue.getValue());
            drawLeftAxisLabel(value, py, axisValue.getLabelColor(), canvas);
        }

        axisValue = axisYLeft.getValues().get(labelCount - 1); // bottom (min)

        value = axisYLeft.format(axisValue.getValue());
        drawLeftAxisLabel(value, axisValue.getPosition() - axisLabelDecent, axisValue.getLabelColor(), canvas);
    }

    @Override
    public void drawRightLabels(Canvas canvas) {
        // Shows the top and bottom levels as percentage change from prePrice, and only when
        // drawRightLabel is set.
        if (!drawRightLabel) return;
        AxisY axisYLeft = chartView.getData() == null ? null : chartView.getData().getAxisYLeft();
        if (axisYLeft == null || ArrayUtils.isEmpty(axisYLeft.getValues())) {
            return;
        }
        int labelCount = axisYLeft.getValues().size(); // labels 数量
        YAxisValue axisValue = axisYLeft.getValues().get(0); // top (max)
        drawRightAxisLabel(axisValue.getValue(), axisValue.getPosition() - axisLabelAscent, axisValue.getLabelColor(), canvas);
        axisValue = axisYLeft.getValues().get(labelCount - 1); // bottom (min)
        drawRightAxisLabel(axisValue.getValue(), axisValue.getPosition() - axisLabelDecent, axisValue.getLabelColor(), canvas);
    }

    private void drawRightAxisLabel(float labelValue, float py, int color, Canvas canvas) {
        Paint axisLabelPaint = labelPaints[2];
        axisLabelPaint.setColor(color);
        // A zero prePrice would divide by zero, so nothing is drawn, though the paint colour is
        // already set. Example: prePrice 10 and a level of 10.88 give 8.8, formatted by the right
        // axis and right-aligned to the content width.
        if (prePrice == 0) {
            return;
        }
        labelValue = (labelValue - prePrice) / prePrice * 100;
        String value = chartView.getData().getAxisYRight().format(labelValue);
        canvas.drawText(value, chartView.getContentWidth() - axisLabelPaint.measureText(value, 0, value.length()), py, axisLabelPaint);
    }

    @Override
    protected void drawBottomLabels5(Canvas canvas) {
        AxisX axisXBottom = chartView.getData() == null ? null : chartView.getData().getAxisXBottom();
        if (axisXBottom == null || ArrayUtils.isEmpty(axisXBottom.getValues())) {
            return;
        }

        Paint paint = labelPaints[3];
        paint.setColor(axisXBottom.getLabelColor());
        //iterate through all x values and draw label
        int count = axisXBottom.getValues().size();
        float contentWidth = chartView.getContentWidth();
        float h = chartView.getHeight();
        ViewPortHandler viewPortHandler = chartView.getViewPortHandler();
        float offsetBottom = viewPortHandler == null ? 0 : viewPortHandler.offsetBottom();
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            String name = axisXBottom.getValues().get(i).getValue();
            // Labels are placed by index rather than by time, centred, and shifted right by a
            // tenth of the content width; an empty name is drawn as an empty string.
            float px = Math.max(0, computeXPositionOfDateTime5(i)) + contentWidth / 10;
            float textH = Utils.calcTextHeight(paint, name);
            canvas.drawText(TextUtils.isEmpty(name) ? "" : name, px, h - (offsetBottom - textH) / 2, paint);
        }
    }
}
