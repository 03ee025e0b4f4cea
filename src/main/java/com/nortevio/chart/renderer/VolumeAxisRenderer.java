/*
 * Computes the value ranges for a volume chart and turns them into axis values. The volume line on
 * the left axis always starts at 0, and the hold-volume line on the right axis starts at its
 * smallest positive value. Each side is split into evenly spaced values from top to bottom at
 * cell-height steps, but only the top label of each side and only the top and bottom grid lines
 * are drawn. Bottom date labels are placed either by their DateTime or by their index.
 * setMinMaxValue must run before the generate methods, because they read min, max, rightMin and
 * rightMax.
 */
package com.nortevio.chart.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.chart.interfaces.IVolumeChartDataProvider;
import com.nortevio.chart.model.AxisX;
import com.nortevio.chart.model.AxisY;
import com.nortevio.chart.model.DataEntry;
import com.nortevio.chart.model.Label;
import com.nortevio.chart.model.Line;
import com.nortevio.chart.model.VolumeChartData;
import com.nortevio.chart.model.VolumeDataEntry;
import com.nortevio.chart.model.XAxisValue;
import com.nortevio.chart.model.YAxisValue;
import com.nortevio.chart.util.ViewPortHandler;

import java.util.List;

import org.joda.time.DateTime;

public class VolumeAxisRenderer extends AxisRenderer<IVolumeChartDataProvider> {

    private final float paddingTopBottom;

    public VolumeAxisRenderer(Context context, int sources, IVolumeChartDataProvider chartView, Integer axisTextSize) {
        super(context, sources, chartView, axisTextSize);
        // Converted once to pixels and used as the gap between the content bottom and the bottom
        // labels.
        paddingTopBottom = SysUtils.dp2px(context,3);
    }

    @Override
    public void setMinMaxValue() {
        VolumeChartData data = chartView == null ? null : chartView.getData();
        Line<VolumeDataEntry> point = data == null ? null : data.getLineByLabel(Label.VOLUME);
        List<VolumeDataEntry> list = point == null ? null : point.getPoints();
        // Float.MIN_VALUE is the smallest positive float, not the most negative one. With no
        // points, max stays that tiny value and this.max ends up near 0.
        float max = Float.MIN_VALUE;
        if (!ArrayUtils.isEmpty(list)) {
            for (DataEntry dataEntry : list) {
                if (dataEntry.yValue > max) {
                    max = dataEntry.yValue;
                }
            }
        }
        min = 0;
        // paddingValue adds headroom above the tallest bar. For example, a max of 1000 with
        // paddingValue 0.1 gives a top value of 1100.
        this.max = max * (1 + paddingValue);
        data = chartView == null ? null : chartView.getData();
        point = data == null ? null : data.getLineByLabel(Label.HOLD_VOLUME);
        list = point == null ? null : point.getPoints();

        max = Float.MIN_VALUE;
        // This local min shadows the field set a few lines above, so it feeds only rightMin.
        float min = Float.MAX_VALUE;
        if (!ArrayUtils.isEmpty(list)) {
            for (DataEntry dataEntry : list) {
                if (dataEntry.yValue > max) {
                    max = dataEntry.yValue;
                }
                // Only positive values count toward the right minimum, so zero entries do not pull
                // the axis down to 0. For example, for 0, 120 and 80 the range becomes 80 to 120 ×
                // (1 + paddingValue). The non-short-circuit & gives the same result as && here.
                if (dataEntry.yValue > 0 & dataEntry.yValue < min) {
                    min = dataEntry.yValue;
                }
            }
        }
        rightMin = min;
        rightMax = max * (1 + paddingValue);
    }

