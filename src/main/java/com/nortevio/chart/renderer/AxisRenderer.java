/*
 * Draws the frame, grid lines and axis labels of a chart onto a Canvas, reading axis values and a
 * timer axis from the chart view's data. Subclasses supply the value range and axis values through
 * setMinMaxValue and generateAxisValues. calculate() has to run before drawing because it fills
 * totalPointsOfBottomAxis, which every time-based x position divides by. Line drawing
 * (drawAxisLines or drawAxisLinesBottom) and label drawing (drawAxisLabel or drawAxisLinesTop) are
 * separate entry points, and the chart tag picks between time-positioned verticals and five equal
 * columns. The arrays linePaints and labelPaints are indexed by LEFT, RIGHT and BOTTOM, and each
 * draw step sets colour and dash state on these shared paints before using them.
 */
package com.nortevio.chart.renderer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.os.Build;

import com.nortevio.base.utils.ArrayUtils;
import com.nortevio.base.utils.DataHelper;
import com.nortevio.base.utils.DateUtils;
import com.nortevio.base.utils.FontCustomUtil;
import com.nortevio.base.utils.SysUtils;
import com.nortevio.chart.base.utils.Utils;
import com.nortevio.chart.config.ThemeConfig;
import com.nortevio.chart.interfaces.IChartViewInterface;
import com.nortevio.chart.model.AxisX;
import com.nortevio.chart.model.AxisY;
import com.nortevio.chart.model.ChartData;
import com.nortevio.chart.model.TimerAxis;
import com.nortevio.chart.model.XAxisValue;
import com.nortevio.chart.model.YAxisValue;
import com.nortevio.chart.view.ChartView;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

import java.util.List;

public abstract class AxisRenderer<T extends IChartViewInterface> {
    /**
     * Indexes into linePaints and labelPaints; index 0 is not named but is configured the same way
     * as the others.
     */
    protected static final int LEFT = 1;
    protected static final int RIGHT = 2;
    protected static final int BOTTOM = 3;
    protected final int BOTTOM_LABEL_Y_OFFSET = 8 ;
    protected final String TAG = getClass().getSimpleName();
    /**
     * Set by calculate() and cleared by setNotCalculated(), so callers can tell whether min, max
     * and totalPointsOfBottomAxis are current.
     */
    private boolean calculated;
    protected float min;
    protected float max;
    protected float rightMin;
    protected float rightMax;
    protected int horizontalLinesNumber = 3;
    protected int verticalLinesNumber = 11;

    protected T chartView;

    protected Paint[] linePaints;
    protected Paint[] labelPaints;
    private final float rectHeight;
    private final int chartTag;
    private final String dayNightTag = " 夜盘   日盘 ";
    private final float halfTextWidth;
    private final float textHeight;

    /**
     * Width of the bottom axis in minutes, used as the divisor in computeXPositionOfDateTime; it
     * stays 0 until calculateTotalPoints runs.
     */
    protected int totalPointsOfBottomAxis;

    protected float paddingValue = 0f;
    protected boolean drawCenterDashLine = true;
    protected boolean drawHorizontalLine = true;
    protected boolean drawVerticalLine = true;
    protected boolean drawRightLabel = true;
    protected boolean drawRightCenterLabel = true;
    protected boolean drawRightOtherCenterLabel = true;
    protected boolean drawLeftLabel = true;
    protected boolean drawLeftCenterLabel = true;
    protected boolean drawLeftOtherCenterLabel = true;
    protected boolean drawBottomCenterLabel = true;
    protected boolean drawBottomLabels = true;
    protected int lineColor = ThemeConfig.themeConfig.kline.grid_color;
    protected int borderColor = ThemeConfig.themeConfig.kline.border_color;
    protected int labelTextSize = LABEL_SIZE;
    private final Paint tagPaint;
    protected float axisLabelAscent;
    protected float axisLabelDecent;

    /**
     * A non-null textSizeStr replaces LABEL_SIZE for all four label paints. The ascent and descent
     * are read once here from labelPaints[0], which is valid for the other label paints because
     * they all get the same size and typeface. The tag paint's text height and half width are also
     * measured once, so the day/night box is sized from the fixed tagTextSize.
     */
    public AxisRenderer(Context ctx, int tag, T chartView, Integer textSizeStr) {
        this.chartTag = tag;
        float tagTextSize = SysUtils.dp2px(chartView.getContext(), 10);
        this.rectHeight = SysUtils.dp2px(chartView.getContext(), 15);
        this.linePaints = new Paint[]{
                new Paint(),
                new Paint(),
                new Paint(),
                new Paint()
        };

        this.labelPaints = new Paint[]{
                new Paint(Paint.ANTI_ALIAS_FLAG),
                new Paint(Paint.ANTI_ALIAS_FLAG),
                new Paint(Paint.ANTI_ALIAS_FLAG),
                new Paint(Paint.ANTI_ALIAS_FLAG)
        };
        for (int i = 0, length = linePaints.length; i < length; i++) {
            linePaints[i].setColor(lineColor);
            linePaints[i].setStrokeWidth(2.0f);

            if (textSizeStr != null) {
                this.labelTextSize = textSizeStr;
            }

            labelPaints[i].setTextSize(labelTextSize);
            labelPaints[i].setTypeface(FontCustomUtil.getDinMediumFont(ctx));
        }
        axisLabelAscent = labelPaints[0].ascent();
        axisLabelDecent = labelPaints[0].descent();
        this.chartView = chartView;
        tagPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tagPaint.setColor(ThemeConfig.themeConfig.kline.axis_label_color);
        tagPaint.setTextSize(tagTextSize);
        textHeight = Utils.calcTextHeight(tagPaint, dayNightTag);
        halfTextWidth = tagPaint.measureText(dayNightTag) / 2;
    }

    /**
     * Frame first, then grid, so the grid is painted over the border. Unlike drawAxisLines, this
     * regenerates axis values before drawing the horizontal lines, so it picks up positions
     * changed since the last calculate().
     */
    public final void drawAxisLinesBottom(Canvas canvas) {
        drawFrameLines(canvas);
        this.generateAxisValues();
        drawHorizontalLines(canvas);
        if (chartTag == ChartView.TAG_AVG_ONE) {
            drawVerticalLines(canvas);
        } else {
            drawVerticalLines5(canvas);
        }
    }

    /**
     * Uses the LEFT line paint in the border colour; drawHorizontalLines and drawCenterDashLines
     * reuse that paint and set their own colour and dash before drawing.
     */
    protected void drawFrameLines(Canvas canvas) {
        final float contentWidth = chartView.getContentWidth();
        final float contentHeight = chartView.getContentHeight();
        final Paint paint = linePaints[LEFT];
        paint.setColor(borderColor);
        canvas.drawLine(0, 0, contentWidth, 0, paint);
        canvas.drawLine(0, contentHeight, contentWidth, contentHeight, paint);

        canvas.drawLine(0, 0, 0, contentHeight, paint);
        canvas.drawLine(contentWidth, 0, contentWidth, contentHeight, paint);
    }

    public final void drawAxisLinesTop(Canvas canvas) {
        drawLeftLabels(canvas);
        drawRightLabels(canvas);
        drawBottomLabel(canvas);
    }

    /**
     * Splits the width into five equal columns by index, ignoring the values' times. The loop
     * starts at 1, so no line is drawn at x = 0, where the frame already has one. Only size - 1
     * lines are drawn, so six values give five lines at 1/5 through 5/5 of the width.
     */
    private void drawVerticalLines5(Canvas canvas) {
        final AxisX axisX = chartView.getData() == null ? null : chartView.getData().getAxisXBottom();
        if (axisX == null || ArrayUtils.isEmpty(axisX.getValues())) {
            return;
        }
        final Paint paint = linePaints[BOTTOM];
        paint.setColor(lineColor);
        final int size = axisX.getValues().size();
        final float contentHeight = chartView.getContentHeight();
        for (int i = 1; i < size; i++) {
            float xVal = computeXPositionOfDateTime5(i);
            canvas.drawLine(xVal, 0, xVal, contentHeight, paint);
        }
    }