    @Override
    public void generateAxisValues() {
        if (Float.isInfinite(min) || Float.isInfinite(max)) {
            return;
        }
        VolumeChartData data = chartView.getData();
        AxisY axisY = data.getAxisYLeft();
        List<YAxisValue> values = axisY.getValues();
        values.clear();

        // Needs at least two lines, since delta divides by horizontalLinesNumber − 1. For example,
        // with max 100, min 0 and five lines, delta is 25, so the values are 100, 75, 50, 25 and 0
        // at positions 0, dy, 2dy, 3dy and 4dy. Index 0 is the top value.
        float delta = (max - min) / (horizontalLinesNumber - 1);
        int color = axisY.getLabelColor();
        float dy = chartView.getCellHeight();
        for (int i = 0; i < horizontalLinesNumber; i++) {
            values.add(new YAxisValue(max - i * delta, color, i * dy));
        }
    }

    /**
     * Same spacing as the left axis but over the right range, and it returns early when there is
     * no data or right axis.
     */
    public void generateRightAxisValues() {
        AxisY axisY = chartView.getData() == null ? null : chartView.getData().getAxisYRight();
        if (Float.isInfinite(rightMin) || Float.isInfinite(rightMax) || axisY == null) {
            return;
        }
        List<YAxisValue> values = axisY.getValues();
        values.clear();

        float delta = (rightMax - rightMin) / (horizontalLinesNumber - 1);
        int color = axisY.getLabelColor();
        float dy = chartView.getCellHeight();
        for (int i = 0; i < horizontalLinesNumber; i++) {
            values.add(new YAxisValue(rightMax - i * delta, color, i * dy));
        }
    }

    /**
     * Same as generateAxisValues, except that it returns early when the data or the left axis is
     * missing.
     */
    public void generateLeftAxisValues() {
        AxisY axisY = chartView.getData() == null ? null : chartView.getData().getAxisYLeft();
        if (Float.isInfinite(min) || Float.isInfinite(max) || axisY == null) {
            return;
        }
        List<YAxisValue> values = axisY.getValues();
        values.clear();

        float delta = (max - min) / (horizontalLinesNumber - 1);
        int color = axisY.getLabelColor();
        float dy = chartView.getCellHeight();
        for (int i = 0; i < horizontalLinesNumber; i++) {
            values.add(new YAxisValue(max - i * delta, color, i * dy));
        }
    }

    /**
     * 将纵坐标的最大值标注在顶部
     *
     * @param canvas the canvas to draw on
     */
    @Override
    protected void drawLeftLabels(Canvas canvas) {
        AxisY axisY = chartView.getData() == null ? null : chartView.getData().getAxisYLeft();
        if (axisY == null || ArrayUtils.isEmpty(axisY.getValues())) {
            return;
        }
        // Only index 0, the maximum at the top, is labelled. Its baseline is the value's position
        // offset by axisLabelAscent.
        YAxisValue value = axisY.getValues().get(0);
        String label = axisY.format(value.getValue());
        drawLeftAxisLabel(label, value.getPosition() - axisLabelAscent, value.getLabelColor(), canvas);
    }

    /**
     * 将纵坐标的最大值标注在顶部
     *
     * @param canvas the canvas to draw on
     */
    @Override
    public void drawRightLabels(Canvas canvas) {
        AxisY axisY = chartView.getData() == null ? null : chartView.getData().getAxisYRight();
        if (axisY == null || ArrayUtils.isEmpty(axisY.getValues())) {
            return;
        }
        // As on the left side, only the top value of the right axis is labelled.
        YAxisValue value = axisY.getValues().get(0);
        String label = axisY.format(value.getValue());
        drawRightAxisLabel(label, value.getPosition() - axisLabelAscent, value.getLabelColor(), canvas);
    }

    @Override
    protected void drawHorizontalLines(Canvas canvas) {
        AxisY axisY = chartView.getData() == null ? null : chartView.getData().getAxisYLeft();
        if (axisY == null || ArrayUtils.isEmpty(axisY.getValues())) {
            return;
        }
        // Only the first and last axis values get a line, which are the top and bottom borders.
        // With a single value, both calls draw the same line.
        Paint p = linePaints[1];
        int count = axisY.getValues().size();
        YAxisValue firstValue = axisY.getValues().get(0);

        p.setColor(borderColor);
        canvas.drawLine(0, firstValue.getPosition(), chartView.getContentWidth(),
                firstValue.getPosition(), p);

        p.setColor(borderColor);
        YAxisValue lastValue = axisY.getValues().get(count - 1);
        canvas.drawLine(0, lastValue.getPosition(), chartView.getContentWidth(),
                lastValue.getPosition(), p);
    }