    public final void drawBottomLabel(Canvas canvas) {
        if (!drawBottomLabels) return;
        if (chartTag == ChartView.TAG_AVG_ONE) {
            drawBottomLabels(canvas);
        } else {
            drawBottomLabels5(canvas);
        }
    }

    /**
     * Width 500, pos 2 gives 200; pos 6 would give 600, which is clamped to 500 so no line leaves
     * the content area.
     */
    protected float computeXPositionOfDateTime5(int pos) {
        final float contentWidth = chartView.getContentWidth();
        return Math.min(contentWidth / 5.0f * pos, contentWidth);
    }

    public Paint getEmptyChartLabelPaint() {
        return labelPaints[LEFT];
    }

    /**
     * Needs data with a timer axis, since there is no null check here. The five-column layout
     * covers five times the minutes: a 240-minute axis gives 240 points for TAG_AVG_ONE and 1200
     * otherwise.
     */
    protected void calculateTotalPoints() {
        int count = chartView.getData().getTimerAxis().calculateTotalMinutes();
        totalPointsOfBottomAxis = chartTag == ChartView.TAG_AVG_ONE ? count : count * 5;
    }

    /**
     * Labels are placed by the Y axis's own pixel positions. The first value's baseline is shifted
     * by minus ascent, so its text hangs below the line. The middle values are centred vertically
     * on their line. The last value's baseline is raised by the descent, so its text sits above
     * the line. With ascent -15, descent 4 and position 100, the baselines are 115, 105.5 and 96.
     * With a single value, the first and last steps both draw it.
     */
    protected void drawLeftLabels(Canvas canvas) {
        if (!drawLeftLabel) return;
        final AxisY axisYLeft = chartView.getData() == null ? null : chartView.getData().getAxisYLeft();
        if (axisYLeft == null || ArrayUtils.isEmpty(axisYLeft.getValues())) {
            return;
        }
        final int size = axisYLeft.getValues().size();
        YAxisValue value;

        value = axisYLeft.getValues().get(0);
        float py = value.getPosition().floatValue() - axisLabelAscent;
        drawLeftAxisLabel(axisYLeft.format(value.getValue().floatValue()), py, value.getLabelColor(), canvas);
        for (int i = 1; i < size - 1; i++) {
            value = axisYLeft.getValues().get(i);
            py = value.getPosition().floatValue() - (axisLabelAscent + axisLabelDecent) / 2f;
            drawLeftAxisLabel(axisYLeft.format(value.getValue().floatValue()), py, value.getLabelColor(), canvas);
        }

        value = axisYLeft.getValues().get(size - 1);
        py = value.getPosition().floatValue() - axisLabelDecent;
        drawLeftAxisLabel(axisYLeft.format(value.getValue().floatValue()), py, value.getLabelColor(), canvas);
    }

    /**
     * Same three-way vertical placement as drawLeftLabels, but using the right Y axis and
     * right-aligned text.
     */
    public void drawRightLabels(Canvas canvas) {
        if (!drawRightLabel) return;
        final AxisY axisYRight = chartView.getData() == null ? null : chartView.getData().getAxisYRight();
        if (axisYRight == null || ArrayUtils.isEmpty(axisYRight.getValues())) {
            return;
        }
        final int size = axisYRight.getValues().size();
        YAxisValue value;

        value = axisYRight.getValues().get(0);
        float py = value.getPosition().floatValue() - axisLabelAscent;
        drawRightAxisLabel(axisYRight.format(value.getValue().floatValue()), py, value.getLabelColor(), canvas);
        for (int i = 1; i < size - 1; i++) {
            value = axisYRight.getValues().get(i);
            py = value.getPosition().floatValue() - (axisLabelAscent + axisLabelDecent) / 2f;
            drawRightAxisLabel(axisYRight.format(value.getValue().floatValue()), py, value.getLabelColor(), canvas);
        }

        value = axisYRight.getValues().get(size - 1);
        py = value.getPosition().floatValue() - axisLabelDecent;
        drawRightAxisLabel(axisYRight.format(value.getValue().floatValue()), py, value.getLabelColor(), canvas);
    }

    /**
     * Right-aligns text to the content edge: a width of 500 and a text 60 pixels wide give a left
     * of 440.
     */
    protected void drawRightAxisLabel(String value, float py, int color, Canvas canvas) {
        final Paint rightLabelPaint = labelPaints[RIGHT];
        rightLabelPaint.setColor(color);
        final float left = chartView.getContentWidth() - rightLabelPaint.measureText(value, 0, value.length());
        canvas.drawText(value, left, py, rightLabelPaint);
    }

    protected void drawLeftAxisLabel(String value, float py, int color, Canvas canvas) {
        final Paint rightLabelPaint = labelPaints[LEFT];
        rightLabelPaint.setColor(color);
        final float left = 0;
        canvas.drawText(value, left, py, rightLabelPaint);
    }

    protected void drawBottomLabels(Canvas canvas) {}

    protected void drawBottomLabels5(Canvas canvas) {}

    protected abstract void setMinMaxValue();

    protected abstract void generateAxisValues();

    /**
     * With no X values, falls back to three lines at the quarters of the width, for example 100,
     * 200 and 300 for a width of 400. Otherwise each value with a time is placed by
     * computeXPositionOfDateTime.
     */
    public final void drawVerticalLines(Canvas canvas) {
        final Paint paint = linePaints[BOTTOM];
        paint.setColor(lineColor);
        final float contentHeight = chartView.getContentHeight();
        final AxisX axisX = chartView.getData() == null ? null : chartView.getData().getAxisXBottom();
        if (axisX == null || ArrayUtils.isEmpty(axisX.getValues())) {
            final float offsetX = chartView.getContentWidth() / 4.0f;
            canvas.drawLine(offsetX, 0, offsetX, contentHeight, paint);
            canvas.drawLine(2 * offsetX, 0, 2 * offsetX, contentHeight, paint);
            canvas.drawLine(3 * offsetX, 0, 3 * offsetX, contentHeight, paint);
            return;
        }

        for (XAxisValue value : axisX.getValues()) {
            final DateTime dateTime = value.getPosition();
            if (dateTime == null) continue;
            final float xVal = computeXPositionOfDateTime(dateTime);
            boolean crossDayNight = value.crossDayNight;
            // At a day/night crossing, the area left of the line is shaded first, then the tag box
            // is filled, outlined and lettered. tagPaint's style, stroke width and colour are
            // switched between these steps, so their order decides which state each shape is drawn
            // with. The box is centred on xVal using the half text width measured in the
            // constructor.
            if (crossDayNight) {
                tagPaint.setStyle(Paint.Style.FILL);//画矩形
                tagPaint.setColor(Color.parseColor(DataHelper.isBlackTheme ? "#33000000" : "#1ac1d0df"));
                canvas.drawRect(0, 0, xVal, contentHeight, tagPaint);//夜盘日盘覆盖背景

                tagPaint.setColor(Color.parseColor(DataHelper.isBlackTheme ? "#080C14" : "#4dc1d0df"));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//画圆角矩形
                    canvas.drawRoundRect(xVal - halfTextWidth, contentHeight - rectHeight, xVal, contentHeight, 0, 0, tagPaint);
                }

                tagPaint.setStrokeWidth(2);
                tagPaint.setStyle(Paint.Style.STROKE);//线描边
                tagPaint.setColor(Color.parseColor(DataHelper.isBlackTheme ? "#4A4F58" : "#9AA7BD"));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//画描边的圆角矩形
                    canvas.drawRoundRect(xVal - halfTextWidth, contentHeight - rectHeight, xVal + halfTextWidth, contentHeight, 2, 2, tagPaint);
                }

                tagPaint.setStyle(Paint.Style.FILL);//画文字
                tagPaint.setStrokeWidth(1);
                tagPaint.setColor(Color.parseColor(DataHelper.isBlackTheme ? "#D2D4D7" : "#1C2D3E"));
                // The baseline is placed so the text is vertically centred in the box of height
                // rectHeight.
                canvas.drawText(dayNightTag, xVal - halfTextWidth, contentHeight - (rectHeight - textHeight) / 2 - 2, tagPaint);//居中绘制
            }
            // The path effect is set on each pass and cleared after the line, because the BOTTOM
            // paint is shared with drawVerticalLines5, which expects solid lines.
            if (value.dashFlag) {
                paint.setPathEffect(new DashPathEffect(new float[]{7f, 10f}, 0f));
            } else {
                paint.setPathEffect(null);
            }
            canvas.drawLine(xVal, 0, xVal, contentHeight, paint);
            paint.setPathEffect(null);
        }
    }

    /**
     * The outermost Y values get the border colour and the inner ones get the grid colour, so the
     * top and bottom of the grid match the frame. The paint colour is set again on every line
     * because both colours go through the same LEFT paint.
     */
    protected void drawHorizontalLines(Canvas canvas) {
        final AxisY axisYLeft = chartView.getData() == null ? null : chartView.getData().getAxisYLeft();
        if (axisYLeft == null || ArrayUtils.isEmpty(axisYLeft.getValues())) {
            return;
        }
        final Paint paint = linePaints[LEFT];
        final int size = axisYLeft.getValues().size();
        YAxisValue value;

        value = axisYLeft.getValues().get(0);
        float py = value.getPosition().floatValue();
        paint.setColor(borderColor);
        canvas.drawLine(0, py, chartView.getContentWidth(), py, paint);
        for (int i = 1; i < size - 1; i++) {
            value = axisYLeft.getValues().get(i);
            py = value.getPosition().floatValue();
            paint.setColor(lineColor);
            canvas.drawLine(0, py, chartView.getContentWidth(), py, paint);
        }

        value = axisYLeft.getValues().get(size - 1);
        py = value.getPosition().floatValue();
        paint.setColor(borderColor);
        canvas.drawLine(0, py, chartView.getContentWidth(), py, paint);
    }

    /**
     * setMinMaxValue runs before generateAxisValues, and calculateTotalPoints comes last. The flag
     * is set only after all three have returned.
     */
    public void calculate() {
        this.setMinMaxValue();
        this.generateAxisValues();
        this.calculateTotalPoints();
        calculated = true;
    }

    public final float getMin() {
        return min;
    }

    public final float getMax() {
        return max;
    }

    public final float getRightMin() {
        return rightMin;
    }

    public final float getRightMax() {
        return rightMax;
    }

    public final int getVerticalLinesNumber() {
        return verticalLinesNumber;
    }

    public final int getHorizontalLinesNumber() {
        return horizontalLinesNumber;
    }

    public void setHorizontalLinesNumber(int lines) {
        this.horizontalLinesNumber = lines;
    }

    public final boolean isCalculated() {
        return calculated;
    }

    public final void setNotCalculated() {
        this.calculated = false;
    }

    public final void setBorderColor(int color) {
        this.borderColor = color;
    }

    public final void setLineColor(int color) {
        this.lineColor = color;
    }

    /**
     * Counts minutes along the trading segments in the timer axis's rest-time list. Each segment
     * that ends before dateTime adds its full length, and the segment containing dateTime adds the
     * minutes from its start. Segments 09:30–11:30 and 13:00–15:00 give 120 + 30 = 150 for 13:30;
     * with 240 total points and a width of 480, that is x = 300. A time outside every segment adds
     * all segment lengths and so is clamped to the right edge. The division depends on calculate()
     * having already set totalPointsOfBottomAxis.
     */
    protected final float computeXPositionOfDateTime(DateTime dateTime) {
        final ChartData data = chartView.getData();
        TimerAxis axis = (data == null) ? null : data.getTimerAxis();
        if (axis == null) return Float.valueOf(0);

        int count = 0;
        final float contentWidth = chartView.getContentWidth();
        final List<TimerAxis.RestTime> restTimes = axis.getRestTimeList();
        for (TimerAxis.RestTime restTime : restTimes) {
            if (DateUtils.isGE(dateTime, restTime.getStartTime()) && DateUtils.isLE(dateTime, restTime.getEndTime())) {
                count += Minutes.minutesBetween(restTime.getStartTime(), dateTime).getMinutes();
                break;
            }
            count += Minutes.minutesBetween(restTime.getStartTime(), restTime.getEndTime()).getMinutes();
        }
        return Math.min(contentWidth * count / totalPointsOfBottomAxis, contentWidth);
    }

    public final int getTotalPointsOfBottomAxis() {
        return totalPointsOfBottomAxis;
    }

    /**
     * The text height from the font metrics: an ascent of -15 and a descent of 4 give 19.
     */
    public final float getBottomLabelHeight() {
        final Paint bottomPaint = labelPaints[BOTTOM];
        return bottomPaint.descent() - bottomPaint.ascent();
    }

    public boolean isDrawBottomLabels() {
        return drawBottomLabels;
    }

    public void setDrawBottomLabels(boolean drawBottomLabels) {
        this.drawBottomLabels = drawBottomLabels;
    }

    public void setDrawBottomCenterLabel(boolean draw) {
        this.drawBottomCenterLabel = draw;
    }

    public void setDrawRightLabel(boolean draw) {
        this.drawRightLabel = draw;
    }

    public void setDrawRightCenterLabel(boolean draw) {
        this.drawRightCenterLabel = draw;
    }

    public void setDrawRightOtherCenterLabel(boolean draw) {
        this.drawRightOtherCenterLabel = draw;
    }

    public void setDrawLeftLabel(boolean draw) {
        this.drawLeftLabel = draw;
    }

    public void setDrawLeftOtherCenterLabel(boolean draw) {
        this.drawLeftOtherCenterLabel = draw;
    }

    public void setDrawLeftCenterLabel(boolean draw) {
        this.drawLeftCenterLabel = draw;
    }

    public void setDrawCenterDashLine(boolean draw) {
        this.drawCenterDashLine = draw;
    }

    public void setDrawHorizontalLine(boolean draw) {
        this.drawHorizontalLine = draw;
    }

    public void setDrawVerticalLine(boolean draw) {
        this.drawVerticalLine = draw;
    }

    /**
     * A type of -1, 0 or 1 picks the decreasing, unchanged or increasing colour from the theme;
     * any other value uses the dash colour. The dash effect is cleared afterwards because the LEFT
     * paint also draws the frame and horizontal lines.
     */
    public void drawCenterDashLines(Canvas canvas,int type) {
        if(drawCenterDashLine){
            final float contentWidth = chartView.getContentWidth();
            final float contentHeight = chartView.getContentHeight();
            final Paint paint = linePaints[LEFT];
            paint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));

            ThemeConfig.Kline kline = ThemeConfig.themeConfig.kline;
            switch (type){
                case -1:
                    paint.setColor(kline.candle_decreasing_color);
                    break;
                case 0:
                    paint.setColor(kline.candle_immobile_color);
                    break;
                case 1:
                    paint.setColor(kline.candle_weex_increasing_color);
                    break;
                default:
                    paint.setColor(kline.candle_dash_color);
                    break;
            }
            canvas.drawLine(0,contentHeight/2,contentWidth,contentHeight/2,paint);
            paint.setPathEffect(null);
        }

    }

    /**
     * Same frame-then-grid order as drawAxisLinesBottom, but it does not regenerate axis values,
     * and it uses the five-column layout when the tag is 4 or 5 rather than testing TAG_AVG_ONE.
     */
    public final void drawAxisLines(Canvas canvas) {
        drawFrameLines(canvas);
        this.drawHorizontalLines(canvas);
        if(chartTag == 4 || chartTag == 5){
            this.drawVerticalLines5(canvas);
        }else {
            this.drawVerticalLines(canvas);
        }
    }

    /**
     * Chooses the bottom-label variant by the same tag test as drawAxisLines. Unlike
     * drawBottomLabel, it does not check drawBottomLabels first.
     */
    public final void drawAxisLabel(Canvas canvas) {
        drawLeftLabels(canvas);
        drawRightLabels(canvas);
        if(chartTag == 4 || chartTag == 5){
            drawBottomLabels5(canvas);
        }else {
            drawBottomLabels(canvas);
        }
    }

    protected static final int LABEL_SIZE = 16;
}