    /**
     * 按标签序号计算横坐标位置，绘制底部日期标签
     *
     * @param canvas
     */
    @Override
    protected void drawBottomLabels5(Canvas canvas) {
        AxisX axisX = chartView.getData() == null ? null : chartView.getData().getAxisXBottom();
        if (axisX == null || ArrayUtils.isEmpty(axisX.getValues())) {
            return;
        }
        Paint p = labelPaints[3];
        p.setColor(axisX.getLabelColor());

        int dataSize = axisX.getValues().size();
        float cw = chartView.getContentWidth();
        float bottomLabelHeight = getBottomLabelHeight();

        int cnt = dataSize;
        for (int i = 0; i < cnt; i++) {
            XAxisValue xAxisValue = axisX.getValues().get(i);
            String text = xAxisValue.getValue();

            // x comes from the label's index rather than a time. It is clamped at 0 and then
            // shifted right by a tenth of the content width, and every label is centered.
            float outPosition = computeXPositionOfDateTime5(i);
            float xPos = Math.max(0, outPosition) + cw / 10;

            p.setTextAlign(Paint.Align.CENTER);
            float offsetValue = 0.0F;
            ViewPortHandler viewPortHandler = chartView.getViewPortHandler();
            if (viewPortHandler != null) {
                offsetValue = viewPortHandler.offsetBottom();
            }
            // Empty or null text is normalized to "" so drawText always receives a string.
            if (TextUtils.isEmpty(text)) {
                text = "";
            }
            // The baseline sits inside the bottom offset band below the content. For example, with
            // content height 200, 3 px padding, offset 30 and label height 10, the baseline is 200
            // − 3 + 30 + 10 = 237.
            canvas.drawText(text, xPos, chartView.getContentHeight() - paddingTopBottom + offsetValue + (offsetValue - bottomLabelHeight) / 2, p);
        }
    }

    @Override
    protected void drawBottomLabels(Canvas canvas) {
        AxisX axisX = chartView.getData() == null ? null : chartView.getData().getAxisXBottom();
        if (axisX == null || ArrayUtils.isEmpty(axisX.getValues())) {
            return;
        }
        Paint p = labelPaints[3];
        p.setColor(axisX.getLabelColor());

        float cw = chartView.getContentWidth();
        float bottomLabelHeight = getBottomLabelHeight();

        for (XAxisValue xAxisValue : axisX.getValues()) {
            String text = xAxisValue.getValue();

            DateTime dateTime = xAxisValue.getPosition();
            if (dateTime == null) {
                // Labels without a DateTime have no x position and are skipped.
                continue;
            }
            float outPosition = computeXPositionOfDateTime(dateTime);
            float xPos = Math.max(0, outPosition);
            // A label clamped to the left edge is left-aligned and one exactly at the content
            // width is right-aligned, so edge labels stay inside the chart. These are exact float
            // comparisons, so only those exact values change alignment.
            if (xPos == 0) {
                p.setTextAlign(Paint.Align.LEFT);
            } else if (xPos == cw) {
                p.setTextAlign(Paint.Align.RIGHT);
            } else {
                p.setTextAlign(Paint.Align.CENTER);
            }
            float offsetValue = 0.0F;
            ViewPortHandler viewPortHandler = chartView.getViewPortHandler();
            if (viewPortHandler != null) {
                offsetValue = viewPortHandler.offsetBottom();
            }
            // Same baseline formula as drawBottomLabels5. Unlike that method, this one passes the
            // text to drawText as it is, without replacing a null.
            canvas.drawText(text, xPos, chartView.getContentHeight() - paddingTopBottom + offsetValue + (offsetValue - bottomLabelHeight) / 2, p);
        }
    }
}
